/*
 * Buffers JSON log entries in a cache subdirectory and uploads them in batches. addLog appends
 * each entry to a per-device, and per-user when known, "current" file as an element of a JSON
 * array whose closing bracket is never written, because sendLogs adds it when parsing. When a
 * current file reaches the size threshold, it is renamed with a timestamp and older files are
 * trimmed toward a total byte budget. syncLogs applies rate limits kept in preferences, takes the
 * oldest file, sends it, and deletes it unless the host was unknown or the request was throttled.
 * logMutex guards writes, trims and renames, and syncLogsMutex serializes sync runs.
 */
package com.zoho.zennonix.core.remotelogging

import android.content.Context
import android.content.SharedPreferences
import com.zoho.zennonix.DebugLogger
import com.zoho.zennonix.core.ZennonixModule
import com.zoho.zennonix.core.currentTime
import com.zoho.zennonix.core.device.ZennonixDeviceManager
import com.zoho.zennonix.core.device.ZennonixDeviceTrackingState
import com.zoho.zennonix.core.gzippedString
import com.zoho.zennonix.core.network.ZennonixAuthProtocol
import com.zoho.zennonix.core.network.ZennonixHttpService
import com.zoho.zennonix.core.network.ZennonixResponse
import com.zoho.zennonix.core.network.ZennonixResponse.Companion.dummySuccessResponse
import com.zoho.zennonix.core.network.ZennonixResponse.StatusCodes.UNKNOWN_HOST
import com.zoho.zennonix.core.network.ZennonixResponse.StatusCodes.URL_THROTTLING_ERROR
import com.zoho.zennonix.core.projectId
import com.zoho.zennonix.core.user.ZennonixUserManager
import com.zoho.zennonix.core.zsoId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.math.abs

