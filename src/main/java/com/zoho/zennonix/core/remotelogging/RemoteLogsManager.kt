package com.zoho.zennonix.core.remotelogging

/**
 * Collects log lines in files under the cache dir and uploads them in batches while enabled.
 */
interface RemoteLogsManager {
    suspend fun addLog(logJson: String)
    suspend fun syncLogs()
    fun isEnabled(): Boolean
    fun setEnabled(value: Boolean)
}
