/*
 * Sets up process-wide state at startup and exposes it through a companion object that other code
 * reads statically. onCreate stores the instance first, then starts a background thread, registers
 * first-run and lifecycle observers, installs a crash handler, chooses a log directory and plants
 * the logging tree. The companion's context getter and its lazy preference and speech objects all
 * read that stored instance, so none may be touched before onCreate has run. WorkManager gets its
 * configuration from this class through Configuration.Provider.
 */
package com.zoho.translate

import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import app.camera.AnrStatsRetryStatement
import app.firstrun.FirstRunStore
import app.prefs.SettingsRepository
import app.prefs.UserPreferences
import app.support2.CrashHandler
import app.support2.LogFiles
import app.support2.LogPipeline
import app.translate.ui.AppLifecycleObserver
import app.translate.ui.AppServices
import app.translate.ui.ServiceFactory
import app.translate.ui.SignedInChecker
import app.translate.ui.TranslateBaseApplication
import app.tts.TtsManager
import com.zoho.translate.preferences.AppPreferences
import com.zoho.translate.texttospeech.TextSynthesiser
import com.zoho.zennonix.common.Zennonix
import kotlinx.coroutines.Job
import timber.log.Timber
import java.io.File
import java.io.FileNotFoundException

class TranslateApplication : TranslateBaseApplication(), Configuration.Provider {
    /**
     * Must be assigned before WorkManager first asks for its configuration, because reading a
     * lateinit property before assignment throws.
     */
    lateinit var dependency: HiltWorkerFactory

    /**
     * A new Configuration is built on each read, so it uses whatever factory dependency holds at
     * that moment.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(dependency).build()

    /**
     * Each group is joined with commas, and the groups are joined with commas too, giving one flat
     * list of 23 scopes with no trailing separator. A new group needs the comma between
     * interpolations kept.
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
        // This is assigned before every other step because the companion getters and lazy values
        // dereference instance.
        instance = this
        Zennonix.init(this)
        // This runs on its own thread that is never joined, so onCreate does not wait for it.
        val applicationInfo =
            Thread(AnrStatsRetryStatement(this, 25, this.getString(R.string.app_name)))
        applicationInfo.start()
        FirstRunStore.observe(this, SignedInChecker(this, null))
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
        val crashHandler = CrashHandler(this.applicationContext.filesDir.absolutePath)
        // This replaces any earlier default handler for every thread in the process.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        val context = this.applicationContext
        // Falls back to the files directory when the logs folder cannot be created
        LogFiles.logFilesLocation = try {
            val logsDirectory = File(context.filesDir.absolutePath, "logs")
            if (!logsDirectory.exists() && !logsDirectory.mkdirs()) {
                throw FileNotFoundException("Unable to create logs file")
            }
            logsDirectory.absolutePath
        } catch (e: FileNotFoundException) {
            context.filesDir.absolutePath
        }
        // This is planted only after the log location has been chosen, so that location is already
        // set when the pipeline starts.
        Timber.plant(LogPipeline())
    }

    companion object {
        lateinit var instance: TranslateApplication
        @JvmField val contextHolder: AppServices = AppServices
        /**
         * Each lazy runs its factory once, on first access, in the default synchronized mode. The
         * typed getters below cast the stored value on every read and throw ClassCastException if
         * it is not the expected type.
         */
        val lazyTranslateServiceA = lazy(ServiceFactory(2))
        val lazyTranslateServiceB = lazy(ServiceFactory(3))
        val lazyTranslateServiceC = lazy(ServiceFactory(4))
        val applicationScope = Job()

        /** The shared services that both layers read through the companion. */
        @JvmStatic val context: Context
            get() = instance
        val settingsRepository: SettingsRepository
            get() = lazyTranslateServiceA.value as SettingsRepository
        @JvmStatic fun getSettings(): SettingsRepository = settingsRepository
        val ttsManager: TtsManager
            get() = lazyTranslateServiceB.value as TtsManager
        val sessionManager: UserPreferences
            get() = lazyTranslateServiceC.value as UserPreferences
        /**
         * These three lazies are built from instance on first read, so reading them before
         * onCreate has set it throws.
         */
        val appPrefs: AppPreferences by lazy { AppPreferences(instance) }
        /**
         * This is fully qualified to tell it apart from the imported UserPreferences of the same
         * simple name.
         */
        val userPrefs: com.zoho.translate.preferences.UserPreferences by lazy { com.zoho.translate.preferences.UserPreferences(instance) }
        val tts: TextSynthesiser by lazy { TextSynthesiser(instance) }
    }
}
