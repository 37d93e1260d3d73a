package app.translate;

import A9.ReadonlyStateFlow;
import A9.StateFlowImpl;
import app.analytics.Analytics;
import app.camera2.PreviewViewFactory;
import app.camera2.TranslationHelper;
import app.support2.NetworkUtils;
import app.translate.db.LanguageDao;
import app.translate.db.LanguageQueryCallable;
import app.translate.repository.TranslationRepository;
import app.translate.ui2.LanguageSwapAction;
import app.translate.ui2.TranslateSheetKt;
import app.translation2.DefaultLanguageLoader;
import app.translation2.LanguageRepository;
import app.translation2.LanguagesFlow;
import app.translation2.MappedLanguagesFlow;
import app.translation2.ResolveLanguage;
import app.translation2.SpeechLanguageLoader;
import com.zoho.translate.database.models.Language;
import d9.EmptyCoroutineContext;
import m9.Function0;
import m9.Function1;
import n9.Intrinsics;

/**
 * Home screen ViewModel: source / target languages, translate state and on-device translation.
 */
public final class TranslationHomeViewModel extends h3.ViewModel {

    // --- Home / language selection ---
    public final LanguageRepository languageRepository;
    public Language selectedSourceLanguage;
    public Language selectedTargetLanguage;
    public boolean isSourceLanguageSet;
    public boolean isLanguageSwapped;
    public final StateFlowImpl _sourceLanguage;
    public final StateFlowImpl _targetLanguage;
    public final StateFlowImpl _sourceLanguageSpeech;
    public final StateFlowImpl _targetLanguageSpeech;
    public final StateFlowImpl _translateState;
    public final StateFlowImpl _speechState;
    public LanguageSide languageSide;
    public final StateFlowImpl _inputText;
    public final LanguagesFlow observedPreferredLanguages;
    public final LanguagesFlow observedAllLanguages;
    public Language suggestedLanguage;

    // --- History / speech ---
    public final StateFlowImpl _historyState;
    public final ReadonlyStateFlow historyState;
    public final A9.G_2 preferredLanguages;
    public float textSize;
    public final MappedLanguagesFlow speechLanguages;

    // --- Translation ---
    public final TranslationRepository translationRepository;
    public final TranslationHelper mlKitTranslator;
    public final NetworkUtils networkUtils;
    public final StateFlowImpl _resultState;
    public final ReadonlyStateFlow _resultStateFlow;

