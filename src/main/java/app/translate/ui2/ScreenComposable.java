package app.translate.ui2;

import app.translate.ChatViewModel;
import app.translate.TranslationHomeViewModel;

/**
 * Restart lambda for TranslateSheet that captures all of its arguments.
 */
public final class ScreenComposable implements m9.e_2 {
    public final TranslationHomeViewModel $homeViewModel;
    public final int $$changed$jointo;
    public final int $$changed;
    public final boolean $interactive;
    public final m9.c_2 $onBackPressed;
    public final m9.a_2 $onLangSwapClicked;
    public final m9.c_2 $onSheetDismissed;
    public final boolean $showTransliteration;
    public final String $source$jointo;
    public final K0.r_2 $sourceShadowMod$jointo;
    public final m9.a_2 $speakingSourceChanged;
    public final String $target$jointo;
    public final long $textSize$jointo;
    public final ChatViewModel $this_TranslateScreenComposable;
    public final boolean $transliterationAvailable;
    public final long $visable$jointo;

    public ScreenComposable(TranslationHomeViewModel translationHomeViewModel, ChatViewModel chatViewModel, String str, String str2, boolean z, K0.r_2 modifier, long j, boolean z2, long j2, m9.a_2 function0, m9.c_2 function1, m9.c_2 function12, m9.a_2 function02, boolean z3, int i, int i2) {
        this.$homeViewModel = translationHomeViewModel;
        this.$this_TranslateScreenComposable = chatViewModel;
        this.$source$jointo = str;
        this.$target$jointo = str2;
        this.$transliterationAvailable = z;
        this.$sourceShadowMod$jointo = modifier;
        this.$textSize$jointo = j;
        this.$showTransliteration = z2;
        this.$visable$jointo = j2;
        this.$speakingSourceChanged = function0;
        this.$onBackPressed = function1;
        this.$onSheetDismissed = function12;
        this.$onLangSwapClicked = function02;
        this.$interactive = z3;
        this.$$changed$jointo = i;
        this.$$changed = i2;
    }

    @Override
    public final Object g(Object p0, Object p1) {
        x0.o_2 composer = (x0.o_2) p0;
        ((Integer) p1).getClass();
        // The sheet needs two changed-flag words because of its number of parameters; bit 1 is set
        // on both so the restart recomposes.
        TranslateSheetKt.TranslateSheet(this.$homeViewModel, this.$this_TranslateScreenComposable, this.$source$jointo, this.$target$jointo, this.$transliterationAvailable, this.$sourceShadowMod$jointo, this.$textSize$jointo, this.$showTransliteration, this.$visable$jointo, this.$speakingSourceChanged, this.$onBackPressed, this.$onSheetDismissed, this.$onLangSwapClicked, this.$interactive, composer, x0.d_2.e0(this.$$changed$jointo | 1), x0.d_2.e0(this.$$changed));
        return Z8.p_2.a;
    }
}
