package app.translate;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.translation2.LanguageRepository;
import app.translation2.TranslationRepository;
import app.tts.TtsManager;
import app.util.Logger2;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.zoho.translate.TranslateApplication;
import com.zoho.translate.database.models.Language;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import tts.TtsListener;

/**
 * State of the shared-image screen: the text read from the image by on-device OCR, the chosen
 * language pair and the translation. Results come back through {@link TranslationCallback}
 * (class id 0), which writes them into {@link #uiState} from the view model scope.
 */
public final class ImageTranslateViewModel extends ViewModel {
    public final LanguageRepository languageRepository;
    public final TranslationRepository repository;
    public final TtsManager engine;
    public final MutableStateFlow<ImageShareState> uiState;
    public final StateFlow<ImageShareState> state;
    public final Flow<List<Language>> sourceLanguages;
    public final Flow<List<Language>> targetLanguages;

    public ImageTranslateViewModel(LanguageRepository languageRepository, TranslationRepository repository) {
        this.languageRepository = languageRepository;
        this.repository = repository;
        this.engine = TranslateApplication.Companion.getTtsManager();
        this.uiState = StateFlowKt.MutableStateFlow(new ImageShareState(languageRepository.getDefaultLanguage(), null, "", "", false, false, false, false, null, false, "", false));
        this.state = FlowKt.asStateFlow(this.uiState);
        this.sourceLanguages = (Flow) FlowKt.filterNotNull(languageRepository.observeLanguages(true));
        this.targetLanguages = (Flow) FlowKt.filterNotNull(languageRepository.observeLanguages(true));
        // The pair last chosen in the app is the starting pair of the share screen.
        launch((scope, continuation) -> languageRepository.getSelectedSourceLanguages().collect((FlowCollector<Object>) (value, c) -> {
            if (value != null) {
                update(current -> ImageShareState.copy(current, (Language) value, null, null, null, false, false, false, false, null, false, null, false, 4094));
            }
            return Unit.INSTANCE;
        }, continuation));
        launch((scope, continuation) -> languageRepository.getSelectedTargetLanguages().collect((FlowCollector<Object>) (value, c) -> {
            if (value != null) {
                update(current -> ImageShareState.copy(current, null, (Language) value, null, null, false, false, false, false, null, false, null, false, 4093));
            }
            return Unit.INSTANCE;
        }, continuation));
    }

    private interface Change {
        ImageShareState apply(ImageShareState current);
    }

    /** Compare-and-set retry, so concurrent writers never lose each other's changes. */
    private void update(Change change) {
        while (true) {
            ImageShareState current = this.uiState.getValue();
            if (this.uiState.compareAndSet(current, change.apply(current))) {
                return;
            }
        }
    }

    private void launch(Function2<CoroutineScope, Continuation<? super Unit>, Object> block) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /**
     * Reads the text of the shared image with the server's OCR (on-device OCR when that fails) and translates it. Blank OCR output
     * ends in the "No text found in image" error instead of a translation.
     */
    public final void onImageSelected(Uri uri) {
        // Mask 227 starts extraction and clears the text, translation, detection and error of the
        // last image.
        update(current -> ImageShareState.copy(current, null, null, "", "", true, false, false, false, null, false, "", false, 227));
        // As the app's RecognizeUriJob: the server's OCR first, on-device OCR only when that read fails.
        launch((scope, continuation) -> ShareImageServerOcrKt.readWithServerOcr(this, uri, text -> {
            if (text != null) {
                onTextRecognized(text);
            } else {
                recognizeOnDevice(uri);
            }
            return Unit.INSTANCE;
        }, continuation));
    }

    private void recognizeOnDevice(Uri uri) {
        Context context = TranslateApplication.getContext();
        InputImage image;
        try {
            image = InputImage.fromFilePath(context, uri);
        } catch (Exception e) {
            Logger2.error("GOcrDetector", "Failed to create InputImage from URI: " + e.getMessage(), null);
            onTextRecognized("");
            return;
        }
        TextRecognizer recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
        recognizer.process(image)
                .addOnSuccessListener(text -> onTextRecognized(joinBlocks(text)))
                .addOnFailureListener(e -> {
                    Logger2.error("GOcrDetector", "Error in recognizeOcrUsingMlKit: " + e.getMessage(), null);
                    onTextRecognized("");
                })
                .addOnCompleteListener(task -> recognizer.close());
    }

