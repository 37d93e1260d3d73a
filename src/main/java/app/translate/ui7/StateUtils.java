package app.translate.ui7;

import androidx.compose.runtime.MutableState;

/**
 * Small state setters shared by the screens' callbacks.
 */
public final class StateUtils {
    private StateUtils() {
    }

    public static final void setBooleanState(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
