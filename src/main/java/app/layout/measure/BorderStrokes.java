/*
 * Builds a BorderStroke of the given width whose brush is a SolidColor made from the packed color
 * value.
 */
package app.layout.measure;

import androidx.compose.ui.graphics.SolidColor;
import app.compose.bridge.ColorBridge;

public abstract class BorderStrokes {
    public static final androidx.compose.foundation.BorderStroke createBorderStroke(float width, long color) {
        SolidColor colorBrush = ColorBridge.solidColor(color);
        return app.compose.bridge.IntSizeBridge.borderStroke(width, colorBrush);
    }
}
