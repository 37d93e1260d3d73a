/*
 * Holds the home screen state as MutableStateFlow and StateFlow values: text and speech language
 * pairs, input text, the current language action, the history load state and the translation
 * result. The constructor blocks its thread on four language lookups before it creates those
 * flows. translateText checks the pair and the network, then launches a session on the IO
 * dispatcher. startTranslation drives the on-device translator and moves the result state from
 * success back to idle when no translator exists. Most work is launched in viewModelScope, but
 * hasLanguageSwap uses a standalone IO scope that is not cancelled with the view model.
 */
package app.translate;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.zoho.translate.zennonix.Analytics;
import app.camera2.ModelDownloadFailureHandler;
import app.camera2.TranslationHelper;
import com.zoho.translate.utils.NetworkUtils;
import com.zoho.translate.database.dao.LanguageDao;
import kotlinx.coroutines.flow.Flow;
import app.translate.repository.TranslationRepository;
import app.translate.ui2.LanguageSwapAction;
import app.translate.ui2.AutoDetectLanguage;
import app.translation2.DefaultLanguageLoader;
import app.translation2.LanguageRepository;
import app.compose.bridge.CoroutineBridge;
import app.translation2.ResolveLanguageKt;
import app.translation2.SpeechLanguageLoader;
import com.zoho.translate.database.models.Language;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Home screen ViewModel: source / target languages, translate state and on-device translation.
 */
public final class TranslationHomeViewModel extends ViewModel {

    // --- Home / language selection ---
    public final LanguageRepository languageRepository;
    /**
     * Within this class only setSourceLanguage writes this field, and translateText reads the
     * _sourceLanguage flow instead of it.
     */
    public Language selectedSourceLanguage;
    public Language selectedTargetLanguage;
    public boolean isSourceLanguageSet;
    /**
     * hasLanguageSwap sets this to true, and nothing in this class resets it.
     */
    public boolean isLanguageSwapped;
    /**
     * The starting values come from the four blocking lookups in the constructor. _targetLanguage
     * starts from DefaultLanguageLoader's result, and _sourceLanguageSpeech starts from
     * resolveLanguage called with false.
     */
    public final MutableStateFlow _sourceLanguage;
    public final MutableStateFlow _targetLanguage;
    public final MutableStateFlow _sourceLanguageSpeech;
    public final MutableStateFlow _targetLanguageSpeech;
    /**
     * Starts as NoLanguageAction. setSourceLanguage replaces it with a DetectedSourceLanguage, and
     * resetTranslateState puts NoLanguageAction back. _speechState starts with the same instance.
     */
    public final MutableStateFlow _translateState;
    public final MutableStateFlow _speechState;
    public LanguageSide languageSide;
    /** The pending reset of languageSide after leaving a language picker; opening a picker cancels it. */
    public java.util.Timer languageSideReset;
    public final MutableStateFlow _inputText;
    /**
     * observeLanguages(true) and observeLanguages(false) are exposed again as sourceLanguages and
     * targetLanguages.
     */
    public final Flow observedPreferredLanguages;
    public final Flow observedAllLanguages;
    public Language suggestedLanguage;

    // --- History / speech ---
    public final MutableStateFlow _historyState;
    public final StateFlow historyState;
    /**
     * Built by filtering every row of the language table in memory, not by querying for preferred
     * rows only.
     */
    public final kotlinx.coroutines.flow.Flow preferredLanguages;
    public float textSize;
    public final Flow speechLanguages;

    // --- Translation ---
    public final TranslationRepository translationRepository;
    public final TranslationHelper mlKitTranslator;
    public final NetworkUtils networkUtils;
    /**
     * Starts as TranslationIdle, and startTranslation writes it. The fields analyticsTracker and
     * _resultStateFlow both expose this same flow.
     */
    public final MutableStateFlow _resultState;
    public final StateFlow _resultStateFlow;
    /** Language lists of the LanguageSelection route: the source side and the target side. */
    public final kotlinx.coroutines.flow.Flow sourceLanguages;
    public final kotlinx.coroutines.flow.Flow targetLanguages;
    /** The last translation failure, such as a failed model download. */
    public final MutableStateFlow analyticsTracker;
    /** Whether the free usage limits apply (billing stand-in: no subscription). */
    public final app.billing.UsageLimits usageLimits = new app.billing.UsageLimits();
    /** Checks which language codes the on-device translator supports. */
    public final TranslationHelper languageSupport;
    /** The typed text, and the chosen source and target languages. */
    public final MutableStateFlow inputText;
    public final MutableStateFlow sourceLanguage;
    public final MutableStateFlow targetLanguage;
    public final StateFlow sourceLanguageFlow;
    public final StateFlow targetLanguageFlow;
    /** Whether the language screen's hint tooltip may still show; the tooltip's close button turns it off. */
    public final MutableStateFlow delegate = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    /** A detection was asked for and its answer has not been used yet; starting a translation clears it. */
    public boolean pendingDetection;

