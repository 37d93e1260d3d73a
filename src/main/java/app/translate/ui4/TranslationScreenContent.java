/*
 * Captures every argument of ConversationComposables.ConversationPanel, including its two
 * changed-flag words, so the panel can be composed again from a Composer alone. invoke ignores its
 * integer argument, adjusts the stored flags and calls ConversationPanel with the saved view
 * models, languages, toggles and actions.
 */
package app.translate.ui4;

import com.zoho.translate.database.models.Language;

import app.translate.ChatViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.ui7.ConversationComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TranslationScreenContent implements Function2 {
    public final TranslateScreenViewModel screenViewModel;
    public final TranslationHomeViewModel homeViewModel;
    public final ChatViewModel chatViewModel;
    public final Language sourceLanguage;
    public final Language targetLanguage;
    public final boolean firstToggle;
    public final boolean secondToggle;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function2 languageAction;
    public final Function0 thirdAction;
    public final boolean thirdToggle;
    public final Function0 fourthAction;
    /**
     * The two flag words are stored once and never changed, so each invoke starts from the same
     * values.
     */
    public final int $changed;
    public final int $changed1;

    public TranslationScreenContent(TranslateScreenViewModel translateScreenViewModel, TranslationHomeViewModel translationHomeViewModel, ChatViewModel chatViewModel, Language language, Language language2, boolean z10, boolean z11, Function0 function0, Function0 function02, Function2 function2, Function0 function03, boolean z12, Function0 function04, int i, int i2) {
        this.screenViewModel = translateScreenViewModel;
        this.homeViewModel = translationHomeViewModel;
        this.chatViewModel = chatViewModel;
        this.sourceLanguage = language;
        this.targetLanguage = language2;
        this.firstToggle = z10;
        this.secondToggle = z11;
        this.firstAction = function0;
        this.secondAction = function02;
        this.languageAction = function2;
        this.thirdAction = function03;
        this.thirdToggle = z12;
        this.fourthAction = function04;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The first word gets its lowest bit set before updateChangedFlags adjusts it, so a stored
        // 6 becomes 7. The second word is adjusted without that bit.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        // The composer passed in goes straight through, so the panel is recorded into whichever
        // composition called this function.
        ConversationComposables.ConversationPanel(this.screenViewModel, this.homeViewModel, this.chatViewModel, this.sourceLanguage, this.targetLanguage, this.firstToggle, this.secondToggle, this.firstAction, this.secondAction, this.languageAction, this.thirdAction, this.thirdToggle, this.fourthAction, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
