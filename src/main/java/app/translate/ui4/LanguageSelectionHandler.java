/*
 * Adapts a two-argument language callback: when invoked with a Boolean and a Language, it forwards
 * the Boolean, together with the captured view model, handler and two mutable states, to
 * PrimaryScreenStateImpl.selectLanguageSide and returns Unit.
 */
package app.translate.ui4;

import com.zoho.translate.database.models.Language;

import app.translate.TranslationHomeViewModel;
import app.translate.ui7.PrimaryScreenStateImpl;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LanguageSelectionHandler implements Function2 {
    public final TranslationHomeViewModel selectedLanguage;
    public final Function2 conversationState;
    public final MutableState languageState;
    public final MutableState callback;

    public LanguageSelectionHandler(Function2 handler, TranslationHomeViewModel viewModel, MutableState languageState, MutableState callback) {
        this.selectedLanguage = viewModel;
        this.conversationState = handler;
        this.languageState = languageState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // obj1 must be a non-null Boolean; a null value or a different type throws here.
        boolean newLanguage = (Boolean) obj1;
        Language language = (Language) obj2;
        PrimaryScreenStateImpl.selectLanguageSide(selectedLanguage, conversationState, languageState, callback, newLanguage);
        return Unit.INSTANCE;
    }
}
