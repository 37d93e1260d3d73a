/*
 * Builds lookup tables that turn enum ordinals into small case numbers. ON_STOP maps to 1 and
 * ON_START to 2, and SpeechError positions 0, 3 and 1 map to 1, 2 and 3. Entries that are not set
 * stay 0, and each write sits in its own try.
 */
package app.translate.ui4;

import app.translate.SpeechError;
import androidx.lifecycle.Lifecycle;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;
    public static final int[] $SwitchMap$app$translate$SpeechError;

    static {
        int[] is = new int[Lifecycle.Event.values().length];
        try {
            is[Lifecycle.Event.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = is;
        int[] is1 = new int[SpeechError.values().length];
        try {
            is1[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[1] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$translate$SpeechError = is1;
    }
}
