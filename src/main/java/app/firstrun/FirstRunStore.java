/*
 * Holds the process-wide first-run state in a StateFlow and saves it to a preferences DataStore.
 * Changes go through updateState, which applies a transform under lock and publishes the result.
 * Once a data store has been assigned, it also launches a save on a single-thread coroutine scope;
 * before that, transforms are queued in pendingCallbacks. readState and writeState map every
 * FirstRunState field to and from the keys in FirstRunKeys, and they must stay symmetric for a
 * saved state to load back equal.
 */
package app.firstrun;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.collections.EmptySet;

import app.concurrent.WorkerThreadFactory;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;

public final class FirstRunStore {

    /**
     * Null until assigned; updateState reads it under lock, queues transforms while it is null,
     * and launches each save with the store it captured.
     */
    public static DataStore dataStore;

    /**
     * Property metadata built in the static block, describing firstRunDataStore as a Context
     * extension that returns a DataStore.
     */
    public static final KProperty[] delegates;

    public static final FirstRunStore INSTANCE;

    /**
     * Delegate that supplies the preferences DataStore for a Context, with no corruption handler,
     * no migrations and its own IO scope under a SupervisorJob.
     */
    public static final ReadOnlyProperty firstRunDataStore;

    /**
     * Runs save jobs on one worker thread under a SupervisorJob, so a failing save does not cancel
     * the scope or later saves.
     */
    public static final CoroutineScope scope;

    /**
     * Guards the read-transform-write of stateFlow in updateState together with the dataStore
     * check and pendingCallbacks.
     */
    public static final Object lock;

    // updates made while no data store is set yet
    public static final ArrayList pendingCallbacks;

    /**
     * Current state, which starts as the all-default FirstRunState; stateView is its read-only
     * view.
     */
    public static final MutableStateFlow stateFlow;

    public static final StateFlow stateView;

    /**
     * Starts false; welcomeView exposes it read-only.
     */
    public static final MutableStateFlow welcomeFlow;

    public static final StateFlow welcomeView;

    public static final MigrationState dataStoreMigration;

