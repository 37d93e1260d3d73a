package app.translate.ui;

/**
 * Drag handler that moves an offset only leftward; both kinds behave the same.
 */
public final class OffsetDragLambda implements m9.e_2 {
    public final int kind;
    public final x0.U_2 offsetState;

    public OffsetDragLambda(x0.U_2 mutableState, int i) {
        this.kind = i;
        this.offsetState = mutableState;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int kind = this.kind;
        d1.p_2 change = (d1.p_2) obj;
        float floatValue = ((Float) obj2).floatValue();
        x0.U_2 mutableState = this.offsetState;
        switch (kind) {
            case 0:
                float floatValue2 = ((Number) mutableState.getValue()).floatValue() + floatValue;
                // The new offset is kept only if it stays at or below 0; from -50 a drag of +80
                // would give +30 and is ignored, so the row cannot move right of its rest
                // position.
                if (floatValue2 <= 0.0f) {
                    mutableState.setValue(Float.valueOf(floatValue2));
                }
                return Z8.p_2.a;
            default:
                float floatValue3 = ((Number) mutableState.getValue()).floatValue() + floatValue;
                if (floatValue3 <= 0.0f) {
                    mutableState.setValue(Float.valueOf(floatValue3));
                }
                return Z8.p_2.a;
        }
    }
}
