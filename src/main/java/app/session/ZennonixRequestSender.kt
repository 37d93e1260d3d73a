/*
 * Sends encrypted request bodies to the server for the session jobs. It also exposes its context,
 * database wrapper and settings store, which ProcessResponseJob and TokenSync read from it.
 * sendRequest first resolves a randomId from shared preferences, then builds the request from app,
 * device and locale data via ZennonixTransactions and runs it with RequestRunner.
 */
package app.session

import android.content.Context
import android.content.SharedPreferences
import app.zennonix.sync.ApiClient
import app.zennonix.sync.ApiRequestBuilder
import app.zennonix.sync.ApiResponse
import app.layout.measure.RequestRunner
import app.store.ZennonixDBWrapper
import app.store.ZennonixTransactions
import app.store.DbSettingsStore
import kotlinx.coroutines.CancellationException
import org.json.JSONObject

internal class ZennonixRequestSender(val context: Context, val zennonixDB: ZennonixDBWrapper,
                                    featureFlags: FeatureFlags,
                                    private val zennonixNetwork: ApiClient, private val preferences: SharedPreferences,
                                    val zennonixResetManager: DbSettingsStore) {



    /**
     * Throws only on cancellation: a missing or unresolvable randomId and any other error during
     * the send both return status 4 with isSuccess false.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun sendRequest(requestBody: JSONObject): ApiResponse {
        val randomId = preferences.getString("randomId", null)
            ?.let { ZennonixTransactions.resolveRandomId(context, it) }
            ?: run {
                // Status 4 matches the status the catch block returns, so callers cannot tell a
                // missing id from a failed send.
                return ApiResponse(null).also {
                    it.status = 4
                    it.isSuccess = false
                }
            }

        return try {
            // The body is serialised to text first, and encryptBody receives that string rather
            // than the JSON object.
            val bodyApi = requestBody.toString()

            val request = ApiRequestBuilder.build(
                appKey = ZennonixTransactions.appInfo().appKey(),
                appVersion = ZennonixTransactions.appInfo().appVersion(),
                randomId = randomId,
                bodyApi = ZennonixTransactions.encryptBody(context, bodyApi),
                osVersion = ZennonixTransactions.osVersion(),
                deviceModel = ZennonixTransactions.deviceModel(),
                locale = ZennonixTransactions.locale(context),
                timeZone = ZennonixTransactions.timeZone(context)
            )

            RequestRunner.executeSuspending(zennonixNetwork, request)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation still propagates past the
            // Throwable catch below.
            throw e
        } catch (_: Throwable) {
            ApiResponse(null).also { it.status = 4
                it.isSuccess = false }
        }
    }
}
