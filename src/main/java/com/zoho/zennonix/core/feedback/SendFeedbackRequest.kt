/*
 * Builds and sends one feedback upload. Device metadata and the stored feedback info are wrapped
 * in one JSON object, which is passed through gzippedString and handed to
 * ZennonixHttpService.addFeedback along with identity and app ids. The call that results is run
 * through the given ZennonixNetwork, and its response is returned as is.
 */
package com.zoho.zennonix.core.feedback

import android.content.Context
import com.zoho.zennonix.core.device.ZennonixDeviceInfo
import com.zoho.zennonix.core.gzippedString
import com.zoho.zennonix.core.network.ZennonixHttpService
import com.zoho.zennonix.core.network.ZennonixNetwork
import com.zoho.zennonix.core.network.ZennonixResponse
import com.zoho.zennonix.core.projectId
import com.zoho.zennonix.core.rsaEncrypt
import com.zoho.zennonix.core.user.ZennonixUserInfo
import com.zoho.zennonix.core.zsoId
import org.json.JSONObject

internal suspend fun sendFeedbackRequest(
    zennonixNetwork: ZennonixNetwork,
    token: String,
    zennonixDeviceInfo: ZennonixDeviceInfo,
    zennonixUserInfo: ZennonixUserInfo?,
    feedbackEntity: FeedbackEntity,
    appContext: Context
): ZennonixResponse {
    // The payload shape is {"meta": device meta, "feedinfo": parsed feedInfoJson}, and it becomes
    // a string only when passed to gzippedString.
    val jsonMeta = JSONObject().apply {
        // The !! throws NullPointerException when asMetaJson returns null, so no request is built
        // or sent in that case.
        put("meta", zennonixDeviceInfo.asMetaJson()!!)
        // JSONObject throws JSONException if feedInfoJson is not valid JSON text, which also stops
        // the send before any network call.
        put("feedinfo", JSONObject(feedbackEntity.feedInfoJson))
    }

    // Signed-in users are identified by device id, guests by anonymous id.
    val call = ZennonixHttpService.addFeedback(
        authToken = "Bearer $token",
        mapid = zennonixDeviceInfo.zennonixMapId,
        apid = zennonixDeviceInfo.zennonixApid,
        guestMam = feedbackEntity.guestMam.takeIf { it.isNotEmpty() }?.let { rsaEncrypt(appContext, it) },
        deviceId = zennonixDeviceInfo.deviceId.takeIf { zennonixUserInfo != null },
        anonDeviceId = zennonixDeviceInfo.anonymousId.takeIf { zennonixUserInfo == null },
        orgId = zennonixUserInfo?.zennonixOrgId?.takeIf { it.isNotBlank() },
        userId = zennonixUserInfo?.zennonixUserId,
        feedInfo = gzippedString(appContext, jsonMeta.toString()),
        portalId = zsoId,
        projectID = projectId,
        frameworkId = zennonixDeviceInfo.zennonixFrameworkId,
        appVersionId = zennonixDeviceInfo.zennonixAppVersionId
    )
    // The ZennonixResponse from callWith is passed back to the caller without any checks here.
    return zennonixNetwork.callWith(zennonixRequest = call)
}
