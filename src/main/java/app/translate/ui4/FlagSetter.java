/*
 * A small callback that writes to one MutableState according to the index chosen at construction:
 * 0 sets true, 1 sets false, 2 toggles, 3 stores null, and any other index sets true.
 */
package app.translate.ui4;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSetter implements Function0 {
    public final int index;
    public final MutableState state;

    public FlagSetter(MutableState mutableState, int i) {
        this.index = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                // The toggle casts and unboxes the current value, so it throws if the state holds
                // null, as index 3 leaves it.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return unit;
            case 3:
                this.state.setValue(null);
                return unit;
            default:
                this.state.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
