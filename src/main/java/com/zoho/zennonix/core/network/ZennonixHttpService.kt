/*
 * Turns call arguments into ZennonixRequest objects for the SDK's exception, engagement, log,
 * push, device, user, token, update and feedback endpoints, and nothing here performs I/O. Each
 * method creates its own ZennonixRequest.Builder from a path, fills fresh header and
 * query-parameter HashMaps, optionally attaches a string body or a multipart part, and returns
 * build(). The only outside state read is Zennonix.debugDeviceName, and only by the debug branches
 * of sendExceptions and sendEngagements. Nullable identifiers are added only when non-null, so
 * callers decide per request which of deviceid, anondeviceid, customergroupid and userid appear.
 */
package com.zoho.zennonix.core.network

import com.zoho.zennonix.common.Zennonix

import java.net.URLEncoder
import java.util.HashMap

/**
 * Builds ZennonixRequest values for each endpoint without sending them. Every method follows the
 * same pattern: path, headers, query params, then an optional body or multipart part.
 */
object ZennonixHttpService {

    /**
     * Builds an exception upload scoped to a portal and project, with exceptionType as the last
     * path segment and the caller's body string attached unchanged.
     */
    fun sendExceptions(
        isDebugViewEnabled: Boolean = false,
        exceptionType: String,
        authToken: String,
        mapid: String,
        apid: String,
        encoding: String = "application/gzip",
        identifier: String,
        deviceId: String? = null,
        anonDeviceId: String? = null,
        orgId: String? = null,
        userId: String? = null,
        requestBody: String,
        portalId: String,
        projectID: String,
        frameworkId: String,
        appVersionId: String
    ): ZennonixRequest {
        // The debug flag only inserts a "/debug" segment, for example portal "p1", project "x9"
        // and type "crash" give "/hsdk/v1/p1/x9/debug/exception/crash" instead of
        // "/hsdk/v1/p1/x9/exception/crash"; the values are interpolated without escaping, so they
        // must already be path-safe.
        val path = if (isDebugViewEnabled)
            "/hsdk/v1/$portalId/$projectID/debug/exception/$exceptionType"
        else "/hsdk/v1/$portalId/$projectID/exception/$exceptionType"
        val requestBuilder = ZennonixRequest.Builder(path)

        // Content-Encoding only declares the encoding, "application/gzip" by default; this method
        // does not compress requestBody, so the caller must pass a body that already matches the
        // declared value.
        val headers = HashMap<String, String>()
        headers["Authorization"] = authToken
        headers["mapid"] = mapid
        headers["apid"] = apid
        headers["Content-Encoding"] = encoding
        requestBuilder.headers(headers)

        // HashMap keeps no insertion order, so the order of the puts below does not fix the order
        // of the parameters; a key written twice keeps only its last value.
        val params = HashMap<String, String>()
        params["identifier"] = identifier
        // Each optional id is skipped when null, so with deviceId null and anonDeviceId "a1" only
        // anondeviceid is sent; orgId travels under the key customergroupid.
        deviceId?.let { params["deviceid"] = it }
        anonDeviceId?.let { params["anondeviceid"] = it }
        orgId?.let { params["customergroupid"] = it }
        userId?.let { params["userid"] = it }
        params["appversionid"] = appVersionId
        params["frameworkid"] = frameworkId
        // devicename is only sent on the debug path. It is also omitted when
        // Zennonix.debugDeviceName returns null.
        if(isDebugViewEnabled){
            Zennonix.debugDeviceName?.let { params["devicename"] = it }
        }
        requestBuilder.queryParams(params)
        requestBuilder.body(requestBody)
        return requestBuilder.build()
    }

