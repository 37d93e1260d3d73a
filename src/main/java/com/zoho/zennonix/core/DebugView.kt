package com.zoho.zennonix.core

/**
 * Periodic sync while the debug view is switched on.
 */
interface DebugView {
    fun launchSyncTimer()
    fun cancelTimer()
}
