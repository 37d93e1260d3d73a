package com.zoho.zennonix.core.device

/**
 * The value is what the engagement and crash payloads carry.
 */
enum class DeviceOrientations(val value: Int) {
    PORTRAIT(1),
    LANDSCAPE(2)
}