    /**
     * Engagement upload on a fixed path with no portal or project; unlike sendEngagements it sends
     * no appversionid, frameworkid or devicename.
     */
    fun sendLegacyEngagements(
        authToken: String,
        mapid: String,
        apid: String,
        encoding: String = "application/gzip",
        deviceId: String? = null,
        anonDeviceId: String? = null,
        orgId: String? = null,
        userId: String? = null,
        requestBody: String
    ): ZennonixRequest {
        val requestBuilder = ZennonixRequest.Builder("/sdk/api/zennonix/v1_1/engagement/add")

        val headers = HashMap<String, String>()
        headers["Authorization"] = authToken
        headers["mapid"] = mapid
        headers["apid"] = apid
        headers["Content-Encoding"] = encoding
        requestBuilder.headers(headers)

        // When all four ids are null the parameter map passed to the builder is empty.
        val params = HashMap<String, String>()
        deviceId?.let { params["deviceid"] = it }
        anonDeviceId?.let { params["anondeviceid"] = it }
        orgId?.let { params["customergroupid"] = it }
        userId?.let { params["userid"] = it }
        requestBuilder.queryParams(params)
        requestBuilder.body(requestBody)
        return requestBuilder.build()
    }

    /**
     * Builds the upload for React Native exceptions on a fixed path, marking each report as fatal
     * or not.
     */
    fun sendJsExceptions(
        authToken: String,
        mapid: String,
        apid: String,
        encoding: String = "application/gzip",
        isFatal: Boolean,
        identifier: String,
        deviceId: String? = null,
        anonDeviceId: String? = null,
        orgId: String? = null,
        userId: String? = null,
        requestBody: String
    ): ZennonixRequest {
        val requestBuilder = ZennonixRequest.Builder("/sdk/api/zennonix/v1/reactnative/add")

        val headers = HashMap<String, String>()
        headers["Authorization"] = authToken
        headers["mapid"] = mapid
        headers["apid"] = apid
        headers["Content-Encoding"] = encoding
        requestBuilder.headers(headers)

        val params = HashMap<String, String>()
        // Boolean.toString yields exactly "true" or "false".
        params["isfatal"] = isFatal.toString()
        params["identifier"] = identifier
        deviceId?.let { params["deviceid"] = it }
        anonDeviceId?.let { params["anondeviceid"] = it }
        orgId?.let { params["customergroupid"] = it }
        userId?.let { params["userid"] = it }
        requestBuilder.queryParams(params)
        requestBuilder.body(requestBody)
        return requestBuilder.build()
    }

    /**
     * Same header and parameter scheme as sendExceptions, but under the "/sdk" prefix with a fixed
     * "engagement/add" ending instead of an exception type.
     */
    fun sendEngagements(
        isDebugViewEnabled: Boolean = false,
        authToken: String,
        mapid: String,
        apid: String,
        encoding: String = "application/gzip",
        deviceId: String? = null,
        anonDeviceId: String? = null,
        orgId: String? = null,
        userId: String? = null,
        requestBody: String,
        portalId: String,
        projectID: String,
        frameworkId: String,
        appVersionId: String
    ): ZennonixRequest {
        // For example portal "p1" and project "x9" give "/sdk/v1/p1/x9/debug/engagement/add" when
        // debugging and "/sdk/v1/p1/x9/engagement/add" otherwise.
        val path = if (isDebugViewEnabled)
            "/sdk/v1/$portalId/$projectID/debug/engagement/add"
        else "/sdk/v1/$portalId/$projectID/engagement/add"
        val requestBuilder = ZennonixRequest.Builder(path)

        val headers = HashMap<String, String>()
        headers["Authorization"] = authToken
        headers["mapid"] = mapid
        headers["apid"] = apid
        headers["Content-Encoding"] = encoding
        requestBuilder.headers(headers)

        val params = HashMap<String, String>()
        deviceId?.let { params["deviceid"] = it }
        anonDeviceId?.let { params["anondeviceid"] = it }
        orgId?.let { params["customergroupid"] = it }
        params["appversionid"] = appVersionId
        params["frameworkid"] = frameworkId
        userId?.let { params["userid"] = it }
        // The same rule as in sendExceptions applies: devicename is read from
        // Zennonix.debugDeviceName only on the debug path and left out when that value is null.
        if(isDebugViewEnabled){
            Zennonix.debugDeviceName?.let { params["devicename"] = it }
        }
        requestBuilder.queryParams(params)
        requestBuilder.body(requestBody)
        return requestBuilder.build()
    }

