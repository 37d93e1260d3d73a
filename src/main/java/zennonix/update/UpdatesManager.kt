/*
 * Fetches update data and publishes it to SharedPreferences, a replayed flow, three LiveData
 * holders and the screen recording event bus. fetchUpdates runs fetchUpdatesBlock on the IO
 * dispatcher when ZennonixTransactions reports a connection; otherwise it publishes a failed
 * response through publishResults. publishResults stores the first successful payload as the
 * "updatesInfo" cache and merges later rateus, appupdate, remoteconfig and crosspromo sections
 * into it. Each section comes from the fresh response if present, else from the cache, else null.
 * The isFetching flag is set after every publish, so the offline path and the failure path only
 * publish before the first publish.
 */
package zennonix.update

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import common.parseQuartzConfig
import core.CoreState
import app.zennonix.sync2.ZennonixDeviceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import app.log.AppLogger
import app.zennonix.sync.ZennonixAuthProtocol
import network.GenericApiResponse
import org.json.JSONObject
import quartz.QuartzConfig
import quartz.QuartzEvent
import screenrecording.ScreenRecordingEventBus
import user.AppticsUserManager
import user.UserInfo
import app.store.ZennonixTransactions
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Depends on the given preferences for its own cache and on CoreState preferences for the tracking
 * and timezone flags.
 */
