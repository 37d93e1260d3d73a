package app.translate;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.coroutines.AppDispatchers;
import app.coroutines.CoroutineLauncher;
import app.translate.ui.AppServices;
import app.data.TranslationStore;
import app.repository.LanguageRepository;
import app.translation2.TranslateAndSave;
import app.repository.TranslationRepository;
import app.speech.TranslateCallbackSpeech;
import app.text.TranslationState;
import app.translation.FlowFactoryKt;
import app.translation.MutableValueFlow;
import com.zoho.translate.TranslateApplication;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the state flows for one conversation translation screen.
 */
public final class ConversationViewModel extends ViewModel {
    public final TranslationRepository repository;
    public final TranslationStore dataSource;
    public final MutableValueFlow favoriteState;
    public final MutableValueFlow sourceLanguageState;
    public final TranslateCallbackSpeech speechSynthesizer;
    public final MutableValueFlow timestampState;
    public final MutableValueFlow speechInterimState;
    public final MutableValueFlow detailsState;
    public final MutableValueFlow sourceTextState;
    public final MutableValueFlow resultState;

    public ConversationViewModel(TranslationRepository repository, LanguageRepository languageRepository, TranslationStore dataSource) {
        this.repository = repository;
        this.dataSource = dataSource;
        AppServices services = TranslateApplication.contextHolder;
        this.speechSynthesizer = AppServices.getRepository();
        this.sourceLanguageState = FlowFactoryKt.stateFlow(null);
        // -1 is the starting value before any timestamp is set.
        this.timestampState = FlowFactoryKt.stateFlow(-1L);
        this.sourceTextState = FlowFactoryKt.stateFlow("");
        this.speechInterimState = FlowFactoryKt.stateFlow("");
        // The details state starts with an empty interim text and 0.
        this.detailsState = FlowFactoryKt.stateFlow(new TranslationState(6, "", 0L));
        this.resultState = FlowFactoryKt.stateFlow(TranslationStatus.NONE);
        this.favoriteState = FlowFactoryKt.stateFlow(Boolean.FALSE);
    }

    public final void requestTranslation(long id) {
        TranslationCallback callback = new TranslationCallback(this, 2);
        TranslationRepository repository = this.repository;
        repository.getClass();
        // Runs on a fresh background scope rather than viewModelScope, so the save is not
        // cancelled when this view model is cleared.
        CoroutineLauncher.launch$default(CoroutineLauncher.createScope(AppDispatchers.background), null, 0, new TranslateAndSave(repository, id, callback, null), 3);
    }

    public final void updateTimestamp(long timestamp) {
        CoroutineScope scope;
        // The flow is updated right away so the UI sees the new timestamp before the background
        // persist job runs.
        Long boxedTimestamp = timestamp;
        MutableValueFlow timestampFlow = this.timestampState;
        timestampFlow.getClass();
        timestampFlow.updateState(null, boxedTimestamp);
        scope = ViewModelKt.getViewModelScope(this);
        CoroutineLauncher.launch$default(scope, AppDispatchers.background, 0, new UpdateTimestampJob(this, timestamp, null), 2);
    }

    public final void resetDetails() {
        MutableValueFlow stateFlow = this.detailsState;
        // Resets details but keeps the current speech interim text instead of clearing it.
        TranslationState state = new TranslationState(6, (String) speechInterimState.getValue(), 0L);
        stateFlow.getClass();
        stateFlow.updateState(null, state);
    }
}
