package com.zoho.zennonix.core.lifecycle

/**
 * Told when the whole app comes to the foreground (ON_START) or goes to the background (ON_STOP).
 */
interface AppLifeCycleListener {
    fun onLifeCycleEvent(event: AppLifeCycleEvents)
}

enum class AppLifeCycleEvents { ON_START, ON_STOP }
