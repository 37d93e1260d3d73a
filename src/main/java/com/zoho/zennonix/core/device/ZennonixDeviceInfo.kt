/*
 * Holds one device's hardware, app and locale details as a Room entity, along with the ids a
 * device registration response assigns. The constructor strings feed the registration request
 * body. The response is then written into the mutable fields, which asMetaJson reports. asMetaJson
 * returns null until that update has supplied a non-empty deviceId and all four numeric ids, so
 * registration must come first.
 */
package com.zoho.zennonix.core.device

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import org.json.JSONObject

@Entity
data class ZennonixDeviceInfo (
    val uuid: String,
    val model: String,
    val deviceType: String,
    val appVersionName: String,
    val appVersionCode: String,
    val serviceProvider: String,
    val timeZone: String,
    val ram: String,
    val rom: String,
    val osVersion: String,
    val screenWidth: String,
    val screenHeight: String,
    val zennonixAppVersionId: String,
    val zennonixAppReleaseVersionId: String,
    val zennonixPlatformId: String,
    val zennonixFrameworkId: String,
    val zennonixAaid: String,
    val zennonixApid: String,
    val zennonixMapId: String,
    val zennonixRsaKey: String) {

    companion object {
        @Ignore
        const val DEVICE_INFO_MAX_SIZE = 10000
    }

    /**
     * Room generates this key on insert; zero marks a row not yet stored.
     */
    @PrimaryKey(autoGenerate = true)
    var rowId: Int= 0

    var deviceId: String = ""

    var anonymousId: String = ""

    /**
     * Both dirty flags start true for every newly built instance; nothing shown here clears them.
     */
    var isDirty: Boolean = true

    var isAnonDirty: Boolean = true

    var deviceTypeId: Long = -1

    var osVersionId: Long = -1

    var os: String = "android"

    var timeZoneId: Long = -1L

    var modelId: Long = -1

    var flagTime: Long = 0

    /**
     * Starts false and only becomes true once a registration response has been applied.
     */
    var isValid: Boolean = false

    /**
     * Sends the raw strings (model, os version, time zone) rather than their numeric ids, since
     * those ids exist only after registration.
     */
    fun getDeviceRegistrationBodyJson() = JSONObject().apply {
        put("appversionid", this@ZennonixDeviceInfo.zennonixAppVersionId)
        put("platformid", this@ZennonixDeviceInfo.zennonixPlatformId)
        put("aaid", this@ZennonixDeviceInfo.zennonixAaid)
        put("apid", this@ZennonixDeviceInfo.zennonixApid)
        put("frameworkid", this@ZennonixDeviceInfo.zennonixFrameworkId)
        put("devicetype", this@ZennonixDeviceInfo.deviceType)
        put("model", this@ZennonixDeviceInfo.model)
        put("osversion", this@ZennonixDeviceInfo.osVersion)
        put("serviceprovider", this@ZennonixDeviceInfo.serviceProvider)
        put("timezone", this@ZennonixDeviceInfo.timeZone)
        put("ram", this@ZennonixDeviceInfo.ram)
        put("rom", this@ZennonixDeviceInfo.rom)
        put("screenwidth", this@ZennonixDeviceInfo.screenWidth)
        put("screenheight", this@ZennonixDeviceInfo.screenHeight)
    }

    /**
     * Overwrites every server id on each call, so a response missing a key resets that id to -1
     * rather than keeping an earlier value.
     */
    fun updateDeviceWithDeviceRegisterResponse(responseData : JSONObject, doCheckForAnonymousId: Boolean = true) {
        deviceId = responseData.optString("deviceid") ?: ""
        osVersionId = responseData.optLong("osversionid", -1L)
        timeZoneId = responseData.optLong("timezoneid", -1L)
        modelId = responseData.optLong("modelid", -1L)
        deviceTypeId = responseData.optLong("devicetypeid", -1L)
        isValid = true
        // Passing false leaves any stored anonymousId untouched while the device ids are still
        // refreshed.
        if (doCheckForAnonymousId) {
            anonymousId = responseData.optString("anonymousid") ?: ""
        }
    }

    /**
     * Carries the numeric ids where the registration body carries strings. If modelid was absent
     * from the response, modelId stays -1, validate fails and the caller gets null.
     */
    fun asMetaJson(): JSONObject? = JSONObject().apply {
            put("platformid", this@ZennonixDeviceInfo.zennonixPlatformId)
            put("devicetypeid", this@ZennonixDeviceInfo.deviceTypeId)
            put("apid", this@ZennonixDeviceInfo.zennonixApid)
            put("aaid", this@ZennonixDeviceInfo.zennonixAaid)
            put("appversionid", this@ZennonixDeviceInfo.zennonixAppVersionId)
            put("appreleaseversionid", this@ZennonixDeviceInfo.zennonixAppReleaseVersionId)
            put("osversionid", this@ZennonixDeviceInfo.osVersionId)
            put("modelid", this@ZennonixDeviceInfo.modelId)
            put("frameworkid", this@ZennonixDeviceInfo.zennonixFrameworkId)
            put("timezoneid", this@ZennonixDeviceInfo.timeZoneId)
        }.also {
            // The non-local return makes the whole function yield null rather than the built
            // object.
            if(!validate(it)) return null
        }

    // Meta is usable only when it fits the size limit and the server-assigned ids are all present.
    fun validate(metaJson : JSONObject) = if (metaJson.toString().length > DEVICE_INFO_MAX_SIZE) false
    else {
        // -1 is the default for each server id and also what optLong yields when the response
        // lacks the key, so this rejects meta until registration supplies all four.
        deviceTypeId != -1L
                && timeZoneId != -1L
                && modelId != -1L
                && deviceId.isNotEmpty()
                && osVersionId != -1L
    }
}
