/*
 * Lookup table from FeedbackType ordinal to switch case number: GOOD gives 1, BAD gives 2, and any
 * other constant 0.
 */
package app.translate;

import com.zoho.translate.networkhelpers.models.FeedbackType;

public abstract class FeedbackTypeMapping {
    public static final int[] $SwitchMap$com$zoho$translate$networkhelpers$models$FeedbackType;

    static {
        int[] iArr = new int[FeedbackType.values().length];
        // A constant missing at run time leaves its slot at 0 instead of failing class setup.
        try {
            iArr[FeedbackType.GOOD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[FeedbackType.BAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zoho$translate$networkhelpers$models$FeedbackType = iArr;
    }

    public FeedbackTypeMapping() { }
}
