/*
 * Opens the language picker as a Kotlin three-argument callback. It takes a Boolean source/target
 * flag, the currently selected Language (which may be null) and a Boolean chat-view flag, clears
 * the view model's full-screen flag, then navigates to a LanguageSelection route that carries
 * those values as text.
 */
package app.camera3;

import com.zoho.translate.database.models.Language;

import app.translate.TranslateScreenViewModel;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;



public final class LanguageSelectionCallback implements Function3 {
    public final TranslateScreenViewModel viewModel;
    public final NavHostController navigator;

    public LanguageSelectionCallback(NavHostController navigator, TranslateScreenViewModel viewModel) {
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        boolean isSourceLanguage = (Boolean) p1;
        Language language = (Language) p2;
        boolean isFromChatView = (Boolean) p3;
        this.viewModel.isFullScreenFlag = false;
        // isFromLiveTranslate is always false here, and a null language turns into the text
        // selectedLanguageCode=null through string concatenation.
        String route = "LanguageSelection?isSourceLanguage=" + isSourceLanguage + ",isFromChatView=" + isFromChatView +
                ",isFromLiveTranslate=false,selectedLanguageCode=" + (language != null ? language.getLanguageCode() : null);
        this.navigator.navigate(route);
        return Unit.INSTANCE;
    }
}
