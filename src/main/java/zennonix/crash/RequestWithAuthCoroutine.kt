/*
 * Chooses which auth helper on the manager's authProtocol sends a crash batch. With
 * usePreFetchedValues it calls makeRequestWithAuthUsingPreFetchedValues, otherwise
 * makeNetworkRequestWithAuth, and each gets payload, cfs and a crash-mode
 * EngagementRequestCoroutine. The same flag goes into that coroutine, where it picks executeOnIo
 * over executeSuspending, so both steps follow one mode.
 */
package zennonix.crash

import android.util.Log
import app.zennonix.sync.ApiResponse
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import settings.AppticsFlags

class RequestWithAuthCoroutine(
    private val usePreFetchedValues: Boolean,
    private val state: CrashSyncManager,
    private val payload: Int,
    private val cfs: Int,
    private val callback: Int,
    private val callSuper: ArrayList<Int>,
    private val crashfile: JSONArray
) : suspend (CoroutineScope) -> ApiResponse {

    override suspend fun invoke(scope: CoroutineScope): ApiResponse {
        if (usePreFetchedValues) {
            if (AppticsFlags.isDebug()) {
                Log.d("Zennonix Debug", "ZennonixCrashTracker - Called \"makeRequestWithAuthUsingPreFetchedValues\" method.", null)
            }
            return state.authProtocol.makeRequestWithAuthUsingPreFetchedValues(
                payload, cfs, EngagementRequestCoroutine(state, callback, callSuper, crashfile, true)
            )
        } else {
            if (AppticsFlags.isDebug()) {
                Log.d("Zennonix Debug", "ZennonixCrashTracker - Called \"makeNetworkRequestWithAuth\" method.", null)
            }
            return state.authProtocol.makeNetworkRequestWithAuth(
                payload, cfs, EngagementRequestCoroutine(state, callback, callSuper, crashfile, false)
            )
        }
    }
}
