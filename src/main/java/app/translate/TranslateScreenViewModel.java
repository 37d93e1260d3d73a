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

import A8.UserDataManager;
import P7.AppServices;
import P7.SheetValue;
import P7.TextBlockData;
import V7.InitialPage;
import V7.Page;
import W7.SettingsAction;
import Z4.TranslationOptions;
import Z7.CameraMode;
import Z7.FirstRunState;
import Z7.FirstRunStore;
import app.prefs.ActionRunner;
import app.prefs.ApplyFlagJob;
import app.prefs.FlagRunner;
import app.prefs.ReadEnabledFlagTask;
import app.prefs.ReadIntSetting;
import app.prefs.ReadOptionalBool;
import app.prefs.ReadRawPrefJob;
import app.prefs.RunWithStringArg;
import app.prefs.TranslationRepository;
import app.translation2.AccountRepository;
import app.translation2.FetchUserProfile;
import app.translation2.ShareRepository;
import app.shortcut.ShortcutSetupTask;
import app.textoverlay.ImageProcessor;
import app.tts.OcrEngine;
import app.translate.ui4.LayoutMode;
import app.translate.ui4.SemanticsBlock;
import n9.Intrinsics;
import app.theme.AppColorPalette;
import app.support2.NetworkUtils;
import app.translate.repository.PreferencesRepository;
import app.layout.measure.AnalyticsEvents;

/**
 * ViewModel for the Translate screen, holding image text extraction and translation state.
 */
public final class TranslateScreenViewModel extends h3.c0_2 {

    public boolean isProcessing;
    public MetaUiStringResponse uiStrings;
    public boolean isPendingAction;
    public boolean hasNavigated;
    public Uri imageUri;
    public String lastSharedText;
    public String lastImagePath;
    public ImageProcessor imageProcessor;
    public boolean isFullScreenFlag;
    public final ShareRepository translateRepository;
    public final AccountRepository accountRepository;
    public final PreferencesRepository preferencesRepository;
    public final NetworkUtils networkUtils;
    public final UserDataManager userDataManager;
    public final TranslationOptions permissionManager;
    public final OcrEngine ocrEngine;
    public final A9.W_2 sessionStart;
    public final A9.W_2 imagePathFlow;
    public final A9.F_2 destinationFromWidget;
    public final A9.F_2 destinationFromShortcut;
    public final x0.b0_2 ratingDialogVisible;
    public final A9.W_2 isLoading;
    public final h3.F_2 imageItems;
    public ArrayList segments;
    public final A9.W_2 textOverlay;
    public Z8.h_2 timestamp;
    public final A9.W_2 effectValue;
    public final A9.W_2 ocrStatus;
    public final A9.W_2 isActive;
    public final A9.W_2 isPlaybackEnabled;
    public final A9.W_2 isTtsEnabled;
    public LayoutMode layoutMode;
    public final A9.W_2 detectedLanguage;
    public final TranslationRepository translationRepository;
    public final A9.W_2 isExtracting;
    public final A9.W_2 isShareDialogVisible;
    public final A9.W_2 isTranslationInProgress;
    public final A9.W_2 shouldShowRating;
    public final A9.W_2 isAutoDetectEnabled;
    public final A9.W_2 settingsScreen;
    public final A9.F_2 settingsScreenFlow;
    public final A9.W_2 isCameraEnabled;
    public final A9.W_2 currentPage;
    public final A9.F_2 currentPageFlow;