    /**
     * Blocks the calling thread on four repository lookups to seed the language flows, so
     * construction waits on database reads.
     */
    public TranslationHomeViewModel(
            LanguageRepository languageRepository,
            TranslationRepository translationRepository,
            TranslationHelper translator,
            NetworkUtils networkUtils) {
        Intrinsics.f(translator, "mlKitTranslator");
        Intrinsics.f(networkUtils, "networkUtils");
        this.languageRepository = languageRepository;
        this.translationRepository = translationRepository;
        this.mlKitTranslator = translator;
        this.networkUtils = networkUtils;
        this._inputText = A9.L_2.b("");
        NoLanguageAction initialAction = NoLanguageAction.a;
        this._translateState = A9.L_2.b(initialAction);
        this._speechState = A9.L_2.b(initialAction);
        this.languageSide = LanguageSide.NONE;
        this.observedPreferredLanguages = languageRepository.observeLanguages(true);
        this._historyState = A9.L_2.b(InitialLanguageLoadState.a);
        this.historyState = new ReadonlyStateFlow(_historyState);
        this.observedAllLanguages = languageRepository.observeLanguages(false);

        LanguageDao languageDao = languageRepository.languageDao;
        // Preferred-language rows, re-queried whenever the language table changes.
        t3.u_2 preferredQuery = t3.u_2.d(0, "Select * from language where isPreferredLanguage = 1");
        String[] preferredTables = {"language"};
        LanguageQueryCallable preferredCallable = new LanguageQueryCallable(languageDao, preferredQuery, 10);
        this.preferredLanguages = app.util.I_2.a(languageDao.database, preferredTables, preferredCallable);
        this.textSize = 0;

        t3.u_2 speechQuery = t3.u_2.d(
                0, "Select * from language WHERE isSpeechSupported = 1 ORDER BY languageName ASC");
        String[] speechTables = {"language"};
        LanguageQueryCallable speechCallable = new LanguageQueryCallable(languageDao, speechQuery, 1);
        A9.G_2 speechFlow = app.util.I_2.a(languageDao.database, speechTables, speechCallable);
        this.speechLanguages = new MappedLanguagesFlow(speechFlow, languageRepository, 0);

        Language initSource = (Language) x9.A_2.B(
                EmptyCoroutineContext.R,
                new ResolveLanguage(languageRepository, true, null));
        Language defaultSource = (Language) x9.A_2.B(
                EmptyCoroutineContext.R,
                new DefaultLanguageLoader(languageRepository, null));
        Language initTarget = (Language) x9.A_2.B(
                EmptyCoroutineContext.R,
                new ResolveLanguage(languageRepository, false, null));
        Language defaultTarget = (Language) x9.A_2.B(
                EmptyCoroutineContext.R,
                new SpeechLanguageLoader(languageRepository, null));
        this._sourceLanguage = A9.L_2.b(initSource);
        this._targetLanguage = A9.L_2.b(initTarget);
        this._sourceLanguageSpeech = A9.L_2.b(defaultSource);
        this._targetLanguageSpeech = A9.L_2.b(defaultTarget);
        this._resultState = A9.L_2.b(TranslationIdle.a);
        this._resultStateFlow = new ReadonlyStateFlow(_resultState);
    }

    public static final void startTranslation(
            TranslationHomeViewModel viewModel,
            String srcLangCode,
            String targetLangCode,
            String srcLangName,
            String targetLangName,
            boolean isReversed,
            Function0 onSuccess,
            Function1 onError) {
        StateFlowImpl stateFlow = viewModel._resultState;
        TranslationSuccess value = new TranslationSuccess(srcLangName, targetLangName);
        // The result state is set to success before a translator exists; it goes back to idle if
        // none is available.
        stateFlow.k(null, value);

        Y6.c_2 translator =
                viewModel.mlKitTranslator.getTranslator(srcLangCode, targetLangCode);
        // A null translator means the pair cannot be served on the device, so the error callback
        // gets null.
        if (translator == null) {
            TranslationIdle idle = TranslationIdle.a;
            stateFlow.k(null, idle);
            onError.invoke(null);
        } else {
            LanguageSwapAction swapAction = new LanguageSwapAction(
                    srcLangCode, targetLangCode, isReversed, viewModel, onSuccess);
            PreviewViewFactory errorAction =
                    new PreviewViewFactory(
                            srcLangCode, targetLangCode, viewModel, srcLangName, targetLangName, onError);
            TranslationHelper.startModel(
                    translator, swapAction, errorAction);
        }
    }

    public final void setSourceLanguage(Language language) {
        StateFlowImpl state;
        Object value;
        Intrinsics.f(language, "language");
        this.selectedSourceLanguage = language;
        // Compare-and-set retry loop: only a write based on the latest value wins, so concurrent
        // updates are not lost.
        do {
            state = this._translateState;
            value = state.getValue();
        } while (!state.i(value, new DetectedSourceLanguage(language)));

        StateFlowImpl sourceState = this._sourceLanguage;
        sourceState.j(language);
    }

    public final void resetTranslateState() {
        NoLanguageAction initialValue = NoLanguageAction.a;
        StateFlowImpl stateFlow = this._translateState;
        stateFlow.k(null, initialValue);
    }

    public final void clearInputText() {
        StateFlowImpl stateFlow = this._inputText;
        stateFlow.k(null, "");
    }

