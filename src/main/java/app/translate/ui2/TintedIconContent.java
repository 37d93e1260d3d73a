/*
 * Provides composable icon content for the language swap control, chosen by selector. Selector 0
 * always draws the swap drawable with an empty content description. Any other selector draws
 * either a one-way arrow, when useAltIcon is set, or the swap drawable with a localized
 * description.
 */
package app.translate.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.res.StringResources_androidKt;

import app.compose.bridge.ColorBridge;

import app.compose.bridge.IconBridge;
import com.zoho.translate.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws an icon tinted by tint, or by the fixed colour Color.Gray when useAltIcon is set.
 */
public final class TintedIconContent implements Function2 {
    // Chooses which of the merged lambda bodies runs
    public final int selector;
    public final boolean useAltIcon;
    public final long tint;

    public TintedIconContent(int selector, long tint, boolean useAltIcon) {
        this.selector = selector;
        this.useAltIcon = useAltIcon;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        switch (selector) {
            case 0: {
                Composer composer = (Composer) composerValue;
                // When the low two bits of changed equal 2 and the composer is skipping, nothing
                // relevant changed, so the earlier output is kept and the icon is not emitted
                // again.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconBridge.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_swap, composer, 6), "", null, useAltIcon ? ColorBridge.getGray() : tint, composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Painter painter = PainterResources_androidKt.painterResource(useAltIcon ? R.drawable.one_way_arrow : R.drawable.ic_swap, composer, 0);
                    // The replace group wraps the conditional stringResource call so its slots
                    // stay grouped whether or not the lookup happens; startReplaceGroup and
                    // endReplaceGroup must stay paired.
                    composer.startReplaceGroup(2027054878);
                    // With the arrow the description is null, so the icon carries no spoken label.
                    String s = useAltIcon ? null : StringResources_androidKt.stringResource(R.string.live_swap_languages, composer, 0);
                    composer.endReplaceGroup();
                    IconBridge.Icon(painter, s, null, useAltIcon ? ColorBridge.getGray() : tint, composer, 0, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
