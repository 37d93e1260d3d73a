/*
 * Contract for fetching module updates and publishing each response. Rate-us responses go through
 * a SharedFlow, other responses through LiveData. It also supports a single-module fetch that may
 * return null.
 */
package com.zoho.zennonix.core.moduleupdates

import androidx.lifecycle.LiveData
import com.zoho.zennonix.core.ZennonixModule
import kotlinx.coroutines.flow.SharedFlow
import org.json.JSONObject

interface ZennonixModuleUpdates {
    val rateUsResponse: SharedFlow<JSONObject?>
    val crossPromoResponse: LiveData<JSONObject>
    val appUpdatesResponse: LiveData<JSONObject>
    val remoteConfigResponse: LiveData<JSONObject>
    suspend fun fetchAndDispatchUpdates()
    suspend fun fetchUpdatesForModule(module: ZennonixModule.Modules): JSONObject?
}
