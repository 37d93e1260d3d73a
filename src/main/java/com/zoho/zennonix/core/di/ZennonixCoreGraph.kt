/*
 * Holds the process-wide core components in one singleton object. Each component is built on first
 * read and then reused, so the order of construction follows from which property is read first,
 * not from the order of declaration. appContext must be assigned before reading any property whose
 * initializer uses it, and isInitialized lets callers check this first. One preferences store, one
 * database wrapper, one network instance and one tracking state are shared by the higher layers:
 * the auth protocol, the managers, sync, the lifecycle dispatcher and the crash listener.
 * Dependencies must stay acyclic, because a lazy that reaches itself during its own initializer
 * re-enters that initializer without end.
 */
package com.zoho.zennonix.core.di

import android.content.Context
import android.content.SharedPreferences

import com.zoho.zennonix.core.ZennonixDBWrapper
import com.zoho.zennonix.core.ZennonixDBWrapperImpl
import com.zoho.zennonix.core.CrashListener
import com.zoho.zennonix.core.DBKey
import com.zoho.zennonix.core.DebugView
import com.zoho.zennonix.core.DebugViewImpl
import com.zoho.zennonix.core.device.ZennonixDeviceManager
import com.zoho.zennonix.core.device.ZennonixDeviceManagerImpl
import com.zoho.zennonix.core.device.ZennonixDeviceTrackingStateImpl
import com.zoho.zennonix.core.engage.EngagementManager
import com.zoho.zennonix.core.engage.ZennonixEngagementManagerImpl
import com.zoho.zennonix.core.exceptions.ANRManager
import com.zoho.zennonix.core.exceptions.ANRManagerImpl
import com.zoho.zennonix.core.exceptions.ZennonixUncaughtExceptionHandler
import com.zoho.zennonix.core.exceptions.ExceptionManager
import com.zoho.zennonix.core.exceptions.ExceptionManagerImpl
import com.zoho.zennonix.core.featureFlags.FeatureFlags
import com.zoho.zennonix.core.featureFlags.FeatureFlagsImpl
import com.zoho.zennonix.core.feedback.IZAFeedbackManager
import com.zoho.zennonix.core.feedback.FeedbackManagerImpl
import com.zoho.zennonix.core.jwt.ZennonixJwtManager
import com.zoho.zennonix.core.jwt.ZennonixJwtManagerImpl
import com.zoho.zennonix.core.jwt.FreshTokenGenerator
import com.zoho.zennonix.core.jwt.TokenRefresher
import com.zoho.zennonix.core.lifecycle.LifeCycleDispatcher
import com.zoho.zennonix.core.migration.ZennonixMigration
import com.zoho.zennonix.core.migration.ZennonixMigrationImpl
import com.zoho.zennonix.core.moduleupdates.ZennonixModuleUpdates
import com.zoho.zennonix.core.moduleupdates.ZennonixModuleUpdatesImpl
import com.zoho.zennonix.core.network.ZennonixAuthProtocol
import com.zoho.zennonix.core.network.ZennonixAuthProtocolImpl
import com.zoho.zennonix.core.network.ZennonixNetwork
import com.zoho.zennonix.core.network.ZennonixNetworkImpl
import com.zoho.zennonix.core.remotelogging.RemoteLogsManager
import com.zoho.zennonix.core.remotelogging.RemoteLogsManagerImpl
import com.zoho.zennonix.core.sync.SyncManager
import com.zoho.zennonix.core.sync.SyncManagerImpl
import com.zoho.zennonix.core.user.ZennonixUserManager
import com.zoho.zennonix.core.user.ZennonixUserManagerImpl
import com.zoho.zennonix.core.getSharedPref
import com.zoho.zennonix.pns.ZANotificationIdReceiver
import com.zoho.zennonix.pns.NotificationServiceManager

internal object ZennonixCoreGraph {
    /**
     * Set once before use. Reading it earlier throws UninitializedPropertyAccessException, and
     * that exception also escapes from any lazy below that needs the context. A lazy whose
     * initializer throws stays unbuilt, so a later read tries again.
     */
    lateinit var appContext: Context

    /**
     * Needs no appContext, so it can be read before the context is assigned.
     */
    val featureFlag: FeatureFlags by lazy {
        FeatureFlagsImpl()
    }

    val zennonixMigration: ZennonixMigration by lazy {
        ZennonixMigrationImpl(appContext)
    }

    val zennonixNetwork: ZennonixNetwork by lazy {
        ZennonixNetworkImpl(appContext)
    }

    /**
     * Built from corePreference, so the first read of zennonixDB creates this key and the
     * preferences store before the wrapper itself.
     */
    val dbKey: DBKey by lazy {
        DBKey(corePreference)
    }

