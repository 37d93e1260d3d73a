/*
 * Fetches per-module update data for in-app rating, in-app update, remote config and cross
 * promotion in one authenticated request, caches it in SharedPreferences and pushes each module's
 * part to observers. fetchAndDispatchUpdates throttles calls to once a minute after a success and
 * derives a flag time from stored preferences. It then sends the request and hands the result to
 * publishResult, which merges it into the cached JSON and emits to a replaying SharedFlow and
 * three LiveData objects. One mutex serialises that path and fetchUpdatesForModule, a one-off
 * fetch that returns one module's JSON without caching or emitting. properValuesSetStatus records
 * whether anything has been published yet, so failures push nulls only before the first publish.
 */
package com.zoho.zennonix.core.moduleupdates

import android.content.Context
import android.content.SharedPreferences
import android.os.Build

import androidx.lifecycle.MutableLiveData

import com.zoho.zennonix.DebugLogger
import com.zoho.zennonix.core.ZennonixModule
import com.zoho.zennonix.core.device.ZennonixDeviceManager
import com.zoho.zennonix.core.getAppVersionName
import com.zoho.zennonix.core.getCurrentTime
import com.zoho.zennonix.core.getDeviceLocale
import com.zoho.zennonix.core.getJwtEncodedPayloadString
import com.zoho.zennonix.core.getProjectId
import com.zoho.zennonix.core.getZsoId
import com.zoho.zennonix.core.isConnected
import com.zoho.zennonix.core.network.ZennonixAuthProtocol
import com.zoho.zennonix.core.network.ZennonixHttpService
import com.zoho.zennonix.core.network.ZennonixResponse
import com.zoho.zennonix.core.user.ZennonixUserInfo
import com.zoho.zennonix.core.user.ZennonixUserManager

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.json.JSONObject

/**
 * Dependencies come in through the constructor. workerDispatcher is a public var, and only
 * fetchAndDispatchUpdates switches to it; fetchUpdatesForModule always uses Dispatchers.IO.
 */
