/*
 * Lookup table that maps a LanguageStatus ordinal to a dense switch key.
 */
package app.speech;

public abstract class ModelStateSwitchMap {
    public static final int[] $SwitchMap$app$speech$LanguageStatus;

    static {
        // Sized to the enum's constant count; index 1 maps to key 1, index 2 to key 2, and every
        // other slot stays 0.
        int[] iArr = new int[LanguageStatus.values().length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[2] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$app$speech$LanguageStatus = iArr;
    }
}
