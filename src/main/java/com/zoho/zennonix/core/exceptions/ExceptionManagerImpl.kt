/*
 * Stores crashes and non-fatal exceptions in a local database and uploads them in size-capped
 * batches, one batch run for each device/user group. recordCrash checks the org tracking status
 * and hands off to RecordCrashAction. addCrash and addNonFatal check the tracking flags, resolve
 * the device and user row ids and insert a row. syncCrash and syncNonFatal each hold their own
 * mutex while they page rows out of the database, rewrite older JSON fields, send the batch and
 * apply the response. Both sync paths read and write the same last-sync-time and throttling
 * preferences, so a sync of one kind also delays the other.
 */
package com.zoho.zennonix.core.exceptions

import android.content.Context
import android.content.SharedPreferences

import com.zoho.zennonix.DebugLogger
import com.zoho.zennonix.core.ZennonixDBWrapper
import com.zoho.zennonix.core.ZennonixModule
import com.zoho.zennonix.core.getCurrentTime
import com.zoho.zennonix.core.gzippedString
import com.zoho.zennonix.core.safeDbCall
import com.zoho.zennonix.core.device.ZennonixDeviceInfo
import com.zoho.zennonix.core.device.ZennonixDeviceManager
import com.zoho.zennonix.core.device.ZennonixDeviceTrackingState
import com.zoho.zennonix.core.network.ZennonixAuthProtocol
import com.zoho.zennonix.core.network.ZennonixResponse
import com.zoho.zennonix.core.user.ZennonixUserManager

import java.util.Calendar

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
 * workerDispatcher runs the non-fatal insert coroutine and both syncs. Every other method here
 * switches to Dispatchers.IO directly, whatever this is set to.
 */