internal class ZennonixModuleUpdatesImpl(
    private val context: Context,
    private val preferences: SharedPreferences,
    private val zennonixDeviceManager: ZennonixDeviceManager,
    private val zennonixAuthProtocol: ZennonixAuthProtocol,
    private val zennonixUserManager: ZennonixUserManager,
    var workerDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ZennonixModuleUpdates {

    /**
     * Time of the last successful full fetch, in getCurrentTime units. It is held in memory only,
     * so a new instance starts at 0 and its first call is never throttled.
     */
    private var lastFetchedTimeStamp = 0L
    /**
     * Held around both the full fetch and the single-module fetch, so only one updates request
     * from this instance runs at a time. In fetchAndDispatchUpdates the preference reads, writes
     * and publishing also happen inside it, except on the offline path.
     */
    private val updatesMutex = Mutex()
    /**
     * Set to true at the end of every publishResult call, success or failure, and never reset.
     * While it is false, the offline, missing-device and failed-request paths publish nulls; once
     * it is true, those paths leave the last published values in place.
     */
    private val properValuesSetStatus = AtomicBoolean(false)

    /**
     * Persisted value sent as flagtime, defaulting to 0 when nothing is stored. It is set to the
     * pre-request time after each successful fetch and reset to 0 when the module set, app version
     * or locale differs from the last success.
     */
    private var flagTime: Long
        get() {
            return preferences.getLong("getUpdatesFlagTime", 0)
        }
        set(value) {
            // apply() writes to disk asynchronously, but the in-memory preferences change at once,
            // so the getter sees the new value immediately.
            preferences.edit().putLong("getUpdatesFlagTime", value).apply()
        }

    /**
     * replay = 1 keeps the latest value, which may be null, for collectors that subscribe later.
     * tryEmit is used because publishResult is not a suspend function.
     */
    override val rateUsResponse: MutableSharedFlow<JSONObject?> = MutableSharedFlow(replay = 1)
    /**
     * Filled with postValue, so values arrive on the main thread. publishResult posts the fresh
     * module JSON, the cached one, or null.
     */
    override val appUpdatesResponse: MutableLiveData<JSONObject> = MutableLiveData()
    override val remoteConfigResponse: MutableLiveData<JSONObject> = MutableLiveData()
    override val crossPromoResponse: MutableLiveData<JSONObject> = MutableLiveData()

    /**
     * Full update cycle: stops when offline, throttles, works out flagTime, requests every known
     * module and publishes the result. A call within 60 seconds of the last success returns
     * without doing anything.
     */
    override suspend fun fetchAndDispatchUpdates() {
        if (!context.isConnected()) {
            // Offline before anything has been published: the failure path emits nulls so
            // observers get a first value. Later offline calls publish nothing.
            if (!properValuesSetStatus.get()) {
                val response = ZennonixResponse.apiFailureResponse()
                val fetchedModules = emptyList<Int>()
                val currentLocale = ""
                val callTimeStamp = 0L
                val currentUser = zennonixUserManager.getCurrentUser()
                publishResult(response, fetchedModules, currentLocale, callTimeStamp, currentUser)
            }
            return
        }
        withContext(workerDispatcher) {
            updatesMutex.withLock {
                // The throttle window is 60 * 1000 = 60000 ms. For example, a last success at
                // 100000 and a current time of 150000 give 50000, so the call is skipped.
                // lastFetchedTimeStamp moves only on success, so a failed fetch can be retried at
                // once.
                if (lastFetchedTimeStamp == 0L || getCurrentTime() - lastFetchedTimeStamp >= 60 * 1000) {
                    val availableModuleIds: ArrayList<Int> = ArrayList()
                    availableModuleIds.add(4) // always requested
                    ZennonixModule.getModuleId(ZennonixModule.Modules.IN_APP_RATING)?.let {
                        availableModuleIds.add(it.toInt())
                    }
                    ZennonixModule.getModuleId(ZennonixModule.Modules.REMOTE_CONFIG)?.let {
                        availableModuleIds.add(it.toInt())
                    }
                    ZennonixModule.getModuleId(ZennonixModule.Modules.IN_APP_UPDATE)?.let {
                        availableModuleIds.add(it.toInt())
                    }
                    ZennonixModule.getModuleId(ZennonixModule.Modules.CROSS_PROMOTION)?.let {
                        availableModuleIds.add(it.toInt())
                    }
                    // Comma-joined ids stored at the last success. The check below is a substring
                    // test on that string, and any id not found in it resets flagTime to 0.
                    val previousFetchedModules = preferences.getString("updatesFetchedFor", "") ?: ""
                    availableModuleIds.forEach { id ->
                        if (!previousFetchedModules.contains(id.toString())) {
                            // a module was not part of the previous fetch, so fetch all updates again.
                            flagTime = 0L
                        }
                    }
                    // An app version that differs from the one stored at the last success also
                    // forces a fetch from flag time 0.
                    if (preferences.getString("updatesFetchedVersion", "") != context.getAppVersionName())
                        flagTime = 0L
                    // An explicitly set ZennonixModule.locale takes precedence over the device
                    // locale. The result is compared with the locale stored at the last success.
                    val currentLocale =
                        ZennonixModule.locale?.toString() ?: context.getDeviceLocale()
                    val langForPreviousFetchedUpdates = preferences.getString("updatesLang", "")
                        ?: ""
                    if (langForPreviousFetchedUpdates != currentLocale) {
                        // language has changed. Need to fetch updates with updated flagTime = 0.
                        flagTime = 0L
                    }

                    // Read once, so the same user supplies the org id in the request and the org
                    // tracking update in publishResult.
                    val currentUser = zennonixUserManager.getCurrentUser()
                    // No request is possible without device info. On the first run a failure is
                    // published so observers get nulls; otherwise the call ends silently. In both
                    // cases lastFetchedTimeStamp is unchanged.
                    val deviceInfo = zennonixDeviceManager.getCurrentDeviceInfo()
                        ?: if (!properValuesSetStatus.get()) {
                            publishResult(
                                ZennonixResponse.apiFailureResponse(),
                                emptyList(),
                                "",
                                0L,
                                currentUser
                            )
                            return@withLock
                        } else return@withLock

                    // Captured before the request. On success, publishResult stores this value,
                    // not the completion time, as flagTime.
                    val callTimeStamp = getCurrentTime()
                    // The lambda's own deviceInfo parameter shadows the outer one, so the body
                    // reads the value passed in by makeNetworkRequestWithAuth; the outer value
                    // only supplies rowId.
                    val response =
                        zennonixAuthProtocol.makeNetworkRequestWithAuth(deviceInfo.rowId) { network, token, deviceInfo, _ ->
                            val updatesPostBody = JSONObject().apply {
                                put("appversionid", deviceInfo.zennonixAppVersionId)
                                put("osversionid", deviceInfo.osVersionId)
                                // Reads the persisted flagTime while building the body, so any
                                // reset to 0 made above is what gets sent.
                                put("flagtime", flagTime)
                                put("apilevel", Build.VERSION.SDK_INT)
                                put("languagecode", currentLocale)
                                put("moduleids", availableModuleIds)
                            }
                            // The post body is passed through getJwtEncodedPayloadString before
                            // sending. The org id is sent when there is a current user and is null
                            // otherwise.
                            network.callWith(
                                zennonixRequest = ZennonixHttpService.getUpdates(
                                    "Bearer $token",
                                    deviceInfo.zennonixMapId,
                                    deviceInfo.zennonixApid,
                                    deviceInfo.deviceId,
                                    context.getJwtEncodedPayloadString(updatesPostBody.toString()),
                                    getZsoId(),
                                    getProjectId(),
                                    deviceInfo.zennonixFrameworkId,
                                    deviceInfo.zennonixAppVersionId,
                                    currentUser?.zennonixOrgId
                                )
                            )
                        }
                    // Only a success starts the 60-second throttle window. The result is published
                    // either way, and publishResult decides what a failure emits.
                    if (response.isSuccess) lastFetchedTimeStamp = getCurrentTime()
                    publishResult(
                        response,
                        availableModuleIds,
                        currentLocale,
                        callTimeStamp,
                        currentUser
                    )
                }
            }
        }
    }

    /**
     * One-off fetch for a single module with flagtime 0, returning that module's JSON or null. It
     * does not cache, emit, change flagTime or touch the throttle, but it waits on the same mutex
     * as the full fetch.
     */
    override suspend fun fetchUpdatesForModule(module: ZennonixModule.Modules): JSONObject? {
        if (!context.isConnected()) {
            return null
        }
        return withContext(Dispatchers.IO) {
            updatesMutex.withLock {
                // Missing device info ends the whole withContext block with null, which also
                // releases the lock.
                val deviceInfo =
                    zennonixDeviceManager.getCurrentDeviceInfo()
                        ?: return@withContext null
                val response =
                    zennonixAuthProtocol.makeNetworkRequestWithAuth(deviceInfo.rowId) { network, token, deviceInfo, _ ->
                        val updatesPostBody = JSONObject().apply {
                            put("appversionid", deviceInfo.zennonixAppVersionId)
                            put("osversionid", deviceInfo.osVersionId)
                            // Always 0 here, whatever the persisted flagTime holds.
                            put("flagtime", 0L)
                            put("apilevel", Build.VERSION.SDK_INT)
                            put(
                                "languagecode",
                                ZennonixModule.locale?.toString() ?: context.getDeviceLocale()
                            )
                            put("moduleids", listOf(module.moduleId))
                        }
                        network.callWith(
                            zennonixRequest = ZennonixHttpService.getUpdates(
                                "Bearer $token",
                                deviceInfo.zennonixMapId,
                                deviceInfo.zennonixApid,
                                deviceInfo.deviceId,
                                context.getJwtEncodedPayloadString(updatesPostBody.toString()),
                                getZsoId(),
                                getProjectId(),
                                deviceInfo.zennonixFrameworkId,
                                deviceInfo.zennonixAppVersionId,
                                zennonixUserManager.getCurrentUser()?.zennonixOrgId
                            )
                        )
                    }
                if (response.isSuccess) {
                    // Only IN_APP_UPDATE and REMOTE_CONFIG are read, using the literal keys
                    // appupdate and remoteconfig. Any other module yields null even on success,
                    // and so does a missing key.
                    when (module) {
                        ZennonixModule.Modules.IN_APP_UPDATE -> if (response.dataJson.has("appupdate")) {
                            response.dataJson.getJSONObject("appupdate")
                        } else null
                        ZennonixModule.Modules.REMOTE_CONFIG -> if (response.dataJson.has("remoteconfig")) {
                            response.dataJson.getJSONObject("remoteconfig")
                        } else null
                        else -> return@withLock null
                    }
                } else {
                    null
                }
            }
        }
    }

    /**
     * Replaces one module's entry in the cached JSON in place; publishResult writes the whole
     * cached object back afterwards.
     */
    private fun updatePrevResponse(
        currentCachedResponse: JSONObject,
        module: ZennonixModule.Modules,
        resp: JSONObject
    ) {
        currentCachedResponse.remove(module.key)
        currentCachedResponse.put(module.key, resp)
    }

    /**
     * Applies a fetch result to storage and observers. On success it records the fetch metadata,
     * updates global ZennonixModule fields, and for each of the four modules emits the fresh entry
     * or falls back to the cached one or null. On failure it emits nulls only before the first
     * publish.
     */
    private fun publishResult(
        response: ZennonixResponse,
        fetchedModules: List<Int>,
        currentLocale: String,
        callTimeStamp: Long,
        currentUser: ZennonixUserInfo?
    ) {
        DebugLogger.debug("ZennonixModuleUpdate: publishing results")
        if (response.isSuccess) {
            DebugLogger.debug("ZennonixModuleUpdate: publishing success response from network")
            val currentCachedResponseStr = preferences.getString("updatesInfo", null)
            val currentCachedResponse = currentCachedResponseStr?.let {
                JSONObject(it)
            }
            // When nothing is cached, the whole response data becomes the cache and
            // currentCachedResponse stays null. The per-module merges and the final write-back
            // below are then skipped, so the stored cache changes only on the next successful
            // fetch.
            currentCachedResponse ?: run {
                preferences.edit().putString(
                    "updatesInfo",
                    response.dataJson.toString()
                ).apply()
            }
            // Stores the pre-request time together with the module list, locale and app version
            // that the next call compares against when deciding whether to reset flagTime.
            flagTime = callTimeStamp
            preferences.edit()
                .putString("updatesFetchedFor", fetchedModules.joinToString(","))
                .putString("updatesLang", currentLocale)
                .putString("updatesFetchedVersion", context.getAppVersionName())
                .apply()

            // These optional keys set process-wide ZennonixModule fields. A key missing from the
            // response leaves the earlier value untouched.
            if (response.dataJson.has("timezone")) {
                ZennonixModule.timeZoneString = response.dataJson.getString("timezone")
            }

            if (response.dataJson.has("versionarchivestatus")) {
                ZennonixModule.isCurrentVersionArchived = response.dataJson.getBoolean("versionarchivestatus")
            }

            if (response.dataJson.has("errortracking")) {
                ZennonixModule.errorTrackingStatus = response.dataJson.getBoolean("errortracking")
            }

            if (response.dataJson.has("customergrouptracking")) {
                val isCustomerTrackingEnabled = response.dataJson.getBoolean("customergrouptracking")
                // Launched on a new scope and not awaited, since publishResult does not suspend,
                // so it may finish after publishResult returns.
                CoroutineScope(Dispatchers.IO).launch {
                    zennonixUserManager.addOrgTrackingStatus(
                        isCustomerTrackingEnabled, currentUser
                    )
                }
            }

            if (response.dataJson.has("engagementtracking")) {
                ZennonixModule.engagementTrackingStatus = response.dataJson.getBoolean("engagementtracking")
            }

            // Each module follows one pattern: a fresh entry is emitted and merged into the cache;
            // otherwise the cached entry is re-emitted, or null when neither exists. For example,
            // a response with only remote config still re-emits the cached rating and app-update
            // data.
            if (response.dataJson.has(ZennonixModule.Modules.IN_APP_RATING.key)) {
                DebugLogger.debug("ZennonixModuleUpdate: rateus key available in response")
                val rateUsJson =
                    response.dataJson.getJSONObject(ZennonixModule.Modules.IN_APP_RATING.key)
                DebugLogger.debug("ZennonixModuleUpdate: ${rateUsJson.toString()}")
                // tryEmit returns false when the value cannot be buffered without suspending; the
                // result is only logged.
                val result = rateUsResponse.tryEmit(rateUsJson)
                DebugLogger.debug("ZennonixModuleUpdate: Tried emitting rateus json with result, $result")
                currentCachedResponse?.let { cachedJson ->
                    updatePrevResponse(
                        cachedJson,
                        ZennonixModule.Modules.IN_APP_RATING,
                        rateUsJson
                    )
                }
            } else {
                DebugLogger.debug("ZennonixModuleUpdate: rateus key not found in response")
                val result =
                    currentCachedResponse?.let { cachedJson ->
                        if (cachedJson.has(ZennonixModule.Modules.IN_APP_RATING.key)) {
                            DebugLogger.debug("ZennonixModuleUpdate: rateus key is available in cached response")
                            rateUsResponse.tryEmit(cachedJson.getJSONObject(ZennonixModule.Modules.IN_APP_RATING.key))
                        } else {
                            DebugLogger.debug("ZennonixModuleUpdate: Emitting null")
                            rateUsResponse.tryEmit(null)
                        }
                    } ?: run {
                        DebugLogger.debug("ZennonixModuleUpdate: Emitting null")
                        rateUsResponse.tryEmit(null)
                    }
                DebugLogger.debug("ZennonixModuleUpdate: Tried emitting rateus json with result, $result")
            }

            if (response.dataJson.has(ZennonixModule.Modules.IN_APP_UPDATE.key)) {
                val updatesJson =
                    response.dataJson.getJSONObject(ZennonixModule.Modules.IN_APP_UPDATE.key)
                // postValue hands the value to the main thread. If it is posted several times
                // before that runs, observers see only the latest value.
                appUpdatesResponse.postValue(updatesJson)
                currentCachedResponse?.let { cachedJson ->
                    updatePrevResponse(
                        cachedJson,
                        ZennonixModule.Modules.IN_APP_UPDATE,
                        updatesJson
                    )
                }
            } else {
                currentCachedResponse?.let { cachedJson ->
                    if (cachedJson.has(ZennonixModule.Modules.IN_APP_UPDATE.key)) {
                        appUpdatesResponse.postValue(cachedJson.getJSONObject(ZennonixModule.Modules.IN_APP_UPDATE.key))
                    } else {
                        appUpdatesResponse.postValue(null)
                    }
                } ?: run {
                    appUpdatesResponse.postValue(null)
                }
            }

            if (response.dataJson.has(ZennonixModule.Modules.REMOTE_CONFIG.key)) {
                val rcJson =
                    response.dataJson.getJSONObject(ZennonixModule.Modules.REMOTE_CONFIG.key)
                remoteConfigResponse.postValue(rcJson)
                currentCachedResponse?.let { cachedJson ->
                    updatePrevResponse(
                        cachedJson,
                        ZennonixModule.Modules.REMOTE_CONFIG,
                        rcJson
                    )
                }
            } else {
                currentCachedResponse?.let { cachedJson ->
                    if (cachedJson.has(ZennonixModule.Modules.REMOTE_CONFIG.key)) {
                        remoteConfigResponse.postValue(cachedJson.getJSONObject(ZennonixModule.Modules.REMOTE_CONFIG.key))
                    } else {
                        remoteConfigResponse.postValue(null)
                    }
                } ?: run {
                    remoteConfigResponse.postValue(null)
                }
            }

            if (response.dataJson.has(ZennonixModule.Modules.CROSS_PROMOTION.key)) {
                val crossPromoJson =
                    response.dataJson.getJSONObject(ZennonixModule.Modules.CROSS_PROMOTION.key)
                crossPromoResponse.postValue(crossPromoJson)
                currentCachedResponse?.let { cachedJson ->
                    updatePrevResponse(
                        cachedJson,
                        ZennonixModule.Modules.CROSS_PROMOTION,
                        crossPromoJson
                    )
                }
            } else {
                // The cached cross-promotion entry is looked up under the literal key crosspromo.
                currentCachedResponse?.let { cachedJson ->
                    if (cachedJson.has("crosspromo")) {
                        crossPromoResponse.postValue(cachedJson.getJSONObject("crosspromo"))
                    } else
                        crossPromoResponse.postValue(null)
                } ?: run {
                    crossPromoResponse.postValue(null)
                }
            }

            // Writes the merged cache back only when a cache existed before this call.
            currentCachedResponse?.let { cachedJson ->
                preferences.edit()
                    .putString("updatesInfo", cachedJson.toString())
                    .apply()
            }

        } else {
            // A failure after an earlier publish leaves observers with their previous values.
            // Nothing is written to preferences in this branch.
            if (!properValuesSetStatus.get()) {
                DebugLogger.debug("ZennonixModuleUpdate: Emitting null")
                rateUsResponse.tryEmit(null)
                appUpdatesResponse.postValue(null)
                remoteConfigResponse.postValue(null)
                crossPromoResponse.postValue(null)
            }
        }
        // Reached on every path, including a first failure, so from then on failures and offline
        // calls emit nothing.
        properValuesSetStatus.set(true)
    }
}
