package app.translate.ui5;

import androidx.compose.ui.Modifier;

import com.zoho.translate.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.theme.AppTheme;
import app.theme.ThemeDefaults;

import u0.N0_2;
import u0.O0_2;
import u0.g2_2;
import u0.i2_2;

import app.translate.ui7.I6_2;

/**
 * Stateless list-item and tooltip content shared through singletons. The index picks a label and
 * padding.
 */
public final class TooltipAndItemComposable implements Function3 {
    public static final TooltipAndItemComposable listItem = new TooltipAndItemComposable(0);
    public static final TooltipAndItemComposable listItemAlt = new TooltipAndItemComposable(1);
    public static final TooltipAndItemComposable tooltip = new TooltipAndItemComposable(2);
    public static final TooltipAndItemComposable listItemSubtitle = new TooltipAndItemComposable(3);
    public static final TooltipAndItemComposable listItemTrailing = new TooltipAndItemComposable(4);
    public static final TooltipAndItemComposable listItemHeader = new TooltipAndItemComposable(5);
    public static final TooltipAndItemComposable listItemSelected = new TooltipAndItemComposable(6);
    public final int index;

    public TooltipAndItemComposable(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        switch (this.index) {
            case 0:
                x0.o_2 composer = (x0.o_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                // Bits 0 and 4 of flags are checked. 16 means nothing changed, so the body can be
                // skipped.
                if ((flags & 17) != 16 || !composer.D()) {
                    // Case 0 is the only branch that uses screenPadding for the horizontal
                    // padding. The other text branches use sectionPadding horizontally, and all of
                    // them use screenPadding vertically.
                    Modifier modifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, ThemeDefaults.currentDimens(composer).screenPadding.horizontal, ThemeDefaults.currentDimens(composer).screenPadding.vertical);
                    // The label is drawn in the theme's input hint colour. The default mask 131056
                    // leaves every parameter after the fourth at its default.
                    g2_2.b(I6_2.a(R.string.share_button, composer), modifier, AppTheme.inputHintColor(N0_2.a(composer), composer), w0.x_2.b.a.b, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131056);
                    break;
                } else {
                    composer.R();
                    break;
                }
            case 1:
                x0.o_2 composer2 = (x0.o_2) composerArg;
                int flags2 = ((Number) changedArg).intValue();
                if ((flags2 & 17) != 16 || !composer2.D()) {
                    Modifier modifier2 = androidx.compose.foundation.layout.a_2.l(modifierCompanion, ThemeDefaults.currentDimens(composer2).sectionPadding.horizontal, ThemeDefaults.currentDimens(composer2).screenPadding.vertical);
                    g2_2.b(I6_2.a(R.string.save, composer2), modifier2, AppTheme.inputHintColor(N0_2.a(composer2), composer2), w0.x_2.b.a.b, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131056);
                    break;
                } else {
                    composer2.R();
                    break;
                }
            case 2:
                i2_2 tooltipScope = (i2_2) scopeArg;
                x0.o_2 composer3 = (x0.o_2) composerArg;
                int flags3 = ((Number) changedArg).intValue();
                F0.d_2 titleLambda = ComposableSingletonsMore.titleLambda;
                // The tooltip branch never skips. It forwards the low scope bits of flags (mask
                // 14) together with a fixed flag constant. The titleLambda read on the line above
                // is not used.
                O0_2.n(tooltipScope, null, null, 0L, 0L, 0.0f, 0.0f, composer3, (flags3 & 14) | 100663296);
                break;
            case 3:
                x0.o_2 composer4 = (x0.o_2) composerArg;
                int flags4 = ((Number) changedArg).intValue();
                if ((flags4 & 17) != 16 || !composer4.D()) {
                    Modifier modifier4 = androidx.compose.foundation.layout.a_2.l(modifierCompanion, ThemeDefaults.currentDimens(composer4).sectionPadding.horizontal, ThemeDefaults.currentDimens(composer4).screenPadding.vertical);
                    g2_2.b(I6_2.a(R.string.save_to_phrases, composer4), modifier4, AppTheme.inputHintColor(N0_2.a(composer4), composer4), w0.x_2.b.a.b, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131056);
                    break;
                } else {
                    composer4.R();
                    break;
                }
            case 4:
                x0.o_2 composer5 = (x0.o_2) composerArg;
                int flags5 = ((Number) changedArg).intValue();
                if ((flags5 & 17) != 16 || !composer5.D()) {
                    Modifier modifier5 = androidx.compose.foundation.layout.a_2.l(modifierCompanion, ThemeDefaults.currentDimens(composer5).sectionPadding.horizontal, ThemeDefaults.currentDimens(composer5).screenPadding.vertical);
                    // Cases 4 and 6 render the same share label with section padding.
                    g2_2.b(I6_2.a(R.string.share_button, composer5), modifier5, AppTheme.inputHintColor(N0_2.a(composer5), composer5), w0.x_2.b.a.b, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131056);
                    break;
                } else {
                    composer5.R();
                    break;
                }
            case 5:
                x0.o_2 composer6 = (x0.o_2) composerArg;
                int flags6 = ((Number) changedArg).intValue();
                if ((flags6 & 17) != 16 || !composer6.D()) {
                    Modifier modifier6 = androidx.compose.foundation.layout.a_2.l(modifierCompanion, ThemeDefaults.currentDimens(composer6).sectionPadding.horizontal, ThemeDefaults.currentDimens(composer6).screenPadding.vertical);
                    // Case 5 matches case 1: a save label with section padding.
                    g2_2.b(I6_2.a(R.string.save, composer6), modifier6, AppTheme.inputHintColor(N0_2.a(composer6), composer6), w0.x_2.b.a.b, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131056);
                    break;
                } else {
                    composer6.R();
                    break;
                }
            default:
                x0.o_2 composer7 = (x0.o_2) composerArg;
                int flags7 = ((Number) changedArg).intValue();
                if ((flags7 & 17) != 16 || !composer7.D()) {
                    Modifier modifier7 = androidx.compose.foundation.layout.a_2.l(modifierCompanion, ThemeDefaults.currentDimens(composer7).sectionPadding.horizontal, ThemeDefaults.currentDimens(composer7).screenPadding.vertical);
                    g2_2.b(I6_2.a(R.string.share_button, composer7), modifier7, AppTheme.inputHintColor(N0_2.a(composer7), composer7), w0.x_2.b.a.b, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131056);
                    break;
                } else {
                    composer7.R();
                    break;
                }
        }
        return unit;
    }
}
