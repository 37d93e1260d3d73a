/*
 * Answers feature checks from on/off values fixed in the enum, so changing a flag means editing
 * the enum.
 */
package com.zoho.zennonix.core.featureFlags

class FeatureFlagsImpl : FeatureFlags {
    enum class Features(val isEnabled: Boolean) {
        WITH_RETROFIT(true),
        CRASH_UNIFICATION(true),
        EVENTS_REVAMP(true)
    }

    override fun isFeatureEnabled(feature: Features) : Boolean {
        return feature.isEnabled
    }
}
