/*
 * Re-invokes PrimaryScreenStateImpl.TranscriptScreen with the arguments captured at construction,
 * using the composer passed as the first argument; the second argument is ignored.
 */
package app.translate.ui4;

import app.translate.LiveTranslateViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationViewModel;
import app.translate.ui7.PrimaryScreenStateImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LanguageSheetHost implements Function2 {
    public final Function0 onBack;
    public final Function2 topContent;
    public final TranslationHomeViewModel homeViewModel;
    public final LiveTranslateViewModel liveTranslateViewModel;
    public final TranslateScreenViewModel translateScreenViewModel;
    public final TranslationViewModel translationViewModel;
    public final Function2 bottomContent;
    /**
     * The change flags from the original call; bit 1 is added before they are reused.
     */
    public final int changed;
    /**
     * Passed through unchanged as the defaults mask.
     */
    public final int defaults;

    public LanguageSheetHost(Function0 onBack, Function2 topContent, TranslationHomeViewModel homeViewModel, LiveTranslateViewModel liveTranslateViewModel, TranslateScreenViewModel translateScreenViewModel, TranslationViewModel translationViewModel, Function2 bottomContent, int changed, int defaults) {
        this.onBack = onBack;
        this.topContent = topContent;
        this.homeViewModel = homeViewModel;
        this.liveTranslateViewModel = liveTranslateViewModel;
        this.translateScreenViewModel = translateScreenViewModel;
        this.translationViewModel = translationViewModel;
        this.bottomContent = bottomContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORing in 1 sets the force bit, so the re-run is not skipped; the result then passes
        // through the runtime's updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PrimaryScreenStateImpl.TranscriptScreen(this.onBack, this.topContent, this.homeViewModel, this.liveTranslateViewModel, this.translateScreenViewModel, this.translationViewModel, this.bottomContent, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
