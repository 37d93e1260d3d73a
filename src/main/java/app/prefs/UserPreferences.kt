package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.coroutines.AppDispatchers
import app.coroutines.CoroutineLauncher
import app.coroutines.TranslationDataSource
import app.layout.measure.SessionFactory

class UserPreferences(private val context: Context) {

    // Flags that are always on
    val isSyncOn = true
    val isCacheOn = true
    val isAlertOn = true
    val isDebugOn = true

    fun readCacheFlag(): Boolean {
        // Blocks the calling thread until the stored value is read, so it must not be called on
        // the main thread.
        return CoroutineLauncher.runBlocking(TranslationDataSource.EMPTY, ReadBoolFromLocal(this))
    }

    fun readAlertFlag(): Boolean {
        return CoroutineLauncher.runBlocking(TranslationDataSource.EMPTY, ReadAlertBoolFromLocal(this))
    }


    /**
     * Property delegate, so every call through this extension shares one DataStore for the file
     * name.
     */
    private val Context.userPrefDataStore by SessionFactory
        .createSession("com.zoho.translate.user_preferences")

    /**
     * Reads the store through the passed context, not the one held by this instance.
     */
    fun getDataStore(context: Context): DataStore<Preferences> {
        return context.userPrefDataStore
    }

    companion object {
        @JvmStatic
        fun readSyncFlag(prefs: UserPreferences): Boolean {
            // Blocking read, same threading rule as the instance readers.
            return CoroutineLauncher.runBlocking(
                TranslationDataSource.EMPTY,
                AutoDetectTask(prefs)
            )
        }

        @JvmStatic
        fun launchSyncJob() {
            // Fire-and-forget on the background dispatcher; callers do not wait for it.
            CoroutineLauncher.launch(CoroutineLauncher.scope(AppDispatchers.background), ApplyUsageTrackingConsent())
        }
    }

    suspend fun setSyncFlag(value: Boolean) {
        // The job starts only after the edit finishes, so it sees the new value.
        getDataStore(context).edit(SetSmartMicToastFlag(value))
        launchSyncJob()
    }

    suspend fun setCacheFlag(value: Boolean) {
        getDataStore(context).edit(StoreCrashReportsContinuation(value))
        launchSyncJob()
    }

    suspend fun setAlertFlag(value: Boolean) {
        getDataStore(context).edit(StoreUsageReportsContinuation(value))
        launchSyncJob()
    }
}
