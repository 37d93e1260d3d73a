package app.translate.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * The drawable painter loads of the compiled composables (painterResource with the caller's composer).
 */
public final class PainterResources {
    private PainterResources() {
    }

    public static Painter load(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static Painter painter(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
