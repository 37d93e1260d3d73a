/*
 * Builds each of the app's shared services on demand. Every static instance carries an id, and
 * invoke switches on that id to construct one service. Each branch fetches the service's
 * collaborators from ServiceLocator, either through its typed getters or by reading another
 * LazyValue field directly. ServiceLocator wraps each instance in Lazies.create, so building one
 * service resolves its dependencies recursively through further factories. All branches except ids
 * 13, 18 and 19 reach ServiceLocator.getAppContext, directly or through a dependency, so
 * appContext has to be assigned before any of those services is requested.
 */
package zennonix.di;

import android.content.Context;
import android.content.SharedPreferences;

import auth.AuthProtocol;
import auth.NetworkClient;

import common.Callback;

import core.AppDatabase;
import core.AppLifecycleListener;
import core.AppStateStore;
import core.CoreModule;
import core.DatabaseConfig;
import core.LifecycleDispatcher;
import core.ModuleRegistry;

import crash.CrashHandler;
import crash.CrashTracker;
import crash.ExceptionTracker;

import device.DeviceManager;
import device.DeviceTrackingState;

import dispatch.DispatcherProvider;
import dispatch.WorkerDispatcher;

import engagement.EngagementManager;
import engagement.EngagementManagerImpl;

import feedback.FeedbackManager;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lifecycle.LifecycleTracker;

import remoteconfig.RemoteConfigManager;

import request.RequestFactory;

import scheduler.SyncScheduler;

import storage.AppStorage;

import sync.SyncRepository;
import sync.SyncService;
import sync.SyncUploader;

import updates.UpdateManager;

import user.UserManager;

import util.LazyValue;

import worker.BackgroundWorker;

/**
 * One class serves as all 26 factories. Implementing Function0 lets Lazies.create accept an
 * instance, and the id given at construction picks the branch of invoke that runs.
 */
public final class ServiceFactory extends Lambda implements Function0 {
    public static final ServiceFactory CRASH_TRACKER;
    public static final ServiceFactory AUTH_PROTOCOL;
    public static final ServiceFactory DATABASE;
    public static final ServiceFactory DEVICE_MANAGER;
    public static final ServiceFactory DEVICE_TRACKING_STATE;
    public static final ServiceFactory ENGAGEMENT_MANAGER;
    public static final ServiceFactory EXCEPTION_TRACKER;
    public static final ServiceFactory BACKGROUND_WORKER;
    public static final ServiceFactory LIFECYCLE_TRACKER;
    public static final ServiceFactory APP_STORAGE;
    public static final ServiceFactory FEEDBACK_MANAGER;
    public static final ServiceFactory NETWORK_CLIENT;
    public static final ServiceFactory UPDATE_MANAGER;
    public static final ServiceFactory CRASH_HANDLER;
    public static final ServiceFactory USER_MANAGER;
    public static final ServiceFactory PREFERENCES;
    public static final ServiceFactory APP_LIFECYCLE_LISTENER;
    public static final ServiceFactory DATABASE_CONFIG;
    public static final ServiceFactory LIFECYCLE_DISPATCHER;
    public static final ServiceFactory REQUEST_FACTORY;
    public static final ServiceFactory SYNC_REPOSITORY;
    public static final ServiceFactory REMOTE_CONFIG_MANAGER;
    public static final ServiceFactory APP_STATE_STORE;
    public static final ServiceFactory SYNC_SCHEDULER;
    public static final ServiceFactory SYNC_SERVICE;
    public static final ServiceFactory SYNC_UPLOADER;
    /**
     * Selects the invoke branch. Ids 0 to 24 each have their own case, while 25 and any other
     * value fall to the default branch, which builds SyncUploader.
     */
    public final int id;