    /**
     * Starts null; getLanguageFlow returns this mutable flow itself, so callers can set it.
     */
    public static final MutableStateFlow languageFlow;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(FirstRunStore.class, "firstRunDataStore",
                "getFirstRunDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        delegates = new KProperty[]{property};
        INSTANCE = new FirstRunStore();
        // The migrations lambda ignores its Context and returns an empty list.
        firstRunDataStore = PreferenceDataStoreDelegateKt.preferencesDataStore("com.zoho.translate.first_run", null, context -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        ExecutorService service = Executors.newSingleThreadExecutor(new WorkerThreadFactory(1));
        // ExecutorsKt.from turns the single-thread executor into a dispatcher, so coroutines
        // launched on scope resume on that one thread.
        scope = CoroutineScopeKt.CoroutineScope(job.plus(ExecutorsKt.from(service)));
        lock = new Object();
        pendingCallbacks = new ArrayList();
        // Mask 16383 defaults every field: all flags false, empty sets, a zero count, and null ids
        // and timestamps.
        stateFlow = StateFlowKt.MutableStateFlow(new FirstRunState(false, false, false, false, false, null, null, 16383));
        stateView = FlowKt.asStateFlow(stateFlow);
        welcomeFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        welcomeView = FlowKt.asStateFlow(welcomeFlow);
        dataStoreMigration = new MigrationState();
        languageFlow = StateFlowKt.MutableStateFlow(null);
    }

    /**
     * Rebuilds a FirstRunState from stored preferences; each absent key falls back to the same
     * default the masked constructor gives: false, an empty set, 0, 0L or null.
     */
    public static final FirstRunState readState(FirstRunStore store, Preferences settingsEditor) {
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

        // Each stored name is matched by exact name against CameraMode.ENTRIES; a name that
        // matches nothing, such as one left by a renamed constant, is dropped instead of failing
        // the load.
        Set modeNames = (Set) settingsEditor.get(FirstRunKeys.modesTriedKey);
        Set emptySet = EmptySet.INSTANCE;
        Iterable modeNameList = (Iterable) (modeNames == null ? emptySet : modeNames);
        ArrayList modes = new ArrayList();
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
        Set modesTried = CollectionsKt.toSet(modes);

        // Tip names go through the same lookup against AppMode.ENTRIES.
        Set tipNames = (Set) settingsEditor.get(FirstRunKeys.tipsRetiredKey);
        Iterable tipNameList = (Iterable) (tipNames != null ? tipNames : emptySet);
        ArrayList tips = new ArrayList();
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
        Set tipsRetired = CollectionsKt.toSet(tips);

        // Nullable values are read as they are, so a removed key comes back as null.
        Long lastOverlaySessionId = (Long) settingsEditor.get(FirstRunKeys.lastOverlaySessionIdKey);
        // These casts must match the types writeState stores under each key (Integer for counts,
        // Long for times); a mismatch ends the read with ClassCastException.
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
     * Writes every FirstRunState field into the editor, plus initializedKey, so a save stores the
     * whole snapshot rather than a few changed fields.
     */
    public static final void writeState(FirstRunStore store, MutablePreferences settingsEditor, FirstRunState state) {
        settingsEditor.set(FirstRunKeys.initializedKey, Boolean.TRUE);
        settingsEditor.set(FirstRunKeys.welcomeCompletedKey, state.welcomeCompleted);
        settingsEditor.set(FirstRunKeys.languageSheetResolvedKey, state.languageSheetResolved);
        settingsEditor.set(FirstRunKeys.sampleChipRetiredKey, state.sampleChipRetired);
        settingsEditor.set(FirstRunKeys.micPulseRetiredKey, state.micPulseRetired);
        settingsEditor.set(FirstRunKeys.cameraHintRetiredKey, state.cameraHintRetired);

        Preferences.Key modesKey = FirstRunKeys.modesTriedKey;
        Iterable modes = (Iterable) state.modesTried;
        // Enums are stored as their name() strings, and collectionSizeOrDefault presizes the list
        // to the set's size; for example, {SPEAK, CAMERA} is saved as {"SPEAK", "CAMERA"}.
        ArrayList modeNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(modes, 10));
        for (CameraMode mode : (Iterable<CameraMode>) modes) {
            modeNames.add(mode.name());
        }
        settingsEditor.set(modesKey, CollectionsKt.toSet(modeNames));

        Preferences.Key tipsKey = FirstRunKeys.tipsRetiredKey;
        Iterable tips = (Iterable) state.tipsRetired;
        ArrayList tipNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(tips, 10));
        for (AppMode tip : (Iterable<AppMode>) tips) {
            tipNames.add(tip.name());
        }
        settingsEditor.set(tipsKey, CollectionsKt.toSet(tipNames));

        Preferences.Key lastOverlaySessionIdKey = FirstRunKeys.lastOverlaySessionIdKey;
        Long lastOverlaySessionId = state.lastOverlaySessionId;
        // A null value removes the key instead of storing null, so readState reads it back as
        // null; the star count and both timestamps work the same way.
        if (lastOverlaySessionId == null) {
            settingsEditor.remove(lastOverlaySessionIdKey);
        } else {
            settingsEditor.set(lastOverlaySessionIdKey, lastOverlaySessionId);
        }
        // The counter, prompt flag and banner time are always written, so 0 and 0L are stored
        // explicitly.
        settingsEditor.set(FirstRunKeys.successfulTranslationsKey, state.successfulTranslations);
        Preferences.Key firstStarKey = FirstRunKeys.firstStarAtTranslationCountKey;
        Integer firstStarAtTranslationCount = state.firstStarAtTranslationCount;
        if (firstStarAtTranslationCount == null) {
            settingsEditor.remove(firstStarKey);
        } else {
            settingsEditor.set(firstStarKey, firstStarAtTranslationCount);
        }
        settingsEditor.set(FirstRunKeys.signInPromptShownKey, state.signInPromptShown);
        settingsEditor.set(FirstRunKeys.historyBannerHiddenUntilKey, state.historyBannerHiddenUntil);
        Preferences.Key firstOpenAtKey = FirstRunKeys.firstOpenAtKey;
        Long firstOpenAt = state.firstOpenAt;
        if (firstOpenAt == null) {
            settingsEditor.remove(firstOpenAtKey);
        } else {
            settingsEditor.set(firstOpenAtKey, firstOpenAt);
        }
        Preferences.Key firstTranslationAtKey = FirstRunKeys.firstTranslationAtKey;
        Long firstTranslationAt = state.firstTranslationAt;
        if (firstTranslationAt == null) {
            settingsEditor.remove(firstTranslationAtKey);
        } else {
            settingsEditor.set(firstTranslationAtKey, firstTranslationAt);
        }
    }

    /**
     * Attaches the data store that keeps the state (see FirstRunLoaderKt.attachFirstRunStore);
     * welcomeCheck is a suspend () -> Boolean whose answer sets the welcome flag.
     */
    public static void observe(Context context, Function1 welcomeCheck) {
        FirstRunLoaderKt.attachFirstRunStore(context, welcomeCheck);
    }

    public static MutableStateFlow getLanguageFlow() {
        return languageFlow;
    }

    /**
     * Applies transform to the current state and publishes the result. The transform runs while
     * lock is held, so concurrent updates are applied one after another, each to the latest value.
     */
    public static void updateState(Function1 transform) {
        FirstRunState next;
        DataStore store;
        synchronized (lock) {
            MutableStateFlow flow = stateFlow;
            next = (FirstRunState) transform.invoke(flow.getValue());
            // An equal result returns early, and nothing is published, queued or saved. Example:
            // addMode(CAMERA) on a state whose modesTried already holds CAMERA produces an equal
            // set, so no save is launched.
            if (Intrinsics.areEqual(next, flow.getValue())) {
                return;
            }
            flow.setValue(next);
            // With no store yet, the transform itself is queued rather than the resulting state,
            // and no save is launched.
            if (dataStore == null) {
                pendingCallbacks.add(transform);
            }
            // The store is captured inside the lock, so the null check and the launch use the same
            // reference.
            store = dataStore;
        }
        if (store != null) {
            // The save is launched outside the lock with the full new snapshot. Because that
            // snapshot was derived from the published state, it already includes every earlier
            // change.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PersistStateJob(store, next, null));
        }
    }
}
