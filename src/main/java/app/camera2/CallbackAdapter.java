/*
 * Adapts a one-argument callback to Compose-style listener arguments, with kind selecting how the
 * incoming object is checked or converted before it is forwarded. Every branch returns Unit. The
 * layout kinds turn coordinates into root-relative bounds or an int taken from a packed size
 * before passing them on.
 */
package app.camera2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;

public final class CallbackAdapter implements Function1 {

    public final int kind;
    public final Function1 callback;

    public CallbackAdapter(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Boolean value = (Boolean) obj;
                // A null Boolean throws here rather than reaching the callback.
                Intrinsics.checkNotNull(value);
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 1:
            case 2: {
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(coordinates, "it");
                // Bounds are measured in the coordinate space of the layout's root, and the true
                // flag asks for the box clipped to its ancestors' bounds.
                Rect bounds = androidx.compose.ui.layout.LayoutCoordinatesKt.findRootCoordinates(coordinates).localBoundingBoxOf(coordinates, true);
                callback.invoke(bounds);
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.ui.unit.IntSize value = (androidx.compose.ui.unit.IntSize) obj;
                // Only this kind tolerates a null callback; every other branch calls it directly.
                if (callback != null) {
                    callback.invoke(value);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(coordinates, "it");
                // Low 32 bits of the packed size.
                Integer value = (int) (app.compose.bridge.IntSizeBridge.size(coordinates) & 0xffffffffL);
                // The truncated int is boxed to Integer before it is forwarded.
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 5:
            case 6:
            case 7:
            case 8: {
                String string = (String) obj;
                Intrinsics.checkNotNullParameter(string, "it");
                callback.invoke(string);
                return Unit.INSTANCE;
            }
            // Any kind not listed above lands here and forwards the layout result unchanged after
            // a null check.
            default: {
                TextLayoutResult layoutResult = (TextLayoutResult) obj;
                Intrinsics.checkNotNullParameter(layoutResult, "it");
                callback.invoke(layoutResult);
                return Unit.INSTANCE;
            }
        }
    }
}
