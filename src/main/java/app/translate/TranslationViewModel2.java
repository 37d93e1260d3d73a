package app.translate;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.remote.RemoteStore;
import app.session.SessionStore;
import app.translation2.LanguageRepository;
import app.translation2.TranslationRepository;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;
import com.zoho.translate.database.models.TranslationDetails;
import com.zoho.translate.networkhelpers.models.FeedbackData;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * State of the image translation screen that outlives one OCR run: the texts of the last result,
 * the loading and processing flags, the screenshot taken of the overlay, the feedback being sent
 * and the saving of a result to history.
 */
public final class TranslationViewModel2 extends ViewModel {
    public final TranslationRepository repository;
    public final LanguageRepository languageRepository;
    public final SessionStore sessionStore;
    public final RemoteStore remoteStore;

    /** True while the screen shows the source text, false while it shows the translation. */
    public final MutableStateFlow<Boolean> isTtsEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** True while the recognised-text overlay shows (the overlay toggle flips it): from the start, as Layer A's preview shows its overlays. */
    public final MutableStateFlow<Boolean> loadingState = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public final StateFlow<Boolean> loadingFlow = FlowKt.asStateFlow(this.loadingState);
    public final MutableStateFlow<Boolean> processingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StateFlow<Boolean> processingFlow = FlowKt.asStateFlow(this.processingState);
    public final MutableStateFlow<List<Object>> ocrResults = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    /** Where the recognition of the current image stands; the OCR job and its result listener move it on. */
    public final MutableStateFlow<DetectionState> uiState = StateFlowKt.MutableStateFlow(DetectionState.NONE);
    /** True while a recognition request runs, so that a second run does not start another. */
    public boolean isSpeaking;

    public String sourceText;
    public String targetText;
    /** Whether the preview's action bar (copy, share, favourite, feedback) is on: from the start, as Layer A's text options. */
    public boolean isLoading = true;
    public FeedbackData feedback;
    /** Set once the overlay has been captured for the current language; a new language clears it. */
    public boolean screenshotCaptured;
    public Bitmap screenshot;
    /** Root positions of the result layout, packed as Compose offsets. */
    public long lastRequestTime;
    public long lastUpdateTime;
    /**
     * The displayed image's size and its bounds in the root, with its path, as the OCR screen laid it out
     * (LayoutCallback); the capture of the image with its overlay is cropped to these bounds.
     */
    public ImageData translationResult;
    /** Set once the image with its overlay has been captured to a file, so that it is captured once. */
    public boolean isTranslating;
    /**
     * True while the OCR screen offers its text options (the overlay toggle); an OCR error turns them off for the
     * rest of the screen's life.
     */
    public boolean isFirstLaunch = true;

    public TranslationViewModel2(TranslationRepository repository, LanguageRepository languageRepository, SessionStore sessionStore, RemoteStore remoteStore) {
        this.repository = repository;
        this.languageRepository = languageRepository;
        this.sessionStore = sessionStore;
        this.remoteStore = remoteStore;
    }

    public final void setProcessing(boolean processing) {
        this.processingState.setValue(Boolean.valueOf(processing));
    }

    /** The path of the captured image with its overlay, which a tap on a text box opens zoomed while overlays show. */
    public final void setSourceText(String text) {
        this.sourceText = text;
    }

    /** The path of the original image, which a tap on a text box opens zoomed while overlays are hidden. */
    public final void setTargetText(String text) {
        this.targetText = text;
    }

    public final void setTranslating(boolean translating) {
        this.isTranslating = translating;
    }

    public final void setLoading(boolean loading) {
        this.isLoading = loading;
        this.loadingState.setValue(Boolean.valueOf(loading));
    }

    /** The OCR language with this code, or null when the table has none. */
    public final Object getOcrLanguage(String languageCode, Continuation<? super OcrLanguage> continuation) {
        return this.languageRepository.getOcrLanguageDao().getOcrLanguageByCode(languageCode, continuation);
    }

    /** The translation language with this code, or null when the table has none. */
    public final Object getLanguage(String languageCode, Continuation<? super Language> continuation) {
        return this.languageRepository.getLanguageDao().getLanguageByCode(languageCode, continuation);
    }

    /**
     * Saves the result to history on the IO dispatcher; onSaved gets the row id (a Long) once the
     * row is written.
     */
    public final void saveTranslation(TranslationDetails details, Function1 onSaved) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            Object id;
            try {
                id = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (inner, c) -> this.repository.insertTranslationDetails(details, c));
            } catch (Exception e) {
                throw new IllegalStateException("Saving the translation failed", e);
            }
            onSaved.invoke(id);
            return Unit.INSTANCE;
        });
    }

    /** The result screen's save action: the same history write as {@link #saveTranslation}. */
    public final void translate(TranslationDetails details, Function1 onSaved) {
        saveTranslation(details, onSaved);
    }
}