    val zennonixDB: ZennonixDBWrapper by lazy {
        ZennonixDBWrapperImpl(dbKey, appContext)
    }

    val debugView: DebugView by lazy {
        DebugViewImpl()
    }

    /**
     * Declared after some of its users but still resolved correctly, because lazy properties are
     * created on access rather than in declaration order.
     */
    val corePreference: SharedPreferences by lazy { appContext.getSharedPref("zennonix-core") }

    /**
     * Reading this also builds tokenGenerator and tokenRefresher, declared further down. Through
     * them it builds featureFlag, zennonixNetwork and corePreference as well.
     */
    val jwtManager: ZennonixJwtManager by lazy {
        ZennonixJwtManagerImpl(
            zennonixDB = zennonixDB,
            freshTokenGenerator = tokenGenerator,
            tokenRefresher = tokenRefresher
        )
    }

    /**
     * One instance is handed to the device manager, push manager, engagement, exception, ANR, logs
     * and sync components, so they all see the same tracking state.
     */
    val zennonixDeviceTrackingState: ZennonixDeviceTrackingStateImpl by lazy {
        ZennonixDeviceTrackingStateImpl(context = appContext, preferences = corePreference, zennonixDB = zennonixDB)
    }

    /**
     * Sits below the user manager, the auth protocol and every component that takes them. A first
     * read here builds network, database (with key and preferences), jwtManager (with both token
     * helpers), tracking state and migration.
     */
    val zennonixDeviceManager: ZennonixDeviceManager by lazy {
        ZennonixDeviceManagerImpl(
            context = appContext,
            zennonixNetwork = zennonixNetwork,
            zennonixDb = zennonixDB,
            zennonixJwtManager = jwtManager,
            trackingState = zennonixDeviceTrackingState,
            migration = zennonixMigration,
            preferences = corePreference
        )
    }

    /**
     * Building this also builds zennonixDeviceManager and zennonixAuthProtocol, together with
     * everything those two depend on.
     */
    val zennonixPushManager: ZANotificationIdReceiver by lazy {
        // Exposed as ZANotificationIdReceiver, and the same instance is later passed to
        // syncManager as its notificationRegistrar.
        NotificationServiceManager(appContext,corePreference,zennonixDB,zennonixDeviceManager,zennonixDeviceTrackingState,zennonixAuthProtocol)
    }

    /**
     * Depends on zennonixDeviceManager and never the reverse, which keeps the auth-protocol chain
     * free of cycles.
     */
    val zennonixUserManager: ZennonixUserManager by lazy {
        ZennonixUserManagerImpl(
            context = appContext,
            zennonixNetwork = zennonixNetwork,
            zennonixDB = zennonixDB,
            zennonixJwtManager = jwtManager,
            zennonixDeviceManager = zennonixDeviceManager
        )
    }

    /**
     * This needs zennonixUserManager, which needs zennonixDeviceManager. Neither of those refers
     * back to zennonixAuthProtocol, so the chain ends.
     */
    val zennonixAuthProtocol: ZennonixAuthProtocol by lazy {
        ZennonixAuthProtocolImpl(
            zennonixNetwork = zennonixNetwork,
            zennonixJwtManager = jwtManager,
            zennonixDeviceManager = zennonixDeviceManager,
            zennonixUserManager = zennonixUserManager
        )
    }

    /**
     * Engagement, exception, ANR and feedback components each take the auth protocol together with
     * the device and user managers. Reading any one of them therefore builds that whole chain on
     * first access.
     */
    val zennonixEngagementManager: EngagementManager by lazy {
        ZennonixEngagementManagerImpl(
            context = appContext,
            zennonixDb = zennonixDB,
            zennonixAuthProtocol = zennonixAuthProtocol,
            zennonixDeviceManager = zennonixDeviceManager,
            zennonixUserManager = zennonixUserManager,
            zennonixDeviceTrackingState = zennonixDeviceTrackingState,
            preferences = corePreference
        )
    }

    val zennonixExceptionManager: ExceptionManager by lazy {
        ExceptionManagerImpl(
            context = appContext,
            zennonixDB = zennonixDB,
            zennonixAuthProtocol = zennonixAuthProtocol,
            zennonixDeviceManager = zennonixDeviceManager,
            zennonixUserManager = zennonixUserManager,
            zennonixDeviceTrackingState = zennonixDeviceTrackingState,
            preferences = corePreference
        )
    }

