/*
 * Turns the current source and target codes, held in two MutableState values, into a Language and
 * an OcrLanguage. When both resolve, it clears the translation state and starts applying the new
 * pair on the language view model's coroutine scope. The target code is resolved as the OCR
 * language and the source code as the translation Language. If either side cannot be resolved,
 * invoke changes nothing.
 */
package app.camera2;

import app.compose.bridge.CoroutineBridge;
import androidx.compose.runtime.MutableState;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import app.translate.ApplyLanguagePairTask;
import app.translate.FindOcrLanguageTask;
import app.translate.LanguageViewModel;
import app.translate.TranslationViewModel3;
import app.layout.measure.CameraTranslateScreenKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LanguageSelectionAction implements Function0 {
    public final LanguageViewModel languageViewModel;
    public final TranslationViewModel3 state;
    public final MutableState srcCode;
    public final MutableState tgtCode;
    public final TextTracker translator;
    public final MutableState onStart;
    public final MutableState onReady;
    public final MutableState onDone;
    public final MutableState onError;
    public final MutableState onCancel;
    public final MutableState onRetry;

    @Override
    public final Object invoke() {
        OcrLanguage ocrLang;
        String nextSrc = (String) srcCode.getValue();
        String nextTgt = (String) tgtCode.getValue();
        String langCode = nextTgt;
        LanguageViewModel languageViewModelValue = languageViewModel;
        // The target lookup falls back in three steps: a direct OCR match, then an OCR search by
        // the name of the matching Language, then an OcrLanguage built from that Language's name
        // and code.
        OcrLanguage originalOcrLang = languageViewModelValue.findOcrLanguage(langCode);
        if (originalOcrLang == null) {
            Language lang = languageViewModelValue.findLanguage(langCode);
            String name = lang != null ? lang.getLanguageName() : null;
            if (name == null || StringsKt.isBlank(name)) {
                ocrLang = null;
            } else {
                // The lookup's result is returned straight to this line, so invoke waits for it. A
                // missing or blank language name skips the search entirely.
                ocrLang = CoroutineBridge.runBlocking(EmptyCoroutineContext.INSTANCE, new FindOcrLanguageTask(languageViewModelValue, name, null));
            }
            originalOcrLang = ocrLang != null ? ocrLang : (lang != null) ? new OcrLanguage(lang.getLanguageName(), lang.getLanguageCode(), false, false, 57) : null;
        }
        String source = nextSrc;
        // The source lookup mirrors the target one with the types swapped: a Language match first,
        // otherwise one built from a matching OcrLanguage. There is no search by name on this
        // side.
        Language language = languageViewModelValue.findLanguage(source);
        if (language == null) {
            OcrLanguage lang2 = languageViewModelValue.findOcrLanguage(source);
            language = lang2 != null ? new Language(lang2.getLanguageName(), lang2.getLanguageCode(), false, false, false, false, 249) : null;
        }
        if (originalOcrLang != null && language != null) {
            // The view model and the tracked translation states are reset before the launch. The
            // launch returns its job at once, so the pair is applied asynchronously after invoke
            // returns Unit.
            state.reset();
            CameraTranslateScreenKt.resetTranslationState(translator, state, onStart, onReady, onDone, onError, onCancel, onRetry);
            BuildersKt.launch(ViewModelKt.getViewModelScope(languageViewModelValue), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyLanguagePairTask(languageViewModelValue, originalOcrLang, language, null));
        }
        return Unit.INSTANCE;
    }

    public LanguageSelectionAction(LanguageViewModel languageViewModelValue, TranslationViewModel3 state, MutableState srcCode, MutableState tgtCode, TextTracker translator, MutableState onStart, MutableState onReady, MutableState onDone, MutableState onError, MutableState onCancel, MutableState onRetry) {
        this.languageViewModel = languageViewModelValue;
        this.state = state;
        this.srcCode = srcCode;
        this.tgtCode = tgtCode;
        this.translator = translator;
        this.onStart = onStart;
        this.onReady = onReady;
        this.onDone = onDone;
        this.onError = onError;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
    }
}
