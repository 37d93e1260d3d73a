/*
 * Collects engagement records in memory, saves them to the database as one JSON object grouped by
 * type, and uploads the stored batches to the backend. processEngagement adds records under `lock`
 * and keeps a running size. Once that size reaches the threshold, or when flush calls
 * processInMemEngagements, formatAsJSON builds the grouped object, insertInDb stores it and the
 * buffer is cleared. syncEngagements then reads stored stats rows one by one, sends each through
 * sendEngagements, records the response, and writes sync time and throttle state to preferences,
 * which flush reads on its next call. syncMutex lets only one sync run at a time, and
 * segregateCustomEventProperty separately validates custom event properties into a JSON verdict
 * with error codes.
 */
package com.zoho.zennonix.core.engage

import android.content.Context
import android.content.SharedPreferences

import androidx.annotation.VisibleForTesting

import com.zoho.zennonix.DebugLogger
import com.zoho.zennonix.core.ZennonixDBWrapper
import com.zoho.zennonix.core.ZennonixModule
import com.zoho.zennonix.core.currentTime
import com.zoho.zennonix.core.isConnected
import com.zoho.zennonix.core.safeDbCall
import com.zoho.zennonix.core.device.ZennonixDeviceManager
import com.zoho.zennonix.core.device.ZennonixDeviceTrackingState
import com.zoho.zennonix.core.network.ZennonixAuthProtocol
import com.zoho.zennonix.core.network.ZennonixResponse
import com.zoho.zennonix.core.user.ZennonixUserManager

import java.util.Calendar
import java.util.concurrent.atomic.AtomicInteger

import kotlin.math.abs

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.json.JSONArray
import org.json.JSONObject

/**
 * Buffering, database writes and uploads all run on workerDispatcher. It is a public var, so it
 * can be replaced after construction.
 */
