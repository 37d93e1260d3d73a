/*
 * Declares a single callback that receives no arguments and returns nothing.
 */
package com.zoho.zennonix.core.device

interface ZennonixTrackingStateChangeListener {
    /**
     * No state is passed, so an implementer must read any changed state itself.
     */
    fun onStateChange()
}
