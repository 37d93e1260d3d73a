/*
 * Holds the translate screen's state for Compose and LiveData observers: mostly MutableStateFlows,
 * plus a LiveData list of OCR blocks and some plain fields. The constructor seeds every flow and
 * launches a start-up coroutine. It then reads stored settings synchronously to set the first-run,
 * rating and auto-detect flags, and finally calls refresh, which loads the stored UI strings and
 * starts the refresh jobs. The setters write the flows, and several of them also persist to the
 * settings repository and wait for the write. Some fields alias others (textBlocks and imageItems,
 * translatedSegments and segments, ttsManager and ocrEngine, connectivity and networkUtils); each
 * pair shares one object only as long as neither field is reassigned.
 */
package app.translate;

import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;

import com.zoho.accounts.zohoaccounts.UserData;
import com.zoho.translate.networkhelpers.reponses.MetaUIPair;
import com.zoho.translate.networkhelpers.reponses.MetaUiStringResponse;
import com.zoho.translate.networkhelpers.reponses.MetaUiStrings;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import app.auth.login.AuthManager;
import app.translate.ui.AppServices;
import app.translate.ui.SheetValue;
import app.translate.ui.TextBlockData;
import app.translate.helpers.InitialPage;
import app.translate.helpers.Page;
import com.zoho.translate.nav.TranslateAppScreen;
import app.options.TranslationOptions;
import app.firstrun.CameraMode;
import app.firstrun.FirstRunState;
import app.firstrun.FirstRunStore;
import app.prefs.ActionRunnerKt;
import app.prefs.ApplyFlagJobKt;
import app.prefs.FlagRunnerKt;
import app.prefs.ReadEnabledFlagTask;
import app.prefs.ReadIntSettingKt;
import app.prefs.ReadOptionalBoolKt;
import app.prefs.ReadRawPrefJobKt;
import app.prefs.RunWithStringArgKt;
import app.prefs.SettingsRepository;
import app.translation2.LanguageRepository;
import app.translation2.FetchUserProfileKt;
import app.translation2.TranslationRepository;
import app.shortcut.ShortcutPublishTask;
import app.textoverlay.OcrTextDetector;
import app.tts.TtsManager;
import app.translate.ui4.ConversationMode2;
import com.zoho.translate.utils.NetworkUtils;
import com.zoho.translate.viewmodels.ImageTranslateRecognition;
import app.translate.ui4.SemanticsBlock;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.Color;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import app.compose.bridge.CoroutineBridge;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.theme.AppColorPalette;
import app.remote.RemoteStore;
import app.layout.measure.AnalyticsEvents;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import com.google.gson.Gson;

/**
 * ViewModel for the Translate screen, holding image text extraction and translation state.
 */
public final class TranslateScreenViewModel extends ViewModel {