internal class ZennonixEngagementManagerImpl(
    private val context: Context,
    private val zennonixDb: ZennonixDBWrapper,
    private val zennonixAuthProtocol: ZennonixAuthProtocol,
    private val zennonixDeviceManager: ZennonixDeviceManager,
    private val zennonixUserManager: ZennonixUserManager,
    private val zennonixDeviceTrackingState: ZennonixDeviceTrackingState,
    private val preferences: SharedPreferences,
    var workerDispatcher: CoroutineDispatcher = Dispatchers.IO
) : EngagementManager {
    /**
     * The list itself is not synchronized. Every add and clear in this class happens under `lock`,
     * except that getInMemEngagements returns it directly.
     */
    private val engagements = arrayListOf<ZennonixEngagement>()
    /**
     * Holds the sum of engagement.size() since the last clear. For example, three records of size
     * 4000 reach 12000 on the third add, which meets the 10000 threshold and triggers a database
     * write.
     */
    private val inMemSize = AtomicInteger(0)
    private val engagementSizeThreshold = 10000

    internal val maxEngagementFailureThreshold = 3

    /**
     * Caps how many stored stats rows one syncEngagements call will upload.
     */
    private val maxEngagementCallsPerSync = 3

    /**
     * The key must start with a letter, followed by at most 49 letters, digits or underscores, so
     * keys are 1 to 50 characters. "plan_type" passes, while "1plan" and "plan-type" fail.
     */
    private val keyRegex = "^[a-zA-Z][a-zA-Z0-9_]{0,49}\$"

    /**
     * These codes go into the "code" array of an invalid verdict: 101 means the serialized object
     * is over 7666 characters, 102 means more than 25 keys, 103 means a key fails keyRegex and 104
     * means a value is longer than 250 characters.
     */
    private val sizeExceed = 101
    private val more25Key = 102
    private val keyRegexFailure = 103
    private val valueRegexFailure = 104

    private val lock = Mutex()

    private val syncMutex = Mutex()

    /**
     * Reported bad keys are cut to their first 50 characters, so a 60-character key is listed as
     * only its first 50.
     */
    private fun trimToLengthRestriction(input: String): String {
        var key: String = input
        if (input.length > 50) {
            key = input.substring(0, 50)
        }
        return key;
    }

    /**
     * Removes duplicate codes while keeping first-seen order, because toSet keeps insertion order.
     * For example, [103, 104, 103] becomes [103, 104].
     */
    private fun getUnique(input: ArrayList<Int>): JSONArray {
        val jsonArray = JSONArray()
        input.toSet().forEach { jsonArray.put(it) }
        return jsonArray
    }

    private fun checkKeyRegex(keyString: String): Boolean {
        return keyRegex.toRegex().matches(keyString)
    }

    /**
     * Any Number subtype counts as NUMBER. Nested JSONObject or JSONArray values and
     * JSONObject.NULL fall to OTHER.
     */
    private fun findDataType(instance: Any): EventPropertyTypes {
        return when (instance) {
            is Number -> EventPropertyTypes.NUMBER
            is Boolean -> EventPropertyTypes.BOOLEAN
            is String -> EventPropertyTypes.STRING
            else -> EventPropertyTypes.OTHER
        }
    }

    private fun makeJSONArray(propertyKeys: ArrayList<*>): JSONArray {
        val jsonArray = JSONArray()
        for (element in propertyKeys) {
            jsonArray.put(element)
        }
        return jsonArray
    }

    /**
     * The checks run in order: total length first, then key count. An oversized object with 30
     * keys therefore reports only 101. Otherwise every key is checked and all failures are
     * gathered, rather than stopping at the first.
     */
    override fun segregateCustomEventProperty(customProperties: JSONObject): JSONObject {
        if (customProperties.toString().length > 7666) {
            return JSONObject().apply {
                put("isvalid", false)
                put("message", JSONObject().apply {
                    put("code", JSONArray().put(sizeExceed))
                })
            }
        } else if (customProperties.length() > 25) {
            return JSONObject().apply {
                put("isvalid", false)
                put("message", JSONObject().apply {
                    put("code", JSONArray().put(more25Key))
                })
            }
        } else {
            val data = JSONObject()
            val datatype = JSONObject()
            val failureJSONArray = arrayListOf<Int>()
            val failureKeys = arrayListOf<String>()

            val valueFailureKeys = arrayListOf<String>()

            customProperties.keys().forEach {
                val value = customProperties.get(it)
                if (checkKeyRegex(it)) {
                    when (val valueDatatype = findDataType(value)) {
                        // A value of OTHER type is stored as its string form and typed as a
                        // string, as long as that string is at most 250 characters.
                        EventPropertyTypes.OTHER -> {
                            if (value.toString().length > 250) {
                                valueFailureKeys.add(it)
                                failureJSONArray.add(valueRegexFailure)
                            } else {
                                data.put(it, value.toString())
                                datatype.put(it, EventPropertyTypes.STRING.dataType)
                            }
                        }
                        EventPropertyTypes.STRING -> {
                            if (value.toString().length > 250) {
                                failureJSONArray.add(valueRegexFailure)
                                valueFailureKeys.add(it)
                            } else {
                                data.put(it, value)
                                datatype.put(it, valueDatatype.dataType)
                            }
                        }
                        else -> {
                            data.put(it, value)
                            datatype.put(it, valueDatatype.dataType)
                        }
                    }
                } else {
                    // For an invalid key, string and OTHER values are still length-checked, so
                    // codes 103 and 104 can both appear for one key. Number and boolean values are
                    // not length-checked.
                    val keyString = it
                    failureKeys.add(trimToLengthRestriction(keyString))
                    when (val valueDatatype = findDataType(value)) {
                        EventPropertyTypes.STRING, EventPropertyTypes.OTHER -> {
                            if (value.toString().length > 250) {
                                valueFailureKeys.add(trimToLengthRestriction(keyString))
                                failureJSONArray.add(valueRegexFailure)
                            }
                        }
                        else -> {
                        }
                    }
                    failureJSONArray.add(keyRegexFailure)
                }
            }

            // Any failure throws away the collected data, so the verdict carries only the codes
            // and key lists. On success, "datatype" maps each key to its type name.
            return if (failureJSONArray.size != 0) {
                JSONObject().apply {
                    put("isvalid", false)
                    put("message", JSONObject().apply {
                        put("code", getUnique(failureJSONArray))
                        if (failureKeys.size != 0)
                            put("keys", makeJSONArray(failureKeys))
                        if (valueFailureKeys.size != 0)
                            put("valuekeys", makeJSONArray(valueFailureKeys))
                    })
                }
            } else {
                JSONObject().apply {
                    put("data", data)
                    put("datatype", datatype)
                    put("isvalid", true)
                }
            }
        }
    }

    /**
     * The list and the counter must be reset together so that inMemSize keeps matching the
     * buffered records.
     */
    private fun cleanInMem() {
        engagements.clear()
        inMemSize.set(0)
    }

    /**
     * The tracking check runs on the caller's thread. Each accepted call then launches its own
     * coroutine, so for calls made close together, the order of adds depends on which coroutine
     * takes `lock` first.
     */
    override fun processEngagement(engagement: ZennonixEngagement) {
        if (!zennonixDeviceTrackingState.isUsageTrackingEnabled) {
            DebugLogger.debug("Usage tracking has been disabled, engagement will not be tracked.")
            return
        }
        CoroutineScope(workerDispatcher).launch {
            lock.withLock {
                engagements.add(engagement)
                if (inMemSize.addAndGet(engagement.size()) >= engagementSizeThreshold) {
                    // When the threshold is reached but the version is archived or tracking is
                    // off, the buffer is left untouched and the call only logs.
                    if (!ZennonixModule.isCurrentVersionArchived && ZennonixModule.engagementTrackingStatus) {
                        formatAsJSON()?.let { insertInDb(it) }
                        cleanInMem()
                    } else {
                        DebugLogger.debug("Engagement not added due to archived version or disabled status.")
                        return@launch
                    }
                }
            }
        }
    }

    /**
     * Writes whatever is buffered, whatever its size. Holding `lock` keeps this write from
     * interleaving with adds in processEngagement.
     */
    override suspend fun processInMemEngagements() {
        if (!zennonixDeviceTrackingState.isUsageTrackingEnabled) {
            return
        }
        if (ZennonixModule.isCurrentVersionArchived || !ZennonixModule.engagementTrackingStatus) {
            return
        }
        lock.withLock {
            formatAsJSON()?.let { insertInDb(it) }
            cleanInMem()
        }
    }

    /**
     * Records whose asJSON returns null are skipped. Only non-empty groups become keys. For
     * example, two sessions and one event give an object with just the session and event keys.
     */
    private fun formatAsJSON(): JSONObject? {
        val sessionArray = JSONArray()
        val eventJSONArray = JSONArray()
        val screenArray = JSONArray()
        val apiArray = JSONArray()
        val appUpdateArray = JSONArray()
        val rateusArray = JSONArray()
        val rcArray = JSONArray()
        val crosspromoArray = JSONArray()

        engagements.forEach { engagement ->
            engagement.asJSON()?.let { engagementJSONObject ->
                when (engagement.type()) {
                    ZennonixEngagementType.SESSION -> {
                        sessionArray.put(engagementJSONObject)
                    }
                    ZennonixEngagementType.EVENT -> {
                        eventJSONArray.put(engagementJSONObject)
                    }
                    ZennonixEngagementType.SCREEN -> {
                        screenArray.put(engagementJSONObject)
                    }
                    ZennonixEngagementType.API -> {
                        apiArray.put(engagementJSONObject)
                    }
                    ZennonixEngagementType.APP_UPDATES_POPUP -> {
                        appUpdateArray.put(engagementJSONObject)
                    }
                    ZennonixEngagementType.RATE_US -> {
                        rateusArray.put(engagementJSONObject)
                    }
                    ZennonixEngagementType.CROSS_PROMO -> {
                        crosspromoArray.put(engagementJSONObject)
                    }
                    ZennonixEngagementType.RC -> rcArray.put(engagementJSONObject)
                }
            }
        }

        return JSONObject().apply {
            if (sessionArray.length() > 0) {
                put(ZennonixEngagementType.SESSION.value, sessionArray)
            }
            if (eventJSONArray.length() > 0) {
                put(ZennonixEngagementType.EVENT.value, eventJSONArray)
            }
            if (screenArray.length() > 0) {
                put(ZennonixEngagementType.SCREEN.value, screenArray)
            }
            if (apiArray.length() > 0) {
                put(ZennonixEngagementType.API.value, apiArray)
            }
            if (appUpdateArray.length() > 0) {
                // App-update popups are nested one level deeper, under "appupdates", rather than
                // placed at the top level.
                put("appupdates", JSONObject().apply {
                    put(ZennonixEngagementType.APP_UPDATES_POPUP.value, appUpdateArray)
                })
            }
            if (rateusArray.length() > 0) {
                put(ZennonixEngagementType.RATE_US.value, rateusArray)
            }
            if (crosspromoArray.length() > 0) {
                put(ZennonixEngagementType.CROSS_PROMO.value, crosspromoArray)
            }
            if (rcArray.length() > 0) {
                put(ZennonixEngagementType.RC.value, rcArray)
            }
        }.let {
            // A null result lets callers skip insertInDb when nothing was buffered.
            return if (it.length() > 0) {
                it
            } else {
                null
            }
        }
    }

    /**
     * When org tracking is off, this returns without clearing, and both callers clear the buffer
     * afterwards anyway. The tracking state is read before the usage check and is passed on to the
     * insert query.
     */
    private suspend fun insertInDb(jsonObject: JSONObject) {
        if (!zennonixUserManager.getOrgTrackingStatus()) {
            DebugLogger.debug("Engagement tracking for the current customer ID is turned off in the Zennonix Console.")
            return
        }
        val isTrackingActive = zennonixDeviceTrackingState.currentTrackingState
        if (!zennonixDeviceTrackingState.isUsageTrackingEnabled) {
            cleanInMem()
            return
        }

        // Both callers hold `lock` across this call, so the database write finishes before any new
        // record can be added.
        withContext(workerDispatcher) {
            insertInDbQuery(this@ZennonixEngagementManagerImpl, isTrackingActive, jsonObject)
        }

    }

    /**
     * A null result from safeDbCall is treated the same as zero rows.
     */
    override suspend fun isEngagementDataAvailable(): Boolean {
        var response = safeDbCall(zennonixDb, engagementDataCountQuery())
        return if (response == null) {
            false
        } else {
            response > 0
        }
    }

    override suspend fun flush() {
        DebugLogger.debug("Flush Engagement Data")
        // abs means a stored time in the future also counts by its distance from now. With the
        // default of 0, diff is the full current time, so the first flush is never held back.
        val diff = abs(preferences.getLong("lastEngagementSyncedTime", 0) - currentTime)
        // For example, a last sync 10 seconds ago gives diff 10000, and the flush returns. A diff
        // of 0, meaning the same millisecond, is outside 1..15000 and goes on.
        if (diff in 1..(1000 * 15)) {
            DebugLogger.debug("Engagement data cannot be flushed within 15seconds interval.")
            return
        } else if (preferences.getBoolean("isEngagementSyncBlocked", false) && diff < 60000) {
            DebugLogger.debug("Engagement data cannot be flushed at this moment, Throttling Error.")
            return
        }
        // The buffer is written to the database before the connectivity check, so flushing while
        // offline still keeps the data.
        processInMemEngagements()
        if (!context.isConnected()) {
            return
        }
        // onlyLastSession = true makes this upload at most one stored row.
        syncEngagements(onlyLastSession = true)
    }

    /**
     * Only the first rate-us entry is checked. If it has "popupsource", the whole rate-us array is
     * dropped from the payload before sending.
     */
    private fun removeOldRateUsFromPayload(inputJSONObject: JSONObject) {
        if (!inputJSONObject.has(ZennonixEngagementType.RATE_US.value)) {
            return
        }
        val ratingarray = inputJSONObject.getJSONArray(ZennonixEngagementType.RATE_US.value)
        if (ratingarray.length() > 0 && ratingarray.getJSONObject(0).has("popupsource")) {
            inputJSONObject.remove(ZennonixEngagementType.RATE_US.value)
        }
    }

    /**
     * Rows older than seven days are deleted first, then stored stats rows are uploaded one at a
     * time. The loop ends when no row is left, after maxEngagementCallsPerSync sends, on a
     * throttling response, or after the first send when onlyLastSession is true.
     */
    override suspend fun syncEngagements(onlyLastSession: Boolean) {
        withContext(workerDispatcher) {

            if (!ZennonixModule.engagementTrackingStatus) {
                DebugLogger.debug("Engagement not added due to disabled status.")
                return@withContext
            }

            // Using tryLock makes a concurrent call return at once instead of waiting
            // and then uploading again.
            if (!syncMutex.tryLock()) {
                DebugLogger.debug("Sync Engagement mutex has been locked.")
                return@withContext
            }
            try {
                var rowId = -1
                // The cutoff is the current date and time minus seven days.
                val calendar = Calendar.getInstance().apply { this.add(Calendar.DAY_OF_MONTH, -7) }
                safeDbCall(zennonixDb, deleteOldEngagementsQuery(calendar, this@ZennonixEngagementManagerImpl))
                var engagementStats = safeDbCall(zennonixDb, engagementStatsQuery())
                var engagementSyncCount = 0
                while (engagementStats != null && engagementSyncCount < maxEngagementCallsPerSync) {
                    DebugLogger.debug("Engagement Stats:${engagementStats.statsJson}")
                    rowId = engagementStats.rowId
                    val deviceRowId = engagementStats.deviceRowId
                    val userRowID = engagementStats.userRowId
                    val statsJson = engagementStats.statsJson
                    val apiResponse = sendEngagements(rowId, deviceRowId, userRowID, statsJson)
                    /*
                        Whenever the backend has sent a response back (anything but an unknown host),
                        the last synced time used for the 15 secs interval is updated.
                     */
                    if(apiResponse.statusCode != ZennonixResponse.StatusCodes.UNKNOWN_HOST){
                        preferences.edit().putLong("lastEngagementSyncedTime", currentTime).apply()
                    }
                    when (apiResponse.statusCode) {
                        /*
                         * If UrlThrottlingError has received, we should not send the requests until after 1 minute(60 secs).
                         * */
                        ZennonixResponse.StatusCodes.URL_THROTTLING_ERROR -> {
                            preferences.edit().putBoolean("isEngagementSyncBlocked", true).apply()
                            return@withContext
                        }
                        else -> {
                            // Any response other than throttling, including a failure, clears the
                            // block flag.
                            preferences.edit().putBoolean("isEngagementSyncBlocked", false).apply()
                        }
                    }
                    // Each send counts toward the cap, whether or not it succeeded.
                    engagementSyncCount++
                    if (onlyLastSession) {
                        return@withContext
                    }
                    // The next row is looked up relative to the one just sent.
                    engagementStats = safeDbCall(zennonixDb, nextEngagementStatsQuery(engagementStats))
                }
            } finally {
                // Every early return and any exception pass through here, so the mutex is always
                // released for the next sync.
                syncMutex.unlock()
            }
        }
    }

    /**
     * When offline, this returns a failure without updating the row. An exception while parsing
     * statsJson or making the request becomes apiFailureResponse, which is then recorded against
     * the row.
     */
    private suspend fun sendEngagements(
        engagementRowId: Int,
        deviceRowId: Int,
        userRowId: Int,
        statsJson: String
    ): ZennonixResponse {

        if (!context.isConnected()) {
            return ZennonixResponse.apiFailureResponse()
        }

        val response = runCatching {
            val jsonObject = JSONObject(statsJson)
            removeOldRateUsFromPayload(jsonObject)
            zennonixAuthProtocol.makeNetworkRequestWithAuth(deviceRowId, userRowId, networkRequestQuery(jsonObject, this))
        }.getOrNull() ?: ZennonixResponse.apiFailureResponse()
        updateEngagementsWithResponse(response, engagementRowId)
        return response

    }

    /**
     * Passes the response and the row id to the update query, which records the outcome for that
     * stored row.
     */
    private suspend fun updateEngagementsWithResponse(response: ZennonixResponse, engagementRowId: Int) {
        safeDbCall(zennonixDb, updateEngagementsQuery(response, engagementRowId))
    }

    private fun isLegacyEvent(inputJSONObject: JSONObject): Boolean {
        if (!inputJSONObject.has("events")) {
            return false
        }
        val eventJsonArray = inputJSONObject.getJSONArray("events")
        return if (eventJsonArray.length() == 0) {
            false
        } else try {
            eventJsonArray.getJSONObject(0).getLong("event")
            /* If the above check runs without exception. This is a legacy event */
            true
        } catch (ex: Exception) {
            /* This is a new event */
            false
        }
    }


    /**
     * Returns the live buffer, not a copy, and reads it without taking `lock`.
     */
    @VisibleForTesting
    fun getInMemEngagements(): ArrayList<ZennonixEngagement> {
        return engagements
    }

}
