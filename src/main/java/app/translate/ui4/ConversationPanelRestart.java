package app.translate.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.translate.ChatViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.ui7.ConversationScreens;
import com.zoho.translate.database.models.Language;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose block of ConversationScreens.ConversationPanel: calls the panel again with the arguments of the
 * composition it restarts, the first changed word forced (bit 0) and the others carried over.
 */
public final class ConversationPanelRestart implements Function2 {
    public final TranslateScreenViewModel viewModel;
    public final TranslationHomeViewModel homeViewModel;
    public final ChatViewModel chatViewModel;
    public final long labelColor;
    public final long iconColor;
    public final boolean outputText;
    public final boolean liveText;
    public final boolean isFooter;
    public final Language sourceLanguage;
    public final Language targetLanguage;
    public final Language fallbackLanguage;
    public final Function2 selectLanguage;
    public final Function0 onDone;
    public final Function0 toggleListening;
    public final boolean isAutoPlay;
    public final Function0 onNewFavouriteClicked;
    public final boolean isFaceToFace;
    public final boolean isTiltToSpeak;
    public final String currentInput;
    public final Function1 onItemClick;
    public final Function0 onAction;
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final int defaults;

    public ConversationPanelRestart(TranslateScreenViewModel viewModel, TranslationHomeViewModel homeViewModel,
            ChatViewModel chatViewModel, long labelColor, long iconColor, boolean outputText, boolean liveText,
            boolean isFooter, Language sourceLanguage, Language targetLanguage, Language fallbackLanguage,
            Function2 selectLanguage, Function0 onDone, Function0 toggleListening, boolean isAutoPlay,
            Function0 onNewFavouriteClicked, boolean isFaceToFace, boolean isTiltToSpeak, String currentInput,
            Function1 onItemClick, Function0 onAction, int changed1, int changed2, int changed3, int defaults) {
        this.viewModel = viewModel;
        this.homeViewModel = homeViewModel;
        this.chatViewModel = chatViewModel;
        this.labelColor = labelColor;
        this.iconColor = iconColor;
        this.outputText = outputText;
        this.liveText = liveText;
        this.isFooter = isFooter;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.fallbackLanguage = fallbackLanguage;
        this.selectLanguage = selectLanguage;
        this.onDone = onDone;
        this.toggleListening = toggleListening;
        this.isAutoPlay = isAutoPlay;
        this.onNewFavouriteClicked = onNewFavouriteClicked;
        this.isFaceToFace = isFaceToFace;
        this.isTiltToSpeak = isTiltToSpeak;
        this.currentInput = currentInput;
        this.onItemClick = onItemClick;
        this.onAction = onAction;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ConversationScreens.ConversationPanel(this.viewModel, this.homeViewModel, this.chatViewModel, this.labelColor,
                this.iconColor, this.outputText, this.liveText, this.isFooter, this.sourceLanguage, this.targetLanguage,
                this.fallbackLanguage, this.selectLanguage, this.onDone, this.toggleListening, this.isAutoPlay,
                this.onNewFavouriteClicked, this.isFaceToFace, this.isTiltToSpeak, this.currentInput, this.onItemClick,
                this.onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed1 | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.changed2), RecomposeScopeImplKt.updateChangedFlags(this.changed3),
                this.defaults);
        return Unit.INSTANCE;
    }
}
