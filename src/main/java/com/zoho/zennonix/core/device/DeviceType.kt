/*
 * Device categories, each paired with the string label held in value.
 */
package com.zoho.zennonix.core.device

enum class DeviceType(val value: String) {
    PHONE("phone"), TAB("tablet"), TV("Android TV"),
    CHROMEBOOK("Chromebook"), FOLDABLE("Foldables")
}
