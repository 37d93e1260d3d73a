package settings

import com.zoho.zennonix.common.ZennonixTrackingState

/**
 * What the consent settings screen reads and changes: the tracking state the user chose, and
 * whether the crash and logger modules are present and logs are shared.
 */
interface SettingAction {
    fun getLastErrorId(): Int
    fun getTrackingState(): ZennonixTrackingState
    fun setTrackingState(trackingState: ZennonixTrackingState)
    fun isCrashTrackingEnabled(): Boolean
    fun isLoggerEnabled(): Boolean
    fun isLogsEnabled(): Boolean
    fun setLogsEnabled(enabled: Boolean)
}
