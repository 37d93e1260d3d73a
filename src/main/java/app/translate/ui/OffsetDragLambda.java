/*
 * Drag callback that adds each drag amount to a Float offset held in state, keeping the offset at
 * or below zero; both kinds behave the same.
 */
package app.translate.ui;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OffsetDragLambda implements Function2 {
    public final int kind;
    public final MutableState offsetState;

    public OffsetDragLambda(MutableState mutableState, int i) {
        this.kind = i;
        this.offsetState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        PointerInputChange change = (PointerInputChange) obj;
        // The PointerInputChange is cast but never read; only the Float delta is used.
        float floatValue = ((Float) obj2).floatValue();
        MutableState mutableState = this.offsetState;
        switch (kind) {
            case 0:
                float floatValue2 = ((Number) mutableState.getValue()).floatValue() + floatValue;
                // A move that would push the offset above zero is dropped whole, not clamped. From
                // -50, a delta of +80 gives 30 and leaves -50 in place, while a delta of -30
                // stores -80.
                if (floatValue2 <= 0.0f) {
                    mutableState.setValue(Float.valueOf(floatValue2));
                }
                return Unit.INSTANCE;
            default:
                float floatValue3 = ((Number) mutableState.getValue()).floatValue() + floatValue;
                if (floatValue3 <= 0.0f) {
                    mutableState.setValue(Float.valueOf(floatValue3));
                }
                return Unit.INSTANCE;
        }
    }
}
