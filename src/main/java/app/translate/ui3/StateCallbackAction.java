package app.translate.ui3;

/**
 * Passes the state's text to the callback when enabled, otherwise null.
 */
public final class StateCallbackAction implements m9.a_2 {
    public final int kind;
    public final m9.c_2 callback;
    public final boolean enabled;
    public final x0.U_2 state;

    public StateCallbackAction(m9.c_2 callback, boolean enabled, x0.U_2 state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // When disabled the callback receives null rather than the current text, so
                // receivers must treat null as "no text". Both kinds act the same.
                String text = enabled ? (String) state.getValue() : null;
                callback.invoke(text);
                return Z8.p_2.a;
            }
            default: {
                String text = enabled ? (String) state.getValue() : null;
                callback.invoke(text);
                return Z8.p_2.a;
            }
        }
    }
}
