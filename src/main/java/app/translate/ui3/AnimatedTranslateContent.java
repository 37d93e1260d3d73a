package app.translate.ui3;

import app.translate.TranslationViewModel;
import app.translate.ui7.ActionButtonKt;
import app.translate.ui7.HomeScreenKt;
import app.translate.ui2.CanvasRingPainter;
import app.translate.ui.ExplicitShareCallback;
import app.theme.ThemeDefaults;

/**
 * Content of an AnimatedVisibility block that places the translate ActionButton. Its offset and
 * width depend on expanded and on the measured sizes.
 */
public final class AnimatedTranslateContent implements m9.f_2 {
    public final boolean expanded;
    public final TranslationViewModel translateViewModel;
    public final m9.c_2 onLanguageSwap;
    public final x0.U_2 widthState;
    public final x0.U_2 containerSizeState;


    public AnimatedTranslateContent(boolean expanded, TranslationViewModel translateViewModel, m9.c_2 onLanguageSwap, x0.U_2 widthState, x0.U_2 containerSizeState) {
        this.expanded = expanded;
        this.translateViewModel = translateViewModel;
        this.onLanguageSwap = onLanguageSwap;
        this.widthState = widthState;
        this.containerSizeState = containerSizeState;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedFlags) {
        W.w_2 animatedScope = (W.w_2) scope;
        x0.o_2 composer = (x0.o_2) composerArg;
        ((Number) changedFlags).intValue();
        n9.k_2.f(animatedScope, "$this$AnimatedVisibility");
        float expandedWidth;
        x0.P0_2 widthState = this.widthState;
        boolean expanded = this.expanded;
        if (expanded) {
            // Each Y(...) here is closed by the p(false) after its branch. The groups must stay
            // balanced, or the composer's group structure breaks.
            composer.Y(-1358707264);
            // The upper 32 bits of the packed size hold the width
            int widthPx = (int) (((F1.j) widthState.getValue()).a >> 32);
            // Expanded, the button spans 60% of the measured width. For example, a width of 500
            // gives 300 before conversion.
            expandedWidth = HomeScreenKt.dpToPx(widthPx * 0.6f, composer);
        } else {
            composer.Y(-1358706272);
            expandedWidth = HomeScreenKt.pxToDp((int) (((F1.j) widthState.getValue()).a >> 32), composer);
        }
        composer.p(false);
        composer.Y(-1358704614);
        Object cached = composer.N();
        x0.O_2 emptyKey = x0.l_2.a;

        // The gap flag is created once, starting at false. Later recompositions reuse the same
        // state.
        if (cached == emptyKey) {
            cached = x0.d_2.R(Boolean.FALSE, x0.O_2.W);
            composer.i0(cached);
        }

        x0.U_2 gapState = (x0.U_2) cached;
        composer.p(false);
        composer.Y(-1358701252);
        boolean hasGap = ((Boolean) gapState.getValue()).booleanValue();
        float orientationGap;
        if (hasGap) {
            orientationGap = HomeScreenKt.pxToDp((int) (0L), composer);
        } else {
            // The gap is 40% of the value above. For example, 300 gives 120.
            orientationGap = expandedWidth * 0.4f;
        }
        composer.p(false);

        K0.o_2 modifier4 = K0.o_2.a;
        composer.Y(-1358692238);
        float gapPx = orientationGap;
        // When collapsed, the horizontal offset comes from the x part of Q0.c_2 value 0, whatever
        // the gap.
        if (!expanded) {
            gapPx = HomeScreenKt.dpToPx(Q0.c_2.f(0L), composer);
        }
        composer.p(false);
        // The lower 32 bits of the packed size hold the height
        K0.r_2 offsetModifier = androidx.compose.foundation.layout.a_2.i(modifier4, gapPx, HomeScreenKt.dpToPx(Q0.c_2.g(((Q0.c_2) this.containerSizeState.getValue()).a) - (int) (((F1.j) widthState.getValue()).a & 0xffffffffL), composer));

        composer.Y(-1358682710);
        boolean changed = composer.c(orientationGap);
        Object currentKey = composer.N();

        // The painter captures orientationGap, so it is rebuilt whenever that value changes.
        if (changed || currentKey == emptyKey) {
            currentKey = new CanvasRingPainter(orientationGap, gapState, 1);
            composer.i0(currentKey);
        }

        m9.c_2 slideInProvider = (m9.c_2) currentKey;
        composer.p(false);

        K0.r_2 layoutModifier = androidx.compose.ui.layout.a_2.e(offsetModifier, slideInProvider);

        composer.Y(-1358677024);
        Boolean isGapped = (Boolean) gapState.getValue();
        float verticalPadding;
        // Spacing is added only once the gap flag is set. The painter passed gapState can change
        // that flag.
        if (!isGapped) {
            verticalPadding = 0;
        } else {
            verticalPadding = app.theme.ThemeDefaults.currentDimens(composer).tokens.spacing;
        }
        composer.p(false);

        K0.r_2 verticalPaddingModifier = androidx.compose.foundation.layout.a_2.m(modifier4, verticalPadding, 0.0f, 2);
        K0.r_2 finalModifier = layoutModifier.j(verticalPaddingModifier);

        boolean isCollapsed = !expanded;

        composer.Y(-1358673133);

        x0.o_2 composer2 = composer;
        TranslationViewModel translateViewModel = (TranslationViewModel) this.translateViewModel;
        boolean pressedChanged = composer2.h(translateViewModel);
        m9.c_2 onLanguageSwap = (m9.c_2) this.onLanguageSwap;
        pressedChanged |= composer2.f(onLanguageSwap);
        Object pressedKey = composer2.N();
        // The callback is rebuilt when either the view model or the swap callback changes.
        // Otherwise a stale reference would be used.
        if (pressedChanged || pressedKey == emptyKey) {
            pressedKey = new ExplicitShareCallback(translateViewModel, 5, onLanguageSwap);
            composer2.i0(pressedKey);
        }
        composer2.p(false);

        m9.a_2 onPressed = (m9.a_2) pressedKey;
        ActionButtonKt.ActionButton(0, finalModifier, onPressed, composer2, isCollapsed);
        return Z8.p_2.a;
    }
}
