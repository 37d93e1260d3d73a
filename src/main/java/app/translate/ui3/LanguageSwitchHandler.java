package app.translate.ui3;

import android.content.Context;
import android.widget.Toast;

import com.zoho.translate.database.models.Language;

import app.translate.ui7.HomeScreenKt;
import app.translate.LanguageSide;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationViewModel;

/**
 * Callback taking a side flag and a language; it changes one side of the pair and then translates
 * again.
 */
public final class LanguageSwitchHandler implements m9.e_2 {
    public final Context context;
    public final TranslationHomeViewModel homeViewModel;
    public final m9.f_2 onLanguageSelected;
    public final x0.U_2 isListening;
    public final TranslationViewModel translationViewModel;
    public final P0.i focusManager;
    public final x0.U_2 translatedText;
    public final x0.U_2 textEdited;
    public final x0.U_2 detectedLanguage;
    public final x0.U_2 targetLanguage;
    public final x0.U_2 transliteration;
    public final x0.U_2 sourceLanguage;
    public final x9.y scope;
    public final P0.q_2 focusRequester;
    public final x0.U_2 resultExpanded;
    public final x0.U_2 inputActive;

    public LanguageSwitchHandler(P0.i focusManager, P0.q_2 focusRequester, Context context, m9.f_2 onLanguageSelected, TranslationHomeViewModel homeViewModel, TranslationViewModel translationViewModel, x0.U_2 isListening, x0.U_2 translatedText, x0.U_2 textEdited, x0.U_2 detectedLanguage, x0.U_2 targetLanguage, x0.U_2 transliteration, x0.U_2 sourceLanguage, x0.U_2 resultExpanded, x0.U_2 inputActive, x9.y scope) {
        this.context = context;
        this.homeViewModel = homeViewModel;
        this.onLanguageSelected = onLanguageSelected;
        this.isListening = isListening;
        this.translationViewModel = translationViewModel;
        this.focusManager = focusManager;
        this.translatedText = translatedText;
        this.textEdited = textEdited;
        this.detectedLanguage = detectedLanguage;
        this.targetLanguage = targetLanguage;
        this.transliteration = transliteration;
        this.sourceLanguage = sourceLanguage;
        this.scope = scope;
        this.focusRequester = focusRequester;
        this.resultExpanded = resultExpanded;
        this.inputActive = inputActive;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Language language = (Language) obj2;
        // Changing language is refused while speech input is listening, with a short toast and no
        // state change.
        if (((Boolean) this.isListening.getValue()).booleanValue()) {
            Toast.makeText(this.context, "Please stop listening before changing language", 0).show();
        } else {
            // The side is recorded on the view model before the selection callback runs, so code
            // reacting to the selection sees the matching side: true means source, false means
            // target.
            this.homeViewModel.sourceLanguageState = booleanValue ? LanguageSide.SOURCE : LanguageSide.TARGET;
            this.onLanguageSelected.e(Boolean.valueOf(booleanValue), language, Boolean.FALSE);
            // Retranslation runs after the new language is applied, so the request uses the
            // updated pair.
            HomeScreenKt.retranslate(this.translationViewModel, this.focusManager, this.homeViewModel, this.translatedText, this.textEdited, this.detectedLanguage, this.targetLanguage, this.transliteration, this.sourceLanguage, this.context, this.scope, this.focusRequester, this.resultExpanded, this.onLanguageSelected, this.inputActive, true, false, 65536);
        }
        return Z8.p_2.a;
    }
}