    public TranslationHomeViewModel(
            LanguageRepository languageRepository,
            TranslationRepository translationRepository,
            TranslationHelper translator,
            NetworkUtils networkUtils) {
        // Only these two arguments are checked. languageRepository is used a few lines below, so a
        // null repository fails there instead.
        Intrinsics.checkNotNullParameter(translator, "mlKitTranslator");
        Intrinsics.checkNotNullParameter(networkUtils, "networkUtils");
        this.languageRepository = languageRepository;
        this.translationRepository = translationRepository;
        this.mlKitTranslator = translator;
        this.networkUtils = networkUtils;
        this._inputText = StateFlowKt.MutableStateFlow("");
        NoLanguageAction initialAction = NoLanguageAction.INSTANCE;
        this._translateState = StateFlowKt.MutableStateFlow(initialAction);
        this._speechState = StateFlowKt.MutableStateFlow(initialAction);
        this.languageSide = LanguageSide.NONE;
        this.observedPreferredLanguages = languageRepository.observeLanguages(true);
        this._historyState = StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
        this.historyState = kotlinx.coroutines.flow.FlowKt.asStateFlow(_historyState);
        this.observedAllLanguages = languageRepository.observeLanguages(false);

        LanguageDao languageDao = languageRepository.getLanguageDao();
        androidx.room.RoomSQLiteQuery preferredQuery = androidx.room.RoomSQLiteQuery.acquire("Select * from language where isPreferredLanguage = 1", 0);
        String[] preferredTables = {"language"};
        // The DAO flow emits every language row, and preferredOnly keeps only the rows whose
        // isPreferredLanguage is true.
        this.preferredLanguages = preferredOnly(languageDao.getAllLanguagesAsFlow());
        this.textSize = 0;

        androidx.room.RoomSQLiteQuery speechQuery = androidx.room.RoomSQLiteQuery.acquire(
                "Select * from language WHERE isSpeechSupported = 1 ORDER BY languageName ASC", 0);
        String[] speechTables = {"language"};
        kotlinx.coroutines.flow.Flow speechFlow = languageDao.getAllLanguagesWithSpeechSupportAsFlow();
        this.speechLanguages = speechFlow;

        // Each runBlocking call finishes on the constructing thread before the next begins. All
        // four languages are therefore known before any language flow is created, and construction
        // takes as long as the four lookups combined.
        Language initSource = (Language) CoroutineBridge.runBlocking(
                EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ResolveLanguageKt.resolveLanguage(languageRepository, true, c));
        Language defaultSource = (Language) CoroutineBridge.runBlocking(
                EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new DefaultLanguageLoader(languageRepository).load(c));
        Language initTarget = (Language) CoroutineBridge.runBlocking(
                EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ResolveLanguageKt.resolveLanguage(languageRepository, false, c));
        Language defaultTarget = (Language) CoroutineBridge.runBlocking(
                EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new SpeechLanguageLoader(languageRepository).load(c));
        this._sourceLanguage = StateFlowKt.MutableStateFlow(initSource);
        // The target-language flow starts from the default loader's result, while the second
        // resolveLanguage result seeds the speech source flow.
        this._targetLanguage = StateFlowKt.MutableStateFlow(defaultSource);
        this._sourceLanguageSpeech = StateFlowKt.MutableStateFlow(initTarget);
        this._targetLanguageSpeech = StateFlowKt.MutableStateFlow(defaultTarget);
        this._resultState = StateFlowKt.MutableStateFlow(TranslationIdle.INSTANCE);
        this._resultStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(_resultState);
        // These fields share their Flow objects with observedPreferredLanguages and
        // observedAllLanguages; no new flows are created.
        this.sourceLanguages = this.observedPreferredLanguages;
        this.targetLanguages = this.observedAllLanguages;
        // analyticsTracker is the same flow object as _resultState, so any value written through
        // it changes the translation result state.
        this.analyticsTracker = this._resultState;
        this.languageSupport = translator;
        // These are the same mutable flows as the underscored fields, so a write through either
        // name updates both.
        this.inputText = this._inputText;
        this.sourceLanguage = this._sourceLanguage;
        this.targetLanguage = this._targetLanguage;
        this.sourceLanguageFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this._sourceLanguage);
        this.targetLanguageFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this._targetLanguage);
    }

    /**
     * The success state is set before the translator is known. When getTranslator returns null,
     * the state goes from success back to idle and onError receives null. Because StateFlow
     * conflates values, a slow collector may see only the idle state. Otherwise the two callbacks
     * are wrapped in a swap action and a download failure handler and passed to startModel, which
     * decides when each one runs.
     */
    public static final void startTranslation(
            TranslationHomeViewModel viewModel,
            String srcLangCode,
            String targetLangCode,
            String srcLangName,
            String targetLangName,
            boolean isReversed,
            Function0 onSuccess,
            Function1 onError) {
        MutableStateFlow stateFlow = viewModel._resultState;
        TranslationSuccess value = new TranslationSuccess(srcLangName, targetLangName);
        stateFlow.setValue(value);

        com.google.mlkit.nl.translate.Translator translator =
                viewModel.mlKitTranslator.getTranslator(srcLangCode, targetLangCode);
        if (translator == null) {
            TranslationIdle idle = TranslationIdle.INSTANCE;
            stateFlow.setValue(idle);
            onError.invoke(null);
        } else {
            LanguageSwapAction swapAction = new LanguageSwapAction(
                    srcLangCode, targetLangCode, isReversed, viewModel, onSuccess);
            ModelDownloadFailureHandler errorAction =
                    new ModelDownloadFailureHandler(
                            srcLangCode, targetLangCode, viewModel, srcLangName, targetLangName, onError);
            TranslationHelper.startModel(
                    translator, swapAction, errorAction);
        }
    }

    public final void setSourceLanguage(Language language) {
        MutableStateFlow state;
        Object value;
        Intrinsics.checkNotNullParameter(language, "language");
        this.selectedSourceLanguage = language;
        // The new action ignores the value it replaces, so the loop simply retries until no other
        // write lands between the read and the compareAndSet. A new DetectedSourceLanguage is
        // built on every attempt.
        do {
            state = this._translateState;
            value = state.getValue();
        } while (!state.compareAndSet(value, new DetectedSourceLanguage(language)));

        // The translate state is updated before the source flow. A collector of _translateState
        // that reads _sourceLanguage straight away may therefore still see the previous language.
        MutableStateFlow sourceState = this._sourceLanguage;
        sourceState.setValue(language);
    }

    public final void resetTranslateState() {
        NoLanguageAction initialValue = NoLanguageAction.INSTANCE;
        MutableStateFlow stateFlow = this._translateState;
        stateFlow.setValue(initialValue);
    }

    public final void clearInputText() {
        MutableStateFlow stateFlow = this._inputText;
        // If the text is already empty, the StateFlow holds an equal value and emits nothing.
        stateFlow.setValue("");
    }

    public final void translateText(
            Function0 onSuccess,
            Function1 onError) {
        // The casts assume both flows hold a Language. If either value is null, the
        // getLanguageCode call throws NullPointerException.
        Object sourceValue = this._sourceLanguage.getValue();
        Object targetValue = this._targetLanguage.getValue();
        Language sourceLang = (Language) sourceValue;
        Language targetLang = (Language) targetValue;

        String srcCode = sourceLang.getLanguageCode();
        if (srcCode == null) {
            srcCode = "";
        }

        String targetCode = targetLang.getLanguageCode();
        if (targetCode == null) {
            targetCode = "";
        }

        String srcName = sourceLang.getLanguageName();
        if (srcName == null) {
            srcName = "";
        }
        // A missing or blank name falls back to the code. For example, a language with code "de"
        // and name "  " ends up with srcName "de".
        if (StringsKt.isBlank(srcName)) {
            srcName = srcCode;
        }

        String targetName = targetLang.getLanguageName();
        if (targetName == null) {
            targetName = "";
        }
        if (StringsKt.isBlank(targetName)) {
            targetName = targetCode;
        }

        // The pair is rejected when either code is blank or when the source is the auto-detect
        // language, because an actual source code is needed before translation.
        boolean invalidPair =
                StringsKt.isBlank(srcCode) || StringsKt.isBlank(targetCode)
                        || srcCode.equals(AutoDetectLanguage.autoDetectLanguage.getLanguageCode());

        // Both error branches call onError with null right away on the caller's thread and change
        // no state. Only the success path launches work, and it runs on the IO dispatcher.
        if (invalidPair || !TranslationHelper.isLanguagePairSupported(srcCode, targetCode)) {
            onError.invoke(null);
        } else if (!this.networkUtils.isNetworkAvailable()) {
            onError.invoke(null);
        } else {
            TranslateSessionCoroutine session =
                    new TranslateSessionCoroutine(
                            this, srcCode, targetCode, srcName, targetName, onSuccess, onError, null);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, session);
        }
    }

    public final MutableStateFlow getTranslateState() {
        // This returns the mutable flow itself, so callers can write the translate state directly.
        return this._translateState;
    }

    public final StateFlow getTranslateResultState() {
        return this._resultStateFlow;
    }

    /**
     * The four jobs run at the same time in viewModelScope, and launch returns before any of them
     * finishes. The order of the launches does not fix the order in which they complete.
     * loadHistory(true) then starts its own job on the IO dispatcher.
     */
    public final void reloadHistory() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NonFatalStatsQueryTask(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveLanguagesJob(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrefetchLanguagesJob(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DatabaseWarmupJob(this, null));
        this.loadHistory(true);
    }

    public final void loadHistory(boolean force) {
        // force is passed to EnsureModelsJob unchanged. The call returns at once, and the job is
        // cancelled when viewModelScope ends.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new EnsureModelsJob(this, force, null));
    }

    public final void loadAllLanguages() {
        // Runs ResetLanguagePair on the IO dispatcher within viewModelScope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, c) -> new ResetLanguagePair(this).invoke(c));
    }

    public final void hasLanguageSwap() {
        this.isLanguageSwapped = true;
        // Snapshot of the pair before the job starts, so later edits do not change what it
        // receives.
        Language targetLang = (Language) this._targetLanguage.getValue();
        MutableStateFlow targetState = this._sourceLanguage;
        Object targetValue = targetState.getValue();
        Language targetLanguage = (Language) targetValue;
        // The job receives the current source value first and the current target value second. Its
        // scope is created just for this call, so it keeps running after the view model is
        // cleared. The analytics event is logged straight away, without waiting for the job.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new ClearLanguageCache(this, targetLanguage, targetLang).invoke(c));
        Analytics.INSTANCE.logEvent(
                "SWAP_ACTION-LANGUAGE_SELECTION", "TranslationHomeView", null);
    }

    public final void updateHistoryState(LanguageLoadState newState) {
        MutableStateFlow stateFlow;
        while (true) {
            stateFlow = this._historyState;
            Object current = stateFlow.getValue();
            // The new state does not depend on the one read, so the loop only repeats when another
            // writer changes the flow between getValue and compareAndSet.
            if (stateFlow.compareAndSet(current, newState)) {
                break;
            }
        }
    }

    public final void selectLanguage(Language language, boolean isSource) {
        Intrinsics.checkNotNullParameter(language, "language");
        // The language check runs on the caller's thread before the launch. The job itself runs in
        // viewModelScope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new ClearCacheAndRefresh(this, language, isSource).invoke(c));
    }

    /** The preferred languages among the rows of the language table, as it changes. */
    private static Flow preferredOnly(Flow languages) {
        // Every emitted list is filtered into a new ArrayList that keeps the original order, and
        // an empty list of rows gives an empty result. If an emission is not a List, the cast
        // throws ClassCastException.
        return kotlinx.coroutines.flow.FlowKt.map(languages, (kotlin.jvm.functions.Function2) (rows, continuation) -> {
            java.util.ArrayList preferred = new java.util.ArrayList();
            for (Language language : (java.util.List<Language>) rows) {
                if (language.isPreferredLanguage()) {
                    preferred.add(language);
                }
            }
            return preferred;
        });
    }

    public final void resetInput() {
        // Same effect as clearInputText: inputText is set to the empty string.
        clearInputText();
    }

    /**
     * An event of the language screen. TextChangedEvent: the search text changed; the caller stored it in inputText
     * first. The list filters on inputText while it is loading, so the list goes back to loading (as Layer A's
     * updateSearchText sets its list status to LOADING).
     */
    public final void onEvent(Object event) {
        // TextChangedEvent is the only event the screen sends.
        updateHistoryState(LoadingState.INSTANCE);
    }
}
