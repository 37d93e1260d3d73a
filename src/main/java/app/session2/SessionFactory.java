/*
 * Supplies the initializer for each lazy in SessionProviders: every shared instance carries a kind
 * from 0 to 6, and invoke switches on it to build one service. Several kinds resolve clockLazy or
 * preferencesLazy first, so the clock and the preferences-backed tracker are created once and
 * shared by every service built from them.
 */
package app.session2;

import android.content.SharedPreferences;

import app.analytics.AnalyticsConstants;
import app.analytics2.ScreenTrackerHolder;

import processing.ProcessFrameTask;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import repository.NetworkRepository;
import repository.PairRepository;
import repository.ProfileRepository;

import timing.Clock;

import tracking.SessionTracker;

// Initializers for the session lazies in SessionProviders, selected by kind.
public final class SessionFactory extends Lambda implements Function0 {
    public static final SessionFactory PROFILE_SOURCE       = new SessionFactory(0, 0);
    public static final SessionFactory SESSION_TRACKER_SOURCE = new SessionFactory(0, 1);
    public static final SessionFactory PAIR_SOURCE          = new SessionFactory(0, 2);
    public static final SessionFactory STORAGE_SOURCE       = new SessionFactory(0, 3);
    public static final SessionFactory NETWORK_SOURCE       = new SessionFactory(0, 4);
    public static final SessionFactory CLOCK_SOURCE         = new SessionFactory(0, 5);
    public static final SessionFactory PREFERENCES_SOURCE   = new SessionFactory(0, 6);

    /**
     * Selects the branch in invoke; 0 to 5 have their own cases, and anything else, including the
     * 6 of PREFERENCES_SOURCE, falls to the default.
     */
    public final int kind;

    /**
     * arity goes to the Kotlin Lambda base and is 0 for every shared instance, matching the
     * no-argument invoke of Function0.
     */
    public SessionFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new ProfileRepository((Clock) SessionProviders.clockLazy.getValue());
            case 1:
                // preferencesLazy is built from kind 6, whose default branch returns a
                // SessionTracker, which is why this cast and the one in kind 2 hold.
                SessionTracker sessionTracker = (SessionTracker)
                        SessionProviders.preferencesLazy.getValue();
                Intrinsics.checkNotNullParameter(sessionTracker, "sessionTracker");
                ProcessFrameTask task = new ProcessFrameTask(27);
                new ConcurrentHashMap<>();
                return task;
            case 2:
                return new PairRepository(
                        (SessionTracker) SessionProviders.preferencesLazy.getValue(),
                        (Clock) SessionProviders.clockLazy.getValue());
            case 3:
                return new ScreenTrackerHolder((Clock) SessionProviders.clockLazy.getValue());
            case 4:
                return new NetworkRepository((Clock) SessionProviders.clockLazy.getValue());
            case 5:
                return new Clock();
            default:
                SharedPreferences prefs = AnalyticsConstants.module.getPreferences();
                return new SessionTracker(prefs);
        }
    }
}
