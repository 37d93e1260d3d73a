/*
 * Uploads a batch of ANR records through the auth protocol's authenticated executor, first raising
 * the rows' retry counters and sending their retry metadata with the request. The callback wraps
 * the app metadata and the given crash array in JSON and encrypts it. It builds an "anr" request
 * carrying either user or device identity, runs it, and then stamps the rows with the time taken
 * at the start. The ApiResponse? from executeWithAuth is returned as is.
 */
package zennonix.crash

import app.zennonix.sync.AnrRequestFactory
import app.zennonix.sync.ApiResponse
import app.layout.measure.RequestRunner
import app.store.ZennonixTransactions
import app.store.Module
import org.json.JSONArray
import org.json.JSONObject

internal suspend fun crashSyncCoroutine2(
    processor: CrashRowProcessor,
    retryFrom: Int,
    retryLimit: Int,
    rowsIds: ArrayList<Int?>,
    allCrashes: JSONArray,
): ApiResponse? {

    return processor.zennonixAuthProtocol.executeWithAuth(
        retryFrom,
        retryLimit
    ) { httpClient, accessToken, appDetails, userDetails ->

        val previousAnrs = CrashRowProcessor.processRows(processor, rowsIds);


        // Taken before the request is sent, so the timestamp written at the end marks the start of
        // this attempt.
        val now = ZennonixTransactions.currentTimeMillis()


        val crashes = allCrashes

        val trackingEnabled = Module.isTrackingEnabled();

        val authorization = "Bearer " + accessToken
        val appPackage = processor.context.packageName
        // Identity is one or the other. With userDetails present the userId is sent and deviceId
        // is null, and without it the reverse.
        val userId = if (userDetails != null) {
            appDetails.userId
        } else {
            null
        }
        val deviceId = if (userDetails == null) {
            appDetails.deviceId
        } else {
            null
        }
        // A blank user name is sent as null.
        val userName =
            if (userDetails != null && !userDetails.userName.isBlank()) {
                userDetails.userName
            } else {
                null
            }
        val userEmail = userDetails?.userEmail


        // The payload has the form {meta: app details JSON, exceptiondetails: the caller's crash
        // array} and is serialized to a string before encryption.
        val detailsJson = JSONObject()
        detailsJson.put("meta", appDetails.toJson())
        detailsJson.put("exceptiondetails", crashes)
        val eventRecords = detailsJson.toString()


        val deviceInfo = ZennonixTransactions.getSdkVersion()


        val appVersion = ZennonixTransactions.getAppVersion()

        val encryptedRecords = ZennonixTransactions.encryptPayload(processor.context, eventRecords)


        val anrRequest = AnrRequestFactory.buildRequest(
            trackingEnabled,
            "anr",
            authorization,
            appDetails.appId,
            appDetails.appName,
            appPackage,
            userId,
            deviceId,
            userName,
            userEmail,
            encryptedRecords,
            deviceInfo,
            appVersion,
            appDetails.platform,
            appDetails.model,
            previousAnrs?.retryCount,
            previousAnrs?.firstAttemptTimestamp,
            previousAnrs?.lastAttemptTimestamp
        )

        val apiResponse = RequestRunner.executeSuspending(httpClient, anrRequest)



        // Runs once the request call returns, whatever apiResponse holds, using the now taken
        // earlier.
        ZennonixTransactions.runInTransaction(processor.zennonixDB) {
            return@runInTransaction it.getCrashStatsDao().updateAfterSuccessfulSync(rowsIds, now);
        }
        return@executeWithAuth apiResponse
    }
}