    /**
     * Initializes the ViewModel with all required dependencies and sets up initial state.
     */
    public TranslateScreenViewModel(ShareRepository translateRepository, AccountRepository accountRepository, PreferencesRepository preferencesRepository, NetworkUtils networkUtils, UserDataManager userDataManager, h3.U_2 savedState, TranslationOptions permissionManager) {
        Intrinsics.checkNotNullParameter(networkUtils, "networkUtils");
        Intrinsics.checkNotNullParameter(savedState, "savedState");
        this.translateRepository = translateRepository;
        this.accountRepository = accountRepository;
        this.preferencesRepository = preferencesRepository;
        this.networkUtils = networkUtils;
        this.userDataManager = userDataManager;
        this.permissionManager = permissionManager;
        this.ocrEngine = AppServices.getRepository();
        x5.g0_2.a(i7.a_2.b);
        long colorValue = AppColorPalette.defaultColor;
        // sessionStart and the timestamp below both start from the palette's default color value.
        this.sessionStart = A9.L_2.b(new R0.w_2(colorValue));
        this.imagePathFlow = A9.L_2.b(null);
        // Both destinations read from the saved state by key, so they survive process recreation.
        // The keys must match the ones the widget and shortcut entry points write.
        this.destinationFromWidget = savedState.c("DestinationFromWidget");
        this.destinationFromShortcut = savedState.c("DestinationFromShortcut");
        Boolean bool = Boolean.FALSE;
        this.ratingDialogVisible = x0.d_2.R(bool, x0.O_2.W);
        new h3.F_2(null);
        new h3.F_2(null);
        this.isLoading = A9.L_2.b(bool);
        A9.L_2.b("");
        A9.L_2.b(SheetValue.HALF);
        this.imageItems = new h3.F_2(new ArrayList());
        this.segments = new ArrayList();
        this.textOverlay = A9.L_2.b(new TextBlockData(new RectF(), "", new Paint(), 0.0f));
        A9.L_2.b(bool);
        A9.L_2.b(bool);
        A9.L_2.b(bool);
        A9.L_2.b(bool);
        A9.L_2.b(bool);
        this.timestamp = new Z8.h_2(new R0.w_2(colorValue), Boolean.TRUE);
        A9.L_2.b(-1L);
        this.effectValue = A9.L_2.b(null);
        A9.L_2.b(bool);
        this.ocrStatus = A9.L_2.b(OcrStatus.NOT_STARTED);
        this.isActive = A9.L_2.b(Float.valueOf(0.0f));
        this.isPlaybackEnabled = A9.L_2.b(bool);
        this.isTtsEnabled = A9.L_2.b(bool);
        A9.L_2.b(bool);
        this.layoutMode = LayoutMode.SidebySide;
        this.detectedLanguage = A9.L_2.b(null);
        new h3.F_2(new ArrayList());
        A9.L_2.b(new I0.y());
        A9.L_2.b(new I0.y());
        this.translationRepository = AppServices.getSettings();
        this.isExtracting = A9.L_2.b(bool);
        this.isShareDialogVisible = A9.L_2.b(bool);
        this.isTranslationInProgress = A9.L_2.b(bool);
        this.shouldShowRating = A9.L_2.b(bool);
        this.isAutoDetectEnabled = A9.L_2.b(bool);
        this.settingsScreen = A9.L_2.b("MainSettings");
        this.settingsScreenFlow = new A9.F_2(this.settingsScreen);
        this.isCameraEnabled = A9.L_2.b(bool);
        this.currentPage = A9.L_2.b(InitialPage.INSTANCE);
        this.currentPageFlow = new A9.F_2(this.currentPage);
        // The initialisation coroutine is launched before the blocking preference reads below, so
        // it may run concurrently with them.
        x9.A_2.x(h3.X_2.j(this), null, 0, new TranslatorInitCoroutine(this, null), 3);
        this.isTtsEnabled.k(null, this.translationRepository.isFirstRun());
        // The date uses a fixed US locale, so the stored string compares equal across device
        // locale changes, for example "2024-01-31".
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        TranslationRepository translationRepository = this.translationRepository;
        ReadOptionalBool readLastDate = new ReadOptionalBool(translationRepository, null);
        d9.j context = d9.j.R;
        // The stored date differs from today: store today and reset both prompts
        if (!Intrinsics.areEqual((String) x9.A_2.B(context, readLastDate), today)) {
            Intrinsics.checkNotNull(today);
            x9.A_2.C(new RunWithStringArg(translationRepository, today, null));
            this.shouldShowRating.k(null, bool);
            this.isAutoDetectEnabled.k(null, bool);
        }
        // The rating prompt shows once the stored count reaches 5. A count of 4 gives false and 5
        // gives true, the same threshold runPendingAction uses.
        this.shouldShowRating.k(null, Boolean.valueOf(!(((Number) x9.A_2.B(context, new ReadIntSetting(translationRepository, null))).intValue() < 5)));
        Boolean bool2 = (Boolean) x9.A_2.B(context, new ReadEnabledFlagTask(translationRepository, null));
        // Throws if the stored flag came back null, instead of publishing null to
        // isAutoDetectEnabled.
        bool2.getClass();
        this.isAutoDetectEnabled.k(null, bool2);
        // The cached UI strings are loaded without forcing a network refresh.
        refresh(false);
        permissionManager.addListener(new ShortcutSetupTask(permissionManager, 2));
        x9.A_2.x(h3.X_2.j(this), null, 0, new DelayedStateCoroutine(this, null), 3);
        A9.L_2.b("");
        A9.L_2.b(new HashMap());
        A9.L_2.b(TaskStatus.NOT_STARTED);
    }

