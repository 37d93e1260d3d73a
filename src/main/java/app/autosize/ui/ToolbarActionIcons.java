/*
 * Supplies the bodies of seven small toolbar composable lambdas from one class, choosing the
 * output by the index fixed at construction. Indexes 0 to 2 show a string resource as text,
 * indexes 3 to 5 draw a drawable tinted with the theme's toolbar icon color, and any other index
 * emits nothing. Every branch skips its group when the changed flags report no change and the
 * composer allows skipping. The seven static instances below are the only ones created here, and
 * the icon lambda holder classes wrap them.
 */
package app.autosize.ui;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import app.theme.AppTheme;

import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.TextBridge;
import com.zoho.translate.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;



public final class ToolbarActionIcons implements Function2 {
    /**
     * The seven shared instances, one per index from 0 to 6. They hold no other state, so one
     * instance can serve every composition.
     */
    public static final ToolbarActionIcons firstIconContent = new ToolbarActionIcons(0);
    public static final ToolbarActionIcons secondIconContent = new ToolbarActionIcons(1);
    public static final ToolbarActionIcons thirdIconContent = new ToolbarActionIcons(2);
    public static final ToolbarActionIcons copyContentAction = new ToolbarActionIcons(3);
    public static final ToolbarActionIcons shareContentAction = new ToolbarActionIcons(4);
    public static final ToolbarActionIcons shareIconAction = new ToolbarActionIcons(5);
    public static final ToolbarActionIcons emptyContent = new ToolbarActionIcons(6);
    /**
     * Selects the branch in invoke. Values above 5 fall to the default case.
     */
    public final int index;

    public ToolbarActionIcons(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (index) {
            case 0:
                Composer cacheValue = (Composer) composerObject;
                // The group is skipped only when the low two bits of the changed flags equal 2 and
                // the composer allows skipping; otherwise the text is emitted again.
                if ((((Number) changedObject).intValue() & 3) != 2 || !cacheValue.getSkipping()) {
                    // Only the resolved string is supplied; every other Text argument is zero or
                    // null.
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.sign_in, cacheValue, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cacheValue, 0, 0, 131070);
                } else {
                    cacheValue.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer cacheValue2 = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !cacheValue2.getSkipping()) {
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.home_login, cacheValue2, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cacheValue2, 0, 0, 131070);
                } else {
                    cacheValue2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer cacheValue3 = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !cacheValue3.getSkipping()) {
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.settings, cacheValue3, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cacheValue3, 0, 0, 131070);
                } else {
                    cacheValue3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer cacheValue4 = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !cacheValue4.getSkipping()) {
                    Modifier.Companion modifier = Modifier.Companion;
                    // The tint is read from the current Material color scheme, so it follows theme
                    // changes on recomposition.
                    long color = AppTheme.toolbarIconColor(cacheValue4.consume(ColorSchemeKt.getLocalColorScheme()), cacheValue4);
                    int blendMode = 5;
                    // The icon is tinted through a blend-mode color filter. On Android Q and later
                    // it wraps a native blend-mode filter, because that class exists only from API
                    // 29; earlier versions get a PorterDuffColorFilter with the converted mode and
                    // ARGB color.
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_content_copy, cacheValue4, 6), "Copy Content", modifier, null, null, 0.0f, ColorBridge.blendModeColorFilter(color, blendMode, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ColorBridge.nativeBlendModeColorFilter(color, blendMode) : new PorterDuffColorFilter(ColorBridge.toArgb(color), ColorBridge.toPorterDuffMode(blendMode))), cacheValue4, 432, 56);
                } else {
                    cacheValue4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer cacheValue5 = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !cacheValue5.getSkipping()) {
                    Modifier.Companion modifier2 = Modifier.Companion;
                    long color2 = AppTheme.toolbarIconColor(cacheValue5.consume(ColorSchemeKt.getLocalColorScheme()), cacheValue5);
                    int blendMode2 = 5;
                    // Same tinting as the copy icon, but with the share drawable and its own
                    // content description.
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_share, cacheValue5, 6), "Share Content", modifier2, null, null, 0.0f, ColorBridge.blendModeColorFilter(color2, blendMode2, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ColorBridge.nativeBlendModeColorFilter(color2, blendMode2) : new PorterDuffColorFilter(ColorBridge.toArgb(color2), ColorBridge.toPorterDuffMode(blendMode2))), cacheValue5, 432, 56);
                } else {
                    cacheValue5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer cacheValue6 = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !cacheValue6.getSkipping()) {
                    Modifier.Companion modifier3 = Modifier.Companion;
                    long color3 = AppTheme.toolbarIconColor(cacheValue6.consume(ColorSchemeKt.getLocalColorScheme()), cacheValue6);
                    int blendMode3 = 5;
                    // Uses a different share drawable with the same "Share Content" description as
                    // case 4.
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.baseline_content_share_24, cacheValue6, 6), "Share Content", modifier3, null, null, 0.0f, ColorBridge.blendModeColorFilter(color3, blendMode3, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ColorBridge.nativeBlendModeColorFilter(color3, blendMode3) : new PorterDuffColorFilter(ColorBridge.toArgb(color3), ColorBridge.toPorterDuffMode(blendMode3))), cacheValue6, 432, 56);
                } else {
                    cacheValue6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer cacheValue7 = (Composer) composerObject;
                // Draws nothing; when not skipped, the branch simply returns Unit.
                if ((((Number) changedObject).intValue() & 3) == 2 && cacheValue7.getSkipping()) {
                    cacheValue7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
