/*
 * Engagement categories, each paired with a short lowercase string value.
 */
package com.zoho.zennonix.core.engage

enum class ZennonixEngagementType(val value: String) {
    SESSION("sessions"),
    EVENT("events"),
    API("apis"),
    SCREEN("screens"),
    APP_UPDATES_POPUP("popup"),
    RATE_US("rateus"),
    CROSS_PROMO("crosspromo"),
    RC("remoteconfig")
}
