/*
 * Holds one ScreenTracker in a final field that the constructor sets once.
 */
package app.analytics2;

import app.tracking.ScreenTracker;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenTrackerHolder {

    public final ScreenTracker screenTracker;

    public ScreenTrackerHolder(ScreenTracker screenTracker) {
        Intrinsics.f(screenTracker, "screenTracker");
        this.screenTracker = screenTracker;
    }
}
