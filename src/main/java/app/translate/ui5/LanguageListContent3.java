/*
 * Restart lambda that re-invokes LanguageListComposables.TranslateScreen with the arguments
 * captured at construction. Compose calls it with a Composer and an int that is ignored. The
 * captured changed flags are passed through updateChangedFlags with the lowest bit set, which
 * forces the re-invoked call to recompose instead of skipping.
 */
package app.translate.ui5;

import java.util.List;

import app.translate.ChatViewModel;
import app.translate.TranslationHomeViewModel;

import app.translate.ui7.LanguageListComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LanguageListContent3 implements Function2 {
    /**
     * Fields are forwarded strictly in constructor order, so go by position rather than by name.
     * For example, $onNavigateToCrop is the second List and becomes TranslateScreen's second
     * argument, and $showHeader is the String passed third.
     */
    public final List $$recentLanguages;
    public final List $onNavigateToCrop;
    public final Function0 $onOpenCameraForMultipleImage;
    public final String $showHeader;
    public final boolean $showInputText;
    public final boolean $showKey;
    public final boolean $showOutputText;
    public final ChatViewModel $state;
    public final int $updateChangedFlags;
    public final TranslationHomeViewModel $viewModel;
    public final float $widthFraction;

    public LanguageListContent3(List list, List list2, String str, boolean z, boolean z2, boolean z3, float f, Function0 function0, TranslationHomeViewModel translationHomeViewModel, ChatViewModel chatViewModel, int i) {
        this.$$recentLanguages = list;
        this.$onNavigateToCrop = list2;
        this.$showHeader = str;
        this.$showKey = z;
        this.$showInputText = z2;
        this.$showOutputText = z3;
        this.$widthFraction = f;
        this.$onOpenCameraForMultipleImage = function0;
        this.$viewModel = translationHomeViewModel;
        this.$state = chatViewModel;
        this.$updateChangedFlags = i;
    }

    @Override // m9.e_2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing in 1 before conversion makes TranslateScreen treat this pass as forced. A
        // captured value of 0, for example, becomes 1 before updateChangedFlags.
        int $changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.$updateChangedFlags | 1);
        LanguageListComposables.TranslateScreen(this.$$recentLanguages, this.$onNavigateToCrop, this.$showHeader, this.$showKey, this.$showInputText, this.$showOutputText, this.$widthFraction, this.$onOpenCameraForMultipleImage, this.$viewModel, this.$state, composer, $changed$iv);
        return Unit.INSTANCE;
    }
}