    public boolean isProcessing;
    /**
     * Parsed from stored JSON in refresh; it is null until then, or when nothing is stored, and
     * findUiString returns null in that case.
     */
    public MetaUiStringResponse uiStrings;
    /**
     * Consumed by runPendingAction, which clears it before running the stored action, so each time
     * it is set at most one action runs.
     */
    public boolean isPendingAction;
    /**
     * Set by openSettingsScreen; nothing in this class clears it.
     */
    public boolean hasNavigated;
    public Uri imageUri;
    public String lastSharedText;
    public String lastImagePath;
    public OcrTextDetector imageProcessor;
    public boolean isFullScreenFlag;
    public final TranslationRepository translateRepository;
    public final LanguageRepository accountRepository;
    public final RemoteStore preferencesRepository;
    public final NetworkUtils networkUtils;
    public final AuthManager userDataManager;
    public final TranslationOptions permissionManager;
    public final TtsManager ocrEngine;
    /**
     * Holds a boxed Color, seeded with the palette's text color and replaced by
     * updateSessionStart.
     */
    public final MutableStateFlow sessionStart;
    /**
     * Stays null until loadSavedImagePath finds the saved file on disk.
     */
    public final MutableStateFlow imagePathFlow;
    public final StateFlow destinationFromWidget;
    public final StateFlow destinationFromShortcut;
    public final androidx.compose.runtime.MutableState ratingDialogVisible;
    public final MutableStateFlow isLoading;
    public final androidx.lifecycle.MutableLiveData imageItems;
    public ArrayList segments;
    public final MutableStateFlow textOverlay;
    /**
     * A pair of a boxed Color and a flag, seeded with the palette's text color and true;
     * setTimestamp replaces the whole pair.
     */
    public Pair timestamp;
    public final MutableStateFlow effectValue;
    /**
     * Starts at NOT_STARTED, so the first setOcrStatus(COMPLETED) counts as a transition and logs.
     */
    public final MutableStateFlow ocrStatus;
    /**
     * Holds a Float starting at 0, written by setActiveValue and updateProgress.
     */
    public final MutableStateFlow isActive;
    public final MutableStateFlow isPlaybackEnabled;
    /**
     * Seeded from the first-run setting; autoTranslate copies its value, and setTtsEnabled keeps
     * the flow, that field and the stored flag in step.
     */
    public final MutableStateFlow isTtsEnabled;
    /**
     * Read by updateFullScreenFlag, which keeps the full-screen flag false while this is
     * SidebySide.
     */
    public ConversationMode2 layoutMode;
    public final MutableStateFlow detectedLanguage;
    public final SettingsRepository translationRepository;
    public final MutableStateFlow isExtracting;
    public final MutableStateFlow isShareDialogVisible;
    public final MutableStateFlow isTranslationInProgress;
    /**
     * True once the stored count reaches 5; set in the constructor and raised by runPendingAction.
     */
    public final MutableStateFlow shouldShowRating;
    public final MutableStateFlow isAutoDetectEnabled;
    /**
     * Holds a screen name string, starting at MainSettings; openSettingsScreen stores an enum
     * constant's name here.
     */
    public final MutableStateFlow settingsScreen;
    public final StateFlow settingsScreenFlow;
    public final MutableStateFlow isCameraEnabled;
    /**
     * Starts at InitialPage; setCurrentPage replaces it.
     */
    public final MutableStateFlow currentPage;
    public final StateFlow currentPageFlow;
    /** Whether the app runs as a guest; the feedback screen lets only a guest edit the sender's email. */
    public final StateFlow guestMode = app.prefs.GuestModeFlow.guestModeFlow(AppServices.getSettings(), ViewModelKt.getViewModelScope(this));
    /** The details of the picked image; SaveTranslationHistory publishes new ones for each picked image. */
    public final MutableStateFlow<com.zoho.translate.database.models.TranslationDetails> activeLanguage = StateFlowKt.MutableStateFlow(null);
    public final StateFlow<com.zoho.translate.database.models.TranslationDetails> translationDetails = FlowKt.asStateFlow(this.activeLanguage);
    /** When set, the settings routes slide in the opposite direction. */
    public boolean reverseAnimation;
    /** The image the "ImagePreview" route shows; that route carries no path argument. */
    public String imagePreviewPath;
    /** The text blocks of the current OCR result (the same list as segments). */
    public ArrayList translatedSegments;
    /** The recognised blocks the overlay draws (the image items). */
    public final androidx.lifecycle.MutableLiveData textBlocks;
    /** The TTS engine of the screen (the same engine as ocrEngine). */
    public final TtsManager ttsManager;
    /** The network check of the screen (the same as networkUtils). */
    public final NetworkUtils connectivity;
    /** Whether the window shows a folding feature (a foldable device); WindowLayoutCollector keeps it current. */
    public boolean isFoldable;

    /**
     * The guest flag's current value (isTtsEnabled, which the home screen collects as its auto-translate state): the
     * translate screen's floating translate button reads it.
     */
    public boolean autoTranslate;

