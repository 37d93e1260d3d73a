/*
 * Stores the device's tracking consent level in SharedPreferences and syncs it to the backend.
 * Setting a new level can remap anonymous levels to their PII counterparts, then marks the level
 * dirty and notifies the single listener. The three flags are worked out from the stored level on
 * every read. Sync sends the level only while the dirty flag is set and the device is online, and
 * clears the flag only when the request succeeds with the level unchanged. A mutex keeps one sync
 * running at a time.
 */
package com.zoho.zennonix.core.device

import android.content.Context
import android.content.SharedPreferences
import com.zoho.zennonix.core.ZennonixDBWrapper
import com.zoho.zennonix.core.ZennonixModule
import com.zoho.zennonix.core.isConnected
import com.zoho.zennonix.core.network.ZennonixHttpService
import com.zoho.zennonix.core.di.ZennonixCoreGraph
import com.zoho.zennonix.core.projectId
import com.zoho.zennonix.core.safeDbCall
import com.zoho.zennonix.core.zsoId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ZennonixDeviceTrackingStateImpl(
    val context: Context,
    val preferences: SharedPreferences,
    val zennonixDB: ZennonixDBWrapper,
) : ZennonixDeviceTrackingState {

    private var listener: ZennonixTrackingStateChangeListener? = null

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    override fun setStateChangeListener(listener: ZennonixTrackingStateChangeListener) {
        this.listener = listener
    }

    /**
     * Returned when no level is stored. NONE (-2) is in none of the flag lists, so all three flags
     * read false.
     */
    var defaultState = NONE

    override var currentTrackingState: Int
        get() = preferences.getInt("deviceTrackingStatus", defaultState)
        set(value) {
            // Compared against the stored value before any remapping. With anonymity type 0 and 1
            // stored, setting 4 differs from 1, so 1 is written again, the level is marked dirty
            // and the listener fires.
            val previousState = preferences.getInt("deviceTrackingStatus", defaultState)
            if (previousState != value) {
                var newState = value
                // Anonymity type 0: anonymous states are stored as their PII counterparts.
                if (ZennonixModule.anonymityType == 0) {
                    when (newState) {
                        ALL_TRACKING_WITHOUT_PII -> {
                            newState = ALL_TRACKING_WITH_PII
                        }
                        CRASH_TRACKING_WITHOUT_PII -> {
                            newState = CRASH_TRACKING_WITH_PII
                        }
                        USAGE_TRACKING_WITHOUT_PII -> {
                            newState = USAGE_TRACKING_WITH_PII
                        }
                    }
                }

                // apply() updates the in-memory preferences at once, so the getter and the flag
                // getters see the new level right away.
                preferences.edit().putInt("deviceTrackingStatus", newState).apply()
                // Marks the level for sending on the next sync.
                isDirty = true
                listener?.onStateChange()
            }
        }

    /**
     * True only for codes 4, 5 and 6.
     */
    override val isAnonymousEnabled: Boolean
        get() = currentTrackingState in listOf(
            ALL_TRACKING_WITHOUT_PII,
            USAGE_TRACKING_WITHOUT_PII,
            CRASH_TRACKING_WITHOUT_PII
        )

    /**
     * True for codes 1, 3, 4 and 6. DO_NOT_TRACK and NONE give false.
     */
    override val isCrashTrackingEnabled: Boolean
        get() = currentTrackingState in listOf(
            ALL_TRACKING_WITHOUT_PII,
            ALL_TRACKING_WITH_PII,
            CRASH_TRACKING_WITH_PII,
            CRASH_TRACKING_WITHOUT_PII
        )

    /**
     * Kept in preferences so a pending sync survives a process restart.
     */
    override var isDirty: Boolean
        get() = preferences.getBoolean("isTrackingStatusDirty", false)
        set(value) {
            preferences.edit().putBoolean("isTrackingStatusDirty", value).apply()
        }

    /**
     * True for codes 1, 2, 4 and 5.
     */
    override val isUsageTrackingEnabled: Boolean
        get() = currentTrackingState in listOf(
            ALL_TRACKING_WITHOUT_PII,
            ALL_TRACKING_WITH_PII,
            USAGE_TRACKING_WITHOUT_PII,
            USAGE_TRACKING_WITH_PII
        )

    /**
     * Only ever locked inside syncDeviceTrackingState.
     */
    private val syncStateMutex = Mutex()

    override suspend fun syncDeviceTrackingState() {
        // Skip if a sync is already running.
        if (syncStateMutex.isLocked) return
        syncStateMutex.withLock {
            // If the level is not dirty or the device is offline, nothing is sent and the flag
            // stays as it is.
            if (isDirty && isConnected(context)) {
                withContext(Dispatchers.IO) {
                    // If no current device info is returned, the withContext block is left early,
                    // so nothing is sent and the flag stays set.
                    val deviceInfo: ZennonixDeviceInfo =
                        zennonixDB.safeDbCall { database -> database.deviceDao.getCurrentDeviceInfo() }
                            ?: return@withContext
                    // The value is captured here so the check after the response can detect a
                    // change made during the request.
                    val sentState = currentTrackingState
                    val response = ZennonixCoreGraph.zennonixAuthProtocol.makeNetworkRequestWithAuth(
                        deviceInfo.rowId
                    ) { network, authToken, info, _ ->
                        val request = ZennonixHttpService.updateDeviceStatus(
                            "Bearer $authToken",
                            mapid = info.zennonixMapId,
                            apid = info.zennonixApid,
                            deviceId = info.deviceId,
                            deviceStatus = sentState.toString(),
                            portalId = zsoId,
                            projectID = projectId,
                            frameworkId = info.zennonixFrameworkId,
                            appVersionId = info.zennonixAppVersionId
                        )
                        network.callWith(zennonixRequest = request)
                    }
                    if (response.isSuccess && currentTrackingState == sentState) {
                        // Cleared only on success and only if the state sent is still current,
                        // so a change during the request keeps the flag set.
                        isDirty = false
                    }
                }
            }
        }
    }

    /**
     * The backend receives these codes as strings. Codes 1 to 3 keep PII, and codes 4 to 6 are
     * their counterparts without it.
     */
    companion object {
        const val ALL_TRACKING_WITH_PII = 1
        const val USAGE_TRACKING_WITH_PII = 2
        const val CRASH_TRACKING_WITH_PII = 3
        const val ALL_TRACKING_WITHOUT_PII = 4
        const val USAGE_TRACKING_WITHOUT_PII = 5
        const val CRASH_TRACKING_WITHOUT_PII = 6
        const val DO_NOT_TRACK = -1
        const val NONE = -2
    }
}