internal class RemoteLogsManagerImpl(private val context: Context,
                                     private val preferences: SharedPreferences,
                                     private val deviceManager: ZennonixDeviceManager,
                                     private val userManager: ZennonixUserManager,
                                     private val deviceTrackingState: ZennonixDeviceTrackingState,
                                     private val network: ZennonixAuthProtocol) : RemoteLogsManager {

    /**
     * Held while appending, trimming and picking or renaming the file to sync, so a file is not
     * renamed or deleted partway through an append.
     */
    private val logMutex = Mutex()
    /**
     * Only syncLogs takes this lock, always before logMutex, so the two locks are always acquired
     * in the same order.
     */
    private val syncLogsMutex = Mutex()
    private val logsDir = File(context.cacheDir, "zennonix-logs")

    init {
        if(!logsDir.exists()) {
            logsDir.mkdirs()
        }
    }

    override suspend fun addLog(logJson: String) {
        if(!userManager.getOrgTrackingStatus()) {
            DebugLogger.debug("Remote Logger for the current customer ID is turned off in the Zennonix Console.")
            return
        }

        // A cached row id of -1 falls back to a device info lookup; if that is still -1, the entry
        // is dropped rather than written under an unknown device.
        val currentDeviceId = deviceManager.currentDeviceRowId.takeIf { it != -1 } ?: deviceManager.getCurrentDeviceInfo()?.rowId ?: -1
        if(currentDeviceId == -1) {
            DebugLogger.debug("ZennonixRemoteLogger - DeviceManager initialization pending.")
            return
        }

        val currentUserId = userManager.currentUserRowId.get()
        // Names look like "7-current.txt" or "7-3-current.txt". A negative user id is left out
        // because its minus sign would add another hyphen, and parseDeviceAndUserIdFromFileName
        // splits on hyphens.
        val currentLogFile = File(logsDir, if(currentUserId < 0) "$currentDeviceId-current.txt" else "$currentDeviceId-$currentUserId-current.txt")

        logMutex.withLock {
            val requiredLog = if (currentLogFile.exists()) {
                // Under 200,000 bytes, the entry is appended with a leading comma because the file
                // already starts with "[" and at least one element.
                if(currentLogFile.length() < LOG_FILE_THRESHOLD) {
                    ",$logJson"
                } else {
                    // Trimming happens before the rename, so the full current file still counts
                    // toward the budget and may itself be removed as the oldest file.
                    deleteOlderLogs()
                    DebugLogger.debug("ZennonixRemoteLogger - Log file threshold limits exceeds. Deleted old logs.")

                    //Creating a file with current time to distinguish newly created logs from the old remaining logs
                    currentLogFile.renameTo(File(logsDir, currentLogFile.nameWithoutExtension.replace("current", currentTime.toString())))

                    "[$logJson"
                }
            } else {
                // The directory may have vanished since init, for example when the cache was
                // cleared.
                if(!logsDir.exists()) {
                    logsDir.mkdirs()
                }
                "[$logJson"
            }

            tryAppendLog(currentLogFile, requiredLog)
            DebugLogger.debug("ZennonixRemoteLogger - Added log.")
        }
    }

    /**
     * Write failures are printed and swallowed, so the entry is lost but addLog never throws for
     * I/O.
     */
    private fun tryAppendLog(file: File, logs: String) {
        try {
            if(!logsDir.exists()) {
                logsDir.mkdirs()
            }

            file.appendText(logs)
        } catch (fileNotFoundException: FileNotFoundException) {
            fileNotFoundException.printStackTrace()
        }
        catch (ioException: IOException) {
            ioException.printStackTrace()
        }
    }

    /**
     * Removes subdirectories, then deletes oldest files while the regular files total at least
     * 1,000,000 bytes. For example, with 1,150,000 bytes whose oldest file is 200,000, one
     * deletion leaves 950,000 and the loop stops.
     */
    private fun deleteOlderLogs() {
        logsDir.listFiles()?.takeIf { it.isNotEmpty() }
            ?.run {
                mapNotNull { if(it.isDirectory) it else null }.forEach { it.deleteRecursively() }
                while (!doesOfflineAllocationExceeds()) {
                    deleteOldestLogFile()
                }
            }
    }

    /**
     * Sorts the listed array in place by modification time and deletes the first entry, which can
     * be a current file.
     */
    private fun deleteOldestLogFile() {
        logsDir.listFiles()?.run {
            if (size > 1) {
                sortBy { it.lastModified() }
            }

            takeIf { it.isNotEmpty() }
                ?.run {
                    DebugLogger.debug("ZennonixRemoteLogger - Deleted old files. ${first().name}")
                    first().delete()
                }
        }
    }

    /**
     * Returns true while the budget is not reached, so the caller's negation keeps deleting while
     * it is. Directories are not counted.
     */
    private fun doesOfflineAllocationExceeds(): Boolean {
        var totalFileSize = 0L
        logsDir.listFiles()?.forEach {
            if (it.isFile) {
                totalFileSize += it.length()
            }
        }

        return totalFileSize < MAX_OFFLINE_ALLOCATION
    }

    override suspend fun syncLogs() {
        val lastLogsSyncedTime = preferences.getLong("lastLogsSyncedTime", 0)
        // The absolute value makes a clock that moved backwards count as a gap as well. A stored
        // value of 0 gives a large gap, so the first sync is never held back.
        val timeGap = abs(lastLogsSyncedTime - currentTime)

        if (timeGap in 1..15000) {
            DebugLogger.debug("ZennonixRemoteLogger - Logs cannot be flushed within 15seconds interval.")
            return
        }
        // A throttled sync stays blocked for a minute
        if(preferences.getBoolean("isLogsSyncBlocked", false) && timeGap < 60000L) {
            DebugLogger.debug("ZennonixRemoteLogger - Logs cannot be synced at this moment, Throttling Error")
            return
        }

        // logMutex is held only for trimming, so addLog is not blocked during network calls.
        syncLogsMutex.withLock {
            logMutex.withLock {
                deleteOlderLogs()
            }
            // At most three files per call; the loop returns early once no file remains.
            for (i in 0 until MAX_LOGFILES_SYNC_PER_ATTEMPT) {
                val fragmentFile = getFileToSync() ?: return
                try {
                    val fragmentOutputStream = fragmentFile.readText()
                    val fragmentFileNameWithoutExtension = fragmentFile.nameWithoutExtension
                    val response = sendLogs(fragmentOutputStream, fragmentFileNameWithoutExtension)
                    val statusCode = response.statusCode

                    // An unknown host means no connectivity, so the sync time is not recorded and
                    // the next attempt is not delayed by the 15-second rule.
                    if (statusCode != UNKNOWN_HOST) {
                        preferences.edit().putLong("lastLogsSyncedTime", currentTime).apply()
                    }
                    // Throttling keeps the file, sets the one-minute block and ends this run. Any
                    // other status clears the block.
                    if (statusCode == URL_THROTTLING_ERROR) {
                        preferences.edit().putBoolean("isLogsSyncBlocked", true).apply()
                        break
                    } else {
                        preferences.edit().putBoolean("isLogsSyncBlocked", false).apply()
                    }

                    // Every other status, including failures and the dummy success for unusable
                    // files, deletes the file, so only unknown host and throttling lead to a
                    // retry.
                    if (statusCode != UNKNOWN_HOST && statusCode != URL_THROTTLING_ERROR) {
                        fragmentFile.delete()
                    }

                } catch (fileNotFoundException: FileNotFoundException) {
                    DebugLogger.error("ZennonixRemoteLogger:\n${fileNotFoundException.stackTraceToString()}")
                }
            }
        }
    }

    private suspend fun sendLogs(logsPayload: String, fileName: String): ZennonixResponse =
        withContext(Dispatchers.IO) {
            // A name that cannot be parsed yields a dummy success, so syncLogs deletes the file
            // instead of retrying it forever.
            val parsedValues = parseDeviceAndUserIdFromFileName(fileName) ?: return@withContext dummySuccessResponse()
            val requestPayload = runCatching {
                JSONObject().apply {
                    // Adds the "]" that addLog never writes. Content that is not a valid array
                    // fails here and also falls through to a dummy success.
                    put("logs", JSONArray("$logsPayload]"))
                }
            }.onFailure {
                DebugLogger.error("ZennonixRemoteLogger:\n${it.stackTraceToString()}")
            }

            if (requestPayload.isSuccess) {
                // The device and user ids parsed from the file name choose whose credentials the
                // request is made with.
                return@withContext network.makeNetworkRequestWithAuth(parsedValues.first, parsedValues.second) { zennonixNetwork, token, remoteConfig, orgInfo ->
                    requestPayload.getOrThrow().apply {
                        // The !! throws if the remote config has no meta JSON.
                        put("meta", remoteConfig.asMetaJson()!!)
                    }.toString().run {
                        gzippedString(context, this)
                    }.run {
                        ZennonixHttpService.sendBatchedLogs(
                            isDebugViewEnabled = ZennonixModule.isDebugViewEnabled,
                            authToken = "Bearer $token",
                            mapid = remoteConfig.zennonixMapId,
                            apid = remoteConfig.zennonixApid,
                            deviceId = if (orgInfo != null) remoteConfig.deviceId else null,
                            anonDeviceId = if (orgInfo == null) remoteConfig.anonymousId else null,
                            orgId = if (orgInfo != null && orgInfo.zennonixOrgId.isNotBlank()) orgInfo.zennonixOrgId else null,
                            userId = orgInfo?.zennonixUserId,
                            portalId = zsoId,
                            projectID = projectId,
                            frameworkId = remoteConfig.zennonixFrameworkId,
                            appVersionId = remoteConfig.zennonixAppVersionId,
                            requestBody = this
                        )
                    }.run {
                        zennonixNetwork.callWith(zennonixRequest = this)
                    }

                }
            } else {
                return@withContext dummySuccessResponse()
            }
        }


    /**
     * "7-1700000000000" gives (7, -1) and "7-3-1700000000000" gives (7, 3). A non-numeric part
     * throws inside runCatching and gives null, as does any other part count.
     */
    private fun parseDeviceAndUserIdFromFileName(fileName: String): Pair<Int, Int>? {
        return runCatching {
            val splittedName = fileName.split("-")
            when(splittedName.size) {
                2 -> Pair(splittedName[0].toInt(), -1)
                3 -> Pair(splittedName[0].toInt(), splittedName[1].toInt())
                else -> null
            }
        }.onFailure {
            DebugLogger.error("ZennonixRemoteLogger:\n${it.stackTraceToString()}")
        }.getOrNull()
    }

    /**
     * File name consists of deviceId & userId
     */
    private suspend fun getFileToSync(): File? {
        return logMutex.withLock {
            // Picks the oldest regular file by modification time.
            logsDir.listFiles()?.sortedBy { it.lastModified() }
                ?.firstOrNull { it.isFile }
                ?.run {
                    // A current file is renamed before upload, so later addLog calls start a new
                    // file instead of appending to the one being sent.
                    if (nameWithoutExtension.endsWith("current")) {
                        // Rename the current file to a new file with the current time
                        val finishedLogFile = File(logsDir, nameWithoutExtension.replace("current", currentTime.toString()))
                        renameTo(finishedLogFile)
                        finishedLogFile
                    } else {
                        this
                    }
                }
                ?: run {
                    DebugLogger.debug("ZennonixRemoteLogger - Zennonix Log files not found.")
                    null
                }
        }
    }

    override fun isEnabled(): Boolean {
        // Reports true only when usage tracking is on and the stored flag, which defaults to
        // false, is set.
        return if(deviceTrackingState.isUsageTrackingEnabled) preferences.getBoolean("isLogsTrackingEnabled", false) else false
    }

    override fun setEnabled(value: Boolean) {
        // apply writes asynchronously, but reads through the same preferences object see the value
        // immediately.
        preferences.edit().putBoolean("isLogsTrackingEnabled", value).apply()
    }

    companion object {
        const val MAX_LOGFILES_SYNC_PER_ATTEMPT = 3
        /**
         * Size in bytes at which a current file is rotated.
         */
        const val LOG_FILE_THRESHOLD = 200_000L
        /**
         * Total bytes of log files that deleteOlderLogs trims down to.
         */
        const val MAX_OFFLINE_ALLOCATION = 1000000L
    }

}
