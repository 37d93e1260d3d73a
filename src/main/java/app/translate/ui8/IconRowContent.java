/*
 * Draws one labelled icon row: an icon followed by a text label in a Row. The colors of both are
 * chosen from selected: the theme's primaryText brush when true, otherwise a solid
 * Colors.OnSurface color. The icon is tinted through a color filter built from that brush, and the
 * label uses a 16sp style.
 */
package app.translate.ui8;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.compose.text.TextStyleParams;
import app.compose.ui.ColorFilterModifier;
import app.compose.ui.CrashStatsSource;
import androidx.compose.ui.Modifier;
import app.compose.ui.PainterResource;
import app.compose.ui.Theme;
import app.compose.unit.SpFormatter;
import app.graphics.Colors;
import app.layout.measure.IconComposable;
import app.layout.measure.PaddingModifiers;
import app.layout.measure.SizeModifiers;
import app.compose.bridge.UnitBridge;
import app.text.TextComposable;
import app.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row with an icon and a label; both use the theme's primary text color when selected.
 */
public final class IconRowContent implements Function3 {

    public final int iconRes;
    public final boolean selected;
    public final String label;

    /**
     * iconRes must name a drawable resource, since it goes straight into PainterResource.
     */
    public IconRowContent(int iconRes, String label, boolean selected) {
        this.iconRes = iconRes;
        this.selected = selected;
        this.label = label;
    }

    private void invoke(RowScope scope, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(scope, "$this$Row");
        Modifier.Companion modifier = Modifier.Companion.INSTANCE;
        Modifier vmargin = PaddingModifiers.padding(modifier, 48);
        Modifier sized = SizeModifiers.sized(vmargin, 10);
        // Padding 48 is applied around the icon, then the size and height 48 are set inside it.
        Modifier height = PaddingModifiers.height(sized, 48);

        int iconRes = this.iconRes;
        PainterResource painter = new PainterResource(iconRes);

        // The theme lookup happens only on one branch, so the choice sits in its own group with a
        // fixed key. This keeps the composer's slot positions the same whichever branch runs
        // between recompositions.
        composer.startGroup(538831411);
        Brush iconColor;
        if (selected) {
            iconColor = ((AppTheme) composer.consume(Theme.LocalAppTheme)).primaryText;
        } else {
            long onSurface = Colors.OnSurface;
            // For example, with selected false no theme is read, and the icon is tinted with a
            // SolidColor of Colors.OnSurface.
            iconColor = new SolidColor(onSurface);
        }
        composer.endGroup(false);

        // The chosen brush is wrapped twice: first as the tint source, then as the color filter
        // that IconComposable applies to the painter.
        CrashStatsSource tintSource = new CrashStatsSource(iconColor);
        ColorFilterModifier colorFilter = new ColorFilterModifier(tintSource);

        IconComposable.icon(painter, height, 2, colorFilter, composer, 0x8030, 0);

        // This is a second group with its own key, for the label color. It repeats the same
        // selected test so icon and label always agree.
        composer.startGroup(538837246);
        Brush textColor;
        if (selected) {
            textColor = ((AppTheme) composer.consume(Theme.LocalAppTheme)).primaryText;
        } else {
            long onSurface = Colors.OnSurface;
            textColor = new SolidColor(onSurface);
        }
        composer.endGroup(false);

        // The 16sp size is converted to its packed long form before being wrapped as the style's
        // font size.
        long fontSize = UnitBridge.sp(16);
        SpFormatter labelFormatter = new SpFormatter(fontSize);

        TextStyleParams style = new TextStyleParams(
                textColor,
                labelFormatter,
                null,
                0x7C);

        // The label gets no modifier of its own, so it is laid out directly after the icon within
        // the caller's Row.
        TextComposable.text(label, (Modifier) null, style, 1, composer, 0xC00, 2);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        invoke((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
