/*
 * Batches stored crash and non-fatal records from the local database into size-limited JSON arrays
 * and sends each group through an authenticated request coroutine. The two sync methods share the
 * preference keys lastExceptionsSyncedTime and isExceptionSyncBlocked, so a send of either kind
 * also throttles the other. Within a group, rows are read one after another until the body nears
 * maxBodyLength, then reshaped by transformExceptions and sent. The request status decides whether
 * the sent rows are cleared or their attempts are reset. updateEngagementRows and
 * updateNonFatalRows bump retry counters and feed fetchRowStats.
 */
package zennonix.crash

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.zennonix.sync.ZennonixAuthProtocol
import core.AppticsDatabaseWrapper
import core.encrypt
import core.execute
import debug.AppticsDebug
import app.zennonix.sync2.AppConfig
import app.zennonix.sync2.ZennonixDeviceManager
import device.DeviceTrackingState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import user.AppticsUserManager
import java.util.Calendar
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONArray
import org.json.JSONObject

class CrashSyncManager @JvmOverloads constructor(
    private val context: Context?,
    private val zennonixDB: AppticsDatabaseWrapper,
    private val zennonixAuthProtocol: ZennonixAuthProtocol,
    private val zennonixDeviceManager: ZennonixDeviceManager,
    private val zennonixUserManager: AppticsUserManager,
    private val zennonixDeviceTrackingState: DeviceTrackingState,
    private val preferences: SharedPreferences,
    val workerDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    val maxBatchCount: Int = 3
    /**
     * Limit of 500,000 characters on the serialized exception array for one request; the batching
     * loops stop adding rows once it is reached.
     */
    val maxBodyLength = 500 * 1000

    val crashScope: Mutex = Mutex()
    /**
     * Holds the lastAttemptTimestamp of the last crash row handled by updateEngagementRows, not a
     * row id.
     */
    val lastEngagementRowId: AtomicLong = AtomicLong(0L)
    val nonFatalScope: Mutex = Mutex()
    /**
     * Holds the lastAttemptTimestamp of the last non-fatal row handled by updateNonFatalRows.
     */
    val lastNonFatalRowId: AtomicLong = AtomicLong(0L)

    /**
     * The exceptions go under "exceptiondetails" next to the app meta, and the whole serialized
     * object passes through encrypt, so the returned string is the encrypted form.
     */
    fun buildPayload(exceptions: JSONArray, meta: AppConfig): String {
        val jSONObject = JSONObject()
        jSONObject.put("meta", meta.meta())
        jSONObject.put("exceptiondetails", exceptions)
        return encrypt(context, jSONObject.toString())
    }
    
    /**
     * Type 1 reads crash rows and type 2 reads non-fatal rows; any other type returns null. If no
     * rows match, the update method returns null, so the result is a RetryInfo with all-null
     * fields rather than null.
     */
    suspend fun fetchRowStats(exceptionType: Int, rowIds: ArrayList<Int>): RetryInfo? {
        if (exceptionType == 1) {
            val crashStatsEntity = updateEngagementRows(rowIds)
            return RetryInfo(
                crashStatsEntity?.syncFailedCounter,
                crashStatsEntity?.timeStamp,
                crashStatsEntity?.lastAttemptTimestamp
            )
        } else if (exceptionType == 2) {
            val nonFatalStatsEntity = updateNonFatalRows(rowIds)
            return RetryInfo(
                nonFatalStatsEntity?.retryCount,
                nonFatalStatsEntity?.firstAttemptTimestamp,
                nonFatalStatsEntity?.lastAttemptTimestamp
            )
        }
        return null
    }

    suspend fun syncCrashes() {
        var crashStatsGroups: List<CrashQueryParams>?
        crashStatsGroups = execute(zennonixDB, CrashStatsGroupQuery(2))
        // Defaults to 0 when no sync has happened yet, so the difference is the current time and
        // the throttle passes.
        val lastExceptionsSyncedTime = preferences.getLong("lastExceptionsSyncedTime", 0L)
        val currentTimeMillis = System.currentTimeMillis()
        val calculateTimeDifference = Math.abs(lastExceptionsSyncedTime - currentTimeMillis)
        // A sync within the last 15 seconds returns early. For example, last sync at 10,000 and
        // now at 20,000 gives 10,000, which is in range. A difference of exactly 0 is not in the
        // range and proceeds.
        if (calculateTimeDifference in 1..15000) {
            if (AppticsDebug.isEnabled()) {
                Log.d("Zennonix Debug", "Crashes cannot be flushed within 15seconds interval.", null)
                return
            }
            return
        }
        val z = preferences.getBoolean("isExceptionSyncBlocked", false)
        // The blocked flag is set after a status 5 reply. While it is set, syncing waits 60
        // seconds from the last sync time; the next non-5 reply clears it.
        if (z && calculateTimeDifference < 60000) {
            if (AppticsDebug.isEnabled()) {
                Log.d("Zennonix Debug", "Crashes cannot be synced at this moment, Throttling Error", null)
            }
            return
        }
        // Calendar field 5 is DAY_OF_MONTH, so the cutoff passed to the cleaner is seven days
        // before now; cleanup runs only when there are groups to sync.
        if (crashStatsGroups != null && !crashStatsGroups.isEmpty()) {
            var calendar = Calendar.getInstance()
            calendar.add(5, -7)
            execute(zennonixDB, OldCrashCleaner(this, calendar))
        }
        if (crashStatsGroups == null) {
            return
        }
        // Each group is batched and sent on its own with its mapId and maxAttempts.
        for (group in crashStatsGroups) {
            var crashStatsEntity = execute(zennonixDB, CrashStatsQuery(group))
            var jsonArray = JSONArray()
            var rowIds = ArrayList<Int>()
            var crashLength = 0
            // crashLength is recomputed from the whole serialized array, so it counts brackets and
            // commas too. With crashLength at 499,000, a 2,000-character row gives 501,000, which
            // is over the limit; the loop stops and that row waits for a later sync. A single row
            // over 500,000 is never added, so its group stays empty.
            while (crashStatsEntity != null && crashLength < this.maxBodyLength) {
                if (crashStatsEntity.crashJson.length + crashLength <= this.maxBodyLength) {
                    jsonArray.put(JSONObject(crashStatsEntity.crashJson))
                    rowIds.add(crashStatsEntity.rowId)
                    crashLength = jsonArray.toString().length
                    // Fetches the row after the current one within this group; null ends the
                    // batch.
                    val entity = execute(zennonixDB, CrashStatsFetcher(crashStatsEntity, group))
                    crashStatsEntity = entity
                } else {
                    val crashBodyErrorMessage = "ZennonixCrashTracker - The crash body length has exceeded ${crashStatsEntity.crashJson.length + crashLength}."
                    if (AppticsDebug.isEnabled()) {
                        Log.d("Zennonix Debug", crashBodyErrorMessage, null)
                        break
                    }
                    break
                }
            }
            if (jsonArray.length() <= 0) {
                val message = "ZennonixCrashTracker - Crash Stats Array is Empty."
                if (AppticsDebug.isEnabled()) {
                    Log.d("Zennonix Debug", message, null)
                }
            } else {
                val transformExceptions = transformExceptions(jsonArray)
                // Exception type 1 marks these as crashes, matching the type fetchRowStats expects
                // for crash rows.
                val launch = withContext(
                    Dispatchers.IO,
                    RequestWithAuthCoroutine(false, this, group.mapId, group.maxAttempts, 1, rowIds, transformExceptions)
                )
                // Any status other than 3 stamps the sync time, which arms the 15-second throttle
                // for both crashes and non-fatals.
                if (launch.status != 3) {
                    preferences.edit().putLong("lastExceptionsSyncedTime", System.currentTimeMillis()).apply()
                }
                // Status 5 blocks further syncing, resets the attempt state of the rows just sent
                // and skips all remaining groups.
                if (launch.status == 5) {
                    preferences.edit().putBoolean("isExceptionSyncBlocked", true).apply()
                    execute(zennonixDB, ResetAttemptsCoroutine(rowIds, this))
                    return
                }
                preferences.edit().putBoolean("isExceptionSyncBlocked", false).apply()
                // The clearer receives the request result together with the row ids that made up
                // the payload.
                execute(zennonixDB, SentCrashesClearer(launch, rowIds, this))
            }
        }
    }

    /**
     * Mirrors syncCrashes with exception type 2. Here the throttle checks run before the group
     * query and return without logging. Because the preference keys are shared, a crash sync
     * within the last 15 seconds makes this return at once.
     */
    suspend fun syncNonFatals() {
        var lastExceptionsSyncedTime2 = preferences.getLong("lastExceptionsSyncedTime", 0L)
        var currentTimeMillis2 = System.currentTimeMillis()
        var calculateTimeDifference2 = Math.abs(lastExceptionsSyncedTime2 - currentTimeMillis2)
        if (calculateTimeDifference2 in 1..15000) {
            return
        }
        val z2 = preferences.getBoolean("isExceptionSyncBlocked", false)
        if (z2 && calculateTimeDifference2 < 60000) {
            return
        }
        val crashStatsGroups2 = execute(zennonixDB, NonFatalStatsGroupQuery(2))
        if (crashStatsGroups2 != null && !crashStatsGroups2.isEmpty()) {
            val calendar2 = Calendar.getInstance()
            calendar2.add(5, -7)
            execute(zennonixDB, OldNonFatalCleaner(this, calendar2))
        }
        if (crashStatsGroups2 == null) {
            return
        }
        for (group2 in crashStatsGroups2) {
            var nonFatalStatsEntity = execute(zennonixDB, NonFatalStatsQuery(group2))
            var jsonArray2 = JSONArray()
            var rowIds2 = ArrayList<Int>()
            var nonFatalLength = 0
            while (nonFatalStatsEntity != null && nonFatalLength < this.maxBodyLength) {
                if (nonFatalStatsEntity.nonFatalJson.length + nonFatalLength <= this.maxBodyLength) {
                    jsonArray2.put(JSONObject(nonFatalStatsEntity.nonFatalJson))
                    rowIds2.add(nonFatalStatsEntity.rowId)
                    nonFatalLength = jsonArray2.toString().length
                    val entity = execute(zennonixDB, NonFatalStatsFetcher(nonFatalStatsEntity, group2))
                    nonFatalStatsEntity = entity
                } else {
                    val crashBodyErrorMessage = "ZennonixCrashTracker - The crash body length has exceeded ${nonFatalStatsEntity.nonFatalJson.length + nonFatalLength}."
                    if (AppticsDebug.isEnabled()) {
                        Log.d("Zennonix Debug", crashBodyErrorMessage, null)
                        break
                    }
                    break
                }
            }
            if (jsonArray2.length() <= 0) {
                val message = "ZennonixCrashTracker - Non fatal Stats Array is Empty."
                if (AppticsDebug.isEnabled()) {
                    Log.d("Zennonix Debug", message, null)
                }
            } else {
                val transformExceptions2 = transformExceptions(jsonArray2)
                val launch2 = withContext(
                    Dispatchers.IO,
                    RequestWithAuthCoroutine(false, this, group2.mapId, group2.maxAttempts, 2, rowIds2, transformExceptions2)
                )
                if (launch2.status != 3) {
                    preferences.edit().putLong("lastExceptionsSyncedTime", System.currentTimeMillis()).apply()
                }
                if (launch2.status == 5) {
                    preferences.edit().putBoolean("isExceptionSyncBlocked", true).apply()
                    execute(zennonixDB, ResetNonFatalAttemptsAction(rowIds2, this))
                    return
                }
                preferences.edit().putBoolean("isExceptionSyncBlocked", false).apply()
                execute(zennonixDB, NonFatalSentClearer(launch2, rowIds2, this))
            }
        }
    }

    suspend fun hasUnsyncedCrashes(): Boolean {
       // Counts with argument 2, the same argument the group queries use; a null count yields
       // false.
       var counter =  execute(zennonixDB, CountCrashStatsCoroutine(2))
        return counter?.let { (it > 0) } == true
    }

    suspend fun sendCrash(crashObject: JSONObject, isSyncAttemptOnly: Boolean) {
        // When the user manager reports crash tracking as off, the crash object is dropped without
        // being stored or sent.
        if (!zennonixUserManager.isCrashTrackingEnabled()) {
            val message = "Crash tracking for the current customer ID is turned off in the Zennonix Console."
            if (AppticsDebug.isEnabled()) {
                Log.d("Zennonix Debug", message, null)
                return
            }
            return
        }
        // Hands the crash object to SyncAttemptsCoroutine on the IO dispatcher with two false
        // flags and the caller's isSyncAttemptOnly.
        withContext(
            Dispatchers.IO,
            SyncAttemptsCoroutine(this, crashObject, false, false, isSyncAttemptOnly)
        )
    }

    // Converts stored crash and non-fatal records into the error format expected by the server.
    private fun transformExceptions(exceptions: JSONArray): JSONArray {
        val transformedArray = JSONArray()

        // Records that already carry "errortype" pass through unchanged. All others are edited in
        // place, so the same JSONObject inside the input array is modified.
        for (i in 0 until exceptions.length()) {
            val jsonObject = exceptions.optJSONObject(i)

            if (jsonObject.has("errortype")) {
                transformedArray.put(jsonObject)
            } else {
                val currentObject = exceptions.getJSONObject(i)

                // React Native records move reactnativemessage to message and drop
                // numberofoccurance.
                if (currentObject.has("reactnativemessage")) {
                    renameKey(currentObject, "reactnativemessage", "message")
                    currentObject.put("errortype", "reactnative")
                    currentObject.remove("numberofoccurance")
                } else {
                    // Native records rename whichever of crash or nonfatal is present to message;
                    // if both exist, nonfatal overwrites crash. get throws JSONException when
                    // happendat is missing, so the raw value is copied into listofhappenedtime
                    // before the rename below.
                    renameKey(currentObject, "crash", "message")
                    renameKey(currentObject, "nonfatal", "message")
                    currentObject.remove("networkbandwidth")
                    currentObject.put("listofhappenedtime", currentObject.get("happendat"))
                    currentObject.put("errortype", "native")
                    renameKey(currentObject, "batteryin", "batterystatus")
                }

                // Every reshaped record counts as one occurrence. After the rename,
                // listofhappenedtime and happenedat carry the same value.
                currentObject.put("happenedcount", 1)
                renameKey(currentObject, "happendat", "happenedat")

                transformedArray.put(currentObject)
            }
        }

        return transformedArray
    }

    /**
     * Does nothing when oldKey is absent; an existing newKey is overwritten.
     */
    private fun renameKey(json: JSONObject, oldKey: String, newKey: String) {
        json.opt(oldKey)?.also {
            json.remove(oldKey)
            json.put(newKey, it)
        }
    }

    /**
     * Loads the rows by id and records the last row's lastAttemptTimestamp before any counter
     * changes. A counter of 0 becomes 1 and takes the current time as timeStamp; for example, 2
     * becomes 3 and keeps its earlier timeStamp. Returns the last row after the update, or null
     * when no rows match.
     */
    suspend fun updateEngagementRows(rowIds: ArrayList<Int>): CrashStatsEntity? {
        var crashQueryLambda = execute(zennonixDB, CrashStatsByIdsQuery(rowIds))
        if (crashQueryLambda == null || crashQueryLambda.isEmpty()) {
            val message = "Engagement with rowId $rowIds not found."
            if (AppticsDebug.isEnabled()) {
                Log.d("Zennonix Debug", message, null)
            }
            return null
        }
        var currentTimeMillis = System.currentTimeMillis()
        // Built before the loop but executed only after it, so the counters are updated by the
        // time it runs.
        var deletion = CrashStatsDeleter(crashQueryLambda)
        var lastCrashStat = crashQueryLambda.last()
        lastEngagementRowId.set(lastCrashStat.lastAttemptTimestamp)
        for (crashStat in crashQueryLambda) {
            if (crashStat.syncFailedCounter == 0) {
                crashStat.syncFailedCounter = 1
                crashStat.timeStamp = currentTimeMillis
            } else {
                crashStat.syncFailedCounter += 1
            }
        }
        execute(zennonixDB, deletion)
        return crashQueryLambda.last()
    }

    /**
     * Same flow as updateEngagementRows for non-fatal rows: retryCount replaces syncFailedCounter
     * and firstAttemptTimestamp is set only on the first failure. Returns the last updated row, or
     * null when none match.
     */
    suspend fun updateNonFatalRows(rowIds: ArrayList<Int>): NonFatalStatsEntity? {
        var nonFatalStatsQuery = execute(zennonixDB, NonFatalStatsByRowIdsLambda(rowIds))
        if (nonFatalStatsQuery == null || nonFatalStatsQuery.isEmpty()) {
            val message = "Non fatal with rowId $rowIds not found."
            if (AppticsDebug.isEnabled()) {
                Log.d("Zennonix Debug", message, null)
            }
            return null
        }
        var currentTimeMillis = System.currentTimeMillis()
        // Executed after the loop, so the changed retry counts are in place when it runs.
        var deleter = CrashRowsMarker(nonFatalStatsQuery)
        var lastNonFatal = nonFatalStatsQuery.last()
        lastNonFatalRowId.set(lastNonFatal.lastAttemptTimestamp)
        for (nonFatalStat in nonFatalStatsQuery) {
            if (nonFatalStat.retryCount == 0) {
                nonFatalStat.retryCount = 1
                nonFatalStat.firstAttemptTimestamp = currentTimeMillis
            } else {
                nonFatalStat.retryCount += 1
            }
        }
        execute(zennonixDB, deleter)
        return nonFatalStatsQuery.last()
    }

}
