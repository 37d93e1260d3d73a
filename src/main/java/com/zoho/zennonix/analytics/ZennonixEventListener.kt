package com.zoho.zennonix.analytics

/**
 * Told of every event added through ZennonixEvents.
 */
interface ZennonixEventListener {
    fun onAddEvent(eventName: String, groupName: String)
}
