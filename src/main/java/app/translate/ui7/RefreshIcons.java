/*
 * Builds a 24-unit vector refresh icon from one black filled path and caches it in a static field,
 * so the first call does the building and later calls return the same ImageVector. The path nodes
 * are appended in order to the store's item list, mixing helper calls with direct list adds, and
 * are then handed to the builder as a single path.
 */
package app.translate.ui7;

import java.util.ArrayList;

import animatable.OcrLanguageStore;
import app.graphics.ColorPalette;
import app.graphics.TextFieldOptions;
import androidx.compose.ui.graphics.vector.PathNode;
import vector.HorizontalLineTo;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;
import vector.VerticalLineTo;
import app.compose.bridge.VectorBridge;

public abstract class RefreshIcons {
    /**
     * Null until the first getRefreshIcon call; because the field is public, any assignment here
     * changes what later calls return.
     */
    public static ImageVector refreshIconCache;

    public static final ImageVector getRefreshIcon() {
        ImageVector refreshIconCache;
        if ((refreshIconCache = RefreshIcons.refreshIconCache) != null) {
            return refreshIconCache;
        }
        final ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        final int fillType = VectorDefaults.FILL_TYPE_NON_ZERO;
        final TextFieldOptions textFieldOptions = new TextFieldOptions(ColorPalette.black);
        final OcrLanguageStore ocrLanguageStore = new OcrLanguageStore((byte)0, 4);
        ocrLanguageStore.addPoint(17.65f, 6.35f);
        // Direct adds and helper calls both write to this same list, so their order in the code is
        // the drawing order.
        final ArrayList items = ocrLanguageStore.items;
        items.add(new PathNode.ArcTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f));
        ocrLanguageStore.addCurve(0.0f - 4.42f, 0.0f, 0.0f - 7.99f, 3.58f, 0.0f - 7.99f, 8.0f);
        ocrLanguageStore.addSmooth(3.57f, 8.0f, 7.99f, 8.0f);
        ocrLanguageStore.addCurve(3.73f, 0.0f, 6.84f, 0.0f - 2.55f, 7.73f, 0.0f - 6.0f);
        items.add(new HorizontalLineTo(0.0f - 2.08f));
        ocrLanguageStore.addCurve(0.0f - 0.82f, 2.33f, 0.0f - 3.04f, 4.0f, 0.0f - 5.65f, 4.0f);
        ocrLanguageStore.addCurve(0.0f - 3.31f, 0.0f, 0.0f - 6.0f, 0.0f - 2.69f, 0.0f - 6.0f, 0.0f - 6.0f);
        ocrLanguageStore.addSmooth(2.69f, 0.0f - 6.0f, 6.0f, 0.0f - 6.0f);
        ocrLanguageStore.addCurve(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
        // A second subpath starts here and ends with the close node.
        ocrLanguageStore.addMoveTo(13.0f, 11.0f);
        items.add(new HorizontalLineTo(7.0f));
        items.add(new VerticalLineTo(4.0f));
        ocrLanguageStore.addLineTo(0.0f - 2.35f, 2.35f);
        ocrLanguageStore.addClose();
        VectorBridge.addPath(imageVectorBuilder, items, textFieldOptions);
        return RefreshIcons.refreshIconCache = imageVectorBuilder.build();
    }
}
