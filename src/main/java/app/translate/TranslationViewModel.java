/*
 * Drives the translation screen. Its state is one TranslationUiState in stateFlow, exposed
 * read-only by getState, and every write to stateFlow in this class goes through a compare-and-set
 * loop over copy$default. startTranslation$default cancels the previous translation job, folds
 * pending speech text into the source, shows a loader and launches InitializeTranslation.
 * translateWithoutSaving instead enqueues on TranslationRepository with a TranslationCallbackImpl,
 * which calls back through ApplyLanguagesJob, showError or TranslateAndSaveContinuation. Speech
 * input runs through speechController, whose recognizers onCleared releases. Further flows
 * (requestId, micActive, isFavorite, inputText, eventFlow, suggestions) are exposed alongside the
 * state.
 */
package app.translate;

import android.content.Context;
import android.speech.SpeechRecognizer;

import app.remote.RemoteStore;
import app.prefs.SettingsRepository;
import app.support2.AppConstants;
import com.zoho.translate.R;
import com.zoho.translate.utils.NetworkUtils;
import translate.network.LanguageNameFormatter;
import app.translate.ui.AppServices;
import app.translate.ui2.SpeechController;
import app.translate.ui2.AutoDetectLanguage;
import app.translation2.LanguageRepository;
import app.translation2.TranslationRepository;
import tts.TtsListener;
import app.tts.TtsManager;
import app.util.Logger2;

import com.zoho.translate.TranslateApplication;
import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.TranslatedData;
import com.zoho.translate.database.models.TranslationDetails;
import com.zoho.translate.networkhelpers.models.FeedbackData;

