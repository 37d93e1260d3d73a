package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.prefs.SettingsRepository;
import app.translate.ChatViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.ui7.ConversationScreens;
import com.zoho.translate.database.models.Language;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose block of ConversationScreens.FaceToFaceScreen: calls the screen again with the arguments of the
 * composition it restarts, the first changed word forced (bit 0) and the second carried over.
 */
public final class FaceToFaceScreenRestart implements Function2 {
    public final TranslateScreenViewModel viewModel;
    public final TranslationHomeViewModel homeViewModel;
    public final ChatViewModel chatViewModel;
    public final boolean sourceMicOpen;
    public final boolean targetMicOpen;
    public final Language sourceLanguage;
    public final Language targetLanguage;
    public final Function0 startListeningFromMic1;
    public final Function0 startListeningFromMic2;
    public final Function2 selectLanguage;
    public final Function0 isNetworkConnectionLost;
    public final boolean pointOccupied;
    public final Function0 onNewFavouriteClicked;
    public final SettingsRepository appPreferences;
    public final int changed;
    public final int changed1;

    public FaceToFaceScreenRestart(TranslateScreenViewModel viewModel, TranslationHomeViewModel homeViewModel,
            ChatViewModel chatViewModel, boolean sourceMicOpen, boolean targetMicOpen, Language sourceLanguage,
            Language targetLanguage, Function0 startListeningFromMic1, Function0 startListeningFromMic2,
            Function2 selectLanguage, Function0 isNetworkConnectionLost, boolean pointOccupied,
            Function0 onNewFavouriteClicked, SettingsRepository appPreferences, int changed, int changed1) {
        this.viewModel = viewModel;
        this.homeViewModel = homeViewModel;
        this.chatViewModel = chatViewModel;
        this.sourceMicOpen = sourceMicOpen;
        this.targetMicOpen = targetMicOpen;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.startListeningFromMic1 = startListeningFromMic1;
        this.startListeningFromMic2 = startListeningFromMic2;
        this.selectLanguage = selectLanguage;
        this.isNetworkConnectionLost = isNetworkConnectionLost;
        this.pointOccupied = pointOccupied;
        this.onNewFavouriteClicked = onNewFavouriteClicked;
        this.appPreferences = appPreferences;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ConversationScreens.FaceToFaceScreen(this.viewModel, this.homeViewModel, this.chatViewModel, this.sourceMicOpen,
                this.targetMicOpen, this.sourceLanguage, this.targetLanguage, this.startListeningFromMic1,
                this.startListeningFromMic2, this.selectLanguage, this.isNetworkConnectionLost, this.pointOccupied,
                this.onNewFavouriteClicked, this.appPreferences, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
