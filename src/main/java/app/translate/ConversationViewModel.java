/*
 * Holds the conversation screen's state in MutableStateFlows, starting from empty text, a
 * timestamp of -1, no source language, status NONE and not favourite. requestTranslation hands an
 * id to translateAndSave on a fresh IO scope. updateTimestamp publishes a timestamp at once and
 * then persists it through UpdateTimestampJob. resetDetails copies the current interim speech text
 * into the editable details field.
 */
package app.translate;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlowKt;
import app.translate.ui.AppServices;
import app.remote.RemoteStore;
import app.translation2.LanguageRepository;
import app.translation2.TranslationRepository;
import app.tts.TtsManager;
import app.translation2.TranslateAndSaveKt;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.zoho.translate.TranslateApplication;
import kotlinx.coroutines.CoroutineScope;

public final class ConversationViewModel extends ViewModel {
    public final TranslationRepository repository;
    public final RemoteStore dataSource;
    public final MutableStateFlow favoriteState;
    public final MutableStateFlow sourceLanguageState;
    public final TtsManager speechSynthesizer;
    public final MutableStateFlow timestampState;
    public final MutableStateFlow speechInterimState;
    public final MutableStateFlow detailsState;
    public final MutableStateFlow sourceTextState;
    public final MutableStateFlow resultState;

    public ConversationViewModel(TranslationRepository repository, LanguageRepository languageRepository, RemoteStore dataSource) {
        this.repository = repository;
        this.dataSource = dataSource;
        AppServices services = TranslateApplication.contextHolder;
        this.speechSynthesizer = AppServices.getRepository();
        this.sourceLanguageState = StateFlowKt.MutableStateFlow(null);
        this.timestampState = StateFlowKt.MutableStateFlow(-1L);
        this.sourceTextState = StateFlowKt.MutableStateFlow("");
        this.speechInterimState = StateFlowKt.MutableStateFlow("");
        this.detailsState = StateFlowKt.MutableStateFlow(app.compose.bridge.TransitionBridge.textFieldValue(""));
        this.resultState = StateFlowKt.MutableStateFlow(TranslationStatus.NONE);
        this.favoriteState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    public final void requestTranslation(long id) {
        TranslationCallback callback = new TranslationCallback(this, 2);
        TranslationRepository repository = this.repository;
        repository.getClass();
        // The fresh CoroutineScope is not tied to the view model, so the translation keeps running
        // after the view model is cleared. The id reaches translateAndSave unchanged.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> TranslateAndSaveKt.translateAndSave(scope, repository, id, callback, c));
    }

    public final void updateTimestamp(long timestamp) {
        CoroutineScope scope;
        Long boxedTimestamp = timestamp;
        MutableStateFlow timestampFlow = this.timestampState;
        timestampFlow.getClass();
        // The flow is written synchronously on the caller's thread before the IO job starts, so
        // observers see the new timestamp even while the job is still pending.
        timestampFlow.setValue(boxedTimestamp);
        scope = ViewModelKt.getViewModelScope(this);
        // This job runs in viewModelScope on IO. Unlike requestTranslation, it is cancelled when
        // the view model is cleared.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateTimestampJob(this, timestamp, null));
    }

    public final void resetDetails() {
        MutableStateFlow stateFlow = this.detailsState;
        // A new TextFieldValue is built from whatever interim text is current. While no speech has
        // arrived that is the initial empty string, so the details field becomes empty.
        TextFieldValue state = app.compose.bridge.TransitionBridge.textFieldValue((String) speechInterimState.getValue());
        stateFlow.getClass();
        stateFlow.setValue(state);
    }
}
