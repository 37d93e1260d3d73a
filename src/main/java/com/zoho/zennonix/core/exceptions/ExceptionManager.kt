package com.zoho.zennonix.core.exceptions

import org.json.JSONObject

/**
 * Stores crashes and non-fatals in zennonix-core.db and sends them in batches.
 */
interface ExceptionManager {
    var lastCrashInfo: String?
    var isLastCrashTracked: Boolean
    suspend fun recordCrash(
        statJson: JSONObject,
        forceAnonymous: Boolean = false,
        attemptDelivery: Boolean = false,
        isTimedDelivery: Boolean = false
    )
    fun addNonFatal(statJson: JSONObject)
    suspend fun syncCrash()
    suspend fun syncNonFatal()
    suspend fun isExceptionDataAvailable(): Boolean
}
