/*
 * Records analytics events and tells registered listeners about each one. Custom events arrive as
 * separate event and group names, or as one "event-group" string, with optional properties as a
 * JSONObject or a HashMap. The string forms are split, rejected if they carry the reserved "ap_"
 * prefix or fail the name pattern, and then have their properties segregated by the engagement
 * manager. Every accepted event, and every predefined DefinedEventOperator, ends in registerEvent,
 * which notifies listeners first and then hands the event to the tracker.
 */
package com.zoho.zennonix.analytics

import com.zoho.zennonix.DebugLogger
import com.zoho.zennonix.analytics.internal.di.ZAnalyticsGraph
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

object ZennonixEvents {

    /**
     * Add or increment the event, called by which value is an object of [DefinedEventOperator]
     * @param event Accepts parameter of object [DefinedEventOperator]
     */
    fun addEvent(event: DefinedEventOperator) {
        // Predefined events skip the prefix and pattern checks; otherwise their "ap_" names would
        // be rejected as reserved.
        registerEvent(event.event, event.group)
    }

    /**
     * Add or increment the event, called by which must be like a appenGroupName, e.g. zennonixEvent-zennonixGroup
     * @param eventAndGroupNames string combining event and group names
     * @param customProperties Event Custom Properties JSONObject
     */
    @JvmOverloads
    fun addEvent(eventAndGroupNames: String, customProperties: JSONObject? = null) {
        // The input must split into exactly two parts: "signup-account" gives event "signup" and
        // group "account", while "a-b-c" gives three parts and is logged and dropped. "a-" splits
        // into "a" and an empty group, which then fails the name pattern.
        if (eventAndGroupNames.contains("-")) {
            val list = eventAndGroupNames.split("-")
            if (list.size == 2) {
               addEvent(list[0], list[1], customProperties)
            } else {
                DebugLogger.error("The combination of the event and group string is invalid, resulting in a size that is not equal to 2.")
                return
            }
        } else {
            DebugLogger.error("The combination of the event and group string is invalid.")
            return
        }

    }


    /**
     * Add or increment the event
     * @param eventName name of event
     * @param eventGroup  group of event
     * @param customProperties Event Custom Properties JSONObject
     */
    @JvmOverloads
    fun addEvent(eventName: String, eventGroup: String, customProperties: JSONObject? = null) {
        // The reserved check runs first, so "ap_login" is reported as reserved even though it also
        // matches the pattern.
        if (checkForZennonixEventOrGroup(eventName, eventGroup)) {
            DebugLogger.error("Event and group names are reserved in Zennonix; they cannot be used as custom events.")
            return
        }

        if (!checkEventRegex(eventName, eventGroup)) {
            DebugLogger.error("Invalid event or group name. Please provide a valid one.")
            return
        }

        var customPropertiesJson: JSONObject? = null
        // An empty JSONObject is handled like null, so no segregation call is made and null
        // properties are registered.
        if(customProperties!=null && customProperties.length()!=0) {
            customPropertiesJson = ZennonixAnalytics.engagementManager.segregateCustomEventProperty(customProperties)
            DebugLogger.debug("Event Custom Property JSON: $customPropertiesJson");
        }
        registerEvent(eventName, eventGroup, customPropertiesJson)
    }

    fun addEvent(eventName: String, eventGroup: String, customPropertiesMap: HashMap<String, Any>) {

        // Map entries are copied into a new JSONObject; an empty map becomes an empty object,
        // which the JSONObject overload then treats as no properties.
        addEvent(eventName,eventGroup,JSONObject().also { json ->
            customPropertiesMap.forEach {
                json.put(it.key,it.value)
            }
        })
    }

    fun addEvent(eventAndGroupNames: String, customPropertiesMap: HashMap<String, Any>) {

        addEvent(eventAndGroupNames,JSONObject().also { json ->
            customPropertiesMap.forEach { json.put(it.key,it.value) } })
    }


    fun checkEventRegex(eventName: String, eventGroup: String): Boolean {
        // A name must be 1 to 100 characters, starting with a letter followed by letters, digits
        // or underscores. "2fa" and "sign-up" both fail, so a valid name never contains the hyphen
        // used as the separator.
        val zennonixRegex = "^[a-zA-Z][a-zA-Z0-9_]{0,99}$"
        return eventName.matches(zennonixRegex.toRegex()) && eventGroup.matches(zennonixRegex.toRegex())
    }

    fun checkForZennonixEventOrGroup(eventName: String, eventGroup: String): Boolean {
        // Case is ignored, so "AP_x" and "Ap_x" are reserved too, and a prefix on either name is
        // enough to reject the pair.
        return eventName.startsWith("ap_", ignoreCase = true) || eventGroup.startsWith(
            "ap_",
            ignoreCase = true
        )
    }

    fun registerEvent(eventName: String, groupName: String, customProperties: JSONObject?=null) {
        // Listeners run on the calling thread before the tracker records the event; if a listener
        // throws, the tracker call is not reached.
        notifyListeners(eventName, groupName)
        ZAnalyticsGraph.eventTracker.registerEvent(eventName, groupName, customProperties)
    }


    /**
     * The copy-on-write list lets listeners be added or removed while notifyListeners iterates
     * over a snapshot. Duplicates are kept, so a listener added twice is notified twice.
     */
    internal var listeners: CopyOnWriteArrayList<ZennonixEventListener> = CopyOnWriteArrayList()

    fun addListener(listener: ZennonixEventListener) {
        listeners.add(listener)
    }
    fun notifyListeners(eventName: String, groupName: String) {
        listeners.forEach { it.onAddEvent(eventName, groupName) }
    }

    fun removeListener(listener: ZennonixEventListener) {
        listeners.remove(listener)
    }
}
