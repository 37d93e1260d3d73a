/*
 * Sends one of two uploads to the sync API, and the constructor used decides which one. invoke
 * gets the API client, the token, the app config and an optional user from its caller. A crash
 * instance reads retry stats from CrashSyncManager, builds the request through RequestFactory and
 * updates those stats after the call. An engagement instance adds the config to the payload as
 * "meta", compresses it, picks an endpoint from the first event, sends it and records the attempt
 * time in the tracker's database.
 */
package zennonix.crash

import app.zennonix.sync.ApiClient
import app.zennonix.sync.ApiResponse
import app.zennonix.sync.ZennonixRequestobj
import app.zennonix.sync.RequestFactory
import app.zennonix.sync2.AppConfig
import app.engagement.EngagementTracker
import app.store.ZennonixTransactions
import app.store.Module
import common.formatId
import net.executeSuspending
import org.json.JSONArray
import org.json.JSONObject
import user.UserInfo

/**
 * Builds and sends either a crash batch or an engagement payload once the auth token,
 * the app configuration and the optional user are known.
 */
class EngagementRequestCoroutine private constructor(
    private val callback: Int,
    private val state: CrashSyncManager?,
    private val callSuper: ArrayList<Int>?,
    private val crashfile: JSONArray?,
    private val usePreFetchedValues: Boolean,
    private val payload: JSONObject?,
    private val engagementTracker: EngagementTracker?
) : suspend (ApiClient, String, AppConfig, UserInfo?) -> ApiResponse {

    /**
     * Engagement mode leaves every crash field null and usePreFetchedValues false, so invoke
     * routes to sendNetworkRequest.
     */
    constructor(callback: Int, payload: JSONObject, engagementTracker: EngagementTracker) :
        this(callback, null, null, null, false, payload, engagementTracker)

    /**
     * Crash mode leaves payload and engagementTracker null, so invoke routes to sendCrashRequest.
     */
    constructor(
        state: CrashSyncManager,
        callback: Int,
        callSuper: ArrayList<Int>,
        crashfile: JSONArray,
        usePreFetchedValues: Boolean
    ) : this(callback, state, callSuper, crashfile, usePreFetchedValues, null, null)

    private suspend fun sendCrashRequest(
        requestParam1: ApiClient,
        requestParam2: String,
        requestParam3: AppConfig,
        requestParam4: UserInfo?
    ): ApiResponse {
        // These non-null assertions hold only because the crash constructor always sets state,
        // callSuper and crashfile.
        val crashSyncManager = state!!
        // Stats may be null; then attempt, first-attempt and last-attempt values all go to
        // buildCrashRequest as null.
        val engagementStats = crashSyncManager.fetchRowStats(callback, callSuper!!)
        // Taken before sending, so the stored attempt time is when the request started, not when
        // it finished.
        val requestTime = System.currentTimeMillis()
        val isDebug = Module.isInitialized
        val str3 = "Bearer $requestParam2"
        val formattedMapId = formatId(callback)
        val mapId = requestParam3.sessionId
        val packageName = crashSyncManager.context.packageName
        // Identity rule: with a user, send the config deviceId plus the user's anonId unless it is
        // blank; without a user, send only the config anonymousId. A user whose anonId is "   "
        // sends deviceId and no group id.
        val androidId = if (requestParam4 != null) requestParam3.deviceId else null
        val androidIdUser = if (requestParam4 != null && !requestParam4.anonId.isBlank()) requestParam4.anonId else null
        val androidIdFallback = if (requestParam4 == null) requestParam3.anonymousId else null
        val userId = requestParam4?.userId
        val crashBody = crashSyncManager.buildCrashBody(crashfile!!, requestParam3)
        val portalId = ZennonixTransactions.portalId()
        val projectId = ZennonixTransactions.projectId()
        val retryCount = engagementStats?.retryCount
        val firstAttemptTimestamp = engagementStats?.firstAttemptTimestamp
        val lastAttemptTimestamp = engagementStats?.lastAttemptTimestamp
        val request = RequestFactory.buildCrashRequest(
            isDebug, formattedMapId, str3, mapId, requestParam3.apid, packageName,
            androidId, androidIdFallback, androidIdUser, userId, crashBody, portalId, projectId,
            requestParam3.frameworkId, requestParam3.appVersionId,
            retryCount, firstAttemptTimestamp, lastAttemptTimestamp
        )
        // The same flag that chose the auth helper in RequestWithAuthCoroutine chooses executeOnIo
        // on the client here, instead of executeSuspending.
        val response = if (usePreFetchedValues) {
            requestParam1.executeOnIo(request)
        } else {
            executeSuspending(requestParam1, request)
        }
        // Reached only when the request call returns; if it throws, the row stats keep their old
        // retry values.
        crashSyncManager.updateRowStats(callback, callSuper, requestTime)
        return response
    }

    private suspend fun sendNetworkRequest(
        requestParam1: ApiClient, requestVariant: String, transactionsJson: AppConfig,
        requestParam5: UserInfo?
    ): ApiResponse {
        // Both assertions rely on the engagement constructor, which always sets payload and
        // engagementTracker.
        val sendRequest = payload!!
        val tracker = engagementTracker!!
        // This mutates the caller's JSONObject in place, and a repeated call overwrites the same
        // "meta" key rather than adding another.
        sendRequest.put("meta", transactionsJson.toJson()!!)
        // Compression runs after "meta" is added, so the body sent includes the config.
        val compressedBuffer = ZennonixTransactions.compress(tracker.context, sendRequest.toString())
        val engagementStats = tracker.fetchRowStats(callback)
        val requestTime = System.currentTimeMillis()

        // Batches whose first event carries a numeric "event" id go to the v1_1 endpoint.
        val useEventApi = if (sendRequest.has("events")) {
            val events = sendRequest.getJSONArray("events")
            // The length check short-circuits before getJSONObject(0), so an empty array gives
            // false. A first element such as {"event": 12} gives true, while {"event": "abc"}, a
            // missing "event" key or a non-object element throws and gives false.
            events.length() != 0 && try {
                events.getJSONObject(0).getLong("event")
                true
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }

        // The v1_1 request carries no portal or project ids in its path and omits the appversionid
        // and frameworkid query parameters, which the other branch always sends.
        val request = if (useEventApi) {
            val authToken = "Bearer $requestVariant"
            val mapId = transactionsJson.sessionId
            val deviceId = if (requestParam5 != null) transactionsJson.deviceId else null
            val groupId = if (requestParam5 != null && !requestParam5.anonId.isBlank()) requestParam5.anonId else null
            val anonymousId = if (requestParam5 == null) transactionsJson.anonymousId else null
            val userId = requestParam5?.userId
            val retryCount = engagementStats?.retryCount
            val firstAttemptTimestamp = engagementStats?.firstAttemptTimestamp
            val lastAttemptTimestamp = engagementStats?.lastAttemptTimestamp
            val apid = transactionsJson.apid
            ZennonixRequestobj("/sdk/api/zennonix/v1_1/engagement/add").apply {
                headers = hashMapOf(
                    "Authorization" to authToken, "mapid" to mapId,
                    "apid" to apid,
                    "Content-Encoding" to "application/gzip"
                )
                val query = HashMap<String, String>()
                // Each optional value becomes a query parameter only when non-null, so a missing
                // user or missing stats just drop those keys.
                if (deviceId != null) query["deviceid"] = deviceId
                if (anonymousId != null) query["anondeviceid"] = anonymousId
                if (groupId != null) query["customergroupid"] = groupId
                if (userId != null) query["userid"] = userId
                if (retryCount != null) query["attempt"] = retryCount.toString()
                if (firstAttemptTimestamp != null) query["firstattempttime"] = firstAttemptTimestamp.toString()
                if (lastAttemptTimestamp != null) query["lst"] = lastAttemptTimestamp.toString()
                params = query
                bodyJSON = compressedBuffer
            }.build()
        } else {
            val isDebug = Module.isInitialized
            val authToken = "Bearer $requestVariant"
            val mapId = transactionsJson.sessionId
            val deviceId = if (requestParam5 != null) transactionsJson.deviceId else null
            val groupId = if (requestParam5 != null && !requestParam5.anonId.isBlank()) requestParam5.anonId else null
            val anonymousId = if (requestParam5 == null) transactionsJson.anonymousId else null
            val userId = requestParam5?.userId
            val portalId = ZennonixTransactions.portalId()
            val projectId = ZennonixTransactions.projectId()
            val retryCount = engagementStats?.retryCount
            val firstAttemptTimestamp = engagementStats?.firstAttemptTimestamp
            val lastAttemptTimestamp = engagementStats?.lastAttemptTimestamp
            val apid = transactionsJson.apid
            val frameworkId = transactionsJson.frameworkId
            val appVersionId = transactionsJson.appVersionId
            // The debug flag only inserts a "/debug" segment; with portalId p and projectId q the
            // path becomes "/sdk/v1/p/q/debug/engagement/add".
            val engageUrl = if (isDebug) "/sdk/v1/$portalId/$projectId/debug/engagement/add" else "/sdk/v1/$portalId/$projectId/engagement/add"
            ZennonixRequestobj(engageUrl).apply {
                headers = hashMapOf(
                    "Authorization" to authToken, "mapid" to mapId,
                    "apid" to apid,
                    "Content-Encoding" to "application/gzip"
                )
                val query = HashMap<String, String>()
                if (deviceId != null) query["deviceid"] = deviceId
                if (anonymousId != null) query["anondeviceid"] = anonymousId
                if (groupId != null) query["customergroupid"] = groupId
                query["appversionid"] = appVersionId
                query["frameworkid"] = frameworkId
                if (userId != null) query["userid"] = userId
                if (retryCount != null) query["attempt"] = retryCount.toString()
                if (firstAttemptTimestamp != null) query["firstattempttime"] = firstAttemptTimestamp.toString()
                if (lastAttemptTimestamp != null) query["lst"] = lastAttemptTimestamp.toString()
                params = query
                bodyJSON = compressedBuffer
            }.build()
        }

        // Engagement requests always use executeSuspending, because this mode always has
        // usePreFetchedValues false.
        val response = executeSuspending(requestParam1, request)
        // Records the start time taken before sending, keyed by callback; as on the crash path, an
        // exception from the request skips it.
        ZennonixTransactions.runOnDatabase(tracker.database) {
            it.recordEngagementAttempt(callback, requestTime)
        }
        return response
    }

    override suspend fun invoke(
        requestParam1: ApiClient,
        requestParam2: String,
        requestParam3: AppConfig,
        requestParam4: UserInfo?
    ): ApiResponse {
        // A non-null payload marks an engagement instance, since only the engagement constructor
        // sets it.
        return if (payload != null) {
            sendNetworkRequest(requestParam1, requestParam2, requestParam3, requestParam4)
        } else {
            sendCrashRequest(requestParam1, requestParam2, requestParam3, requestParam4)
        }
    }
}