class UpdatesManager(
    private val context: Context,
    private val preferences: SharedPreferences,
    private val deviceManager: ZennonixDeviceManager,
    private val authProtocol: ZennonixAuthProtocol,
    private val userManager: AppticsUserManager,
    private val eventBus: ScreenRecordingEventBus
) {

    private val workerDispatcher = Dispatchers.IO
    private val mutex = Mutex()
    /**
     * Starts false and is set true at the end of every publishResults call, whatever the outcome.
     * After that, offline calls and failed responses publish nothing.
     */
    private val isFetching = AtomicBoolean(false)

    /**
     * With replay = 1, a late collector still receives the most recent rateus value, including an
     * emitted null.
     */
    private val rateUsFlow = MutableSharedFlow<JSONObject?>(replay = 1)
    private val appUpdateCache = MutableLiveData<JSONObject?>()
    private val remoteConfigCache = MutableLiveData<JSONObject?>()
    private val crossPromoCache = MutableLiveData<JSONObject?>()

    private var lastFetchedAt: Long = 0L

    init {
        // Registers this instance with the user manager during construction.
        userManager.updatesManager = this
    }

    /**
     * Offline, the failed response is built here only while isFetching is false. Its fetchedAt of
     * 0 is never stored, because publishResults saves the fetch time only on success.
     */
    suspend fun fetchUpdates(forceFetch: Boolean) {
        if (ZennonixTransactions.isConnected(context)) {
            withContext(workerDispatcher) {
                fetchUpdatesBlock(forceFetch)
            }
        } else {
            // Offline and nothing published yet: publish an empty failed response
            if (!isFetching.get()) {
                publishResults(
                    response = GenericApiResponse(null).apply {
                        isSuccess = false
                        statusCode = 4
                    },
                    triggeredEvents = emptyList(),
                    languageCode = "",
                    fetchedAt = 0L,
                    userInfo = userManager.getUserInfo()
                )
            }
        }
    }

    /**
     * Runs on whichever thread calls it. LiveData is updated with postValue, so it also works from
     * the IO dispatcher. A JSONException from getBoolean or getJSONObject on a key of the wrong
     * type leaves the remaining sections unpublished and isFetching unchanged.
     */
    fun publishResults(
        response: GenericApiResponse,
        triggeredEvents: List<String>,
        languageCode: String,
        fetchedAt: Long,
        userInfo: UserInfo?
    ) {
        AppLogger.debug("ZennonixModuleUpdate: publishing results")

        if (response.isSuccess) {
            AppLogger.debug("ZennonixModuleUpdate: publishing success response from network")
            var cachedDataJson: JSONObject? = null

            // A cached value is parsed with JSONObject, so a malformed stored string throws here
            // before anything is published.
            val updatesInfoFromCache = preferences.getString("updatesInfo", null)
            if (updatesInfoFromCache != null) {
                cachedDataJson = JSONObject(updatesInfoFromCache)
            }

            val dataJson = response.dataJson
            // On the first success the whole payload is stored and cachedDataJson stays null, so
            // the section merges and the write-back below are skipped. Later, only the four
            // sections are merged. For example, cache {"appupdate":A,"x":1} and response
            // {"appupdate":B,"x":2} store {"appupdate":B,"x":1}.
            if (cachedDataJson == null) {
                preferences.edit().putString("updatesInfo", dataJson.toString()).apply()
            }

            // The fetch time and the events and language list are recorded only for successful
            // responses.
            saveFetchTime(fetchedAt)
            preferences.edit {
                putString("updatesFetchedFor", triggeredEvents.joinToString(","))
                putString("updatesLang", languageCode)
                putString("updatesFetchedVersion", ZennonixTransactions.getAppVersion(context))
            }

            if (dataJson.has("timezone")) {
                val timezone: String? = dataJson.getString("timezone")
                if (timezone != null) {
                    CoreState.getPreferences().edit().putString("timezone_pref", timezone).apply()
                }
            }

            if (dataJson.has("versionarchivestatus")) {
                val isArchived = dataJson.getBoolean("versionarchivestatus")
                CoreState.getPreferences().edit().putBoolean("is_version_archived", isArchived).apply()
            }

            if (dataJson.has("errortracking")) {
                val isErrorTrackingEnabled = dataJson.getBoolean("errortracking")
                CoreState.getPreferences().edit().putBoolean("error_tracking_status", isErrorTrackingEnabled).apply()
            }

            if (dataJson.has("customergrouptracking")) {
                val isEnabled = dataJson.getBoolean("customergrouptracking")
                // The save runs in its own coroutine scope, so publishResults returns before the
                // user is saved. Nothing happens without a user or with an empty userId.
                CoroutineScope(Dispatchers.IO).launch {
                    if (userInfo != null && userInfo.userId.isNotEmpty()) {
                        userInfo.enabled = isEnabled
                        ZennonixTransactions.withTransaction(userManager.dispatcher) {
                            userManager.saveUser(userInfo)
                        }
                    }
                }
            }

            if (dataJson.has("engagementtracking")) {
                val isEngagementTrackingEnabled = dataJson.getBoolean("engagementtracking")
                CoreState.getPreferences().edit().putBoolean("engagement_tracking_status", isEngagementTrackingEnabled).apply()
            }

            // runCatching swallows a missing workspace, department or domain key. In that case
            // zaqData is neither rewritten nor removed and no event is emitted.
            if (dataJson.has("quartzenabled") && dataJson.getBoolean("quartzenabled")) {
                runCatching {
                    val workspace = dataJson.getString("quartzworkspace")
                    val department = dataJson.getString("quartzdepartment")
                    val domain = dataJson.getString("quartzdomain")
                    val incomingConfig = QuartzConfig(workspace, department, domain)
                    preferences.edit {
                        putString(
                            "zaqData",
                            JSONObject().apply {
                                put("workspaceName", workspace)
                                put("deptName", department)
                                put("transformUrl", domain)
                            }.toString()
                        )
                    }
                    eventBus.events.tryEmit(QuartzEvent(incomingConfig))
                }
            } else {
                // When the flag is false or absent, the stored quartz configuration is dropped.
                preferences.edit { remove("zaqData") }
            }

            if (dataJson.has("rateus")) {
                AppLogger.debug("ZennonixModuleUpdate: rateus key available in response")
                val rateusJson = dataJson.getJSONObject("rateus")
                AppLogger.debug("ZennonixModuleUpdate: ${rateusJson?.toString() ?: "null"}")

                // try emitting fresh response
                val res = rateUsFlow.tryEmit(rateusJson)
                AppLogger.debug("ZennonixModuleUpdate: Tried emitting rateus json with result, $res")

                // Replacing the section in the cache lets a later response without rateus fall
                // back to this value.
                cachedDataJson?.remove("rateus")
                cachedDataJson?.put("rateus", rateusJson)

            } else {
                AppLogger.debug("ZennonixModuleUpdate: rateus key not found in response")

                // try emitting from cache
                if (cachedDataJson?.has("rateus") == true) {
                    AppLogger.debug("ZennonixModuleUpdate: rateus key is available in cached response")
                    val res = rateUsFlow.tryEmit(cachedDataJson.getJSONObject("rateus"))
                    AppLogger.debug("ZennonixModuleUpdate: Tried emitting rateus json with result, $res")
                } else {
                    AppLogger.debug("ZennonixModuleUpdate: Emitting null")
                    val res = rateUsFlow.tryEmit(null)
                    AppLogger.debug("ZennonixModuleUpdate: Tried emitting rateus json with result, $res")
                }
            }

            // New data wins, then the cached section, then null. The same order applies to
            // remoteconfig and crosspromo below.
            if (dataJson.has("appupdate")) {
                val appUpdatesJson = dataJson.getJSONObject("appupdate")
                appUpdateCache.postValue(appUpdatesJson)
                cachedDataJson?.remove("appupdate")
                cachedDataJson?.put("appupdate", appUpdatesJson)
            } else if (cachedDataJson != null && cachedDataJson.has("appupdate")) {
                val cachedJson = cachedDataJson.getJSONObject("appupdate")
                appUpdateCache.postValue(cachedJson)
            } else {
                appUpdateCache.postValue(null)
            }

            if (dataJson.has("remoteconfig")) {
                val remoteConfigJson = dataJson.getJSONObject("remoteconfig")
                remoteConfigCache.postValue(remoteConfigJson)
                cachedDataJson?.remove("remoteconfig")
                cachedDataJson?.put("remoteconfig", remoteConfigJson)
            } else if (cachedDataJson != null && cachedDataJson.has("remoteconfig")) {
                val cachedJson = cachedDataJson.getJSONObject("remoteconfig")
                remoteConfigCache.postValue(cachedJson)
            } else {
                remoteConfigCache.postValue(null)
            }

            if (dataJson.has("crosspromo")) {
                val crossPromoJson = dataJson.getJSONObject("crosspromo")
                crossPromoCache.postValue(crossPromoJson)
                cachedDataJson?.remove("crosspromo")
                cachedDataJson?.put("crosspromo", crossPromoJson)
            } else if (cachedDataJson != null && cachedDataJson.has("crosspromo")) {
                val cachedJson = cachedDataJson.getJSONObject("crosspromo")
                crossPromoCache.postValue(cachedJson)
            } else {
                crossPromoCache.postValue(null)
            }

            // Persists the merged sections. It runs only when a cache already existed before this
            // call.
            if (cachedDataJson != null) {
                preferences.edit().putString("updatesInfo", cachedDataJson.toString()).apply()
            }

        } else if (!isFetching.get()) {
            // Failure before anything was published: clear all update state
            AppLogger.debug("ZennonixModuleUpdate: Emitting null")
            // Reached only on a failed response before the first publish. Everything is cleared to
            // null.
            rateUsFlow.tryEmit(null)
            appUpdateCache.postValue(null)
            remoteConfigCache.postValue(null)
            crossPromoCache.postValue(null)

            // Re-emit the stored quartz configuration, if any
            runCatching {
                // The stored zaqData is parsed back into a QuartzConfig and re-emitted. Parse
                // failures are swallowed by runCatching.
                preferences.getString("zaqData", null)?.let {
                    parseQuartzConfig(it)?.let { config ->
                        eventBus.events.tryEmit(QuartzEvent(config))
                    }
                }
            }
        }

        // Results have now been published at least once
        isFetching.set(true)
    }

    /**
     * Stores the timestamp under "getUpdatesFlagTime". It is called from publishResults on success
     * and may also be called directly.
     */
    fun saveFetchTime(getTime: Long) {
        preferences.edit { putLong("getUpdatesFlagTime", getTime) }
    }
}
