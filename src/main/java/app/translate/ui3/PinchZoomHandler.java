/*
 * Gesture callback that applies a zoom factor and a pan to shared scale and offset states; the
 * first and fourth arguments are ignored.
 */
package app.translate.ui3;

import kotlin.Unit;
import extensions.OffsetFactory;
import kotlin.jvm.functions.Function4;
import geometry.Offset;
import helpers.Ranges;
import androidx.compose.runtime.MutableState;

public final class PinchZoomHandler implements Function4 {
    public final MutableState scale;
    public final MutableState offset;

    public PinchZoomHandler(MutableState mutableState, MutableState mutableState2) {
        this.scale = mutableState;
        this.offset = mutableState2;
    }

    @Override // functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Offset offset2 = (Offset) obj2;
        float floatValue = (Float) obj3;
        MutableState mutableState = this.scale;
        // Scale is multiplied by the zoom factor and then clamped to 1..5, e.g. 4 × 1.5 = 6
        // becomes 5 and 1 × 0.5 becomes 1.
        mutableState.setValue(((Number) mutableState.getValue()).floatValue() * floatValue);
        mutableState.setValue(Ranges.clamp(((Number) mutableState.getValue()).floatValue(), 1.0f, 5.0f));
        // Panning is reset once the content is back at its original scale.
        this.offset.setValue(new Offset(((Number) mutableState.getValue()).floatValue() == 1.0f ? OffsetFactory.of(0.0f, 0.0f) : Offset.plus(((Offset) this.offset.getValue()).packedValue, offset2.packedValue)));
        return Unit.INSTANCE;
    }
}