    static {
        // Arity 0 matches Function0, whose invoke takes no arguments. Each id here must equal the
        // case number that builds the matching service. For example, DATABASE gets 2, case 2
        // returns AppDatabase, and ServiceLocator.getDatabase casts to that type. Renumbering a
        // constant without changing the switch would hand callers an object of another type, and
        // their cast would fail.
        int arity = 0;
        CRASH_TRACKER = new ServiceFactory(arity, 0);
        AUTH_PROTOCOL = new ServiceFactory(arity, 1);
        DATABASE = new ServiceFactory(arity, 2);
        DEVICE_MANAGER = new ServiceFactory(arity, 3);
        // These locals only carry the literal ids 4 to 7, keeping the numbering consecutive with
        // the constants around them.
        int trackingStateId = 4;
        DEVICE_TRACKING_STATE = new ServiceFactory(arity, trackingStateId);
        int engagementId = 5;
        ENGAGEMENT_MANAGER = new ServiceFactory(arity, engagementId);
        int exceptionTrackerId = 6;
        EXCEPTION_TRACKER = new ServiceFactory(arity, exceptionTrackerId);
        int workerId = 7;
        BACKGROUND_WORKER = new ServiceFactory(arity, workerId);
        LIFECYCLE_TRACKER = new ServiceFactory(arity, 8);
        APP_STORAGE = new ServiceFactory(arity, 9);
        FEEDBACK_MANAGER = new ServiceFactory(arity, 10);
        NETWORK_CLIENT = new ServiceFactory(arity, 11);
        UPDATE_MANAGER = new ServiceFactory(arity, 12);
        CRASH_HANDLER = new ServiceFactory(arity, 13);
        USER_MANAGER = new ServiceFactory(arity, 14);
        PREFERENCES = new ServiceFactory(arity, 15);
        APP_LIFECYCLE_LISTENER = new ServiceFactory(arity, 16);
        DATABASE_CONFIG = new ServiceFactory(arity, 17);
        LIFECYCLE_DISPATCHER = new ServiceFactory(arity, 18);
        REQUEST_FACTORY = new ServiceFactory(arity, 19);
        SYNC_REPOSITORY = new ServiceFactory(arity, 20);
        REMOTE_CONFIG_MANAGER = new ServiceFactory(arity, 21);
        APP_STATE_STORE = new ServiceFactory(arity, 22);
        SYNC_SCHEDULER = new ServiceFactory(arity, 23);
        SYNC_SERVICE = new ServiceFactory(arity, 24);
        SYNC_UPLOADER = new ServiceFactory(arity, 25);
    }

    /**
     * The constructor is public, so any id above 24 or below 0 can be created, and every such id
     * builds SyncUploader through the default branch.
     */
    public ServiceFactory(int arity, int id) {
        super(arity);
        this.id = id;
    }

