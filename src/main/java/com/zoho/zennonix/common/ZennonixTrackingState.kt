package com.zoho.zennonix.common

/**
 * The user's consent for usage and crash tracking; value is the state code that
 * ZennonixDeviceTrackingStateImpl stores (1 to 6, -1 for no tracking, -2 before any choice). The
 * order is the one the settings screen switches on: usage and crash, usage only, crash only, none.
 */
enum class ZennonixTrackingState(val value: Int) {
    USAGE_AND_CRASH_TRACKING_WITH_PII(1),
    USAGE_AND_CRASH_TRACKING_WITHOUT_PII(4),
    ONLY_USAGE_TRACKING_WITH_PII(2),
    ONLY_USAGE_TRACKING_WITHOUT_PII(5),
    ONLY_CRASH_TRACKING_WITH_PII(3),
    ONLY_CRASH_TRACKING_WITHOUT_PII(6),
    NO_TRACKING(-1),
    UNKNOWN(-2)
}