    /**
     * Retrieves the saved image path from the user data manager and publishes it if the file exists.
     */
    public static final void loadSavedImagePath(TranslateScreenViewModel translateScreenViewModel) {
        UserDataManager userDataManager = translateScreenViewModel.userDataManager;
        UserData currentUser = userDataManager.getSessionStore().getCurrentUser();
        if (currentUser != null) {
            String savedImagePath = userDataManager.getSavedImagePath(currentUser);
            // The path is published only when the file still exists, so a deleted image leaves the
            // previous value in imagePathFlow.
            if (new File(savedImagePath).exists()) {
                translateScreenViewModel.imagePathFlow.j(savedImagePath);
            }
        }
    }

    /**
     * Marks that navigation happened and sets the current settings screen.
     */
    public final void openSettingsScreen(SettingsAction translateAppScreen) {
        Intrinsics.checkNotNullParameter(translateAppScreen, "translateAppScreen");
        this.hasNavigated = true;
        this.settingsScreen.j(translateAppScreen.name());
    }

    /**
     * Updates the session start value.
     */
    public final void updateSessionStart(long value) {
        R0.w_2 colorValue = new R0.w_2(value);
        A9.W_2 mutableStateFlow = this.sessionStart;
        mutableStateFlow.getClass();
        mutableStateFlow.k(null, colorValue);
    }

    /**
     * Updates the current page of the application.
     */
    public final void setCurrentPage(Page page) {
        Object value;
        A9.W_2 mutableStateFlow = this.currentPage;
        do {
            value = mutableStateFlow.getValue();
            // The previous page is read but not used, so the loop always stores the given page,
            // retrying only if a concurrent write intervenes.
            Page previousPage = (Page) value;
        } while (!mutableStateFlow.i(value, page));
    }

    /**
     * Clears the text overlay state.
     */
    public final void clearTextOverlay() {
        A9.W_2 mutableStateFlow = this.textOverlay;
        // The reset uses an empty rect, empty text and a 0 size, the same value the constructor
        // starts from.
        TextBlockData textBlockData = new TextBlockData(new RectF(), "", new Paint(), 0.0f);
        mutableStateFlow.getClass();
        mutableStateFlow.k(null, textBlockData);
    }

    /**
     * Runs the pending action and sets shouldShowRating once the stored count reaches 5.
     */
    public final void runPendingAction() {
        // The flag is cleared before the action runs, so a second call does nothing until
        // isPendingAction is set again.
        if (this.isPendingAction) {
            this.isPendingAction = false;
            TranslationRepository translationRepository = this.translationRepository;
            translationRepository.getClass();
            x9.A_2.C(new ActionRunner(translationRepository, null));
            ReadIntSetting readIntSetting = new ReadIntSetting(translationRepository, null);
            d9.j context = d9.j.R;
            ((Number) x9.A_2.B(context, readIntSetting)).intValue();
            TranslationRepository translationRepository2 = this.translationRepository;
            translationRepository2.getClass();
            // The count is read again after the action, so an increment made by the action can
            // bring it to 5 and show the prompt on this call.
            if (((Number) x9.A_2.B(context, new ReadIntSetting(translationRepository2, null))).intValue() >= 5) {
                Boolean bool = Boolean.TRUE;
                A9.W_2 mutableStateFlow = this.shouldShowRating;
                mutableStateFlow.getClass();
                mutableStateFlow.k(null, bool);
            }
        }
    }

