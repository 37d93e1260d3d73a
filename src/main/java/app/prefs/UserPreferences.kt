/*
 * Wraps a named preferences DataStore that holds user-level flags. Reads block: each getter wraps
 * a suspending read in runBlocking and waits on the calling thread. Each setter waits for its edit
 * to finish and only then calls launchSyncJob, which starts a job on the Default dispatcher and
 * does not wait for it.
 */
package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class UserPreferences(val context: Context) {

    // Flags that are always on
    val isSyncOn = true
    val isCacheOn = true
    val isAlertOn = true
    val isDebugOn = true

    fun readCacheFlag(): Boolean {
        // Blocks the caller until the read returns.
        return runBlocking { ReadBoolFromLocal(this@UserPreferences) }
    }

    fun readAlertFlag(): Boolean {
        return runBlocking { ReadBoolFromLocalB(this@UserPreferences) }
    }

    /** The text-copy preference (TEXT_COPY): text goes to the clipboard only while it is on (blocking read, as above). */
    val textCopyPrefs: Boolean
        get() = runBlocking { ReadBoolFromLocalD(this@UserPreferences) }


    fun getDataStore(context: Context): DataStore<Preferences> {
        // The setters write through the store returned here.
        return context.userPrefDataStore
    }

    companion object {
        /**
         * The delegate builds the store for this file name once and returns that same instance on
         * later accesses.
         */
        private val Context.userPrefDataStore by
            preferencesDataStore("com.zoho.translate.user_preferences")

        @JvmStatic
        fun readSyncFlag(prefs: UserPreferences): Boolean {
            return runBlocking(
                kotlin.coroutines.EmptyCoroutineContext,
            ) { AutoDetectTask(prefs).run() }
        }

        @JvmStatic
        fun launchSyncJob() {
            // Fire-and-forget: the job runs in a fresh scope on Default that the caller never
            // joins or cancels.
            CoroutineScope(Dispatchers.Default).launch(block = ApplyUsageTrackingConsent(2, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    suspend fun setSyncFlag(value: Boolean) {
        // edit returns only after the change is written, so the launched job starts after the new
        // value is stored.
        getDataStore(context).edit(SetSmartMicToastFlag(value, null) as suspend (MutablePreferences) -> Unit)
        launchSyncJob()
    }

    suspend fun setCacheFlag(value: Boolean) {
        getDataStore(context).edit(StoreCrashReportsContinuation(value, null) as suspend (MutablePreferences) -> Unit)
        launchSyncJob()
    }

    suspend fun setAlertFlag(value: Boolean) {
        getDataStore(context).edit(StoreUsageReportsContinuation(value, null) as suspend (MutablePreferences) -> Unit)
        launchSyncJob()
    }
}