internal class ExceptionManagerImpl(
  internal val context: Context,
  private val zennonixDB: ZennonixDBWrapper,
  internal val zennonixAuthProtocol: ZennonixAuthProtocol,
  private val zennonixDeviceManager: ZennonixDeviceManager,
  private val zennonixUserManager: ZennonixUserManager,
  private val zennonixDeviceTrackingState: ZennonixDeviceTrackingState,
  private val preferences: SharedPreferences,
  var workerDispatcher: CoroutineDispatcher = Dispatchers.IO
):
  ExceptionManager {

  /**
   * Set once when the instance is built, so every non-fatal recorded through this instance carries
   * the same session id.
   */
  internal val nonFatalSessionId = getCurrentTime()
  /**
   * Held around each non-fatal insert and the rotation that follows it, so concurrent addNonFatal
   * calls run insert and rotate as one unit, one call at a time.
   */
  private val nonFatalMutex = Mutex()
  /**
   * Compared against String lengths of serialized JSON, so the cap counts characters, not bytes.
   */
  private val maxCrashBodyLength = 500000 /* maximum crash body length that we support*/
  internal val syncFailedThreshold = 3
  internal val maxNonFatalPerSession = 3
  /**
   * Crash and non-fatal syncs use separate mutexes, so one of each may run at the same time, but
   * never two of the same kind.
   */
  private val nonFatalSyncMutex = Mutex() // Non-fatal sync mutex
  private val crashSyncMutex = Mutex()

  override var lastCrashInfo: String?
    get() = preferences.getString(LAST_CRASH_INFO, null)
    set(value) {
      DebugLogger.debug("ZennonixCrashTracker - Last crash has been stored.")
      // apply() writes the preference asynchronously, but the in-memory value is visible to the
      // getter at once.
      preferences.edit().putString(LAST_CRASH_INFO, value.toString()).apply()
    }

  override var isLastCrashTracked: Boolean
    get() = preferences.getBoolean(IS_LAST_CRASH_TRACKED, false)
    set(value) {
      preferences.edit().putBoolean(IS_LAST_CRASH_TRACKED, value).apply()
    }

  override suspend fun recordCrash(
    statJson: JSONObject,
    forceAnonymous: Boolean,
    attemptDelivery: Boolean,
    isTimedDelivery: Boolean
  ) {
    // The org check runs on the caller's context, before the switch to IO.
    if(!zennonixUserManager.getOrgTrackingStatus()){
      DebugLogger.debug("Crash tracking for the current customer ID is turned off in the Zennonix Console.")
      return
    }
    withContext(Dispatchers.IO) {
      RecordCrashAction(this@ExceptionManagerImpl, statJson, forceAnonymous, attemptDelivery, isTimedDelivery)()
    }
  }

  internal suspend fun addCrash(
    statJson: JSONObject,
    forceAnonymous: Boolean = false
  ): CrashStats? = withContext(Dispatchers.IO) {
    // Written before the enabled checks, so the last crash JSON is kept even when the crash is not
    // stored.
    lastCrashInfo = statJson.toString()
    // forceAnonymous overrides only the device crash-tracking flag. An archived version or
    // errorTrackingStatus being false still blocks the crash.
    if ((!zennonixDeviceTrackingState.isCrashTrackingEnabled && !forceAnonymous) || ZennonixModule.isCurrentVersionArchived || !ZennonixModule.errorTrackingStatus) {
      DebugLogger.debug("ZennonixCrashTracker - The Crash Tracker has been disabled or app version was archived.")
      DebugLogger.debug(
        "ZennonixCrashTracker - Zennonix Crash Tracker: ${zennonixDeviceTrackingState.isCrashTrackingEnabled}, Version Archived: ${ZennonixModule.isCurrentVersionArchived}, Error Tracking Status: ${ZennonixModule.errorTrackingStatus}"
      )
      isLastCrashTracked = false
      return@withContext null
    }
    isLastCrashTracked = true
    // A value of -1 means no cached device row. The device is then looked up, the device manager
    // is initialised once and the lookup retried, and the method returns null without inserting if
    // there is still no device.
    var deviceRowId = zennonixDeviceManager.currentDeviceRowId
    if (deviceRowId == -1) {
      var currentDevice = zennonixDeviceManager.getCurrentDeviceInfo()
      currentDevice
        ?: zennonixDeviceManager.init().run { currentDevice = zennonixDeviceManager.getCurrentDeviceInfo() }
      currentDevice?.let {
        deviceRowId = it.rowId
      } ?: return@withContext null
    }
    // Falls back to getCurrentUser and keeps -1 when there is no user.
    var currentUserRowId = zennonixUserManager.currentUserRowId.get()
    if (currentUserRowId == -1) {
      currentUserRowId = zennonixUserManager.getCurrentUser()?.rowId ?: -1
    }
    // In tracking states 4 and 6 the crash is stored without a user (-1), as it is with
    // forceAnonymous.
    when (zennonixDeviceTrackingState.currentTrackingState) {
      4, 6 -> {
        currentUserRowId = -1
      }
    }
    val crashStats = CrashStats(
      deviceRowId,
      if (forceAnonymous) {
        -1
      } else {
        currentUserRowId
      }
    )
    crashStats.crashJson = statJson.toString()
    crashStats.sessionStartTime = ZennonixModule.sessionStartTime
    DebugLogger.debug("ZennonixCrashTracker - CrashStats: ${crashStats.crashJson}")
    // If the insert fails, safeDbCall yields null and the method returns null, so callers never
    // get a CrashStats without a rowId.
    val crashRowId = zennonixDB.safeDbCall { db ->
      CrashInsertAction(crashStats)(db)
    } ?: return@withContext null
    DebugLogger.debug("ZennonixCrashTracker - The crash stats have been inserted into the database. Row ID: $crashRowId")
    crashStats.rowId = crashRowId
    crashStats
  }

  /**
   * Unlike addCrash, there is no forceAnonymous bypass. The flag check runs on the caller's
   * thread, the rest runs in a launched coroutine, and the method returns at once.
   */
  override fun addNonFatal(statJson: JSONObject) {
    if (!zennonixDeviceTrackingState.isCrashTrackingEnabled || ZennonixModule.isCurrentVersionArchived || !ZennonixModule.errorTrackingStatus) {
      DebugLogger.debug("ZennonixCrashTracker - The Crash Tracker has been disabled, the app version has been archived, or the Crash Tracker module was not added.")
      DebugLogger.debug(
        "ZennonixCrashTracker - Zennonix Crash Tracker: ${zennonixDeviceTrackingState.isCrashTrackingEnabled}, Version Archived: ${ZennonixModule.isCurrentVersionArchived}, Error Tracking Status: ${ZennonixModule.errorTrackingStatus}"
      )
      return
    }
    // A fresh scope is made for each call, so the launched job is not tied to any lifecycle and
    // nothing cancels it.
    CoroutineScope(workerDispatcher).launch {
      if(!zennonixUserManager.getOrgTrackingStatus()){
        DebugLogger.debug("Nonfatal tracking for the current customer ID is turned off in the Zennonix Console.")
        return@launch
      }
      nonFatalMutex.withLock {
        var deviceRowId = zennonixDeviceManager.currentDeviceRowId
        var canProceed = true
        // Unlike addCrash, there is no init() retry here. A missing device skips the record
        // entirely.
        if (deviceRowId == -1) {
          val currentDevice = zennonixDeviceManager.getCurrentDeviceInfo()
          if (currentDevice == null) {
            DebugLogger.debug("ZennonixCrashTracker - Device Info is null.")
            canProceed = false
          }
          currentDevice?.let {
            deviceRowId = it.rowId
          }
        }
        if (canProceed) {
          // No getCurrentUser fallback, so a cached -1 is kept as the user row id.
          var userRowId = zennonixUserManager.currentUserRowId.get()
          val currentTrackingState = zennonixDeviceTrackingState.currentTrackingState
          if (currentTrackingState == 4 || currentTrackingState == 6) {
            userRowId = -1
          }
          val nonFatalStats = NonFatalStats(deviceRowId, userRowId, nonFatalSessionId)
          nonFatalStats.nonFatalJson = statJson.toString()
          nonFatalStats.sessionStartTime = ZennonixModule.sessionStartTime
          DebugLogger.debug("ZennonixCrashTracker - Non Fatal Stats: ${nonFatalStats.nonFatalJson}")
          // The insert result is ignored. rotateNonFatals runs even when safeDbCall returns null.
          zennonixDB.safeDbCall { db -> NonFatalInsertAction(nonFatalStats)(db) }
          rotateNonFatals()
        }
      }
    }
  }

  override suspend fun syncCrash() {
    withContext(workerDispatcher) {
      if (!ZennonixModule.errorTrackingStatus) {
        DebugLogger.debug("ZennonixCrashTracker - The pricing tag is: ${ZennonixModule.errorTrackingStatus}.")
        return@withContext
      }
      // If a sync of this kind is running, the call returns immediately instead of waiting for the
      // lock.
      if (crashSyncMutex.isLocked) {
        DebugLogger.debug("ZennonixCrashTracker - The crash sync mutex was locked.")
        return@withContext
      }
      crashSyncMutex.withLock {
        syncCrashesByBatches()
      }
    }
  }

  override suspend fun syncNonFatal() {
    withContext(workerDispatcher) {
      if (!ZennonixModule.errorTrackingStatus) {
        DebugLogger.debug("ZennonixCrashTracker - The pricing tag is: ${ZennonixModule.errorTrackingStatus}.")
        return@withContext
      }
      if (nonFatalSyncMutex.isLocked) {
        DebugLogger.debug("ZennonixCrashTracker - The non fatal sync mutex was locked.")
        return@withContext
      }
      nonFatalSyncMutex.withLock {
        syncNonFatalByBatches()
      }
    }
  }

  /**
   * Treats a failed database call as zero rows.
   */
  override suspend fun isExceptionDataAvailable(): Boolean =
    (zennonixDB.safeDbCall { db -> ExceptionDataCountAction()(db) } ?: 0) > 0

  private suspend fun syncNonFatalByBatches() {
    // Throttle example. With the last sync at 100000 ms, a call at 110000 gives diff 10000 and is
    // skipped. At 130000 it gives diff 30000, which proceeds only if the blocked flag is false.
    // From 160000 on, diff is at least 60000 and it proceeds either way. A stored 0 makes diff
    // equal to now, so the first sync is not skipped.
    val now = getCurrentTime()
    val diff = (abs(preferences.getLong(LAST_EXCEPTIONS_SYNCED_TIME, 0L) - now))
    if (diff in 1..15000) { // If the last sync time is less than 15 seconds, skip the sync.
      return
    }
    // Runs when the sync is not blocked, or when at least 60 seconds have passed since the last
    // sync.
    if (preferences.getBoolean(IS_EXCEPTION_SYNC_BLOCKED, false).not() || diff >= (1000L * 60)) { // If the sync is blocked and the last sync time is less than 60 seconds, skip the sync.
      val nonFatalStatGroups = zennonixDB.safeDbCall { db -> db.nonFatalDao.getNonFatalGroups() }
      if (!nonFatalStatGroups.isNullOrEmpty()) {
        // The cleanup gets a calendar moved back 7 days from now. It runs only when there is at
        // least one group.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -7)
        zennonixDB.safeDbCall { db ->
          NonFatalBatchCleanup(this@ExceptionManagerImpl, calendar)(db)
        }
      }
      nonFatalStatGroups?.forEach {
        val statsArray = JSONArray()
        var bodyLength = 0
        val rowIds = ArrayList<Int>()
        // Rows are fetched one at a time, passing the previous row id as the cursor, starting from
        // 0.
        var stat = zennonixDB.safeDbCall { db ->
          db.nonFatalDao.getNonFatal(
            it.deviceRowId,
            it.userRowId, 0
          )
        }
        // Example: with bodyLength 499000 and a next row of 2000 characters, 501000 is over
        // 500000, so the loop stops and that row waits for a later sync.
        while (stat != null && bodyLength < maxCrashBodyLength) {
          if (stat.nonFatalJson.length + bodyLength > maxCrashBodyLength) {
            DebugLogger.debug("ZennonixCrashTracker - The crash body length has exceeded ${bodyLength + stat.nonFatalJson.length}.")
            break
          }
          statsArray.put(JSONObject(stat.nonFatalJson))
          rowIds.add(stat.rowId)
          // Measured from the whole serialized array, including brackets and commas, so it grows
          // slightly faster than the sum of row lengths.
          bodyLength = statsArray.toString().length
          val previous = stat
          stat = zennonixDB.safeDbCall { db ->
            db.nonFatalDao.getNonFatal(
              it.deviceRowId,
              it.userRowId,
              previous.rowId
            )
          }
        }
        if (statsArray.length() > 0) {
          val response = sendExceptions(
            ExceptionType.NONFATAL, it.deviceRowId, it.userRowId, refactorLegacyCrashJSON(statsArray)
          )
          // An UNKNOWN_HOST response leaves the last sync time unchanged, so offline attempts do
          // not start the 15-second wait.
          if (response.statusCode != ZennonixResponse.StatusCodes.UNKNOWN_HOST) {
            preferences.edit()
              .putLong(LAST_EXCEPTIONS_SYNCED_TIME, getCurrentTime())
              .apply()
          }
          // On throttling, the blocked flag is set and the remaining groups are skipped. The next
          // sync must wait until 60 seconds after the last sync time.
          if (response.statusCode == ZennonixResponse.StatusCodes.URL_THROTTLING_ERROR) {
            preferences.edit().putBoolean(IS_EXCEPTION_SYNC_BLOCKED, true).apply()
            return
          }
          // Any other response clears the block, then marks the sent rows using that response.
          preferences.edit().putBoolean(IS_EXCEPTION_SYNC_BLOCKED, false).apply()
          updateNonFatalWithResponse(response, rowIds)
        } else {
          DebugLogger.debug("ZennonixCrashTracker - Non fatal Stats Array is Empty.")
        }
      }
    }
  }

  /**
   * Same flow as the non-fatal sync, except that the groups are read before the time checks and
   * the blocked check is written as an explicit early return.
   */
  private suspend fun syncCrashesByBatches() {
    val crashStatGroups = zennonixDB.safeDbCall { db -> db.crashDao.getCrashGroups() }
    val now = getCurrentTime()
    val diff = (abs(preferences.getLong(LAST_EXCEPTIONS_SYNCED_TIME, 0L) - now))
    if (diff in 1..15000) { // If the last sync time is less than 15 seconds, skip the sync.
      DebugLogger.debug("Crashes cannot be flushed within 15seconds interval.")
      return
    }
    if (preferences.getBoolean(IS_EXCEPTION_SYNC_BLOCKED, false) && diff < (1000L * 60)) { // If the sync is blocked and the last sync time is less than 60 seconds, skip the sync.
      DebugLogger.debug("Crashes cannot be synced at this moment, Throttling Error")
      return
    }
    if (!crashStatGroups.isNullOrEmpty()) {
      val calendar = Calendar.getInstance()
      calendar.add(Calendar.DATE, -7)
      // Calls the three-argument syncCrashesByBatches, not this method, passing the database, this
      // manager and the calendar moved back 7 days.
      zennonixDB.safeDbCall { db -> syncCrashesByBatches(db, this@ExceptionManagerImpl, calendar) }
    }
    crashStatGroups?.forEach {
      val statsArray = JSONArray()
      var bodyLength = 0
      val rowIds = ArrayList<Int>()
      var stat = zennonixDB.safeDbCall { db ->
        db.crashDao.getCrash(
          it.deviceRowId,
          it.userRowId, 0
        )
      }
      while (stat != null && bodyLength < maxCrashBodyLength) {
        if (stat.crashJson.length + bodyLength > maxCrashBodyLength) {
          DebugLogger.debug("ZennonixCrashTracker - The crash body length has exceeded ${bodyLength + stat.crashJson.length}.")
          break
        }
        statsArray.put(JSONObject(stat.crashJson))
        rowIds.add(stat.rowId)
        bodyLength = statsArray.toString().length
        val previous = stat
        stat = zennonixDB.safeDbCall { db ->
          db.crashDao.getCrash(
            it.deviceRowId,
            it.userRowId,
            previous.rowId
          )
        }
      }
      if (statsArray.length() > 0) {
        val response = sendExceptions(
          ExceptionType.CRASH, it.deviceRowId, it.userRowId, refactorLegacyCrashJSON(statsArray)
        )
        if (response.statusCode != ZennonixResponse.StatusCodes.UNKNOWN_HOST) {
          preferences.edit()
            .putLong(LAST_EXCEPTIONS_SYNCED_TIME, getCurrentTime())
            .apply()
        }
        if (response.statusCode == ZennonixResponse.StatusCodes.URL_THROTTLING_ERROR) {
          preferences.edit().putBoolean(IS_EXCEPTION_SYNC_BLOCKED, true).apply()
          return
        }
        preferences.edit().putBoolean(IS_EXCEPTION_SYNC_BLOCKED, false).apply()
        updateCrashWithResponse(response, rowIds)
      } else {
        DebugLogger.debug("ZennonixCrashTracker - Crash Stats Array is Empty.")
      }
    }
  }

  /**
   * Delegates to RotateNonFatalsAction. addNonFatal calls it while still holding nonFatalMutex.
   */
  private suspend fun rotateNonFatals() {
    DebugLogger.debug("ZennonixCrashTracker - Rotate non fatals.")
    withContext(Dispatchers.IO) {
      zennonixDB.safeDbCall { db -> RotateNonFatalsAction(this@ExceptionManagerImpl)(db) }
    }
  }

  /**
   * processedRows are the row ids put into the batch just sent, in the order they were added.
   */
  internal suspend fun updateCrashWithResponse(
    response: ZennonixResponse,
    processedRows: ArrayList<Int>
  ) = zennonixDB.safeDbCall { db -> CrashResponseUpdate(response, processedRows)(db) }

  internal suspend fun updateNonFatalWithResponse(
    response: ZennonixResponse,
    processedRows: ArrayList<Int>
  ) = zennonixDB.safeDbCall { db -> NonFatalResponseUpdate(response, processedRows)(db) }

  /**
   * withTimeOut defaults to false, and neither sync path in this class overrides it.
   */
  internal suspend fun sendExceptions(
    exceptionType: ExceptionType,
    deviceRowId: Int,
    userRowId: Int,
    crashStatsArray: JSONArray,
    withTimeOut: Boolean = false
  ): ZennonixResponse {
    return withContext(Dispatchers.IO) {
      DebugLogger.debug("ZennonixCrashTracker - $exceptionType sent.")
      sendExceptionsTask(withTimeOut, this@ExceptionManagerImpl, deviceRowId, userRowId, exceptionType, crashStatsArray)
    }
  }

  internal fun buildExceptionPayloadString(
    statsArray: JSONArray,
    deviceInfo: ZennonixDeviceInfo
  ): String {
    // The JSON payload from buildPayload is gzipped before it is returned.
    return gzippedString(context, buildPayload(statsArray, deviceInfo))
  }

  /**
   * Produces {"meta": <device meta>, "exceptiondetails": [...]}.
   */
  internal fun buildPayload(
    statsArray: JSONArray,
    deviceInfo: ZennonixDeviceInfo
  ): String {
    val jsonObject = JSONObject()
    jsonObject.put("meta", deviceInfo.asMetaJson())
    jsonObject.put("exceptiondetails", statsArray)
    return jsonObject.toString()
  }

  /**
   * Entries that already have "errortype" pass through unchanged. Others are edited in place, so
   * the input array's objects change too. Example: {"crash":"t","happendat":5,"batteryin":40}
   * becomes
   * {"message":"t","listofhappenedtime":5,"errortype":"native","batterystatus":40,"happenedcount":1,"happenedat":5}.
   */
  private fun refactorLegacyCrashJSON(inputJSONArray: JSONArray): JSONArray {
    val transformedData = JSONArray()
    for (i in 0 until inputJSONArray.length()) {
      var jsonObject: JSONObject? = null
      if (inputJSONArray.optJSONObject(i).has("errortype")) {
        jsonObject = inputJSONArray.optJSONObject(i)
      } else {
        jsonObject = inputJSONArray.getJSONObject(i)
        if (jsonObject.has("reactnativemessage")) {
          jsonObject.replaceKey("reactnativemessage", "message")
          jsonObject.put("errortype", "reactnative")
          jsonObject.remove("numberofoccurance")
        } else {
          jsonObject.replaceKey("crash", "message")
          jsonObject.replaceKey("nonfatal", "message")
          jsonObject.remove("networkbandwidth")
          // Copies happendat before it is renamed below, so both keys end up holding the same
          // value.
          jsonObject.put("listofhappenedtime", jsonObject.get("happendat"))
          jsonObject.put("errortype", "native")
          jsonObject.replaceKey("batteryin", "batterystatus")
        }
        jsonObject.put("happenedcount", 1)
        jsonObject.replaceKey("happendat", "happenedat")
      }
      transformedData.put(jsonObject)
    }
    return transformedData
  }

  /**
   * Does nothing when oldKey is absent and overwrites any existing newKey. Because "crash" and
   * "nonfatal" both map to "message", whichever is moved last wins.
   */
  private fun JSONObject.replaceKey(oldKey: String, newKey: String) {
    val value = opt(oldKey)
    if (value != null) {
      remove(oldKey)
      put(newKey, value)
    }
  }

  /**
   * Preference keys. The last two sync keys are shared by crash and non-fatal syncs.
   */
  companion object {
    const val LAST_CRASH_INFO = "lastCrashInfo"
    const val LAST_EXCEPTIONS_SYNCED_TIME = "lastExceptionsSyncedTime"
    const val IS_EXCEPTION_SYNC_BLOCKED = "isExceptionSyncBlocked"

    const val IS_LAST_CRASH_TRACKED = "isLastCrashTracked"
  }

  /**
   * Each constant carries a lowercase string in value. The enum itself is what gets passed to
   * sendExceptionsTask.
   */
  enum class ExceptionType(val value: String) {
    CRASH("fatal"),
    NONFATAL("nonfatal"),
    ANR("anr")
  }
}
