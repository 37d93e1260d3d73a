/*
 * Composable content that draws the drawable iconRes as an Image, with the given colour filter and
 * "Share Content" as its content description; ExposedDropdownContent uses it as the icon of its
 * IconButton.
 */
package app.autosize.ui;

import kotlin.Unit;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function2;


public final class ShareIconButtonContent implements Function2 {
    public final int iconRes;
    public final BlendModeColorFilter colorFilter;

    public ShareIconButtonContent(int iconRes, BlendModeColorFilter colorFilter) {
        this.iconRes = iconRes;
        this.colorFilter = colorFilter;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Skips drawing when the low two bits equal 2 and the composer may skip; otherwise the
        // painter is resolved and the image composed again.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            ImageKt.Image(PainterResources_androidKt.painterResource(this.iconRes, composer, 0), "Share Content", modifier, null, null, 0.0F, this.colorFilter, composer, 432, 56);
        }
        return Unit.INSTANCE;
    }
}
