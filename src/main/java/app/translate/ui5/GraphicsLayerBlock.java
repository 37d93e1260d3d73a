package app.translate.ui5;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The translate screen's layer block: in the face-to-face (full-screen) mode the whole screen is
 * turned by the given rotation (180 degrees by default) so that it reads right for the person
 * opposite; otherwise it stays upright.
 */
public final class GraphicsLayerBlock implements Function1 {
    public final float rotation;
    public final boolean rotated;

    public GraphicsLayerBlock(float rotation, boolean rotated) {
        this.rotation = rotation;
        this.rotated = rotated;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope scope = (GraphicsLayerScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
        scope.setRotationZ(this.rotated ? this.rotation : 0.0f);
        return Unit.INSTANCE;
    }
}
