package app.translate.ui7;

import androidx.compose.runtime.MutableState;

/**
 * Top-level helpers of the translate screens: the boolean state setters their callbacks share.
 */
public final class TranslateScreens {
    private TranslateScreens() {
    }

    public static final void setFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static final void setBooleanState(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