    /**
     * Every branch except 15 constructs a new object on each call. How often a service is built
     * therefore depends on the LazyValue that wraps the instance.
     */
    @Override
    public final Object invoke() {
        int id = this.id;
        switch (id) {
            // Dependencies resolve in the order written, so the first crash-tracker request can
            // cascade. getDatabase runs case 2, which reads databaseConfig (case 17), which reads
            // preferences (case 15), which opens the preferences file through the app context, all
            // before AuthProtocol is even looked up.
            case 0: {
                Context context = ServiceLocator.getAppContext();
                AppDatabase database = ServiceLocator.getDatabase();
                AuthProtocol authProtocol = ServiceLocator.getAuthProtocol();
                DeviceManager deviceManager = ServiceLocator.getDeviceManager();
                UserManager userManager = ServiceLocator.getUserManager();
                DeviceTrackingState trackingState = ServiceLocator.getDeviceTrackingState();
                return new CrashTracker(context, database, authProtocol, deviceManager, userManager, trackingState);
            }
            // Reads the network client, sync repository and state store straight from their
            // LazyValue fields and casts them. Building the repository in turn builds SyncService
            // and SyncUploader (cases 24 and 25).
            case 1: {
                NetworkClient networkClient = (NetworkClient) ServiceLocator.networkClient.getValue();
                SyncRepository syncRepository = (SyncRepository) ServiceLocator.syncRepository.getValue();
                DeviceManager deviceManager = ServiceLocator.getDeviceManager();
                UserManager userManager = ServiceLocator.getUserManager();
                AppStateStore appStateStore = (AppStateStore) ServiceLocator.appStateStore.getValue();
                return new AuthProtocol(networkClient, syncRepository, deviceManager, userManager, appStateStore);
            }
            // The config is resolved before the context. Case 17 resolves preferences, so the
            // preferences file is opened before AppDatabase is constructed.
            case 2: {
                DatabaseConfig databaseConfig = (DatabaseConfig) ServiceLocator.databaseConfig.getValue();
                Context context = ServiceLocator.getAppContext();
                return new AppDatabase(databaseConfig, context);
            }
            // Gathers seven collaborators. Resolving the sync repository brings up the sync
            // service and the uploader, and the uploader reads AppStateStore, which also needs the
            // database.
            case 3: {
                Context context = ServiceLocator.getAppContext();
                NetworkClient networkClient = (NetworkClient) ServiceLocator.networkClient.getValue();
                AppDatabase database = ServiceLocator.getDatabase();
                SyncRepository syncRepository = (SyncRepository) ServiceLocator.syncRepository.getValue();
                DeviceTrackingState trackingState = ServiceLocator.getDeviceTrackingState();
                AppStorage appStorage = (AppStorage) ServiceLocator.appStorage.getValue();
                SharedPreferences preferences = ServiceLocator.getPreferences();
                return new DeviceManager(context, networkClient, database, syncRepository, trackingState, appStorage, preferences);
            }
            // Needs only the context, preferences and database, none of which depends on a
            // tracking state, so DeviceManager and the trackers can request it without re-entering
            // their own branches.
            case 4: {
                Context context = ServiceLocator.getAppContext();
                SharedPreferences preferences = ServiceLocator.getPreferences();
                AppDatabase database = ServiceLocator.getDatabase();
                return new DeviceTrackingState(context, preferences, database);
            }
            // Returns EngagementManagerImpl, which cases 8, 16 and 23 read back through the
            // EngagementManager type when they cast the LazyValue result.
            case 5: {
                Context context = ServiceLocator.getAppContext();
                AppDatabase database = ServiceLocator.getDatabase();
                AuthProtocol authProtocol = ServiceLocator.getAuthProtocol();
                DeviceManager deviceManager = ServiceLocator.getDeviceManager();
                UserManager userManager = ServiceLocator.getUserManager();
                DeviceTrackingState trackingState = ServiceLocator.getDeviceTrackingState();
                SharedPreferences preferences = ServiceLocator.getPreferences();
                return new EngagementManagerImpl(context, database, authProtocol, deviceManager, userManager, trackingState, preferences);
            }
            // Takes the same seven collaborators as case 5, in the same order, so the first
            // request for either service triggers the same sequence of creations.
            case 6: {
                Context context = ServiceLocator.getAppContext();
                AppDatabase database = ServiceLocator.getDatabase();
                AuthProtocol authProtocol = ServiceLocator.getAuthProtocol();
                DeviceManager deviceManager = ServiceLocator.getDeviceManager();
                UserManager userManager = ServiceLocator.getUserManager();
                DeviceTrackingState trackingState = ServiceLocator.getDeviceTrackingState();
                SharedPreferences preferences = ServiceLocator.getPreferences();
                return new ExceptionTracker(context, database, authProtocol, deviceManager, userManager, trackingState, preferences);
            }
            case 7: {
                ServiceLocator.getAppContext();
                AppDatabase database = ServiceLocator.getDatabase();
                DeviceManager deviceManager = ServiceLocator.getDeviceManager();
                DeviceTrackingState trackingState = ServiceLocator.getDeviceTrackingState();
                UserManager userManager = ServiceLocator.getUserManager();
                AuthProtocol authProtocol = ServiceLocator.getAuthProtocol();
                // DispatcherProvider.worker is read as a plain static field, not through a
                // LazyValue.
                WorkerDispatcher workerDispatcher = DispatcherProvider.worker;
                // Each check throws if its value is null, so this branch returns a worker only
                // after all six values have been obtained as non-null.
                Intrinsics.checkNotNullParameter(database, "zennonixDB");
                Intrinsics.checkNotNullParameter(deviceManager, "zennonixDeviceManager");
                Intrinsics.checkNotNullParameter(trackingState, "zennonixDeviceTrackingState");
                Intrinsics.checkNotNullParameter(userManager, "zennonixUserManager");
                Intrinsics.checkNotNullParameter(authProtocol, "zennonixAuthProtocol");
                Intrinsics.checkNotNullParameter(workerDispatcher, "workerDispatcher");
                return new BackgroundWorker();
            }
            // Resolving the sync scheduler pulls in the exception tracker, remote config, feedback
            // and update managers (case 23). The first lifecycle-tracker request therefore creates
            // most of the service graph.
            case 8: {
                Context context = ServiceLocator.getAppContext();
                EngagementManager engagementManager = (EngagementManager) ServiceLocator.engagementManager.getValue();
                FeedbackManager feedbackManager = (FeedbackManager) ServiceLocator.feedbackManager.getValue();
                SyncScheduler syncScheduler = (SyncScheduler) ServiceLocator.syncScheduler.getValue();
                LifecycleDispatcher lifecycleDispatcher = (LifecycleDispatcher) ServiceLocator.lifecycleDispatcher.getValue();
                return new LifecycleTracker(context, engagementManager, feedbackManager, syncScheduler, lifecycleDispatcher);
            }
            // Depends only on the context, making it one of the leaves that DeviceManager reaches.
            case 9: {
                Context context = ServiceLocator.getAppContext();
                return new AppStorage(context);
            }
            case 10: {
                Context context = ServiceLocator.getAppContext();
                SharedPreferences preferences = ServiceLocator.getPreferences();
                DeviceManager deviceManager = ServiceLocator.getDeviceManager();
                AuthProtocol authProtocol = ServiceLocator.getAuthProtocol();
                UserManager userManager = ServiceLocator.getUserManager();
                // The callback is created eagerly as a static on ServiceLocator rather than as a
                // lazy service, so it already exists when this branch runs.
                Callback callback = ServiceLocator.callback;
                return new FeedbackManager(context, preferences, deviceManager, authProtocol, userManager, callback);
            }
            case 11: {
                // NetworkClient takes no arguments. The preceding lookup still throws if
                // appContext was never assigned.
                ServiceLocator.getAppContext();
                return new NetworkClient();
            }
            // AuthProtocol needs UserManager, so this branch also builds UserManager indirectly,
            // even though the update manager does not receive it.
            case 12: {
                Context context = ServiceLocator.getAppContext();
                SharedPreferences preferences = ServiceLocator.getPreferences();
                AppDatabase database = ServiceLocator.getDatabase();
                DeviceManager deviceManager = ServiceLocator.getDeviceManager();
                DeviceTrackingState trackingState = ServiceLocator.getDeviceTrackingState();
                AuthProtocol authProtocol = ServiceLocator.getAuthProtocol();
                return new UpdateManager(context, preferences, database, deviceManager, trackingState, authProtocol);
            }
            case 13:
                // Passes the default uncaught-exception handler that was captured when
                // ServiceLocator was initialized. That value is null if no default handler was
                // installed then, and this branch touches neither the context nor any other
                // service.
                return new CrashHandler(ServiceLocator.defaultExceptionHandler);
            // Needs DeviceManager, so DeviceManager must not come to depend on UserManager.
            // Otherwise, building either one would re-enter the other's factory.
            case 14: {
                Context context = ServiceLocator.getAppContext();
                NetworkClient networkClient = (NetworkClient) ServiceLocator.networkClient.getValue();
                AppDatabase database = ServiceLocator.getDatabase();
                SyncRepository syncRepository = (SyncRepository) ServiceLocator.syncRepository.getValue();
                DeviceManager deviceManager = ServiceLocator.getDeviceManager();
                return new UserManager(context, networkClient, database, syncRepository, deviceManager);
            }
            case 15: {
                Context context = ServiceLocator.getAppContext();
                LazyValue coreInstance = CoreModule.instance;
                LinkedHashSet modules = ModuleRegistry.modules;
                // The file name "zennonix-core" and mode 0 (MODE_PRIVATE) decide which preferences
                // file every service shares. Changing either would cut off previously stored
                // values.
                SharedPreferences sharedPreferences = context.getSharedPreferences("zennonix-core", 0);
                // Throws if getSharedPreferences returned null, so getPreferences only ever yields
                // a non-null value from this branch.
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "{\n        getSharedPrefe\u2026ntext.MODE_PRIVATE)\n    }");
                return sharedPreferences;
            }
            // Needs no context directly, but engagement and lifecycle tracking both do, so
            // appContext still has to be set first.
            case 16: {
                EngagementManager engagementManager = (EngagementManager) ServiceLocator.engagementManager.getValue();
                LifecycleTracker lifecycleTracker = (LifecycleTracker) ServiceLocator.lifecycleTracker.getValue();
                LifecycleDispatcher lifecycleDispatcher = (LifecycleDispatcher) ServiceLocator.lifecycleDispatcher.getValue();
                return new AppLifecycleListener(engagementManager, lifecycleTracker, lifecycleDispatcher);
            }
            case 17:
                // DatabaseConfig takes no arguments. The check still resolves the preferences
                // first and throws if they are null, which makes the database (case 2) depend on
                // preferences and therefore on appContext.
                Intrinsics.checkNotNullParameter(ServiceLocator.getPreferences(), "preferences");
                return new DatabaseConfig();
            // Cases 18 and 19 build argument-free objects and touch no other service or the
            // context, so they can be requested before appContext is set.
            case 18:
                return new LifecycleDispatcher();
            case 19:
                return new RequestFactory();
            // Resolves the database before the service and uploader. The uploader later reads the
            // database again, both directly and through AppStateStore.
            case 20: {
                AppDatabase database = ServiceLocator.getDatabase();
                SyncService syncService = (SyncService) ServiceLocator.syncService.getValue();
                SyncUploader syncUploader = (SyncUploader) ServiceLocator.syncUploader.getValue();
                return new SyncRepository(database, syncService, syncUploader);
            }
            // Takes the same six collaborators that UpdateManager takes, except that UserManager
            // replaces the database.
            case 21: {
                Context context = ServiceLocator.getAppContext();
                SharedPreferences preferences = ServiceLocator.getPreferences();
                DeviceManager deviceManager = ServiceLocator.getDeviceManager();
                UserManager userManager = ServiceLocator.getUserManager();
                DeviceTrackingState trackingState = ServiceLocator.getDeviceTrackingState();
                AuthProtocol authProtocol = ServiceLocator.getAuthProtocol();
                return new RemoteConfigManager(context, preferences, deviceManager, userManager, trackingState, authProtocol);
            }
            case 22: {
                Context context = ServiceLocator.getAppContext();
                AppDatabase database = ServiceLocator.getDatabase();
                SharedPreferences preferences = ServiceLocator.getPreferences();
                // The constructor takes preferences before the database, while the lookups above
                // fetch them in the opposite order.
                return new AppStateStore(context, preferences, database);
            }
            // Aggregates the exception tracker, engagement, remote config, feedback and update
            // managers, plus preferences and tracking state. Requesting the scheduler therefore
            // requests cases 6, 5, 21, 10 and 12.
            case 23: {
                SharedPreferences preferences = ServiceLocator.getPreferences();
                DeviceTrackingState trackingState = ServiceLocator.getDeviceTrackingState();
                ExceptionTracker exceptionTracker = (ExceptionTracker) ServiceLocator.exceptionTracker.getValue();
                EngagementManager engagementManager = (EngagementManager) ServiceLocator.engagementManager.getValue();
                RemoteConfigManager remoteConfigManager = (RemoteConfigManager) ServiceLocator.remoteConfigManager.getValue();
                FeedbackManager feedbackManager = (FeedbackManager) ServiceLocator.feedbackManager.getValue();
                UpdateManager updateManager = (UpdateManager) ServiceLocator.updateManager.getValue();
                return new SyncScheduler(preferences, trackingState, exceptionTracker, engagementManager, remoteConfigManager, feedbackManager, updateManager);
            }
            case 24: {
                Context context = ServiceLocator.getAppContext();
                // Shares the request factory and network client with SyncUploader, and both are
                // read through ServiceLocator's LazyValue fields.
                RequestFactory requestFactory = (RequestFactory) ServiceLocator.requestFactory.getValue();
                NetworkClient networkClient = (NetworkClient) ServiceLocator.networkClient.getValue();
                SharedPreferences preferences = ServiceLocator.getPreferences();
                return new SyncService(context, requestFactory, networkClient, preferences);
            }
            // Handles id 25 (SYNC_UPLOADER) and any id that has no case of its own.
            default: {
                Context context = ServiceLocator.getAppContext();
                AppDatabase database = ServiceLocator.getDatabase();
                RequestFactory requestFactory = (RequestFactory) ServiceLocator.requestFactory.getValue();
                NetworkClient networkClient = (NetworkClient) ServiceLocator.networkClient.getValue();
                SharedPreferences preferences = ServiceLocator.getPreferences();
                AppStateStore appStateStore = (AppStateStore) ServiceLocator.appStateStore.getValue();
                return new SyncUploader(context, database, requestFactory, networkClient, preferences, appStateStore);
            }
        }
    }
}
