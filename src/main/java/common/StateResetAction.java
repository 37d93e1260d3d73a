package common;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument reset of a held value; kind tells the callers apart (23 the upper conversation panel, 24 the
 * lower one). Both clear the shared edited text back to null, its "nothing edited" value.
 */
public final class StateResetAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateResetAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(null);
        return Unit.INSTANCE;
    }
}
