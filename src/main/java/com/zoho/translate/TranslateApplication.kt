package com.zoho.translate

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.camera.AnrStatsRetryStatement
import app.firstrun.FirstRunStore
import app.lifecycle.LifecycleCallbacks
import app.modules.ModuleLoader
import app.store.ZennonixSettings
import app.store.ModuleType
import app.support2.CrashHandler
import app.support2.LogFiles
import app.support2.LogPipeline
import app.translate.ui.AppLifecycleObserver
import app.translate.ui.AppServices
import app.translate.ui.ServiceFactory
import app.translate.ui.SignedInChecker
import app.translate.ui.TranslateBaseApplication
import zennonix.di.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import x9.A_2
import x9.I_2
import java.io.File
import java.io.FileNotFoundException

class TranslateApplication : TranslateBaseApplication(), O3.a_2 {
    lateinit var dependency: f3.a_2

    /**
     * Scopes are joined into one comma-separated string with no spaces; every group ends in a
     * comma except the last, so adding a group means keeping that separator pattern.
     */
    val oauthScopes: String = "${
        arrayListOf("Translate.translate.ALL").joinToString(",")},${
        arrayListOf("WorkDrive.team.ALL", "WorkDrive.workspace.ALL", "WorkDrive.files.ALL").joinToString(",")},${
        arrayListOf("ZohoSign.documents.ALL", "ZohoSign.account.ALL", "ZohoSign.setup.ALL").joinToString(",")},${
        arrayListOf("ZohoCRM.modules.leads.all", "ZohoCRM.modules.contacts.all", "ZohoCRM.modules.attachments.all", "ZohoCRM.org.all").joinToString(",")},${
        arrayListOf("ZohoPayments.MobileSubscription.READ", "ZohoPayments.MobileSubscription.CREATE").joinToString(",")}," +
            "${
                arrayListOf("ZohoSheet.clientAPI.READ", "ZohoSheet.clientAPI.UPDATE").joinToString(",")},${
                arrayListOf("Notebook.notebook.ALL").joinToString(",")},${
                arrayListOf("ZohoExpense.fullaccess.ALL").joinToString(",")},${
                arrayListOf("ZohoSearch.securesearch.READ").joinToString(",")},${
                arrayListOf("ZohoMail.accounts.READ").joinToString(",")},${
                arrayListOf("One.OrgsAPI.READ").joinToString(",")},${
                arrayListOf("AaaServer.profile.READ").joinToString(",")},${
                arrayListOf("MobileSync.mobilesync.ALL").joinToString(",")},${
                arrayListOf("Scanner.scanner.ALL").joinToString(",")
            }"

    override fun onCreate() {
        super.onCreate()
        instance = this
        ServiceLocator.appContext = this
        // Every ModuleType value is visited; types with no branch here hit the else arm and load
        // nothing.
        for (moduleType in ModuleType.values()) {
            when (moduleType) {
                app.store.ModuleType.ANALYTICS -> { ModuleLoader.loadModule("com.zoho.zennonix.analytics.AnalyticsModuleImpl") }
                app.store.ModuleType.CRASH -> { ModuleLoader.loadModule("com.zoho.zennonix.crash.ZennonixCrashTracker") }
                app.store.ModuleType.FEEDBACK -> { ModuleLoader.loadModule("com.zoho.zennonix.feedback.ZennonixFeedbackModuleImpl") }
                app.store.ModuleType.SCREEN_RECORD -> { ModuleLoader.loadModule("com.zoho.zennonix.feedback.screenRecord.QuartzModuleImpl") }
                app.store.ModuleType.APP_UPDATE -> { ModuleLoader.loadModule("com.zoho.zennonix.appupdates.AppUpdateModuleImpl") }
                app.store.ModuleType.IN_APP_RATINGS -> { ModuleLoader.loadModule("com.zoho.zennonix.rateus.ZennonixInAppRatings") }
                app.store.ModuleType.REMOTE_CONFIG -> { ModuleLoader.loadModule("com.zoho.zennonix.remoteconfig.RemoteConfigModuleImpl") }
                app.store.ModuleType.CROSS_PROMOTION -> { ModuleLoader.loadModule("com.zoho.zennonix.crosspromotion.ZennonixCrossPromotion") }
                app.store.ModuleType.LOGGER -> { ModuleLoader.loadModule("com.zoho.zennonix.logger.ZennonixLoggerModuleImpl") }
                app.store.ModuleType.PNS -> { ModuleLoader.loadModule("com.zoho.zennonix.pns.ZennonixPushNotification") }
                else -> null
            }
        }
        // Each pending module is synced after the shared setup, so the setup has already run
        // before the first sync call.
        for (module in app.store.Module.Companion.pendingEvents) {
            // The shared initialisation runs only once, for the first module
            if (!app.store.Module.Companion.isSyncing.getAndSet(true)) {
                val deviceManager = ServiceLocator.getDeviceManager()
                CoroutineScope(deviceManager.dispatcher).launch { deviceManager.initialize() }
                val userManager = ServiceLocator.getUserManager()
                CoroutineScope(I_2.c).launch { userManager.initialize() }
                ServiceLocator.exceptionHandler.exceptions.add(ServiceLocator.trackerRegistry)
                val lifecycleTracker = ServiceLocator.apiService
                (lifecycleTracker.context as Application)
                    .registerActivityLifecycleCallbacks(LifecycleCallbacks(lifecycleTracker))
                ServiceLocator.getContext()
                // Sync and error ids are read before the tracking state is decided, because the
                // default below is derived from them.
                app.store.Module.Companion.lastSyncId =
                    ZennonixSettings.getInstance().getSyncId().toInt()
                ServiceLocator.getContext()
                app.store.Module.Companion.lastErrorId =
                    ZennonixSettings.getInstance().getErrorId().toInt()
                val deviceTrackingState = ServiceLocator.getDeviceTrackingState()
                // A state of -2 is only replaced once: sync id 1 with a non-zero error id gives 4,
                // sync id 1 with error id 0 gives 1, and any other sync id gives -1.
                if (deviceTrackingState.getTrackingState() == -2) {
                    deviceTrackingState.setTrackingState(
                        if (app.store.Module.Companion.lastSyncId == 1) if (!(app.store.Module.Companion.lastErrorId == 0)) 4 else 1 else -1)
                }
            }
            module.sync()
        }
        // AnrStatsRetryStatement runs on its own thread so onCreate is not blocked; it receives 25
        // and the app name.
        val applicationInfo =
            Thread(AnrStatsRetryStatement(this, 25, this.getString(R.string.app_name)))
        applicationInfo.start()
        FirstRunStore.observe(this, SignedInChecker(this, null))
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
        val crashHandler = CrashHandler(this.applicationContext.filesDir.absolutePath)
        // The crash handler replaces the default uncaught exception handler for every thread,
        // writing under the files directory.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        val context = this.applicationContext
        // Falls back to the files directory when the logs folder cannot be created
        LogFiles.logFilesLocation = try {
            val logsDirectory = File(context.filesDir.absolutePath, "logs")
            // mkdirs is only attempted when the folder is missing; a false result from it is
            // turned into FileNotFoundException so the catch below picks the fallback.
            if (!logsDirectory.exists() && !logsDirectory.mkdirs()) {
                throw FileNotFoundException("Unable to create logs file")
            }
            logsDirectory.absolutePath
        } catch (e: FileNotFoundException) {
            context.filesDir.absolutePath
        }
        // Timber is planted last, after the log location is set, so the pipeline never sees an
        // unset location.
        Timber.plant(LogPipeline())
    }

    companion object {
        /**
         * Set at the start of onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: TranslateApplication
        val contextHolder: AppServices = AppServices()
        val lazyTranslateServiceA = lazy(ServiceFactory(2))
        val lazyTranslateServiceB = lazy(ServiceFactory(3))
        val lazyTranslateServiceC = lazy(ServiceFactory(4))
        val applicationScope = A_2.b()
    }
}