    /**
     * Initializes the ViewModel with all required dependencies and sets up initial state.
     */
    public TranslateScreenViewModel(TranslationRepository translateRepository, LanguageRepository accountRepository, RemoteStore preferencesRepository, NetworkUtils networkUtils, AuthManager userDataManager, androidx.lifecycle.SavedStateHandle savedState, TranslationOptions permissionManager) {
        // Only networkUtils and savedState are checked for null; the other dependencies are stored
        // as given.
        Intrinsics.checkNotNullParameter(networkUtils, "networkUtils");
        Intrinsics.checkNotNullParameter(savedState, "savedState");
        this.translateRepository = translateRepository;
        this.accountRepository = accountRepository;
        this.preferencesRepository = preferencesRepository;
        this.networkUtils = networkUtils;
        this.userDataManager = userDataManager;
        this.permissionManager = permissionManager;
        this.ocrEngine = AppServices.getRepository();
        this.ttsManager = this.ocrEngine;
        this.connectivity = networkUtils;
        // Nothing here reads with this recognizer, so it is closed at once instead of holding its resources.
        com.google.mlkit.vision.text.TextRecognition.getClient(com.google.mlkit.vision.text.latin.TextRecognizerOptions.DEFAULT_OPTIONS).close();
        long colorValue = AppColorPalette.textColor;
        this.sessionStart = StateFlowKt.MutableStateFlow(app.compose.bridge.BoxedColorBridge.boxColor(colorValue));
        this.imagePathFlow = StateFlowKt.MutableStateFlow(null);
        // Both flows track their saved-state keys and hold null while a key is absent.
        this.destinationFromWidget = savedState.getStateFlow("DestinationFromWidget", null);
        this.destinationFromShortcut = savedState.getStateFlow("DestinationFromShortcut", null);
        Boolean bool = Boolean.FALSE;
        this.ratingDialogVisible = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        new androidx.lifecycle.MutableLiveData(null);
        new androidx.lifecycle.MutableLiveData(null);
        this.isLoading = StateFlowKt.MutableStateFlow(bool);
        StateFlowKt.MutableStateFlow("");
        StateFlowKt.MutableStateFlow(SheetValue.HALF);
        // setImageItems replaces this LiveData's value, so textBlocks sees the new list too;
        // reassigning segments later would leave translatedSegments on the old list.
        this.imageItems = new androidx.lifecycle.MutableLiveData(new ArrayList());
        this.textBlocks = this.imageItems;
        this.segments = new ArrayList();
        this.translatedSegments = this.segments;
        // An empty block with a zero-size rectangle and empty text; clearTextOverlay publishes the
        // same shape.
        this.textOverlay = StateFlowKt.MutableStateFlow(new TextBlockData(new RectF(), "", new Paint(), 0.0f));
        StateFlowKt.MutableStateFlow(bool);
        StateFlowKt.MutableStateFlow(bool);
        StateFlowKt.MutableStateFlow(bool);
        StateFlowKt.MutableStateFlow(bool);
        StateFlowKt.MutableStateFlow(bool);
        this.timestamp = new Pair(app.compose.bridge.BoxedColorBridge.boxColor(colorValue), Boolean.TRUE);
        StateFlowKt.MutableStateFlow(-1L);
        this.effectValue = StateFlowKt.MutableStateFlow(null);
        StateFlowKt.MutableStateFlow(bool);
        this.ocrStatus = StateFlowKt.MutableStateFlow(ImageTranslateRecognition.NOT_STARTED);
        this.isActive = StateFlowKt.MutableStateFlow(Float.valueOf(0.0f));
        this.isPlaybackEnabled = StateFlowKt.MutableStateFlow(bool);
        this.isTtsEnabled = StateFlowKt.MutableStateFlow(bool);
        StateFlowKt.MutableStateFlow(bool);
        this.layoutMode = ConversationMode2.SidebySide;
        this.detectedLanguage = StateFlowKt.MutableStateFlow(null);
        new androidx.lifecycle.MutableLiveData(new ArrayList());
        StateFlowKt.MutableStateFlow(new SnapshotStateMap());
        StateFlowKt.MutableStateFlow(new SnapshotStateMap());
        this.translationRepository = AppServices.getSettings();
        this.isExtracting = StateFlowKt.MutableStateFlow(bool);
        this.isShareDialogVisible = StateFlowKt.MutableStateFlow(bool);
        this.isTranslationInProgress = StateFlowKt.MutableStateFlow(bool);
        this.shouldShowRating = StateFlowKt.MutableStateFlow(bool);
        this.isAutoDetectEnabled = StateFlowKt.MutableStateFlow(bool);
        this.settingsScreen = StateFlowKt.MutableStateFlow("MainSettings");
        this.settingsScreenFlow = FlowKt.asStateFlow(this.settingsScreen);
        this.isCameraEnabled = StateFlowKt.MutableStateFlow(bool);
        this.currentPage = StateFlowKt.MutableStateFlow(InitialPage.INSTANCE);
        this.currentPageFlow = FlowKt.asStateFlow(this.currentPage);
        // Launched without waiting; the blocking settings reads below run whether or not it has
        // finished.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TranslatorInitCoroutine(this, null));
        // isFirstRun seeds both the flow and autoTranslate, so the two agree from the start.
        this.isTtsEnabled.setValue(this.translationRepository.isFirstRun());
        this.autoTranslate = ((Boolean) this.isTtsEnabled.getValue()).booleanValue();
        // Formatted with Locale.US so the year-month-day string uses ASCII digits on any device
        // and compares reliably with the stored string.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        SettingsRepository translationRepository = this.translationRepository;
        kotlin.jvm.functions.Function2 readLastDate = (scope, c) -> ReadOptionalBoolKt.ReadOptionalBool(translationRepository, (kotlin.coroutines.Continuation) c);
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        // The stored date differs from today: store today and reset both prompts
        if (!Intrinsics.areEqual((String) CoroutineBridge.runBlocking(context, readLastDate), today)) {
            Intrinsics.checkNotNull(today);
            CoroutineBridge.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> RunWithStringArgKt.RunWithStringArg(translationRepository, today, c));
            this.shouldShowRating.setValue(bool);
            this.isAutoDetectEnabled.setValue(bool);
        }
        // Runs after the date check, so shouldShowRating ends as stored count >= 5: a count of 4
        // gives false, and 5 or more gives true.
        this.shouldShowRating.setValue(Boolean.valueOf(!(((Number) CoroutineBridge.runBlocking(context, (scope, c) -> ReadIntSettingKt.ReadIntSetting(translationRepository, c))).intValue() < 5)));
        // Waits for the stored flag; getClass makes a null result fail here instead of being
        // published to isAutoDetectEnabled.
        Boolean bool2 = (Boolean) CoroutineBridge.runBlocking(context, (scope, c) -> new ReadEnabledFlagTask(translationRepository).run(c));
        bool2.getClass();
        this.isAutoDetectEnabled.setValue(bool2);
        // Runs after the flags above are set: it loads the stored UI strings and starts the
        // refresh jobs with forceRefresh false.
        refresh(false);
        permissionManager.addListener(new ShortcutPublishTask(permissionManager));
        // Launched last, after every flow has its first value.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedStateCoroutine(this, null));
        StateFlowKt.MutableStateFlow("");
        StateFlowKt.MutableStateFlow(new HashMap());
        StateFlowKt.MutableStateFlow(com.zoho.translate.viewmodels.TTSLanguageLoader.NOT_STARTED);
    }

    /**
     * Retrieves the saved image path from the user data manager and publishes it if the file exists.
     */
    public static final void loadSavedImagePath(TranslateScreenViewModel translateScreenViewModel) {
        // Static, so it takes the view model explicitly; with no signed-in user or a missing file,
        // imagePathFlow keeps its previous value.
        AuthManager userDataManager = translateScreenViewModel.userDataManager;
        UserData currentUser = userDataManager.getSdk().getCurrentUser();
        if (currentUser != null) {
            String savedImagePath = userDataManager.getSavedImagePath(currentUser);
            if (new File(savedImagePath).exists()) {
                translateScreenViewModel.imagePathFlow.setValue(savedImagePath);
            }
        }
    }

    /**
     * Marks that navigation happened and sets the current settings screen.
     */
    public final void openSettingsScreen(TranslateAppScreen translateAppScreen) {
        Intrinsics.checkNotNullParameter(translateAppScreen, "translateAppScreen");
        this.hasNavigated = true;
        // Stores the enum constant's name(), so the flow holds the same kind of string as its
        // MainSettings default.
        this.settingsScreen.setValue(translateAppScreen.name());
    }

    /**
     * Updates the session start value.
     */
    public final void updateSessionStart(long value) {
        // The raw long color is boxed into a Color before publishing, the same form sessionStart
        // was seeded with.
        Color colorValue = app.compose.bridge.BoxedColorBridge.boxColor(value);
        MutableStateFlow mutableStateFlow = this.sessionStart;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(colorValue);
    }

    /**
     * Updates the current page of the application.
     */
    public final void setCurrentPage(Page page) {
        Object value;
        MutableStateFlow mutableStateFlow = this.currentPage;
        // The compare-and-set loop retries if another writer changed the value in between; the
        // passed page always ends up stored, whatever the previous one was.
        do {
            value = mutableStateFlow.getValue();
            Page previousPage = (Page) value;
        } while (!mutableStateFlow.compareAndSet(value, page));
    }

    /**
     * Clears the text overlay state.
     */
    public final void clearTextOverlay() {
        MutableStateFlow mutableStateFlow = this.textOverlay;
        TextBlockData textBlockData = new TextBlockData(new RectF(), "", new Paint(), 0.0f);
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(textBlockData);
    }

    /**
     * Runs the pending action and sets shouldShowRating once the stored count reaches 5.
     */
    public final void runPendingAction() {
        // Does nothing unless a pending action was flagged; the flag is cleared first, so a
        // repeated call cannot run the action again.
        if (this.isPendingAction) {
            this.isPendingAction = false;
            SettingsRepository translationRepository = this.translationRepository;
            translationRepository.getClass();
            CoroutineBridge.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ActionRunnerKt.actionRunner(translationRepository, c));
            kotlin.jvm.functions.Function2 readIntSetting = (scope, c) -> ReadIntSettingKt.ReadIntSetting(translationRepository, (kotlin.coroutines.Continuation) c);
            EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
            ((Number) CoroutineBridge.runBlocking(context, readIntSetting)).intValue();
            SettingsRepository translationRepository2 = this.translationRepository;
            translationRepository2.getClass();
            // Only raises shouldShowRating: at a count of 5 or more it becomes true, and below
            // that it keeps whatever value it had.
            if (((Number) CoroutineBridge.runBlocking(context, (scope, c) -> ReadIntSettingKt.ReadIntSetting(translationRepository2, c))).intValue() >= 5) {
                Boolean bool = Boolean.TRUE;
                MutableStateFlow mutableStateFlow = this.shouldShowRating;
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(bool);
            }
        }
    }

    public final String getFullText() {
        // Concatenates each block's text in list order with no separator, so blocks "Hello" and
        // "World" give "HelloWorld"; a null list value gives an empty string.
        StringBuffer stringBuffer = new StringBuffer();
        Iterable iterable = (ArrayList) this.imageItems.getValue();
        if (iterable != null) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                stringBuffer.append(((TextBlockData) it.next()).blockText);
            }
        }
        String text = stringBuffer.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }

    public final MutableStateFlow getTranslationInProgress() {
        return this.isTranslationInProgress;
    }

    public final MutableStateFlow getAutoDetectEnabled() {
        return this.isAutoDetectEnabled;
    }

    public final MutableStateFlow getShouldShowRating() {
        return this.shouldShowRating;
    }

    /** Whether the device is offline (OfflineFlow), made on first use and kept in the view model's scope. */
    private StateFlow offlineFlow;

    public final StateFlow getOfflineFlow() {
        if (this.offlineFlow == null) {
            this.offlineFlow = OfflineFlow.offlineFlow(this.translationRepository.getContext(), ViewModelKt.getViewModelScope(this));
        }
        return this.offlineFlow;
    }

    /**
     * Looks up a UI string in two steps: first the entry whose key equals key, then the first pair
     * in that entry whose language code equals languageCode. Returns null if the strings were
     * never loaded, the list is null, no entry has the key, or that first entry lacks the
     * language; a later entry with the same key is never searched.
     */
    public final String findUiString(String key, String languageCode) {
        String result = null;
        MetaUiStringResponse metaUiStringResponse = this.uiStrings;
        if (metaUiStringResponse != null) {
            Iterable translatedStrings = metaUiStringResponse.getTranslatedStringsWithLangCode();
            if (translatedStrings != null) {
                ArrayList matchingStrings = new ArrayList();
                for (Object obj : translatedStrings) {
                    if (Intrinsics.areEqual(((MetaUiStrings) obj).getKey(), key)) {
                        matchingStrings.add(obj);
                    }
                }
                if (!matchingStrings.isEmpty()) {
                    Iterable pairs = ((MetaUiStrings) matchingStrings.get(0)).getListOfPairs();
                    ArrayList matchingPairs = new ArrayList();
                    for (Object obj2 : pairs) {
                        if (Intrinsics.areEqual(((MetaUIPair) obj2).getLanguageCode(), languageCode)) {
                            matchingPairs.add(obj2);
                        }
                    }
                    if (!matchingPairs.isEmpty()) {
                        result = ((MetaUIPair) matchingPairs.get(0)).getTranslatedString();
                    }
                }
            }
        }
        return result;
    }

    public final MutableStateFlow getImagePathFlow() {
        return this.imagePathFlow;
    }

    public final MutableStateFlow getShareDialogVisible() {
        return this.isShareDialogVisible;
    }

    public final StateFlow getCurrentPageFlow() {
        return this.currentPageFlow;
    }

    public final void fetchUserProfile(Function1 onSuccess, Function1 onError) {
        TranslationRepository translateRepository = this.translateRepository;
        translateRepository.getClass();
        // Runs in a fresh IO scope rather than viewModelScope, so clearing the view model does not
        // cancel the fetch; the repository and both callbacks are handed to FetchUserProfileKt.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> FetchUserProfileKt.fetchUserProfile(scope, translateRepository, onError, onSuccess, c));
    }

    /**
     * forceRefresh reaches only the last job; RefreshJob and the string load run the same way
     * either way.
     */
    public final void refresh(boolean forceRefresh) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshJob(this, null));
        SettingsRepository translationRepository = this.translationRepository;
        translationRepository.getClass();
        kotlin.jvm.functions.Function2 readRawPrefJob = (scope, c) -> ReadRawPrefJobKt.readRawPrefJob(translationRepository, (kotlin.coroutines.Continuation) c);
        // Waits for the raw stored JSON; a null read keeps the previous uiStrings, and Gson throws
        // on malformed JSON.
        String rawUiStrings = (String) CoroutineBridge.runBlocking(EmptyCoroutineContext.INSTANCE, readRawPrefJob);
        if (rawUiStrings != null) {
            this.uiStrings = new Gson().fromJson(rawUiStrings, MetaUiStringResponse.class);
        }
        // uiStrings is assigned before this job is launched.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshAfterStringsJob(this, forceRefresh, null));
    }

    public final boolean isProcessing() {
        return this.isProcessing;
    }

    public final MutableStateFlow getCameraEnabled() {
        return this.isCameraEnabled;
    }

    /**
     * The list currently held is cleared before the new one is published, so anyone still holding
     * the old list sees it emptied; the caller must pass a list other than the one held, because
     * passing the same list would publish it empty.
     */
    public final void setImageItems(ArrayList list) {
        Intrinsics.checkNotNullParameter(list, "list");
        androidx.lifecycle.MutableLiveData observableList = this.imageItems;
        ArrayList currentItems = (ArrayList) observableList.getValue();
        if (currentItems != null) {
            currentItems.clear();
        }
        observableList.setValue(list);
    }

    /**
     * Updates the flow, the plain autoTranslate field and the stored flag, and waits for the store
     * write before returning.
     */
    public final void setTtsEnabled(boolean enabled) {
        Boolean valueOf = Boolean.valueOf(enabled);
        MutableStateFlow mutableStateFlow = this.isTtsEnabled;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(valueOf);
        this.autoTranslate = enabled;
        SettingsRepository translationRepository = this.translationRepository;
        translationRepository.getClass();
        CoroutineBridge.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ApplyFlagJobKt.applyFlagJob(translationRepository, enabled, c));
    }

    /** The screen's loading flag (isLoading), e.g. cleared when a sign-in ends. */
    public final void setLoading(boolean loading) {
        this.isLoading.setValue(Boolean.valueOf(loading));
    }

    /** A finished sign-in ends guest mode: the guest flag is stored through setTtsEnabled, as the other sign-in callbacks do. */
    public final void setSignedIn(boolean signedIn) {
        setTtsEnabled(!signedIn);
    }

    public final void saveImagePath(String imagePath) {
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        // Waits for SaveTranslationHistory to finish before returning.
        CoroutineBridge.runBlocking(EmptyCoroutineContext.INSTANCE, new SaveTranslationHistory(this, imagePath, null));
    }

    public final void dismissShareDialog() {
        SettingsRepository translationRepository = this.translationRepository;
        translationRepository.getClass();
        // The flag is stored as true and the call waits for the write, all before the dialog flow
        // is hidden.
        CoroutineBridge.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlagRunnerKt.flagRunner(translationRepository, true, c));
        MutableStateFlow mutableStateFlow = this.isShareDialogVisible;
        Boolean bool = Boolean.FALSE;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(bool);
    }

    public final void setTimestamp(long value, boolean flag) {
        this.timestamp = new Pair(app.compose.bridge.BoxedColorBridge.boxColor(value), Boolean.valueOf(flag));
    }

    public final void setOcrStatus(ImageTranslateRecognition status) {
        MutableStateFlow mutableStateFlow = this.ocrStatus;
        // The previous status is read before the write, so the log fires only on a move into
        // COMPLETED from another state; a repeated COMPLETED sets the flow again without logging.
        Object previous = mutableStateFlow.getValue();
        ImageTranslateRecognition completed = ImageTranslateRecognition.COMPLETED;
        int i = previous == completed ? 1 : 0;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(status);
        // Logged only on the transition into COMPLETED
        if (status == completed && i == 0) {
            FirstRunStore.INSTANCE.getClass();
            StateFlow firstRunView = FirstRunStore.stateView;
            FirstRunState previousState = (FirstRunState) firstRunView.getValue();
            // The first-run state is read before and after this update, and both values go to the
            // analytics call along with the camera mode and the migration start time.
            FirstRunStore.updateState(new SemanticsBlock(22));
            AnalyticsEvents.logFirstTranslationSuccess(previousState, (FirstRunState) firstRunView.getValue(), CameraMode.CAMERA, "camera", FirstRunStore.dataStoreMigration.startedAt);
        }
    }

    public final void setActiveValue(float value) {
        Object current;
        MutableStateFlow mutableStateFlow = this.isActive;
        // Same compare-and-set retry as setCurrentPage; the passed value always ends up stored.
        do {
            current = mutableStateFlow.getValue();
            ((Number) current).floatValue();
        } while (!mutableStateFlow.compareAndSet(current, Float.valueOf(value)));
    }

    public final void updateFullScreenFlag(boolean flag) {
        // True only when layoutMode is not SidebySide and flag is false; with the default
        // SidebySide it stays false whatever flag is passed.
        this.isFullScreenFlag = this.layoutMode != ConversationMode2.SidebySide && !flag;
    }

    public final void onScreenSelected(TranslateAppScreen screen) {
        // Same as openSettingsScreen, so it also sets hasNavigated.
        openSettingsScreen(screen);
    }

    public final void setFullScreen(boolean flag) {
        // The flag is inverted inside updateFullScreenFlag, so passing true clears full screen.
        updateFullScreenFlag(flag);
    }

    /** Starts new translation details for the picked image. */
    public final void onImageSelected(String imagePath) {
        saveImagePath(imagePath);
    }

    public final void updateStatus(ImageTranslateRecognition status) {
        // Goes through setOcrStatus, so the completion logging applies here too.
        setOcrStatus(status);
    }

    /** The OCR progress, 0 to 1. */
    public final void updateProgress(float progress) {
        setActiveValue(progress);
    }

    public final String getText() {
        // The same concatenated block text as getFullText.
        return getFullText();
    }

    /** True while the dialog that asks before leaving the current page is shown (AppNavigationHost). */
    public final MutableStateFlow<Boolean> showLeaveDialog = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /** The mode the talk screen opens in, stored before navigating to it; null keeps the screen's own. */
    public final MutableStateFlow<app.translate.ui4.ConversationMode> conversationMode = StateFlowKt.MutableStateFlow(null);

    /** The source and target texts of the image translation screen; cleared when the screen is left. */
    public String sourceText;
    public String targetText;
}