import java.util.Date;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TranslationViewModel extends ViewModel {
    public FeedbackData feedbackData;
    public Boolean feedbackPending;
    public Language fromLanguage;
    public TranslatedData lastTranslation;
    /**
     * Reset to false at the start of each startTranslation$default call.
     */
    public boolean languageChanged;
    public SpeechController speechController;
    /**
     * The running translation coroutine; startTranslation$default cancels it and replaces it with
     * the new job, so at most one is tracked at a time.
     */
    public kotlinx.coroutines.Job translationJob;
    public String pendingInput;
    public boolean speechStopped;
    public boolean saved;
    public Language toLanguage;
    public boolean initialized;
    public Pair languagePair;
    public final LanguageRepository repository;
    public final TranslationRepository translateRepository;
    public final RemoteStore historyRepository;
    public final NetworkUtils networkUtils;
    public final Context appContext;
    /**
     * The whole screen state. Write it only through compare-and-set loops like the methods below,
     * because a plain getValue followed by setValue could drop an update made in between.
     */
    public final MutableStateFlow stateFlow;
    public final StateFlow readonlyState;
    public final TtsManager settingsStore;
    public final MutableStateFlow requestId;
    public String currentText;
    public final MutableStateFlow micActive;
    public androidx.compose.ui.text.input.TextFieldValue pendingRequest;
    public final MutableStateFlow isFavorite;
    public final SettingsRepository ttsHelper;
    public final MutableStateFlow inputText;
    public String inputSource;
    /**
     * No replay and a buffer of one: events emitted while nobody collects are dropped, and with a
     * collector one event can wait in the buffer while a further emit suspends until it is taken.
     */
    public final kotlinx.coroutines.flow.MutableSharedFlow eventFlow;
    /** Set while a typed input is translated again after its wait; ResetDelayContinuation clears it. */
    public boolean isRetrying;

    /**
     * Only networkUtils and appContext are null-checked. The state starts from the constructor
     * values with status NONE, and two helpers come from the static AppServices getters.
     */
    public TranslationViewModel(final LanguageRepository accountRepository, final TranslationRepository shareRepository, final RemoteStore preferencesRepository, NetworkUtils networkUtils, Context context) {
        Intrinsics.checkNotNullParameter(networkUtils, "networkUtils");
        Intrinsics.checkNotNullParameter(context, "appContext");
        this.repository = accountRepository;
        this.translateRepository = shareRepository;
        this.historyRepository = preferencesRepository;
        this.networkUtils = networkUtils;
        this.appContext = context;
        this.stateFlow = StateFlowKt.MutableStateFlow(new TranslationUiState(null, null, false, "", "", false, false, false, false, false, false, false, TranslationStatus.NONE, false, null, null));
        this.readonlyState = FlowKt.asStateFlow(this.stateFlow);
        AppServices services = TranslateApplication.contextHolder;
        this.settingsStore = AppServices.getRepository();
        this.requestId = StateFlowKt.MutableStateFlow(-1L);
        this.currentText = "";
        this.micActive = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.pendingRequest = app.compose.bridge.TransitionBridge.textFieldValue("");
        this.isFavorite = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.ttsHelper = AppServices.getSettings();
        this.inputText = StateFlowKt.MutableStateFlow("");
        this.inputSource = "typed";
        this.eventFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    }

    /**
     * Follows the Kotlin default-argument convention: bit 8 of i replaces z with false, and bits
     * 16, 32 and 64 replace the three callbacks with null. So i = 120 runs with every default. The
     * two languages are always taken as given and may be null.
     */
    public static void startTranslation$default(TranslationViewModel translationViewModel, Language language, Language language2, boolean z, Function1 function1, Function0 function0, Function0 translateTaskRunner, int i) {
        boolean z2 = (i & 8) != 0 ? false : z;
        Function1 function12 = (i & 16) != 0 ? null : function1;
        Function0 function02 = (i & 32) != 0 ? null : function0;
        Function0 translateTaskRunner2 = (i & 64) != 0 ? null : translateTaskRunner;
        // Cancellation comes first so that the earlier request stops before a new one is started.
        kotlinx.coroutines.Job job = translationViewModel.translationJob;
        if (job != null) {
            job.cancel(null);
        }
        translationViewModel.translationJob = null;
        // Dropping the cached translation means showError can no longer fall back to its language
        // names until a new one is stored.
        if (translationViewModel.lastTranslation != null) {
            translationViewModel.lastTranslation = null;
        }
        MutableStateFlow mutableStateFlow = translationViewModel.stateFlow;
        // Interim speech text is folded into the source first, so a translation started
        // mid-dictation includes the words heard so far.
        if (((TranslationUiState) mutableStateFlow.getValue()).speechInterimText.length() > 0) {
            String joinText = joinText(((TranslationUiState) mutableStateFlow.getValue()).sourceText, ((TranslationUiState) mutableStateFlow.getValue()).speechInterimText);
            Object value;
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, TranslationUiState.copy$default((TranslationUiState) value, false, joinText, "", false, false, false, false, false, false, false, null, false, null, null, 65511)));
        }
        // This trimmed copy is used for the emptiness test and handed to InitializeTranslation;
        // the stored source text keeps its spaces.
        String obj = StringsKt.trim(((TranslationUiState) mutableStateFlow.getValue()).sourceText).toString();
        translationViewModel.languageChanged = false;
        // True only when the source language's code equals the auto-detect language's code. A null
        // source yields false unless that code is itself null.
        boolean areEqual = Intrinsics.areEqual(language != null ? language.getLanguageCode() : null, AutoDetectLanguage.autoDetectLanguage.getLanguageCode());
        // Blank input needs no request: the status goes straight to TRANSLATED and no job is
        // launched, and any earlier job stays cancelled.
        if (obj.length() <= 0) {
            translationViewModel.setTranslationStatus(TranslationStatus.TRANSLATED);
            return;
        }
        // With z set, showing the loader is left to ShowLoaderAfterDelay in its own coroutine;
        // otherwise the loader is shown at once.
        if (z2) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(translationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new ShowLoaderAfterDelay(translationViewModel).invoke(c));
        } else {
            int i2 = AppConstants.LEVEL_NONE;
            Logger2.log("Translation", "Showing loader is in isFromLangChange false");
            translationViewModel.showLoader();
        }
        // Stored in translationJob so the next call can cancel it; the callbacks are passed on as
        // given or as null.
        translationViewModel.translationJob = BuildersKt.launch(ViewModelKt.getViewModelScope(translationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new InitializeTranslation(false, translationViewModel, language, language2, areEqual, obj, function12, translateTaskRunner2, function02).invoke(c));
    }

    /**
     * Trims only the interim part. joinText("good", "morning ") gives "good morning", and
     * joinText("a", "  ") gives "a". An empty first part returns the interim text passed through
     * LanguageNameFormatter.capitalizeFirst. The first part is used untrimmed, so a trailing space
     * in it stays before the added one.
     */
    public static String joinText(String str, String str2) {
        String obj = StringsKt.trim(str2).toString();
        return obj.length() == 0 ? str : str.length() == 0 ? LanguageNameFormatter.capitalizeFirst(obj) : (str + " " + obj);
    }

    /**
     * z3 depends only on bit 1 of i and no argument feeds it. Bit 2 forces z4 to true and bit 4
     * forces z5 to false. So i = 7 gives true, true, false, and i = 0 gives false, z, z2.
     */
    public static void launchStateReset$default(TranslationViewModel translationViewModel, boolean z, boolean z2, int i) {
        boolean z3 = (i & 1) != 0;
        boolean z4 = (i & 2) != 0 ? true : z;
        boolean z5 = (i & 4) != 0 ? false : z2;
        BuildersKt.launch(ViewModelKt.getViewModelScope(translationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateResetJob(z5, translationViewModel, z3, z4, null));
    }

    public static void saveDebounced(TranslationViewModel translationViewModel, String inString, String languageCode, boolean z, TtsListener ttsCallback) {
        Intrinsics.checkNotNullParameter(inString, "inputString");
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        // Runs on Dispatchers.Default rather than the main thread, passing z and a fixed false
        // into DebouncedSaveJob.
        BuildersKt.launch(ViewModelKt.getViewModelScope(translationViewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new DebouncedSaveJob(translationViewModel, z, false, inString, languageCode, ttsCallback, null));
    }

    /** Forgets the languages of the last request (the retry dialog's cancel). */
    public final void clearLanguages() {
        this.fromLanguage = null;
        this.toLanguage = null;
    }

    /**
     * What the home screen's bottom bar may suggest next: the sign-in prompt once a translation was starred
     * (app.firstrun.StarTrigger.FIRST_STAR), null for nothing; the bar clears it when the prompt was answered.
     */
    public final MutableStateFlow suggestions = StateFlowKt.MutableStateFlow(null);

    public final MutableStateFlow getSuggestions() {
        return this.suggestions;
    }

    /**
     * Offers the first-star prompt only when no suggestion is pending, so an unanswered one is not
     * replaced. The prompt is set before SaveTranslationJob is launched, so it does not wait for
     * the save.
     */
    public final void saveTranslation(TranslatedData translatedData) {
        Intrinsics.checkNotNullParameter(translatedData, "translatedData");
        if (this.suggestions.getValue() == null) {
            this.suggestions.setValue(app.firstrun.StarTrigger.FIRST_STAR);
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveTranslationJob(this, translatedData, null));
    }

    /**
     * Ends speech and discards what was heard, passing empty strings in the slots that stopSpeech
     * fills with the joined text and an empty string.
     */
    public final void stopSpeechAndClear() {
        this.speechStopped = true;
        SpeechController controller = this.speechController;
        if (controller != null) {
            controller.endSession();
        }
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.stateFlow;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, TranslationUiState.copy$default((TranslationUiState) value, false, "", "", false, false, false, false, false, false, false, null, false, null, null, 65507)));
    }

    /**
     * Ends speech but keeps what was heard: the interim text is appended to the source through
     * joinText. Because this is computed inside the loop, a retry joins the latest values.
     */
    public final void stopSpeech() {
        this.speechStopped = true;
        SpeechController controller = this.speechController;
        if (controller != null) {
            controller.endSession();
        }
        MutableStateFlow mutableStateFlow;
        Object value;
        TranslationUiState translationUiState;
        do {
            mutableStateFlow = this.stateFlow;
            value = mutableStateFlow.getValue();
            translationUiState = (TranslationUiState) value;
        } while (!mutableStateFlow.compareAndSet(value, TranslationUiState.copy$default(translationUiState, false, joinText(translationUiState.sourceText, translationUiState.speechInterimText), "", false, false, false, false, false, false, false, null, false, null, null, 65507)));
    }

    /**
     * Unlike clearLanguages, this also updates the state before forgetting fromLanguage and
     * toLanguage.
     */
    public final void clearLanguageChange() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.stateFlow;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, TranslationUiState.copy$default((TranslationUiState) value, false, null, null, false, false, false, false, false, false, false, null, false, null, null, 57343)));
        this.fromLanguage = null;
        this.toLanguage = null;
    }

    /**
     * ApplyLanguagesJob and showError call this before applying their own changes.
     */
    public final void clearResult() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.stateFlow;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, TranslationUiState.copy$default((TranslationUiState) value, false, null, null, false, false, false, false, false, false, false, null, false, null, null, 64511)));
    }

    public final kotlinx.coroutines.flow.MutableSharedFlow getEventFlow() {
        return this.eventFlow;
    }

    public final MutableStateFlow getInputText() {
        return this.inputText;
    }

    public final StateFlow getState() {
        return this.readonlyState;
    }

    /**
     * Missing language names are filled from the state's source and target languages first, then
     * from lastTranslation, and otherwise stay null. Codes -3, -4 and -5 always use fixed offline
     * texts and ignore errorMessage. For -1 and any other code a non-blank errorMessage is
     * preferred, with the no-internet or generic text as fallback. errorCode must be non-null,
     * because it is unboxed.
     */
    public final void showError(Integer errorCode, String errorMessage, String fromLangName, String toLangName) {
        String string;
        MutableStateFlow mutableStateFlow = this.stateFlow;
        if (fromLangName == null) {
            Language language = ((TranslationUiState) mutableStateFlow.getValue()).source;
            fromLangName = language != null ? language.getLanguageName() : null;
            if (fromLangName == null) {
                TranslatedData translatedData = this.lastTranslation;
                if (translatedData != null) {
                    Language sourceLanguage = translatedData.getSourceLanguage();
                    fromLangName = sourceLanguage != null ? sourceLanguage.getLanguageName() : null;
                } else {
                    fromLangName = null;
                }
            }
        }
        if (toLangName == null) {
            Language language2 = ((TranslationUiState) mutableStateFlow.getValue()).target;
            toLangName = language2 != null ? language2.getLanguageName() : null;
            if (toLangName == null) {
                TranslatedData translatedData2 = this.lastTranslation;
                if (translatedData2 != null) {
                    Language targetLanguage = translatedData2.getTargetLanguage();
                    toLangName = targetLanguage != null ? targetLanguage.getLanguageName() : null;
                } else {
                    toLangName = null;
                }
            }
        }
        // For -4 with names French and German, the named text is formatted with both; if either
        // name is null or blank, the unnamed variant is used instead.
        if (errorCode.intValue() == -3) {
            string = this.appContext.getString(R.string.offline_unavailable);
        } else if (errorCode.intValue() == -4) {
            if (fromLangName == null || StringsKt.isBlank(fromLangName) || toLangName == null || StringsKt.isBlank(toLangName)) {
                string = this.appContext.getString(R.string.offline_pair_unsupported);
            } else {
                string = this.appContext.getString(R.string.offline_pair_unsupported_named, fromLangName, toLangName);
            }
        } else if (errorCode.intValue() == -5) {
            string = this.appContext.getString(R.string.offline_choose_source);
        } else if (errorCode.intValue() == -1) {
            if (errorMessage != null && !StringsKt.isBlank(errorMessage)) {
                string = errorMessage;
            } else {
                string = this.appContext.getString(R.string.no_internet_connection);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            }
        } else {
            if (errorMessage != null && !StringsKt.isBlank(errorMessage)) {
                string = errorMessage;
            } else {
                string = this.appContext.getString(R.string.something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            }
        }
        Intrinsics.checkNotNull(string);
        // The result is cleared first. A second compare-and-set then applies TRANSLATION_FAILED,
        // the message and the code, and passes the current source text back in.
        clearResult();
        Object value;
        TranslationUiState translationUiState;
        do {
            value = mutableStateFlow.getValue();
            translationUiState = (TranslationUiState) value;
        } while (!mutableStateFlow.compareAndSet(value, TranslationUiState.copy$default(translationUiState, false, translationUiState.sourceText, null, false, false, false, false, false, false, false, TranslationStatus.TRANSLATION_FAILED, false, string, errorCode, 12279)));
    }

    /**
     * Passes true in one flag slot of copy$default and uses the same mask as clearResult.
     */
    public final void showLoader() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.stateFlow;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, TranslationUiState.copy$default((TranslationUiState) value, false, null, null, false, false, false, false, false, true, false, null, false, null, null, 64511)));
    }

    /**
     * Flips the state's isFavorite value. Because the value is read inside the loop, two quick
     * calls toggle twice rather than once.
     */
    public final void toggleExpanded() {
        MutableStateFlow mutableStateFlow;
        Object value;
        TranslationUiState translationUiState;
        do {
            mutableStateFlow = this.stateFlow;
            value = mutableStateFlow.getValue();
            translationUiState = (TranslationUiState) value;
        } while (!mutableStateFlow.compareAndSet(value, TranslationUiState.copy$default(translationUiState, false, null, null, false, false, false, !translationUiState.isFavorite, false, false, false, null, false, null, null, 65279)));
    }

    /**
     * Ends the session, destroys both recognizers, and drops them together with the result and
     * error callbacks, so the controller keeps no reference back into this view model.
     * super.onCleared runs last.
     */
    @Override
    public final void onCleared() {
        SpeechController controller = this.speechController;
        if (controller != null) {
            controller.endSession();
            SpeechRecognizer recognizer = controller.primaryRecognizer;
            if (recognizer != null) {
                recognizer.destroy();
            }
            SpeechRecognizer fallbackRecognizer = controller.secondaryRecognizer;
            if (fallbackRecognizer != null) {
                fallbackRecognizer.destroy();
            }
            controller.primaryRecognizer = null;
            controller.secondaryRecognizer = null;
            controller.onResult = null;
            controller.onError = null;
        }
        this.speechController = null;
        super.onCleared();
    }

    /**
     * Hiding the feedback also forgets feedbackData; showing it leaves feedbackData as it is.
     */
    public final void setFeedbackVisible(boolean z) {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.stateFlow;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, TranslationUiState.copy$default((TranslationUiState) value, false, null, null, z, false, false, false, false, false, false, null, false, null, null, 65503)));
        if (!z) {
            this.feedbackData = null;
        }
    }

    /**
     * Delegates to ResetStateJob in viewModelScope, so nothing happens once the view model has
     * been cleared.
     */
    public final void resetState() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetStateJob(this, null));
    }

    /**
     * Ends any running session before marking the input as voice and passing true as the first
     * copy$default value.
     */
    public final void startVoiceInput() {
        SpeechController controller = this.speechController;
        if (controller != null) {
            controller.endSession();
        }
        this.inputSource = "voice";
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.stateFlow;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, TranslationUiState.copy$default((TranslationUiState) value, true, null, null, false, false, false, false, false, false, false, null, false, null, null, 65531)));
    }

    /**
     * Does nothing unless both languages are given. The trimmed source is captured once for the
     * callback's staleness check. Unlike startTranslation$default, blank text is not filtered out
     * here and translationJob is left untouched.
     */
    public final void translateWithoutSaving(Language language, Language language2) {
        if (language != null && language2 != null) {
            String text = StringsKt.trim(((TranslationUiState) this.stateFlow.getValue()).sourceText).toString();
            TranslationCallbackImpl callback = new TranslationCallbackImpl(this, language, language2, text);
            this.translateRepository.enqueueTranslation(text, language, language2, callback, false);
        }
    }

    /**
     * Turning it off also resets feedbackPending to null; turning it on leaves that field
     * unchanged.
     */
    public final void setFeedbackPending(boolean z) {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.stateFlow;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, TranslationUiState.copy$default((TranslationUiState) value, false, null, null, false, false, z, false, false, false, false, null, false, null, null, 65407)));
        if (z) {
            return;
        }
        this.feedbackPending = null;
    }

    /**
     * Passes the new text and an empty string in the same slots that startTranslation$default uses
     * when it folds speech text into the source.
     */
    public final void setSourceText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.stateFlow;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, TranslationUiState.copy$default((TranslationUiState) value, false, text, "", false, false, false, false, false, false, false, null, false, null, null, 65511)));
    }

    /** Publishes the source text that was just translated on the input-text flow. */
    public final void onTextTranslated(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.inputText.setValue(text);
    }

    /**
     * startTranslation$default uses this to mark blank input as TRANSLATED without launching a
     * request.
     */
    public final void setTranslationStatus(TranslationStatus translationStatus) {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.stateFlow;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, TranslationUiState.copy$default((TranslationUiState) value, false, null, null, false, false, false, false, false, false, false, translationStatus, false, null, null, 61439)));
    }

    /**
     * Both languages are dereferenced, so neither may be null. The details get the source text,
     * the translated text, both language codes, the current time in epoch milliseconds and 0L as
     * the first value.
     */
    public static TranslatedData createTranslatedData(Language language, Language language2, String str, String str2) {
        String languageCode = language.getLanguageCode();
        String languageCode2 = language2.getLanguageCode();
        Long l = new Long(new Date().getTime());
        return new TranslatedData(new TranslationDetails(0L, str, str2, languageCode, languageCode2, null, null, l, null, false, null, null, null, null, null), language, language2);
    }
}
