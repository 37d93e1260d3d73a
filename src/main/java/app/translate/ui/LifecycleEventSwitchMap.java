/*
 * Maps each Lifecycle.Event ordinal to a small case number: ON_START to 1, ON_STOP to 2, and every
 * other event stays 0.
 */
package app.translate.ui;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    public static final int[] EVENT_INDEX;

    static {
        int[] indices = new int[Lifecycle.Event.values().length];
        // Catching NoSuchFieldError lets class setup finish even when the runtime enum lacks a
        // constant, leaving that slot at 0.
        try {
            indices[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            indices[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        EVENT_INDEX = indices;
    }
}
