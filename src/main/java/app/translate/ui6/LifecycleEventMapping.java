/*
 * Table indexed by Lifecycle.Event ordinal, where ON_START maps to 1 and every other event stays
 * 0. The catch lets class loading continue if ON_START is absent.
 */
package app.translate.ui6;

import androidx.lifecycle.Lifecycle;

/**
 * Switch index table for lifecycle events.
 */
public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
