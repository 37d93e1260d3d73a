package app.firstrun;

import A9.F_2;
import A9.L_2;
import A9.W_2;

import a9.w_2;

import app.concurrent.WorkerThreadFactory;
import app.layout.measure.SessionFactory;
import app.settings.SettingKey;
import app.settings.SettingsEditor;
import app.translate.ui7.CoroutineContextKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import n9.q_2;

import x9.A_2;
import x9.V_2;
import x9.u0_2;

/**
 * Process-wide holder of the first-run state: an in-memory flow that updates at once, plus
 * persistence to a data store once one is set.
 */
public final class FirstRunStore {

    public static F2.h_2 dataStore;

    public static final t9.d_2[] delegates;

    public static final FirstRunStore INSTANCE;

    public static final H2.b_2 firstRunDataStore;

    public static final C9.e_2 scope;

    public static final Object lock;

    // updates made while no data store is set yet
    public static final ArrayList pendingCallbacks;

    public static final W_2 stateFlow;

    public static final F_2 stateView;

    public static final W_2 welcomeFlow;

    public static final F_2 welcomeView;

    public static final FirstRunMigration dataStoreMigration;

    public static final W_2 languageFlow;

    static {
        q_2 property = new q_2(FirstRunStore.class, "firstRunDataStore",
                "getFirstRunDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        delegates = new t9.d_2[]{property};
        INSTANCE = new FirstRunStore();
        firstRunDataStore = SessionFactory.createSession("com.zoho.translate.first_run");
        u0_2 job = A_2.e();
        // A single worker thread keeps persistence jobs launched on scope in launch order.
        ExecutorService service = Executors.newSingleThreadExecutor(new WorkerThreadFactory(1));
        scope = A_2.c(CoroutineContextKt.plusContext(job, new V_2(service)));
        lock = new Object();
        pendingCallbacks = new ArrayList();
        // Starts from all-default state until stored values are loaded.
        stateFlow = L_2.b(new FirstRunState(false, false, false, false, false, null, null, 16383));
        stateView = new F_2(stateFlow);
        welcomeFlow = L_2.b(Boolean.FALSE);
        welcomeView = new F_2(welcomeFlow);
        dataStoreMigration = new FirstRunMigration();
        languageFlow = L_2.b(null);
    }

    /**
     * Builds state from stored settings. Missing booleans read as false, a missing count as 0 and
     * a missing banner time as 0L; the nullable fields stay null when absent.
     */
    public static final FirstRunState readState(FirstRunStore store, SettingsEditor settingsEditor) {
        Boolean welcomeCompletedValue = (Boolean) settingsEditor.get(FirstRunKeys.welcomeCompletedKey);
        boolean welcomeCompleted = welcomeCompletedValue != null ? welcomeCompletedValue.booleanValue() : false;

        Boolean languageSheetResolvedValue = (Boolean) settingsEditor.get(FirstRunKeys.languageSheetResolvedKey);
        boolean languageSheetResolved = languageSheetResolvedValue != null ? languageSheetResolvedValue.booleanValue() : false;

        Boolean sampleChipRetiredValue = (Boolean) settingsEditor.get(FirstRunKeys.sampleChipRetiredKey);
        boolean sampleChipRetired = sampleChipRetiredValue != null ? sampleChipRetiredValue.booleanValue() : false;

        Boolean micPulseRetiredValue = (Boolean) settingsEditor.get(FirstRunKeys.micPulseRetiredKey);
        boolean micPulseRetired = micPulseRetiredValue != null ? micPulseRetiredValue.booleanValue() : false;

        Boolean cameraHintRetiredValue = (Boolean) settingsEditor.get(FirstRunKeys.cameraHintRetiredKey);
        boolean cameraHintRetired = cameraHintRetiredValue != null ? cameraHintRetiredValue.booleanValue() : false;

        Set modeNames = (Set) settingsEditor.get(FirstRunKeys.modesTriedKey);
        Set emptySet = w_2.R;
        Iterable modeNameList = (Iterable) (modeNames == null ? emptySet : modeNames);
        ArrayList modes = new ArrayList();
        // Names with no matching CameraMode are skipped rather than failing, so a removed mode
        // drops out on the next read.
        for (String name : (Iterable<String>) modeNameList) {
            CameraMode match = null;
            Iterator modeIterator = CameraMode.ENTRIES.iterator();
            while (modeIterator.hasNext()) {
                Object candidate = modeIterator.next();
                if (Intrinsics.areEqual(((CameraMode) candidate).name(), name)) {
                    match = (CameraMode) candidate;
                    break;
                }
            }
            if (match != null) {
                modes.add(match);
            }
        }
        Set modesTried = a9.l_2.a0(modes);

        Set tipNames = (Set) settingsEditor.get(FirstRunKeys.tipsRetiredKey);
        Iterable tipNameList = (Iterable) (tipNames != null ? tipNames : emptySet);
        ArrayList tips = new ArrayList();
        // Unknown AppMode names are dropped the same way.
        for (String name : (Iterable<String>) tipNameList) {
            AppMode match = null;
            Iterator tipIterator = AppMode.ENTRIES.iterator();
            while (tipIterator.hasNext()) {
                Object candidate = tipIterator.next();
                if (Intrinsics.areEqual(((AppMode) candidate).name(), name)) {
                    match = (AppMode) candidate;
                    break;
                }
            }
            if (match != null) {
                tips.add(match);
            }
        }
        Set tipsRetired = a9.l_2.a0(tips);

        Long lastOverlaySessionId = (Long) settingsEditor.get(FirstRunKeys.lastOverlaySessionIdKey);
        Integer successfulTranslationsValue = (Integer) settingsEditor.get(FirstRunKeys.successfulTranslationsKey);
        int successfulTranslations = successfulTranslationsValue != null ? successfulTranslationsValue.intValue() : 0;
        Integer firstStarAtTranslationCount = (Integer) settingsEditor.get(FirstRunKeys.firstStarAtTranslationCountKey);
        Boolean signInPromptShownValue = (Boolean) settingsEditor.get(FirstRunKeys.signInPromptShownKey);
        boolean signInPromptShown = signInPromptShownValue != null ? signInPromptShownValue.booleanValue() : false;
        Long historyBannerHiddenUntilValue = (Long) settingsEditor.get(FirstRunKeys.historyBannerHiddenUntilKey);
        long historyBannerHiddenUntil = historyBannerHiddenUntilValue != null ? historyBannerHiddenUntilValue.longValue() : 0L;
        Long firstOpenAt = (Long) settingsEditor.get(FirstRunKeys.firstOpenAtKey);
        Long firstTranslationAt = (Long) settingsEditor.get(FirstRunKeys.firstTranslationAtKey);

        return new FirstRunState(
            welcomeCompleted,
            languageSheetResolved,
            sampleChipRetired,
            micPulseRetired,
            cameraHintRetired,
            modesTried,
            tipsRetired,
            lastOverlaySessionId,
            successfulTranslations,
            firstStarAtTranslationCount,
            signInPromptShown,
            historyBannerHiddenUntil,
            firstOpenAt,
            firstTranslationAt
        );
    }

    /**
     * Writes every field of state. Null optional fields remove their key, so a read after the
     * write returns null again rather than a stale value.
     */
    public static final void writeState(FirstRunStore store, SettingsEditor settingsEditor, FirstRunState state) {
        settingsEditor.set(FirstRunKeys.initializedKey, Boolean.TRUE);
        settingsEditor.set(FirstRunKeys.welcomeCompletedKey, state.welcomeCompleted);
        settingsEditor.set(FirstRunKeys.languageSheetResolvedKey, state.languageSheetResolved);
        settingsEditor.set(FirstRunKeys.sampleChipRetiredKey, state.sampleChipRetired);
        settingsEditor.set(FirstRunKeys.micPulseRetiredKey, state.micPulseRetired);
        settingsEditor.set(FirstRunKeys.cameraHintRetiredKey, state.cameraHintRetired);

        SettingKey modesKey = FirstRunKeys.modesTriedKey;
        Iterable modes = (Iterable) state.modesTried;
        // Enum values are stored by name(); renaming a constant loses it on the next read.
        ArrayList modeNames = new ArrayList(a9.n_2.l(modes));
        for (CameraMode mode : (Iterable<CameraMode>) modes) {
            modeNames.add(mode.name());
        }
        settingsEditor.set(modesKey, a9.l_2.a0(modeNames));

        SettingKey tipsKey = FirstRunKeys.tipsRetiredKey;
        Iterable tips = (Iterable) state.tipsRetired;
        ArrayList tipNames = new ArrayList(a9.n_2.l(tips));
        for (AppMode tip : (Iterable<AppMode>) tips) {
            tipNames.add(tip.name());
        }
        settingsEditor.set(tipsKey, a9.l_2.a0(tipNames));

        SettingKey lastOverlaySessionIdKey = FirstRunKeys.lastOverlaySessionIdKey;
        Long lastOverlaySessionId = state.lastOverlaySessionId;
        if (lastOverlaySessionId == null) {
            settingsEditor.remove(lastOverlaySessionIdKey);
        } else {
            settingsEditor.set(lastOverlaySessionIdKey, lastOverlaySessionId);
        }
        settingsEditor.set(FirstRunKeys.successfulTranslationsKey, state.successfulTranslations);
        SettingKey firstStarKey = FirstRunKeys.firstStarAtTranslationCountKey;
        Integer firstStarAtTranslationCount = state.firstStarAtTranslationCount;
        if (firstStarAtTranslationCount == null) {
            settingsEditor.remove(firstStarKey);
        } else {
            settingsEditor.set(firstStarKey, firstStarAtTranslationCount);
        }
        settingsEditor.set(FirstRunKeys.signInPromptShownKey, state.signInPromptShown);
        settingsEditor.set(FirstRunKeys.historyBannerHiddenUntilKey, state.historyBannerHiddenUntil);
        SettingKey firstOpenAtKey = FirstRunKeys.firstOpenAtKey;
        Long firstOpenAt = state.firstOpenAt;
        if (firstOpenAt == null) {
            settingsEditor.remove(firstOpenAtKey);
        } else {
            settingsEditor.set(firstOpenAtKey, firstOpenAt);
        }
        SettingKey firstTranslationAtKey = FirstRunKeys.firstTranslationAtKey;
        Long firstTranslationAt = state.firstTranslationAt;
        if (firstTranslationAt == null) {
            settingsEditor.remove(firstTranslationAtKey);
        } else {
            settingsEditor.set(firstTranslationAtKey, firstTranslationAt);
        }
    }

    public static W_2 getLanguageFlow() {
        return languageFlow;
    }

    /**
     * Applies transform to the current state under lock and publishes the result. An unchanged
     * result returns early, so no write is queued.
     */
    public static void updateState(Function1 transform) {
        FirstRunState next;
        F2.h_2 store;
        synchronized (lock) {
            W_2 flow = stateFlow;
            next = (FirstRunState) transform.invoke(flow.getValue());
            // Equality covers all fields, so any change in any field triggers publish and persist.
            if (Intrinsics.areEqual(next, flow.getValue())) {
                return;
            }
            flow.j(next);
            if (dataStore == null) {
                // Without a store the transform is kept for replay; the new state is still
                // published at once.
                pendingCallbacks.add(transform);
            }
            // The store is captured inside the lock, but the write is launched outside it so the
            // lock is never held during I/O.
            store = dataStore;
        }
        if (store != null) {
            // The job persists the full computed state, not the transform.
            A_2.x(scope, null, 0, new PersistStateJob(store, next, null), 3);
        }
    }
}