    /**
     * Batched log upload that follows the sendEngagements layout with a "log/add" path.
     */
    fun sendBatchedLogs(
        isDebugViewEnabled: Boolean = false,
        authToken: String,
        mapid: String,
        apid: String,
        encoding: String = "application/gzip",
        deviceId: String? = null,
        anonDeviceId: String? = null,
        orgId: String? = null,
        userId: String? = null,
        requestBody: String,
        portalId: String,
        projectID: String,
        frameworkId: String,
        appVersionId: String
    ): ZennonixRequest {
        // The debug flag changes only the path here, since this method never adds a devicename
        // parameter.
        val path = if (isDebugViewEnabled)
            "/sdk/v1/$portalId/$projectID/debug/log/add"
        else "/sdk/v1/$portalId/$projectID/log/add"
        val requestBuilder = ZennonixRequest.Builder(path)

        val headers = HashMap<String, String>()
        headers["Authorization"] = authToken
        headers["mapid"] = mapid
        headers["apid"] = apid
        headers["Content-Encoding"] = encoding
        requestBuilder.headers(headers)

        val params = HashMap<String, String>()
        deviceId?.let { params["deviceid"] = it }
        anonDeviceId?.let { params["anondeviceid"] = it }
        orgId?.let { params["customergroupid"] = it }
        userId?.let { params["userid"] = it }
        params["appversionid"] = appVersionId
        params["frameworkid"] = frameworkId
        requestBuilder.queryParams(params)
        requestBuilder.body(requestBody)
        return requestBuilder.build()
    }

    /**
     * Push notification statistics go to a single path with no debug variant, and orgId and userId
     * are not accepted.
     */
    fun sendPushNotificationStats(
        encoding: String = "application/gzip",
        authToken: String,
        mapId: String,
        apId: String,
        requestBody: String,
        deviceId: String? = null,
        anonDeviceId: String? = null,
        portalId: String,
        projectID: String,
        frameworkId: String,
        appVersionId: String
    ): ZennonixRequest {
        val path = "/sdk/v1/$portalId/$projectID/channel/add"
        val requestBuilder = ZennonixRequest.Builder(path)

        val headers = HashMap<String, String>()
        headers["Authorization"] = authToken
        headers["mapid"] = mapId
        headers["apid"] = apId
        headers["Content-Encoding"] = encoding
        requestBuilder.headers(headers)

        // Only the two device ids are optional here, and each is skipped when null.
        val params = HashMap<String, String>()
        deviceId?.let { params["deviceid"] = it }
        anonDeviceId?.let { params["anondeviceid"] = it }
        params["appversionid"] = appVersionId
        params["frameworkid"] = frameworkId
        requestBuilder.queryParams(params)
        requestBuilder.body(requestBody)
        return requestBuilder.build()
    }

    /**
     * Builds the unregistration request without an Authorization header and without a body,
     * identifying the target through headers and query parameters only.
     */
    fun unRegisterForNotification(
        mapId: String,
        apId: String,
        notificationId: String,
        deviceId: String? = null,
        anonDeviceId: String? = null
    ): ZennonixRequest {
        // This fixed path has no portal or project, unlike the portal-scoped path that
        // registerForNotification uses for the same resource.
        val requestBuilder = ZennonixRequest.Builder("/sdk/api/zennonix/v1/pushnotification/device")

        val headers = HashMap<String, String>()
        headers["mapid"] = mapId
        headers["apid"] = apId
        headers["notificationid"] = notificationId
        requestBuilder.headers(headers)

        val params = HashMap<String, String>()
        // The literal status value is what separates this call from a registration.
        params["status"] = "unregister"
        deviceId?.let { params["deviceid"] = it }
        anonDeviceId?.let { params["anondeviceid"] = it }
        requestBuilder.queryParams(params)
        return requestBuilder.build()
    }

