/*
 * Supplies the composable bodies of the close, copy and share icons as one Function2 class whose
 * id picks the icon. Each body takes the Composer and the changed-flags integer. It then either
 * skips the group, when the flags and composer say nothing changed, or draws an IconBridge.Icon
 * with a drawable painter, a fixed content description and a colour taken from the current colour
 * scheme's onSurface. ComposableSingletons wraps the three shared instances into composable
 * lambdas.
 */
package app.translate.ui;

import com.zoho.translate.R;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.IconBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionIconContent implements Function2 {
    public static final ActionIconContent CLOSE_ICON = new ActionIconContent(0);
    public static final ActionIconContent COPY_ICON = new ActionIconContent(1);
    public static final ActionIconContent SHARE_ICON = new ActionIconContent(2);

    /**
     * Set by the constant the instance was built for: 0 draws close, 1 draws copy, and any other
     * value draws share.
     */
    public final int $id;

    public ActionIconContent(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Draws unless the low two bits of the flags equal 2 while the composer is
                // skipping. For example, flags 2 with skipping on jump to the group end, while
                // flags 0 always draw.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // The close icon uses onSurface at full strength. The flags argument works out
                    // to 48, because 0 shifted left by 9 and masked with 7168 contributes nothing.
                    IconBridge.Icon(
                            PainterResources_androidKt.painterResource(R.drawable.ic_close_size_white, composer, 6),
                            "Close",
                            null,
                            ColorSchemeBridge.onSurface(composer.consume(ColorSchemeKt.getLocalColorScheme())),
                            composer, ((0 << 9) & 7168) | 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    // Copy and share take onSurface at alpha 0.6, so they draw dimmer than the
                    // close icon.
                    IconBridge.Icon(
                            PainterResources_androidKt.painterResource(R.drawable.ic_copy, composer2, 6),
                            "Copy",
                            null,
                            ColorBridge.copy(ColorSchemeBridge.onSurface(composer2.consume(ColorSchemeKt.getLocalColorScheme())), 0.6f),
                            composer2, ((0 << 9) & 7168) | 48, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                // Same skip test as the other two icons; only the drawable and the description
                // differ.
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    IconBridge.Icon(
                            PainterResources_androidKt.painterResource(R.drawable.outline_share_24, composer3, 6),
                            "Share",
                            null,
                            ColorBridge.copy(ColorSchemeBridge.onSurface(composer3.consume(ColorSchemeKt.getLocalColorScheme())), 0.6f),
                            composer3, ((0 << 9) & 7168) | 48, 4);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
