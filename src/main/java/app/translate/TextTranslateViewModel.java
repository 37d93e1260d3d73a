/*
 * Starts with the default language as source and no target. Two collectors in the view model scope
 * then copy the stored source and target selections into the state. Every change goes through
 * update's compare-and-set loop with a masked copy, where a set mask bit keeps the current field.
 * The setters write the state, launch the repository write of the selection and call translate,
 * which marks the state as translating and queues the request. Speech goes through
 * ReadAloudToggle, whose listener writes the reading flags back.
 */
package app.translate;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.translation2.LanguageRepository;
import app.translation2.TranslationRepository;
import app.tts.TtsManager;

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
 * State of the shared-text screen: the text handed in by another app, the chosen language pair
 * and the translation. Results come back through {@link TranslationCallback} (class id 1), which
 * writes them into {@link #uiState} from the view model scope.
 */
public final class TextTranslateViewModel extends ViewModel {
    public final LanguageRepository repository;
    public final TranslationRepository translationRepository;
    public final TtsManager engine;
    public final MutableStateFlow<ShareTranslationState> uiState;
    public final StateFlow<ShareTranslationState> state;
    public final Flow<List<Language>> sourceLanguages;
    public final Flow<List<Language>> targetLanguages;

    public TextTranslateViewModel(LanguageRepository repository, TranslationRepository translationRepository) {
        this.repository = repository;
        this.translationRepository = translationRepository;
        this.engine = TranslateApplication.Companion.getTtsManager();
        // There is no target yet, so translate returns early until the target collector or
        // setTargetLanguage supplies one.
        this.uiState = StateFlowKt.MutableStateFlow(new ShareTranslationState(repository.getDefaultLanguage(), null, "", "", false, false, false, null, false, ""));
        this.state = FlowKt.asStateFlow(this.uiState);
        this.sourceLanguages = (Flow) FlowKt.filterNotNull(repository.observeLanguages(true));
        this.targetLanguages = (Flow) FlowKt.filterNotNull(repository.observeLanguages(true));
        // The pair last chosen in the app is the starting pair of the share screen.
        launch((scope, continuation) -> repository.getSelectedSourceLanguages().collect((FlowCollector<Object>) (value, c) -> {
            // Null selections are skipped, so the source already in the state is kept.
            if (value != null) {
                // Mask 1022 clears only bit 0, so the stored source replaces the source language
                // and everything else stays.
                update(current -> ShareTranslationState.copy(current, (Language) value, null, null, null, false, false, false, null, false, null, 1022));
            }
            return Unit.INSTANCE;
        }, continuation));
        launch((scope, continuation) -> repository.getSelectedTargetLanguages().collect((FlowCollector<Object>) (value, c) -> {
            if (value != null) {
                // Mask 1021 clears only bit 1, replacing just the target language.
                update(current -> ShareTranslationState.copy(current, null, (Language) value, null, null, false, false, false, null, false, null, 1021));
                // Shared text that came before the pair is translated once the target is known.
                if (this.uiState.getValue().translatedText.isEmpty() && !this.uiState.getValue().isTranslating) {
                    // Without this call, text that came through setSourceText before any target
                    // existed would stay untranslated, since translate returned early at that
                    // point.
                    translate();
                }
            }
            return Unit.INSTANCE;
        }, continuation));
    }

    private interface Change {
        ShareTranslationState apply(ShareTranslationState current);
    }

    /** Compare-and-set retry, so concurrent writers never lose each other's changes. */
    private void update(Change change) {
        // Under contention the change function can run several times, so it must only compute a
        // new state from current; the loop ends once no other writer got in between the read and
        // the set.
        while (true) {
            ShareTranslationState current = this.uiState.getValue();
            if (this.uiState.compareAndSet(current, change.apply(current))) {
                return;
            }
        }
    }

    private void launch(Function2<CoroutineScope, Continuation<? super Unit>, Object> block) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** Takes the shared text and translates it; blank text is ignored. */
    public final void setSourceText(String text) {
        if (text == null || StringsKt.isBlank(text)) {
            return;
        }
        // Mask 1019 replaces only the source text; the previous translated text is not cleared
        // here.
        update(current -> ShareTranslationState.copy(current, null, null, text, null, false, false, false, null, false, null, 1019));
        translate();
    }

    public final void setSourceLanguage(Language language) {
        // The old output and detected language no longer fit the new source.
        update(current -> ShareTranslationState.copy(current, language, null, null, "", false, false, false, null, false, null, 886));
        // The stored selection is written in its own coroutine, and translate below runs at once
        // on the state just set, without waiting for that write.
        launch((scope, continuation) -> repository.changeSelectedLanguage(language, true, continuation));
        translate();
    }

    public final void setTargetLanguage(Language language) {
        // Mask 1013 replaces the target and empties the translated text, but unlike the source
        // setter it keeps the detected language.
        update(current -> ShareTranslationState.copy(current, null, language, null, "", false, false, false, null, false, null, 1013));
        launch((scope, continuation) -> repository.changeSelectedLanguage(language, false, continuation));
        translate();
    }

    /** Translates the current source text into the target language; nothing happens without both. */
    public final void translate() {
        // The request is built from this snapshot; the isTranslating update below changes neither
        // the text nor the languages.
        ShareTranslationState current = this.uiState.getValue();
        Language target = current.targetLanguage;
        if (StringsKt.isBlank(current.sourceText) || target == null) {
            return;
        }
        // A detected language wins over the chosen source: with English chosen and French
        // detected, the request goes out as French.
        Language source = current.detectedLanguage != null ? current.detectedLanguage : current.sourceLanguage;
        // Mask 239 sets isTranslating and clears the error of the last attempt.
        update(state -> ShareTranslationState.copy(state, null, null, null, null, true, false, false, null, false, "", 239));
        // isTranslating is already true when the request is queued, so a target arriving meanwhile
        // does not start a second translation through the collector.
        this.translationRepository.enqueueTranslation(current.sourceText, source, target, new TranslationCallback(this, 1), false);
    }

    public final void speakSourceText() {
        ShareTranslationState current = this.uiState.getValue();
        Language language = current.detectedLanguage != null ? current.detectedLanguage : current.sourceLanguage;
        // Source speech uses the same detected-or-chosen language as translation, and the reading
        // flag lets a tap during reading stop the speech.
        speak(current.sourceText, language, current.isSourceReading, true);
    }

    public final void speakTranslatedText() {
        ShareTranslationState current = this.uiState.getValue();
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
                // Mask 255 keeps the first eight fields and sets the error flag and its message.
                update(current -> ShareTranslationState.copy(current, null, null, null, null, false, false, false, null, true, "Speech is not supported for this language", 255));
            }
        });
    }

    /**
     * Mask 991 clears bit 5 (source reading) and 959 clears bit 6 (target reading), so each side's
     * flag changes on its own.
     */
    private void setReading(boolean source, boolean reading) {
        if (source) {
            update(current -> ShareTranslationState.copy(current, null, null, null, null, false, reading, false, null, false, null, 991));
        } else {
            update(current -> ShareTranslationState.copy(current, null, null, null, null, false, false, reading, null, false, null, 959));
        }
    }

    @Override
    protected void onCleared() {
        // Speech started from this screen is stopped when the view model is cleared, so it does
        // not go on reading after the screen closes.
        this.engine.stopSpeaking();
    }
}
