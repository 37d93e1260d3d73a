package app.translate.ui5;

import app.theme.AppTheme;
import app.translate.TranslationHomeViewModel;
import app.translate.ui3.OnboardingEvents;
import app.translate.ui4.ActionFlagSetter;
import app.translate.ui7.AnimatedTextComposables;

import u0.b0_2;
import u0.d0_2;

import x0.U_2;

import app.translate.ui7.I6_2;

/**
 * Content shown inside an animated visibility; kind 1 also passes the theme content colour, kind 0
 * passes 0 for the colour.
 */
public final class AnimatedTextContent implements m9.f_2 {
    public final int kind;
    public final TranslationHomeViewModel translationHomeViewModel;
    public final U_2 translationHomeViewModel2;
    public final U_2 translationHomeViewModel3;

    public AnimatedTextContent(TranslationHomeViewModel translationHomeViewModel, U_2 mutableState, U_2 mutableState2, int i) {
        this.kind = i;
        this.translationHomeViewModel = translationHomeViewModel;
        this.translationHomeViewModel2 = mutableState;
        this.translationHomeViewModel3 = mutableState2;
    }

    @Override // m9.f_2
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                W.w_2 $this$AnimatedVisibility = (W.w_2) obj;
                x0.o_2 $composer = (x0.o_2) obj2;
                ((Number) obj3).intValue();
                n9.k_2.f($this$AnimatedVisibility, "$this$AnimatedVisibility");
                // The shown text is read from state on each composition, so changes recompose this
                // content.
                String access$TopBarContent$lambda$16 = (String) this.translationHomeViewModel2.getValue();
                String it = I6_2.a(2131886694, $composer);
                $composer.Y(339460806);
                boolean changed$iv = $composer.h(this.translationHomeViewModel);
                Object rememberedValue$iv = $composer.N();
                // The undo handler is rebuilt only when the view model instance changes.
                if (changed$iv || rememberedValue$iv == x0.l_2.a) {
                    rememberedValue$iv = new OnboardingEvents(this.translationHomeViewModel, 5);
                    $composer.i0(rememberedValue$iv);
                }
                m9.c_2 onUndoClick = (m9.c_2) rememberedValue$iv;
                Object rememberedValue$iv2 = A.u_2.i($composer, false, 339465204);
                // The close handler has no changing inputs, so it is created only on first
                // composition.
                if (rememberedValue$iv2 == x0.l_2.a) {
                    rememberedValue$iv2 = new ActionFlagSetter(this.translationHomeViewModel3, 11);
                    $composer.i0(rememberedValue$iv2);
                }
                m9.a_2 onClose = (m9.a_2) rememberedValue$iv2;
                $composer.p(false);
                AnimatedTextComposables.AnimatedText(access$TopBarContent$lambda$16, false, 0L, it, onUndoClick, onClose, $composer, 196608, 6);
                return Z8.p_2.a;
            default:
                W.w_2 $this$AnimatedVisibility2 = (W.w_2) obj;
                x0.o_2 $composer2 = (x0.o_2) obj2;
                ((Number) obj3).intValue();
                n9.k_2.f($this$AnimatedVisibility2, "$this$AnimatedVisibility");
                String access$TopBarContent$lambda$162 = (String) this.translationHomeViewModel2.getValue();
                String it2 = I6_2.a(2131886694, $composer2);
                // Colour comes from the current theme, so this branch follows theme changes while
                // kind 0 keeps the default.
                long value = AppTheme.contentColor((b0_2) $composer2.k(d0_2.a), $composer2);
                $composer2.Y(-268876206);
                boolean changed$iv3 = $composer2.h(this.translationHomeViewModel);
                Object rememberedValue$iv3 = $composer2.N();
                if (changed$iv3 || rememberedValue$iv3 == x0.l_2.a) {
                    rememberedValue$iv3 = new OnboardingEvents(this.translationHomeViewModel, 7);
                    $composer2.i0(rememberedValue$iv3);
                }
                m9.c_2 onUndoClick2 = (m9.c_2) rememberedValue$iv3;
                Object rememberedValue$iv4 = A.u_2.i($composer2, false, -268871944);
                if (rememberedValue$iv4 == x0.l_2.a) {
                    // Kinds use different setter codes, 11 and 17, so each closes its own flag
                    // behaviour.
                    rememberedValue$iv4 = new ActionFlagSetter(this.translationHomeViewModel3, 17);
                    $composer2.i0(rememberedValue$iv4);
                }
                m9.a_2 onClose2 = (m9.a_2) rememberedValue$iv4;
                $composer2.p(false);
                // Default mask 2 here, not 6 as in kind 0, because the colour argument is supplied
                // explicitly.
                AnimatedTextComposables.AnimatedText(access$TopBarContent$lambda$162, false, value, it2, onUndoClick2, onClose2, $composer2, 196608, 2);
                return Z8.p_2.a;
        }
    }
}