    private static String joinBlocks(Text text) {
        StringBuilder joined = new StringBuilder();
        for (Text.TextBlock block : text.getTextBlocks()) {
            if (joined.length() > 0) {
                joined.append('\n');
            }
            joined.append(block.getText());
        }
        return joined.toString().trim();
    }

    private void onTextRecognized(String text) {
        if (StringsKt.isBlank(text)) {
            update(current -> ImageShareState.copy(current, null, null, null, null, false, false, false, false, null, true, "No text found in image", true, 495));
            return;
        }
        update(current -> ImageShareState.copy(current, null, null, text, null, false, false, false, false, null, false, null, true, 1515));
        translate();
    }

    public final void setSourceLanguage(Language language) {
        // The old output and detected language no longer fit the new source.
        update(current -> ImageShareState.copy(current, language, null, null, "", false, false, false, false, null, false, null, false, 3830));
        launch((scope, continuation) -> languageRepository.changeSelectedLanguage(language, true, continuation));
        translate();
    }

    public final void setTargetLanguage(Language language) {
        update(current -> ImageShareState.copy(current, null, language, null, "", false, false, false, false, null, false, null, false, 4085));
        launch((scope, continuation) -> languageRepository.changeSelectedLanguage(language, false, continuation));
        translate();
    }

    /** Translates the extracted text into the target language; nothing happens without both. */
    public final void translate() {
        ImageShareState current = this.uiState.getValue();
        Language target = current.targetLanguage;
        if (StringsKt.isBlank(current.extractedText) || target == null) {
            return;
        }
        Language source = current.detectedLanguage != null ? current.detectedLanguage : current.sourceLanguage;
        // Mask 3551 sets isTranslating and clears the error flag of the last attempt.
        update(state -> ImageShareState.copy(state, null, null, null, null, false, true, false, false, null, false, null, false, 3551));
        this.repository.enqueueTranslation(current.extractedText, source, target, new TranslationCallback(this, 0), false);
    }

    /** Translates the given text from source into target: the explicit pair of LanguageChangeHandler2. */
    public static void translateText(ImageTranslateViewModel viewModel, Language source, Language target, String text) {
        // Mask 3551 sets isTranslating and clears the error flag of the last attempt.
        viewModel.update(state -> ImageShareState.copy(state, null, null, null, null, false, true, false, false, null, false, null, false, 3551));
        viewModel.repository.enqueueTranslation(text, source, target, new TranslationCallback(viewModel, 0), false);
    }

    public final void speakSourceText() {
        ImageShareState current = this.uiState.getValue();
        Language language = current.detectedLanguage != null ? current.detectedLanguage : current.sourceLanguage;
        speak(current.extractedText, language, current.isSourceReading, true);
    }

    public final void speakTranslatedText() {
        ImageShareState current = this.uiState.getValue();
        speak(current.translatedText, current.targetLanguage, current.isTargetReading, false);
    }

    private void speak(String text, Language language, boolean reading, boolean source) {
        ReadAloudToggle.toggle(this.engine, text, language, reading, new TtsListener() {
            @Override
            public void onSpeakingChanged(boolean speaking) {
                setReading(source, speaking);
            }

            @Override
            public void onUnsupported() {
                update(current -> ImageShareState.copy(current, null, null, null, null, false, false, false, false, null, true, "Speech is not supported for this language", false, 2559));
            }
        });
    }

    private void setReading(boolean source, boolean reading) {
        if (source) {
            update(current -> ImageShareState.copy(current, null, null, null, null, false, false, reading, false, null, false, null, false, 4031));
        } else {
            update(current -> ImageShareState.copy(current, null, null, null, null, false, false, false, reading, null, false, null, false, 3967));
        }
    }

    /** Drops the image's text and translation and stops any reading, keeping the language pair. */
    public final void clear() {
        this.engine.stopSpeaking();
        update(current -> ImageShareState.copy(current, null, null, "", "", false, false, false, false, null, false, "", false, 3));
    }

    @Override
    protected void onCleared() {
        this.engine.stopSpeaking();
    }
}
