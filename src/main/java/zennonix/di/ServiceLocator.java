/*
 * Holds the process-wide application context and one LazyValue per service, each wrapping the
 * ServiceFactory instance whose invoke builds that service. Typed getters read a LazyValue and
 * cast the result to the service type. ServiceFactory calls back into these getters and fields to
 * resolve each service's collaborators. appContext must be assigned before any service that needs
 * it is read, or getAppContext throws.
 */
package zennonix.di;

import auth.AuthProtocol;

import user.UserManager;

import util.LazyValue;

import android.content.Context;
import android.content.SharedPreferences;

import common.Callback;

import kotlin.jvm.internal.Intrinsics;

import util.Lazies;

import core.AppDatabase;

import device.DeviceManager;
import device.DeviceTrackingState;

public final class ServiceLocator {
    /**
     * Null until it is assigned from outside. getAppContext reads this field on every call, so
     * each factory sees whatever value was set last.
     */
    public static Context appContext;
    public static final LazyValue requestFactory = Lazies.create(ServiceFactory.REQUEST_FACTORY);
    public static final LazyValue appStorage = Lazies.create(ServiceFactory.APP_STORAGE);
    public static final LazyValue networkClient = Lazies.create(ServiceFactory.NETWORK_CLIENT);
    public static final LazyValue databaseConfig = Lazies.create(ServiceFactory.DATABASE_CONFIG);
    public static final LazyValue database = Lazies.create(ServiceFactory.DATABASE);
    public static final LazyValue lifecycleDispatcher = Lazies.create(ServiceFactory.LIFECYCLE_DISPATCHER);
    public static final LazyValue preferences = Lazies.create(ServiceFactory.PREFERENCES);
    public static final LazyValue appStateStore = Lazies.create(ServiceFactory.APP_STATE_STORE);
    public static final LazyValue syncRepository = Lazies.create(ServiceFactory.SYNC_REPOSITORY);
    public static final LazyValue deviceTrackingState = Lazies.create(ServiceFactory.DEVICE_TRACKING_STATE);
    public static final LazyValue deviceManager = Lazies.create(ServiceFactory.DEVICE_MANAGER);
    public static final LazyValue updateManager = Lazies.create(ServiceFactory.UPDATE_MANAGER);
    public static final LazyValue userManager = Lazies.create(ServiceFactory.USER_MANAGER);
    public static final LazyValue authProtocol = Lazies.create(ServiceFactory.AUTH_PROTOCOL);
    public static final LazyValue engagementManager = Lazies.create(ServiceFactory.ENGAGEMENT_MANAGER);
    public static final LazyValue exceptionTracker = Lazies.create(ServiceFactory.EXCEPTION_TRACKER);
    public static final LazyValue crashTracker = Lazies.create(ServiceFactory.CRASH_TRACKER);
    public static final LazyValue backgroundWorker = Lazies.create(ServiceFactory.BACKGROUND_WORKER);
    public static final LazyValue remoteConfigManager = Lazies.create(ServiceFactory.REMOTE_CONFIG_MANAGER);
    /**
     * Created eagerly during class initialization, unlike the lazy services, and handed to
     * FeedbackManager by factory case 10.
     */
    public static final Callback callback = new Callback(25);
    public static final LazyValue feedbackManager = Lazies.create(ServiceFactory.FEEDBACK_MANAGER);
    public static final LazyValue syncScheduler = Lazies.create(ServiceFactory.SYNC_SCHEDULER);
    public static final LazyValue lifecycleTracker = Lazies.create(ServiceFactory.LIFECYCLE_TRACKER);
    public static final LazyValue syncService = Lazies.create(ServiceFactory.SYNC_SERVICE);
    public static final LazyValue syncUploader = Lazies.create(ServiceFactory.SYNC_UPLOADER);
    /**
     * Captured once when this class initializes, so a default handler installed later is not seen
     * here. The value is null if none was set at that moment.
     */
    public static final Thread.UncaughtExceptionHandler defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
    public static final LazyValue crashHandler = Lazies.create(ServiceFactory.CRASH_HANDLER);
    public static final LazyValue appLifecycleListener = Lazies.create(ServiceFactory.APP_LIFECYCLE_LISTENER);

    /**
     * Casts whatever the DATABASE factory (case 2) produced. The other typed getters follow the
     * same pattern, each with its own factory id.
     */
    public static AppDatabase getDatabase(){
        return (AppDatabase) database.getValue();
    }

    public static DeviceTrackingState getDeviceTrackingState(){ return (DeviceTrackingState) deviceTrackingState.getValue(); }

    public static DeviceManager getDeviceManager(){ return (DeviceManager) deviceManager.getValue(); }

    public static AuthProtocol getAuthProtocol(){ return (AuthProtocol) authProtocol.getValue(); }

    /**
     * When appContext is null, the Kotlin helper throws UninitializedPropertyAccessException
     * naming appContext, so the trailing throw is never reached.
     */
    public static Context getAppContext() {
        Context context = ServiceLocator.appContext;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appContext");
        throw null;
    }

    public static UserManager getUserManager(){ return (UserManager) userManager.getValue(); }

    /**
     * Returns the preferences built by factory case 15, which opens the file through
     * getAppContext, so this getter also needs appContext set.
     */
    public static SharedPreferences getPreferences() { return (SharedPreferences) preferences.getValue(); }
}
