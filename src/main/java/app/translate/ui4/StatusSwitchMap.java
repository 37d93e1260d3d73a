/*
 * Builds a table with one int per SpeechStatusList constant, where index 2 holds 1 and every other
 * slot holds 0, so a switch on the table singles out ordinal 2.
 */
package app.translate.ui4;

import app.translate.SpeechStatusList;

public abstract class StatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[SpeechStatusList.values().length];
        try {
            iArr[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
