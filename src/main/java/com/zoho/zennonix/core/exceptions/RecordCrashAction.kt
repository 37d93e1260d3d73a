/*
 * Stores one crash through the manager and may then deliver that crash at once. Delivery happens
 * when it is requested or when delivery is not timed. The server response is then applied to the
 * crash's row.
 */
package com.zoho.zennonix.core.exceptions

import com.zoho.zennonix.DebugLogger
import com.zoho.zennonix.core.exceptions.ExceptionManagerImpl.ExceptionType

import org.json.JSONArray
import org.json.JSONObject

internal class RecordCrashAction(
    private val manager: ExceptionManagerImpl,
    private val statJson: JSONObject,
    private val forceAnonymous: Boolean,
    private val attemptDelivery: Boolean,
    private val isTimedDelivery: Boolean
) {

    suspend operator fun invoke() {
        // A null from addCrash means nothing was stored, so the action ends without sending.
        val crashStats = manager.addCrash(statJson, forceAnonymous) ?: return
        if (attemptDelivery || !isTimedDelivery) {
            DebugLogger.debug("ZennonixCrashTracker - Enter Attempt Sync or Timed Sync")
            // Only this crash's row id is passed on, so the response updates just this one row.
            val rowIdList = arrayListOf(crashStats.rowId)
            val crashStatArray = JSONArray()
            crashStatArray.put(JSONObject(crashStats.crashJson))
            val response = manager.sendExceptions(ExceptionType.CRASH, crashStats.deviceRowId, crashStats.userRowId, crashStatArray, isTimedDelivery)
            manager.updateCrashWithResponse(response, rowIdList)
        }
    }
}
