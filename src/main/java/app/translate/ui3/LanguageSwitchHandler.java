/*
 * Handles a language pick from either the source side or the target side. It receives a Boolean
 * that is true for the source side, plus the chosen Language. If speech input is running, it shows
 * a toast and changes nothing. Otherwise it records the side on the home view model, reports the
 * pick through onLanguageSelected, and calls HomeScreenKt.resetAndTranslate with every shared
 * state and focus object it holds.
 */
package app.translate.ui3;

import android.content.Context;
import android.widget.Toast;

import com.zoho.translate.database.models.Language;

import app.translate.ui7.HomeScreenKt;
import app.translate.LanguageSide;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationViewModel;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class LanguageSwitchHandler implements Function2 {
    public final Context context;
    public final TranslationHomeViewModel homeViewModel;
    /**
     * Called with the side flag, the language and Boolean.FALSE as the third argument. It is also
     * passed into resetAndTranslate.
     */
    public final Function3 onLanguageSelected;
    /**
     * Holds a Boolean, and while it is true every pick is refused.
     */
    public final MutableState isListening;
    public final TranslationViewModel translationViewModel;
    public final FocusManager focusManager;
    public final MutableState translatedText;
    public final MutableState textEdited;
    public final MutableState detectedLanguage;
    public final MutableState targetLanguage;
    public final MutableState transliteration;
    public final MutableState sourceLanguage;
    public final CoroutineScope scope;
    public final FocusRequester focusRequester;
    public final MutableState resultExpanded;
    public final MutableState inputActive;

    public LanguageSwitchHandler(FocusManager focusManager, FocusRequester focusRequester, Context context, Function3 onLanguageSelected, TranslationHomeViewModel homeViewModel, TranslationViewModel translationViewModel, MutableState isListening, MutableState translatedText, MutableState textEdited, MutableState detectedLanguage, MutableState targetLanguage, MutableState transliteration, MutableState sourceLanguage, MutableState resultExpanded, MutableState inputActive, CoroutineScope scope) {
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
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Language language = (Language) obj2;
        // The listening check comes first, so no state, view model field or callback is touched
        // while isListening is true. The user only sees the short toast.
        if (((Boolean) this.isListening.getValue()).booleanValue()) {
            Toast.makeText(this.context, "Please stop listening before changing language", Toast.LENGTH_SHORT).show();
        } else {
            // The side is written to the view model before the callback and the reset run, so any
            // code that reads languageSide after this line sees the new side. For example, true
            // gives SOURCE and false gives TARGET.
            this.homeViewModel.languageSide = booleanValue ? LanguageSide.SOURCE : LanguageSide.TARGET;
            this.onLanguageSelected.invoke(Boolean.valueOf(booleanValue), language, Boolean.FALSE);
            // resetAndTranslate receives the translation and home view models, the focus objects,
            // all the shared text and language states, the context and the scope, along with the
            // flags true and false and the mask 65536.
            HomeScreenKt.resetAndTranslate(this.translationViewModel, this.focusManager, this.homeViewModel, this.translatedText, this.textEdited, this.detectedLanguage, this.targetLanguage, this.transliteration, this.sourceLanguage, this.context, this.scope, this.focusRequester, this.resultExpanded, this.onLanguageSelected, this.inputActive, true, false, 65536);
        }
        return Unit.INSTANCE;
    }
}
