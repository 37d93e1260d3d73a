/*
 * Maps FeedbackType ordinals to switch case numbers: BAD gives 1, EDIT gives 2, and any other
 * constant stays 0.
 */
package app.autosize.ui;

import com.zoho.translate.networkhelpers.models.FeedbackType;

public abstract class FeedbackTypeSwitchMap {

    public static final int[] $SwitchMap$com$zoho$translate$networkhelpers$models$FeedbackType;

    static {
        int[] ordinals = new int[FeedbackType.values().length];
        // A constant absent at run time raises NoSuchFieldError, which is caught so the class
        // still loads and that entry stays 0.
        try {
            ordinals[FeedbackType.BAD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[FeedbackType.EDIT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$zoho$translate$networkhelpers$models$FeedbackType = ordinals;
    }
}
