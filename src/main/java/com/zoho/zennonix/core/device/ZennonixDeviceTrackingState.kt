package com.zoho.zennonix.core.device

/**
 * Device tracking (consent) state. Holds the current tracking level, notifies
 * the registered listener when it changes, and syncs it to the backend.
 */
interface ZennonixDeviceTrackingState {
    val isAnonymousEnabled: Boolean
    val isCrashTrackingEnabled: Boolean
    val isUsageTrackingEnabled: Boolean
    /**
     * One of the tracking constants; NONE means no choice has been stored yet.
     */
    var currentTrackingState: Int
    /**
     * True while the stored state has not been confirmed by the backend.
     */
    var isDirty: Boolean
    suspend fun syncDeviceTrackingState()

    /** Set the callback fired when [currentTrackingState] changes. */
    fun setStateChangeListener(listener: ZennonixTrackingStateChangeListener)
}
