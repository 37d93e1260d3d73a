/*
 * Backs the language screens. At construction it blocks until a repository refresh finishes on IO,
 * then wires up its flows: OCR languages from the DAO, translation languages from the repository,
 * two StateFlowMapper views over the settings DataStore, a load/selection state and a search
 * query. Selection runs through LanguageSelectionJob in the view model scope, and lookups by code
 * block the caller until the repository answers. Preferred marks are toggled in the local table
 * per tap and sent to the server in a separate call.
 */
package app.translate;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.RoomSQLiteQuery;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlowKt;
import app.translate.ui.AppServices;
import app.remote.RemoteStore;
import app.prefs.SettingsRepository;
import app.prefs.StateFlowMapper;
import app.translation2.LanguageRefreshTaskKt;
import app.translation2.LanguageRepository;
import kotlinx.coroutines.flow.FlowKt;
import com.zoho.translate.utils.NetworkUtils;
import com.zoho.translate.database.dao.OcrLanguageDao;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.compose.bridge.CoroutineBridge;
import com.zoho.translate.TranslateApplication;
import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageViewModel extends ViewModel {
    /**
     * Static, so every instance of this view model shares one value.
     */
    public static boolean isSwapEnabled;
    public final LanguageRepository repository;
    public final RemoteStore dataSource;
    public final Flow languageFlow;
    public final Flow translationService;
    public final StateFlowMapper sourceLanguages;
    public final StateFlowMapper targetLanguages;
    public final MutableStateFlow selectedState;
    public final StateFlow selectedFlow;
    public final MutableStateFlow queryState;
    /** OCR languages and translation languages of the language screen. */
    public final kotlinx.coroutines.flow.Flow languages;
    public final kotlinx.coroutines.flow.Flow recentLanguages;
    /** The saved source and target language codes. */
    public final kotlinx.coroutines.flow.Flow sourceLanguageCode;
    public final kotlinx.coroutines.flow.Flow targetLanguageCode;

    public LanguageViewModel(LanguageRepository languageRepository, RemoteStore dataSource, NetworkUtils networkUtils) {
        super();
        Intrinsics.checkNotNullParameter(networkUtils, "networkUtils");
        this.repository = languageRepository;
        this.dataSource = dataSource;
        // runBlocking keeps the constructor from returning until languageRefreshTask completes, so
        // the flows read below start from refreshed tables. The constructing thread waits for that
        // time.
        CoroutineBridge.runBlocking(Dispatchers.getIO(), (scope, c) -> LanguageRefreshTaskKt.languageRefreshTask(languageRepository, c));
        OcrLanguageDao ocrLanguageDao = languageRepository.getOcrLanguageDao();
        ocrLanguageDao.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from OcrLanguage ORDER BY languageName ASC", 0);
        Flow ocrLanguages = ocrLanguageDao.getAllOcrLanguagesInFlow();
        this.languageFlow = ocrLanguages;
        this.translationService = languageRepository.observeLanguages(false);
        AppServices services = TranslateApplication.contextHolder;
        SettingsRepository settings = AppServices.getSettings();
        settings.getClass();
        // Both mappers wrap the same DataStore data flow and differ only in the number passed, 4
        // here and 5 for the target mapper.
        this.sourceLanguages = new StateFlowMapper(settings.getDataStore(settings.getContext()).getData(), 4);
        SettingsRepository settings2 = AppServices.getSettings();
        settings2.getClass();
        this.targetLanguages = new StateFlowMapper(settings2.getDataStore(settings2.getContext()).getData(), 5);
        // Starts at LoadingState. selectedFlow is a read-only view of this same state, so only
        // this class can write it.
        MutableStateFlow selected = StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
        this.selectedState = selected;
        this.selectedFlow = FlowKt.asStateFlow(selected);
        this.queryState = StateFlowKt.MutableStateFlow("");
        // The language screen lists the translation languages (recentLanguages), split by the OCR languages (languages)
        // where it picks the camera's source.
        this.languages = (kotlinx.coroutines.flow.Flow) (Object) this.languageFlow;
        this.recentLanguages = (kotlinx.coroutines.flow.Flow) (Object) this.translationService;
        this.sourceLanguageCode = (kotlinx.coroutines.flow.Flow) (Object) this.sourceLanguages;
        this.targetLanguageCode = (kotlinx.coroutines.flow.Flow) (Object) this.targetLanguages;
    }

    public static void onLanguageSelected(LanguageViewModel viewModel, Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        // Returns before the selection is applied. The job runs in viewModelScope and stops if the
        // view model is cleared first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LanguageSelectionJob(viewModel, language, false, null));
    }

    public final Language findLanguage(String languageCode) {
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        // With EmptyCoroutineContext, runBlocking runs the lookup on the calling thread and holds
        // that thread until getLanguageByName returns.
        return (Language) CoroutineBridge.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> this.repository.getLanguageByName(languageCode, c));
    }

    public final OcrLanguage findOcrLanguage(String languageCode) {
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        // Like findLanguage, this blocks the calling thread, but it asks the OCR language DAO
        // instead of the language repository.
        return (OcrLanguage) CoroutineBridge.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> this.repository.getOcrLanguageDao().getOcrLanguageByCode(languageCode, c));
    }

    public final StateFlowMapper getSourceLanguages() {
        return sourceLanguages;
    }

    public final StateFlowMapper getTargetLanguages() {
        return targetLanguages;
    }

    public final void setState(LanguageLoadState languageLoadState) {
        MutableStateFlow state;
        Object expected;
        // The loop ends as soon as the argument is written, whatever the previous value was. A
        // concurrent change between the read and compareAndSet only costs another round.
        do {
            state = selectedState;
            Object value;
            expected = value = state.getValue();
            LanguageLoadState current = (LanguageLoadState) value;
        } while (!state.compareAndSet(expected, languageLoadState));
    }

    /** The preferred-languages screen's search text. */
    public final void updateSearchText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // StateFlow ignores a value equal to the current one, so typing the same text again emits
        // nothing.
        this.queryState.setValue(text);
    }

    public final void clearSearchText() {
        this.queryState.setValue("");
    }

    /** Turns the language's preferred mark on or off in the language table; the screen sees it through the list's flow. */
    public final void updatePreferredLanguage(Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        // The new mark is the inverse of the one on the object passed in, read before the launch.
        // Two taps on the same stale object both send the same value rather than toggling back.
        boolean preferred = !language.isPreferredLanguage();
        String languageCode = language.getLanguageCode();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, c) -> this.repository.setPreferenceForLanguage(preferred, languageCode, c));
    }

    /**
     * Sends the preferred language to the server once the preferred-languages screen closes. Runs in its own scope,
     * so leaving the screen (and this view model) does not cancel it.
     */
    public final void updatePreferredLanguagesToServer() {
        // updatePreferenceLanguageInServer takes no language argument here, so it sends whatever
        // the repository holds when it runs.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> this.repository.updatePreferenceLanguageInServer(c));
    }
}
