/*
 * Wraps a tool-button callback as a one-argument function that receives layout coordinates, as a
 * position callback does. It forwards a fixed ToolAction together with the element's box measured
 * in root coordinates.
 */
package app.autosize.ui;

import app.translate.model.ToolAction;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickHandler implements Function1 {
    /**
     * Chooses the reported action: 0 gives STAR, 1 gives PLAY, and any other value, for example 2,
     * falls to the default case and gives COPY.
     */
    public final int variant;
    /**
     * May be null; the coordinates are then still cast and null-checked, but nothing is reported.
     */
    public final Function2 onResult;

    public ActionClickHandler(Function2 callback, int variant) {
        this.variant = variant;
        this.onResult = callback;
    }

    // Reports the action of this variant together with the element's bounds within the root.
    @Override
    public final Object invoke(Object target) {
        switch (variant) {
            case 0:
                {
                    LayoutCoordinates it = (LayoutCoordinates) target;
                    Intrinsics.checkNotNullParameter(it, "it");
                    Function2 function2 = onResult;
                    if (function2 != null) {
                        // Passing true to localBoundingBoxOf clips the box to the bounds of the
                        // layouts in between, so a partly hidden button reports only the part
                        // those layouts leave inside their bounds.
                        function2.invoke(ToolAction.STAR, LayoutCoordinatesKt.findRootCoordinates(it).localBoundingBoxOf(it, true));
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LayoutCoordinates it = (LayoutCoordinates) target;
                    Intrinsics.checkNotNullParameter(it, "it");
                    Function2 function2 = onResult;
                    if (function2 != null) {
                        function2.invoke(ToolAction.PLAY, LayoutCoordinatesKt.findRootCoordinates(it).localBoundingBoxOf(it, true));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LayoutCoordinates it = (LayoutCoordinates) target;
                    Intrinsics.checkNotNullParameter(it, "it");
                    Function2 function2 = onResult;
                    if (function2 != null) {
                        function2.invoke(ToolAction.COPY, LayoutCoordinatesKt.findRootCoordinates(it).localBoundingBoxOf(it, true));
                    }
                    return Unit.INSTANCE;
                }
        }
    }

}