    /**
     * Registration counterpart of unRegisterForNotification, scoped to portal and project and
     * carrying an Authorization header, with no body.
     */
    fun registerForNotification(
        authToken: String,
        mapId: String,
        apId: String,
        notificationId: String,
        deviceId: String? = null,
        anonDeviceId: String? = null,
        portalId: String,
        projectID: String,
        frameworkId: String,
        appVersionId: String
    ): ZennonixRequest {
        val path = "/sdk/v1/$portalId/$projectID/pushnotification/device"
        val requestBuilder = ZennonixRequest.Builder(path)

        val params = HashMap<String, String>()
        // The status value "register" selects registration on the same resource name as the
        // unregister call.
        params["status"] = "register"

        deviceId?.let { params["deviceid"] = it }
        anonDeviceId?.let { params["anondeviceid"] = it }
        params["frameworkid"] = frameworkId
        params["appversionid"] = appVersionId

        requestBuilder.queryParams(params)

        val headers = HashMap<String, String>()
        headers["mapid"] = mapId
        headers["apid"] = apId
        headers["notificationid"] = notificationId
        headers["Authorization"] = authToken
        requestBuilder.headers(headers)

        return requestBuilder.build()
    }

    /**
     * Device registration carries a uuid header and a body, and it never sends an anondeviceid
     * parameter.
     */
    fun registerOrUpdateDevice(
        authToken: String,
        mapid: String,
        apid: String,
        uuid: String,
        isAnonRequired: Boolean = true,
        deviceStatus: String,
        deviceId: String? = null,
        requestBody:String,
        portalId: String,
        projectID: String,
        frameworkId: String,
        appVersionId: String
    ): ZennonixRequest {
        val path = "/sdk/v1/$portalId/$projectID/device/add"
        val requestBuilder = ZennonixRequest.Builder(path)

        val params = HashMap<String, String>()
        params["appversionid"] = appVersionId
        params["frameworkid"] = frameworkId

        // With the default true this sends isanonrequired=true, and false sends "false".
        params["isanonrequired"] = isAnonRequired.toString()
        params["devicestatus"] = deviceStatus
        // deviceid is left out when deviceId is null, so the device can be registered without one.
        deviceId?.let { params["deviceid"] = it }

        requestBuilder.queryParams(params)

        val headers = HashMap<String, String>()
        headers["Authorization"] = authToken
        headers["mapid"] = mapid
        headers["apid"] = apid
        headers["uuid"] = uuid
        requestBuilder.headers(headers)
        requestBuilder.body(requestBody)
        return requestBuilder.build()
    }

    /**
     * deviceId is required here and always sent, while userid is added only when non-null; this
     * call also sets a mam header.
     */
    fun registerUser(
        authToken: String,
        mapid: String,
        apid: String,
        mam: String,
        deviceId: String,
        userId: String? = null,
        requestBody:String,
        frameworkId: String,
        appVersionId: String
    ): ZennonixRequest {
        // Fixed path without portal or project, unlike registerUserWithOrgId.
        val requestBuilder = ZennonixRequest.Builder("/sdk/api/zennonix/v1/user/registerstatus")

        val params = HashMap<String, String>()

        params["appversionid"] = appVersionId
        params["frameworkid"] = frameworkId

        params["deviceid"] = deviceId
        userId?.let { params["userid"] = it }

        requestBuilder.queryParams(params)


        val headers = HashMap<String, String>()
        headers["Authorization"] = authToken
        headers["mapid"] = mapid
        headers["apid"] = apid
        headers["mam"] = mam
        requestBuilder.headers(headers)

        requestBuilder.body(requestBody)
        return requestBuilder.build()
    }

