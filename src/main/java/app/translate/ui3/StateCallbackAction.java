/*
 * Click callback that sends the current text of state to callback when enabled is true and null
 * when it is false. Every kind behaves the same way.
 */
package app.translate.ui3;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes the state's text to the callback when enabled, otherwise null.
 */
public final class StateCallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final boolean enabled;
    public final MutableState state;

    public StateCallbackAction(Function1 callback, boolean enabled, MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The state is read at call time and cast to String. With enabled false, callback
                // receives null and state is never read.
                String text = enabled ? (String) state.getValue() : null;
                callback.invoke(text);
                return Unit.INSTANCE;
            }
            default: {
                String text = enabled ? (String) state.getValue() : null;
                callback.invoke(text);
                return Unit.INSTANCE;
            }
        }
    }
}
