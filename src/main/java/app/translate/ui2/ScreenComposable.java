/*
 * Restart body for the translate sheet. It holds all fourteen arguments of
 * TranslateSheetKt.TranslateSheet plus two flag words, and each call runs TranslateSheet again
 * with those values and the supplied composer. The constructor's parameter order matches the call
 * order, so adding a parameter means changing the constructor, the fields and the call together.
 */
package app.translate.ui2;

import app.translate.ChatViewModel;
import app.translate.TranslationHomeViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {
    public final TranslationHomeViewModel $homeViewModel;
    public final int $$changed$jointo;
    public final int $$changed;
    public final boolean $interactive;
    public final Function1 $onBackPressed;
    public final Function0 $onLangSwapClicked;
    public final Function1 $onSheetDismissed;
    public final boolean $showTransliteration;
    public final String $source$jointo;
    public final Modifier $sourceShadowMod$jointo;
    public final Function0 $speakingSourceChanged;
    public final String $target$jointo;
    public final long $textSize$jointo;
    public final ChatViewModel $this_TranslateScreenComposable;
    public final boolean $transliterationAvailable;
    public final long $visable$jointo;

    /**
     * onBackPressed and onSheetDismissed are both Function1, so swapping them at a call site
     * compiles but routes back presses to the dismiss handler.
     */
    public ScreenComposable(TranslationHomeViewModel translationHomeViewModel, ChatViewModel chatViewModel, String str, String str2, boolean z, Modifier modifier, long j, boolean z2, long j2, Function0 function0, Function1 function1, Function1 function12, Function0 function02, boolean z3, int i, int i2) {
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
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Only the first flag word gets 1 ORed in; both words then pass through
        // updateChangedFlags.
        TranslateSheetKt.TranslateSheet(this.$homeViewModel, this.$this_TranslateScreenComposable, this.$source$jointo, this.$target$jointo, this.$transliterationAvailable, this.$sourceShadowMod$jointo, this.$textSize$jointo, this.$showTransliteration, this.$visable$jointo, this.$speakingSourceChanged, this.$onBackPressed, this.$onSheetDismissed, this.$onLangSwapClicked, this.$interactive, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed$jointo | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed));
        return Unit.INSTANCE;
    }
}