    /**
     * Same parameters as registerUser but on the portal-scoped "user/register" path and without
     * the mam header; no customergroupid parameter is added.
     */
    fun registerUserWithOrgId(
        authToken: String,
        mapid: String,
        apid: String,
        deviceId: String,
        userId: String? = null,
        requestBody:String,
        portalId: String,
        projectID: String,
        frameworkId: String,
        appVersionId: String
    ):ZennonixRequest{

        val path = "/sdk/v1/$portalId/$projectID/user/register"
        val requestBuilder = ZennonixRequest.Builder(path)
        val params = HashMap<String, String>()

        params["appversionid"] = appVersionId
        params["frameworkid"] = frameworkId

        params["deviceid"] = deviceId
        userId?.let { params["userid"] = it }

        requestBuilder.queryParams(params)


        val headers = HashMap<String, String>()
        headers["Authorization"] = authToken
        headers["mapid"] = mapid
        headers["apid"] = apid
        requestBuilder.headers(headers)

        requestBuilder.body(requestBody)
        return requestBuilder.build()
    }

    /**
     * Updates consent status without a body; all four query parameters are required and always
     * sent.
     */
    fun updateDeviceStatus(
        authToken: String,
        mapid: String,
        apid: String,
        deviceId: String,
        deviceStatus: String,
        portalId: String,
        projectID: String,
        frameworkId: String,
        appVersionId: String
    ): ZennonixRequest {
        val path = "/sdk/v1/$portalId/$projectID/device/updateconsent"
        val requestBuilder = ZennonixRequest.Builder(path)

        val params = HashMap<String, String>()
        params["appversionid"] = appVersionId
        params["frameworkid"] = frameworkId
        params["deviceid"] = deviceId
        params["devicestatus"] = deviceStatus

        requestBuilder.queryParams(params)

        val headers = HashMap<String, String>()
        headers["Authorization"] = authToken
        headers["mapid"] = mapid
        headers["apid"] = apid
        requestBuilder.headers(headers)
        return requestBuilder.build()
    }

    /**
     * anonDeviceId is non-null here, so anondeviceid is always sent, together with the caller's
     * body.
     */
    fun updateAnonymousDevice(
        authToken: String,
        mapid: String,
        apid: String,
        anonDeviceId: String,
        requestBody:String,
        portalId: String,
        projectID: String,
        frameworkId: String,
        appVersionId: String
    ): ZennonixRequest {
        val path = "/sdk/v1/$portalId/$projectID/anondevice/update"
        val requestBuilder = ZennonixRequest.Builder(path)

        val params = HashMap<String, String>()
        params["appversionid"] = appVersionId
        params["frameworkid"] = frameworkId
        params["anondeviceid"] = anonDeviceId

        requestBuilder.queryParams(params)

        val headers = HashMap<String, String>()
        headers["Authorization"] = authToken
        headers["mapid"] = mapid
        headers["apid"] = apid
        requestBuilder.headers(headers)
        requestBuilder.body(requestBody)

        return requestBuilder.build()
    }

    /**
     * Token request that sends no Authorization header, identifying the caller through the mapid,
     * apid and uuid headers and the body.
     */
    fun getBearerToken(
        mapid: String,
        apid: String,
        uuid: String,
        requestBody:String,
        portalId: String,
        projectID: String,
        frameworkId: String,
        appVersionId: String,
    ): ZennonixRequest {
        val path = "/sdk/v1/$portalId/$projectID/app/bearertoken"
        val requestBuilder = ZennonixRequest.Builder(path)

        val params = HashMap<String, String>()
        params["appversionid"] = appVersionId
        params["frameworkid"] = frameworkId

        requestBuilder.queryParams(params)

        val headers = HashMap<String, String>()
        headers["mapid"] = mapid
        headers["apid"] = apid
        headers["uuid"] = uuid
        requestBuilder.headers(headers)
        requestBuilder.body(requestBody)
        return requestBuilder.build()
    }

