package app.translate.ui7;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The slot the caption screen's overflow menu is composed in: it composes the menu content in place, so the
 * dropdown anchors to the box that holds the menu button.
 */
public final class DialogContainer {
    private DialogContainer() {
    }

    public static void Show(Function2 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1300518214);
        content.invoke(composer, changed & 14);
        composer.endReplaceGroup();
    }
}
