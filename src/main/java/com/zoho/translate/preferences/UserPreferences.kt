package com.zoho.translate.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.zoho.zennonix.common.ZennonixSettings
import com.zoho.zennonix.common.ZennonixTrackingState
import com.zoho.translate.TranslateApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class UserPreferences(private val mContext: Context) {

    /**
     * The start layer's store of this file (TranslateApplication.sessionManager). DataStore allows only one active instance
     * per file in a process.
     */
    private val Context.userPrefDataStore: DataStore<Preferences> get() = TranslateApplication.sessionManager.getDataStore(this)

    /**
     * Defaults apply whenever a key is absent, including right after clearPreferences. A fresh or
     * cleared store therefore reports usage, crash and anonymous sending as enabled.
     */
    private val defaultSendUsageReportValue: Boolean = true
    private val defaultSendCrashReportValue: Boolean = true
    private val defaultSendAnonReportValue: Boolean = true
    private val defaultTextCopy: Boolean = true

    // cleaning our old user preferences
    fun clearPreferences() {
        // Blocks the calling thread until the clear is written. Calling this from the main thread
        // stalls the UI for the disk write.
        runBlocking {
            mContext.userPrefDataStore.edit {
                it.clear()
            }
        }
    }

    /* Code to get and set user preferences starts here */

    /**
     * Function to read preference for [UserPrefsKeys.PREFERENCE_SEND_USAGE_REPORTS]
     * @return value stored in store for the key [UserPrefsKeys.PREFERENCE_SEND_USAGE_REPORTS]
     */
    fun getPreferredSendUsageReports(): Boolean {
        // Blocks until the first stored snapshot is read. A missing key yields the default, so
        // this never returns null.
        return runBlocking {
            val preferences = mContext.userPrefDataStore.data.first()
            preferences[UserPrefsKeys.PREFERENCE_SEND_USAGE_REPORTS] ?: defaultSendUsageReportValue
        }
    }

    /**
     * Function to store [UserPrefsKeys.PREFERENCE_SEND_USAGE_REPORTS]
     * @param value is the boolean value to be stored
     */
    suspend fun updateSendUsageReports(value: Boolean = true) {
        mContext.userPrefDataStore.edit {
            it[UserPrefsKeys.PREFERENCE_SEND_USAGE_REPORTS] = value
        }
        // Runs after edit returns, so the values written above are already persisted when the
        // tracking state is computed.
        setTrackingStatus()
    }

    /**
     * Function to read preference for [UserPrefsKeys.PREFERENCE_SEND_CRASH_REPORTS]
     * @return value stored in store for the key [UserPrefsKeys.PREFERENCE_SEND_CRASH_REPORTS]
     */
    fun getPreferredSendCrashReports(): Boolean {
        return runBlocking {
            val preferences = mContext.userPrefDataStore.data.first()
            preferences[UserPrefsKeys.PREFERENCE_SEND_CRASH_REPORTS] ?: defaultSendCrashReportValue
        }
    }

    /**
     * Function to store [UserPrefsKeys.PREFERENCE_SEND_CRASH_REPORTS]
     * @param value is the boolean value to be stored
     */
    suspend fun updateSendCrashReports(value: Boolean = true) {
        mContext.userPrefDataStore.edit {
            it[UserPrefsKeys.PREFERENCE_SEND_CRASH_REPORTS] = value
        }
        setTrackingStatus()
    }

    /**
     * Function to read preference for [UserPrefsKeys.PREFERENCE_SEND_ANONYMOUS]
     * @return value stored in store for the key [UserPrefsKeys.PREFERENCE_SEND_ANONYMOUS]
     */
    fun getSendAnonymous(): Boolean {
        return runBlocking {
            val preferences = mContext.userPrefDataStore.data.first()
            preferences[UserPrefsKeys.PREFERENCE_SEND_ANONYMOUS] ?: defaultSendAnonReportValue
        }
    }

    /**
     * Function to store [UserPrefsKeys.PREFERENCE_SEND_ANONYMOUS]
     * @param value is the boolean value to be stored
     */
    suspend fun updateSendAnonymous(value: Boolean = true) {
        mContext.userPrefDataStore.edit {
            it[UserPrefsKeys.PREFERENCE_SEND_ANONYMOUS] = value
        }
        setTrackingStatus()
    }

    /* Code to get and set user preferences ends here */


    /**
     * Function to set privacy permissions to zennonix as per the current user's preferences.
     * This method should be called from any of the update method only
     */
    fun setTrackingStatus() {
        // Runs detached on an IO scope, so callers return before Zennonix is updated and the status
        // may be set after the update method has finished.
        CoroutineScope(Dispatchers.IO).launch { // new coroutine in IO dispatcher to get the preference values
            // Reads through the application-wide instance, not this object, so the result only
            // reflects this store if both point at the same DataStore file.
            val userPrefs = TranslateApplication.userPrefs
            val sendAnonymous = userPrefs.getSendAnonymous()
            // Usage and crash flags choose one of four branches. The anonymous flag only picks the
            // PII variant, so it is ignored when both reports are off.
            val status = when {
                userPrefs.getPreferredSendUsageReports() && userPrefs.getPreferredSendCrashReports() -> if (sendAnonymous) ZennonixTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII
                else ZennonixTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII
                userPrefs.getPreferredSendUsageReports() && !userPrefs.getPreferredSendCrashReports() -> if (sendAnonymous) ZennonixTrackingState.ONLY_USAGE_TRACKING_WITHOUT_PII
                else ZennonixTrackingState.ONLY_USAGE_TRACKING_WITH_PII
                !userPrefs.getPreferredSendUsageReports() && userPrefs.getPreferredSendCrashReports() -> if (sendAnonymous) ZennonixTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII
                else ZennonixTrackingState.ONLY_CRASH_TRACKING_WITH_PII
                else -> ZennonixTrackingState.NO_TRACKING
            }
            // setting the current status in zennonix
            ZennonixSettings.setTrackingStatus(status)
        }
    }

    /* ************* FLOW PREFERENCES ************** */

    /**
     * Function to fetch flow for [UserPrefsKeys.PREFERENCE_SEND_USAGE_REPORTS]
     * @return flow containing the saved value or default value.
     */
    fun getPreferredSendUsageReportsAsFlow(): Flow<Boolean> {
        // Emits the current value, then again on every store change, including changes to
        // unrelated keys. Add distinctUntilChanged where repeats matter.
        return mContext.userPrefDataStore.data
            .map { preferences ->
                preferences[UserPrefsKeys.PREFERENCE_SEND_USAGE_REPORTS] ?: defaultSendUsageReportValue
            }
    }

    /**
     * Function to fetch flow for [UserPrefsKeys.PREFERENCE_SEND_CRASH_REPORTS]
     * @return flow containing the saved value or default value.
     */
    fun getPreferredSendCrashReportsAsFlow(): Flow<Boolean> {
        return mContext.userPrefDataStore.data
            .map { preferences ->
                preferences[UserPrefsKeys.PREFERENCE_SEND_CRASH_REPORTS] ?: defaultSendCrashReportValue
            }
    }

    /**
     * Function to fetch flow for [UserPrefsKeys.PREFERENCE_SEND_ANONYMOUS]
     * @return flow containing the saved value or default value.
     */
    fun getSendAnonymousAsFlow(): Flow<Boolean> {
        return mContext.userPrefDataStore.data
            .map { preferences ->
                preferences[UserPrefsKeys.PREFERENCE_SEND_ANONYMOUS] ?: defaultSendAnonReportValue
            }
    }

    /**
     * Unlike the report setters, this blocks the caller and does not update Zennonix tracking.
     */
    fun setTextCopyPrefs(value: Boolean) {
        runBlocking {
            mContext.userPrefDataStore.edit {
                it[UserPrefsKeys.TEXT_COPY] = value
            }
        }
    }

    fun getTextCopyPrefs(): Boolean {
        return runBlocking {
            val preferences = mContext.userPrefDataStore.data.first()
            preferences[UserPrefsKeys.TEXT_COPY] ?: defaultTextCopy
        }
    }

    fun getTextCopyPrefsAsFlow() : Flow<Boolean> {
        return mContext.userPrefDataStore.data
            .map { preferences ->
                preferences[UserPrefsKeys.TEXT_COPY] ?: defaultTextCopy
            }
    }

}
