package com.zoho.zennonix.core.lifecycle

import androidx.fragment.app.Fragment

/**
 * Told when a fragment is resumed (ON_START) or paused (ON_STOP).
 */
interface FragmentLifeCycleListener {
    fun onLifeCycleEvent(event: FragmentLifeCycleEvents, fragment: Fragment)
}

enum class FragmentLifeCycleEvents { ON_START, ON_STOP }
