/*
 * Supplies four fixed composable bodies for copy and share buttons, selected by kind. Kind 0 emits
 * no content, and kind 1 shows the menu_more string as text. Kind 2 draws the copy drawable and
 * any other kind draws the share drawable, both tinted with the current LocalContentColor. In
 * every branch, when the low two changed bits equal 2 and the composer allows skipping, the body
 * is skipped to the group end.
 */
package app.translate.ui6;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.Modifier;

import app.compose.bridge.TextBridge;

import app.compose.bridge.ColorBridge;
import androidx.compose.ui.graphics.BlendModeColorFilter;

import androidx.compose.foundation.ImageKt;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;



import com.zoho.translate.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconButtonContent implements Function2 {
    /**
     * There is one shared instance per kind. The cache classes wrap these instances in
     * ComposableLambdaImpl.
     */
    public static final IconButtonContent COPY_CONTENT = new IconButtonContent(0);
    public static final IconButtonContent SHARE_CONTENT = new IconButtonContent(1);
    public static final IconButtonContent COPY_ICON = new IconButtonContent(2);
    public static final IconButtonContent SHARE_ICON = new IconButtonContent(3);

    public final int kind;

    public IconButtonContent(int kind) {
        this.kind = kind;
    }


    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int changed = ((Number) o2).intValue();
        switch (kind) {
            case 0: {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The label is resolved from string resources through the composer on each
                    // composition.
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.menu_more, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    long color = ColorBridge.value(composer.consume(ContentColorKt.getLocalContentColor()));
                    // The filter differs by API level: a native blend-mode filter on API 29 (Q)
                    // and later, and a PorterDuffColorFilter built from the ARGB color before
                    // that.
                    BlendModeColorFilter colorFilter = ColorBridge.blendModeColorFilter(color, 5,
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ColorBridge.nativeBlendModeColorFilter(color, 5)
                            : new PorterDuffColorFilter(ColorBridge.toArgb(color), ColorBridge.toPorterDuffMode(5)));
                    // The content descriptions are fixed English strings, unlike the kind 1 label,
                    // which comes from resources.
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_content_copy, composer, 6), "Copy Content", Modifier.Companion, null, null, 0.0f, colorFilter, composer, 432, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Every kind other than 0, 1 and 2 draws the share icon.
            default: {
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    long color = ColorBridge.value(composer.consume(ContentColorKt.getLocalContentColor()));
                    BlendModeColorFilter colorFilter = ColorBridge.blendModeColorFilter(color, 5,
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ColorBridge.nativeBlendModeColorFilter(color, 5)
                            : new PorterDuffColorFilter(ColorBridge.toArgb(color), ColorBridge.toPorterDuffMode(5)));
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_share, composer, 6), "Share Content", Modifier.Companion, null, null, 0.0f, colorFilter, composer, 432, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
