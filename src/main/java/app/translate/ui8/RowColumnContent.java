/*
 * Supplies two composable blocks, chosen by kind. Kind 0 draws a Row of spacer, divider and
 * spacer. Any other kind draws a Column with that divider row inside a full-width surface,
 * followed by a "Translating" label. The two shared instances are wrapped by TranslateComposables,
 * and the column block reaches the row block back through TranslateComposables.progressLabel.
 */
package app.translate.ui8;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.compose.text.FontWeightHolder;
import app.compose.text.TextStyleParams;
import androidx.compose.ui.Modifier;
import app.compose.unit.SpFormatter;
import app.graphics.Colors;
import app.layout.measure.DividerComposable;
import app.layout.measure.PaddingModifiers;
import app.layout.measure.SpacerComposable;
import app.layout.measure.SurfaceComposable;
import app.compose.bridge.UnitBridge;
import app.text.TextComposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable blocks selected by kind: a divider row, or the "Translating" progress column.
 */
public final class RowColumnContent implements Function3 {

    /**
     * These shared instances are read by TranslateComposables' static initializer. They need no
     * state beyond kind, so one instance of each is enough.
     */
    public static final RowColumnContent Primary = new RowColumnContent(0);
    public static final RowColumnContent Secondary = new RowColumnContent(1);
    public final int kind;

    public RowColumnContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The kind decides how p1 is cast. Kind 0 requires a RowScope, and any other kind requires
        // a ColumnScope, or the cast throws.
        switch (kind) {
            case 0: {
                invoke((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            }
            default: {
                invoke((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * p3, the changed flags, is unused, so this block never skips itself.
     */
    private void invoke(RowScope rowScope, Composer composer, int p3) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
        Modifier.Companion base = Modifier.Companion.INSTANCE;
        // The spacer, the divider and the second spacer each take the scope modifier of the bare
        // base. They share the row's space in the way that scope modifier defines.
        Modifier modifier = rowScope.modifier(base);
        SpacerComposable.spacer(modifier, composer, 0);
        Modifier dividerModifier = rowScope.modifier(base);
        // The divider is a SolidColor of Colors.Primary, not a theme brush, so it stays the same
        // whatever theme is active.
        long color = Colors.Primary;
        SolidColor solidColor = new SolidColor(color);
        DividerComposable.divider(dividerModifier, solidColor, null, composer, 0);
        Modifier spacerModifier = rowScope.modifier(base);
        SpacerComposable.spacer(spacerModifier, composer, 0);
    }

    private void invoke(ColumnScope columnScope, Composer composer, int p3) {
        Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
        Modifier fillMax = PaddingModifiers.fillMaxWidth(Modifier.Companion.INSTANCE);
        // The surface's content is progressLabel, which wraps RowColumnContent.Primary, the
        // divider row above.
        SurfaceComposable.surface(fillMax, 0, 0, TranslateComposables.progressLabel, composer, 3072, 6);
        long onSurface = Colors.OnSurface;
        SolidColor solidColor = new SolidColor(onSurface);
        long spScaled = UnitBridge.sp(12);
        SpFormatter sf = new SpFormatter(spScaled);
        // The label uses weight 3 and style flag 108 at 12sp. It is drawn in a solid
        // Colors.OnSurface color, not from the theme.
        FontWeightHolder holder = new FontWeightHolder(3);
        TextStyleParams tp = new TextStyleParams(solidColor, sf, holder, 108);
        TextComposable.text("Translating", null, tp, 0, composer, 6, 10);
    }
}
