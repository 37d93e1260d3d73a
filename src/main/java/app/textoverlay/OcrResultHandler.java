package app.textoverlay;

import app.compose.bridge.CoroutineBridge;
import app.translate.ui.ImageOverlayView;

import com.google.mlkit.vision.text.Text;
import com.zoho.translate.database.dao.LanguageDao;
import com.zoho.translate.database.dao.OcrLanguageDao;
import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Second half of an on-device recognition result, run off the main thread: matches the language
 * the recogniser reports for the first block against the stored languages, publishes a match as
 * the screen's detected language, and then hands the text on to OcrTranslateJob, which translates
 * it and has the overlay draw the translation.
 */
public final class OcrResultHandler implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final OcrLanguageDao ocrLanguageDao;
    public final LanguageDao languageDao;
    public final Text text;
    public final ImageOverlayView overlay;
    public final OcrTextDetector detector;

    public OcrResultHandler(OcrLanguageDao ocrLanguageDao, LanguageDao languageDao, Text text, ImageOverlayView overlay, OcrTextDetector detector, Continuation continuation) {
        this.ocrLanguageDao = ocrLanguageDao;
        this.languageDao = languageDao;
        this.text = text;
        this.overlay = overlay;
        this.detector = detector;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        List<Text.TextBlock> blocks = this.text.getTextBlocks();
        String code = blocks.isEmpty() ? null : blocks.get(0).getRecognizedLanguage();
        // "und" is the recogniser's answer when it cannot tell the language.
        if (code != null && !code.isEmpty() && !"und".equals(code)) {
            OcrLanguage ocrLanguage = (OcrLanguage) CoroutineBridge.runBlocking(EmptyCoroutineContext.INSTANCE, (inner, c) -> this.ocrLanguageDao.getOcrLanguageByCode(code, c));
            Language language = (Language) CoroutineBridge.runBlocking(EmptyCoroutineContext.INSTANCE, (inner, c) -> this.languageDao.getLanguageByCode(code, c));
            // Only a language that can be both read and translated is taken as detected.
            if (ocrLanguage != null && language != null) {
                this.overlay.getTranslatorHomeViewModel().detectedLanguage.setValue(language);
            }
        }
        return new OcrTranslateJob(this.ocrLanguageDao, this.languageDao, this.text, this.overlay, this.detector).invokeSuspend(continuation);
    }
}