    public final void translateText(
            Function0 onSuccess,
            Function1 onError) {
        // The target is read from the speech source flow, not from _targetLanguage.
        Object sourceValue = this._sourceLanguage.getValue();
        Object targetValue = this._sourceLanguageSpeech.getValue();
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
        // A blank name falls back to the language code, so the UI shows at least the code.
        if (v9.f_2.z(srcName)) {
            srcName = srcCode;
        }

        String targetName = targetLang.getLanguageName();
        if (targetName == null) {
            targetName = "";
        }
        if (v9.f_2.z(targetName)) {
            targetName = targetCode;
        }

        // Empty codes or an auto-detect source cannot be translated directly and go to the error
        // path.
        boolean invalidPair =
                v9.f_2.z(srcCode) || v9.f_2.z(targetCode)
                        || srcCode.equals(TranslateSheetKt.autoDetectLanguage.getLanguageCode());

        if (invalidPair || !TranslationHelper.isLanguagePairSupported(srcCode, targetCode)) {
            onError.invoke(null);
        } else if (!this.networkUtils.isConnected()) {
            onError.invoke(null);
        } else {
            TranslateSessionCoroutine session =
                    new TranslateSessionCoroutine(
                            this, srcCode, targetCode, srcName, targetName, onSuccess, onError, null);
            x9.A_2.x(
                    h3.X_2.j(this), x9.I_2.c, 0, session, 2);
        }
    }

    public final StateFlowImpl getTranslateState() {
        return this._translateState;
    }

    public final ReadonlyStateFlow getTranslateResultState() {
        return this._resultStateFlow;
    }

    /**
     * Starts four independent jobs and then forces a history load; they run concurrently with no
     * fixed order.
     */
    public final void reloadHistory() {
        x9.A_2.x(
                h3.X_2.j(this), null, 0, new NonFatalStatsQueryTask(this, null), 3);
        x9.A_2.x(
                h3.X_2.j(this), null, 0, new ObserveLanguagesJob(this, null), 3);
        x9.A_2.x(
                h3.X_2.j(this), null, 0, new PrefetchLanguagesJob(this, null), 3);
        x9.A_2.x(
                h3.X_2.j(this), null, 0, new DatabaseWarmupJob(this, null), 3);
        this.loadHistory(true);
    }

    public final void loadHistory(boolean force) {
        x9.A_2.x(
                h3.X_2.j(this), x9.I_2.c, 0, new EnsureModelsJob(this, force, null), 2);
    }

    public final void loadAllLanguages() {
        x9.A_2.x(
                h3.X_2.j(this), x9.I_2.c, 0, new ResetLanguagePair(this, null), 2);
    }

    public final void hasLanguageSwap() {
        this.isLanguageSwapped = true;
        // Snapshot of both targets before the job starts, so later edits do not change what it
        // receives.
        Language targetLang = (Language) this._targetLanguageSpeech.getValue();
        StateFlowImpl targetState = this._targetLanguage;
        Object targetValue = targetState.getValue();
        Language targetLanguage = (Language) targetValue;
        // Runs in its own scope, not the ViewModel's, so it is not cancelled when the ViewModel is
        // cleared.
        x9.A_2.x(
                x9.A_2.c(x9.I_2.c), null, 0, new ClearLanguageCache(this, targetLanguage, targetLang, null), 3);
        Analytics.trackEvent(
                "SWAP_ACTION-LANGUAGE_SELECTION", "TranslationHomeView", null);
    }

    public final void updateHistoryState(LanguageLoadState newState) {
        StateFlowImpl stateFlow;
        // Retries until the compare-and-set succeeds; the new state always replaces whatever was
        // there.
        while (true) {
            stateFlow = this._historyState;
            Object current = stateFlow.getValue();
            if (stateFlow.i(current, newState)) {
                break;
            }
        }
    }

    public final void selectLanguage(Language language, boolean isSource) {
        Intrinsics.f(language, "language");
        x9.A_2.x(
                h3.X_2.j(this), null, 0, new ClearCacheAndRefresh(this, language, isSource, null), 3);
    }
}
