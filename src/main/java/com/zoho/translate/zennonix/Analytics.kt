/*
 * Forwards named usage events to ZennonixEvents with a map of properties, but only while the
 * sendUsage preference is true. Each overload builds its own map, and all but the props overload
 * add UserType "GuestUser" when isGuestMode is set.
 */
package com.zoho.translate.zennonix

import androidx.compose.runtime.internal.StabilityInferred
import com.zoho.zennonix.analytics.ZennonixEvents
import com.zoho.translate.TranslateApplication
import java.util.HashMap

@StabilityInferred(parameters = 0)
object Analytics {
    /**
     * Read once when the object first initializes and never reassigned, so a later preference
     * change has no effect in this process.
     */
    val sendUsage = TranslateApplication.userPrefs.getPreferredSendUsageReports()

    /**
     * Mutable and read on every call, so assigning it takes effect on the next event.
     */
    var isGuestMode = TranslateApplication.appPrefs.getGuestModePrefs()

    fun logEvent(event: String) {
        if (sendUsage) {
            val map = HashMap<String, Any>()
            if (isGuestMode) {
                map["UserType"] = "GuestUser"
            }
            ZennonixEvents.addEvent(event, map)
        }
    }

    fun logEvent(event: String, value: Int) {
        if (sendUsage) {
            val map = HashMap<String, Any>()
            // Numbers are sent as text, so 42 becomes "42".
            map["value"] = value.toString()
            if (isGuestMode) {
                map["UserType"] = "GuestUser"
            }
            ZennonixEvents.addEvent(event, map)
        }
    }

    fun logEvent(event: String, value: Long) {
        if (sendUsage) {
            val map = HashMap<String, Any>()
            map["value"] = value.toString()
            if (isGuestMode) {
                map["UserType"] = "GuestUser"
            }
            ZennonixEvents.addEvent(event, map)
        }
    }

    fun logEvent(event: String, value: String?) {
        // A null or empty value falls back to the plain overload, so no "value" key is sent.
        if (value.isNullOrEmpty()) logEvent(event)
        else if (sendUsage) {
            val map = HashMap<String, Any>()
            map["value"] = value
            if (isGuestMode) {
                map["UserType"] = "GuestUser"
            }
            ZennonixEvents.addEvent(event, map)
        }
    }

    /**
     * SelectedValue is added only when value is non-null, so an empty string is still sent, unlike
     * the String? overload.
     */
    @JvmStatic
    fun logEvent(event: String, screenName: String, value: String? = null) {
        if (sendUsage) {
            val map = HashMap<String, Any>()
            map["ScreenName"] = screenName
            if (isGuestMode) {
                map["UserType"] = "GuestUser"
            }
            if(value != null) map["SelectedValue"] = value
            ZennonixEvents.addEvent(event, map)
        }
    }

    fun logEvent(event: String, props: HashMap<String, Any>) {
        // The caller's map is sent as given, with no UserType added even in guest mode.
        if (sendUsage) ZennonixEvents.addEvent(event, props)
    }
}