    /**
     * Joins the block texts in list order with no separator, so "ab" and "c" give "abc". A null
     * list gives an empty string.
     */
    public final String getFullText() {
        StringBuffer stringBuffer = new StringBuffer();
        Iterable iterable = (ArrayList) this.imageItems.d();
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

    public final A9.W_2 getTranslationInProgress() {
        return this.isTranslationInProgress;
    }

    public final A9.W_2 getAutoDetectEnabled() {
        return this.isAutoDetectEnabled;
    }

    public final A9.W_2 getShouldShowRating() {
        return this.shouldShowRating;
    }

    /**
     * Returns null when no strings are loaded, the key is absent, or the language has no entry.
     * With duplicate keys or language codes, the first match wins.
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

    public final A9.W_2 getImagePathFlow() {
        return this.imagePathFlow;
    }

    public final A9.W_2 getShareDialogVisible() {
        return this.isShareDialogVisible;
    }

    public final A9.F_2 getCurrentPageFlow() {
        return this.currentPageFlow;
    }

    public final void fetchUserProfile(m9.c_2 onSuccess, m9.c_2 onError) {
        ShareRepository translateRepository = this.translateRepository;
        translateRepository.getClass();
        x9.A_2.x(x9.A_2.c(x9.I_2.c), null, 0, new FetchUserProfile(translateRepository, onError, onSuccess, null), 3);
    }

    /**
     * Cached UI strings are parsed synchronously between the two launches, so
     * RefreshAfterStringsJob sees uiStrings as they were on disk. A null raw value keeps the
     * previous uiStrings.
     */
    public final void refresh(boolean forceRefresh) {
        x9.A_2.x(h3.X_2.j(this), null, 0, new RefreshJob(this, null), 3);
        TranslationRepository translationRepository = this.translationRepository;
        translationRepository.getClass();
        ReadRawPrefJob readRawPrefJob = new ReadRawPrefJob(translationRepository, null);
        String rawUiStrings = (String) x9.A_2.B(d9.j.R, readRawPrefJob);
        if (rawUiStrings != null) {
            this.uiStrings = (MetaUiStringResponse) new L6.k_2().b(rawUiStrings, MetaUiStringResponse.class);
        }
        x9.A_2.x(h3.X_2.j(this), null, 0, new RefreshAfterStringsJob(this, forceRefresh, null), 3);
    }

    public final boolean isProcessing() {
        return this.isProcessing;
    }

    public final A9.W_2 getCameraEnabled() {
        return this.isCameraEnabled;
    }

    /**
     * The current list is cleared in place before the new one is posted, so anyone still holding
     * the old list sees it empty.
     */
    public final void setImageItems(ArrayList list) {
        Intrinsics.checkNotNullParameter(list, "list");
        h3.F_2 observableList = this.imageItems;
        ArrayList currentItems = (ArrayList) observableList.d();
        if (currentItems != null) {
            currentItems.clear();
        }
        observableList.k(list);
    }

    /**
     * The in-memory flag is updated at once and the preference is saved asynchronously, so readers
     * may briefly see the new value before it is persisted.
     */
    public final void setTtsEnabled(boolean enabled) {
        Boolean valueOf = Boolean.valueOf(enabled);
        A9.W_2 mutableStateFlow = this.isTtsEnabled;
        mutableStateFlow.getClass();
        mutableStateFlow.k(null, valueOf);
        TranslationRepository translationRepository = this.translationRepository;
        translationRepository.getClass();
        x9.A_2.C(new ApplyFlagJob(translationRepository, enabled, null));
    }

    public final void saveImagePath(String imagePath) {
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        x9.A_2.C(new SaveTranslationHistory(this, imagePath, null));
    }

    /**
     * The dismissal is persisted before the dialog is hidden.
     */
    public final void dismissShareDialog() {
        TranslationRepository translationRepository = this.translationRepository;
        translationRepository.getClass();
        x9.A_2.C(new FlagRunner(translationRepository, true, null));
        A9.W_2 mutableStateFlow = this.isShareDialogVisible;
        Boolean bool = Boolean.FALSE;
        mutableStateFlow.getClass();
        mutableStateFlow.k(null, bool);
    }

    public final void setTimestamp(long value, boolean flag) {
        this.timestamp = new Z8.h_2(new R0.w_2(value), Boolean.valueOf(flag));
    }

    public final void setOcrStatus(OcrStatus status) {
        A9.W_2 mutableStateFlow = this.ocrStatus;
        Object previous = mutableStateFlow.getValue();
        OcrStatus completed = OcrStatus.COMPLETED;
        // The previous status is captured before the write, so the first-translation event below
        // fires once per entry into COMPLETED and not for repeated COMPLETED updates.
        int i = previous == completed ? 1 : 0;
        mutableStateFlow.getClass();
        mutableStateFlow.k(null, status);
        // Logged only on the transition into COMPLETED
        if (status == completed && i == 0) {
            FirstRunStore.INSTANCE.getClass();
            A9.F_2 firstRunView = FirstRunStore.stateView;
            FirstRunState previousState = (FirstRunState) ((A9.W_2) firstRunView.R).getValue();
            // The first-run state is read both before and after the update, so the analytics event
            // records the transition.
            FirstRunStore.updateState(new SemanticsBlock(22));
            AnalyticsEvents.logFirstTranslationSuccess(previousState, (FirstRunState) ((A9.W_2) firstRunView.R).getValue(), CameraMode.CAMERA, "camera", FirstRunStore.dataStoreMigration.value);
        }
    }

    public final void setActiveValue(float value) {
        Object current;
        A9.W_2 mutableStateFlow = this.isActive;
        do {
            current = mutableStateFlow.getValue();
            ((Number) current).floatValue();
        } while (!mutableStateFlow.i(current, Float.valueOf(value)));
    }

    public final void updateFullScreenFlag(boolean flag) {
        // Full screen applies only outside SidebySide, and only when flag is false.
        this.isFullScreenFlag = this.layoutMode != LayoutMode.SidebySide && !flag;
    }
}