    /**
     * Fetches updates for a required deviceId, with customergroupid added only when orgId is
     * non-null.
     */
    fun getUpdates(
        authToken: String,
        mapid: String,
        apid: String,
        deviceId: String,
        requestBody:String,
        portalId: String,
        projectID: String,
        frameworkId: String,
        appVersionId: String,
        orgId: String? = null
    ): ZennonixRequest {
        val path = "/sdk/v1/$portalId/$projectID/getupdates"
        val requestBuilder = ZennonixRequest.Builder(path)

        val headers = HashMap<String, String>()
        headers["Authorization"] = authToken
        headers["mapid"] = mapid
        headers["apid"] = apid
        requestBuilder.headers(headers)

        val params = HashMap<String,String>()
        params["deviceid"] = deviceId
        params["appversionid"] = appVersionId
        params["frameworkid"] = frameworkId
        orgId?.let { params["customergroupid"] = it }
        requestBuilder.queryParams(params)
        requestBuilder.body(requestBody)
        return requestBuilder.build()
    }

    /**
     * Attachment upload that sends the file as a multipart part instead of a string body and sets
     * no Content-Encoding header.
     */
    fun addAttachment(
        authToken: String,
        mapid: String,
        apid: String,
        feedId: Long,
        portalId: String,
        projectID: String,
        attachment: ZennonixRequest.ZennonixMultiPartFormData,
        frameworkId: String,
        appVersionId: String
    ): ZennonixRequest {
        val path = "/sdk/v1/$portalId/$projectID/feedback/addattachment"
        val requestBuilder = ZennonixRequest.Builder(path)

        val headers = HashMap<String,String>()
        headers["Authorization"] = authToken
        headers["mapid"] = mapid
        headers["apid"] = apid
        requestBuilder.headers(headers)


        val params =  HashMap<String,String>()
        params["appversionid"] = appVersionId
        params["frameworkid"] = frameworkId
        // The Long is written in decimal, so 42L becomes "42".
        params["feedid"] = feedId.toString()
        requestBuilder.queryParams(params)
        requestBuilder.multipart(attachment)
        return requestBuilder.build()
    }

    /**
     * Builds a feedback submission whose content travels in the feedinfo query parameter, since no
     * body is attached.
     */
    fun addFeedback(
        authToken: String,
        mapid: String,
        apid: String,
        guestMam: String? = null,
        encoding: String = "application/gzip",
        deviceId: String? = null,
        anonDeviceId: String? = null,
        orgId: String? = null,
        userId: String? = null,
        feedInfo: String,
        portalId: String,
        projectID: String,
        frameworkId: String,
        appVersionId: String
    ): ZennonixRequest {
        val path = "/sdk/v1/$portalId/$projectID/feedback/add"
        val requestBuilder = ZennonixRequest.Builder(path)

        val headers = HashMap<String,String>()
        headers["Authorization"] = authToken
        headers["mapid"] = mapid
        headers["apid"] = apid
        // The guestmam header is added only when guestMam is non-null.
        guestMam?.let { headers["guestmam"] = it }
        headers["Content-Encoding"] = encoding
        requestBuilder.headers(headers)


        val params =  HashMap<String,String>()
        params["appversionid"] = appVersionId
        params["frameworkid"] = frameworkId
        // URLEncoder applies form encoding, turning spaces into "+" and reserved characters into
        // percent escapes, for example "a b&c" becomes "a+b%26c".
        val encodedFeedInfo = URLEncoder.encode(feedInfo)
        params["feedinfo"] = encodedFeedInfo
        deviceId?.let { params["deviceid"]=it }
        anonDeviceId?.let { params["anondeviceid"] = it }
        orgId?.let { params["customergroupid"] = it }
        userId?.let { params["userid"] = it }

        requestBuilder.queryParams(params)

        return requestBuilder.build()
    }

}