    /**
     * Unlike the engagement and exception managers, this one receives no corePreference.
     */
    val zennonixANRManager: ANRManager by lazy {
        ANRManagerImpl(
            context = appContext,
            zennonixDB = zennonixDB,
            zennonixAuthProtocol = zennonixAuthProtocol,
            zennonixDeviceManager = zennonixDeviceManager,
            zennonixUserManager = zennonixUserManager,
            zennonixDeviceTrackingState = zennonixDeviceTrackingState
        )
    }

    /**
     * Gets no tracking state, unlike the engagement, exception and ANR managers.
     */
    val zennonixFeedbackManager: IZAFeedbackManager by lazy {
        FeedbackManagerImpl(
            context = appContext,
            zennonixDB = zennonixDB,
            zennonixDeviceManager = zennonixDeviceManager,
            zennonixUserManager = zennonixUserManager,
            zennonixAuthProtocol = zennonixAuthProtocol
        )
    }

    /**
     * The auth protocol, not zennonixNetwork, is passed in under the parameter name network.
     */
    val remoteLogsManager: RemoteLogsManager by lazy {
        RemoteLogsManagerImpl(
            context = appContext,
            preferences = corePreference,
            deviceManager = zennonixDeviceManager,
            userManager = zennonixUserManager,
            deviceTrackingState = zennonixDeviceTrackingState,
            network = zennonixAuthProtocol
        )
    }

    val zennonixModuleUpdates: ZennonixModuleUpdates by lazy {
        ZennonixModuleUpdatesImpl(
            context = appContext,
            preferences = corePreference,
            zennonixDeviceManager = zennonixDeviceManager,
            zennonixAuthProtocol = zennonixAuthProtocol,
            zennonixUserManager = zennonixUserManager
        )
    }

    /**
     * Reading this builds the exception, engagement, logs, module-update, ANR and push components.
     * In effect that is most of the graph except feedback, the lifecycle dispatcher, the crash
     * listener and the uncaught-exception handler.
     */
    val syncManager: SyncManager by lazy {
        SyncManagerImpl(
            preferences = corePreference,
            deviceTrackingState = zennonixDeviceTrackingState,
            exceptionManager = zennonixExceptionManager,
            engagementManager = zennonixEngagementManager,
            logsManager = remoteLogsManager,
            zennonixModuleUpdates = zennonixModuleUpdates,
            anrManager = zennonixANRManager,
            notificationRegistrar = zennonixPushManager
        )
    }

    /**
     * Pulls in syncManager, and with it most of the graph. It shares the single debugView instance
     * with crashListener.
     */
    val zennonixLifeCycleDispatcher: LifeCycleDispatcher by lazy {
        LifeCycleDispatcher(
            context = appContext,
            zennonixEngagementManager = zennonixEngagementManager,
            zennonixModuleUpdates = zennonixModuleUpdates,
            syncManager = syncManager,
            debugViewImpl = debugView
        )
    }

    /**
     * Sits below jwtManager, so it must not come to depend on jwtManager or anything built from
     * it. That would close a cycle through the lazy chain.
     */
    val tokenGenerator: FreshTokenGenerator by lazy {
        FreshTokenGenerator(
            context = appContext,
            featureFlag = featureFlag,
            zennonixNetwork = zennonixNetwork,
            preferences = corePreference
        )
    }

    /**
     * Same placement rule as tokenGenerator. It also reads zennonixDB, which does not reach back
     * to jwtManager.
     */
    val tokenRefresher: TokenRefresher by lazy {
        TokenRefresher(
            context = appContext,
            zennonixDB = zennonixDB,
            featureFlags = featureFlag,
            zennonixNetwork = zennonixNetwork,
            preferences = corePreference
        )
    }

    // Handler that was installed before Zennonix; captured when the graph is first loaded.
    @JvmField
    val systemExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()

    /**
     * Because systemExceptionHandler is read when the object is first initialized, it is fixed
     * before this handler can exist. So it can never capture this handler itself.
     */
    val zennonixUncaughtExceptionHandler: ZennonixUncaughtExceptionHandler by lazy {
        ZennonixUncaughtExceptionHandler(systemExceptionHandler = systemExceptionHandler)
    }

    /**
     * A first read builds the engagement manager and the lifecycle dispatcher, and through them
     * nearly every other component, so it needs appContext to be set.
     */
    val crashListener: CrashListener by lazy {
        CrashListener(
            engagementManager = zennonixEngagementManager,
            lifeCycleDispatcher = zennonixLifeCycleDispatcher,
            debugViewImpl = debugView
        )
    }

    /**
     * Returns true once appContext has been assigned. It says nothing about whether any lazy
     * component has been built yet.
     */
    fun isInitialized() = this::appContext.isInitialized
}
