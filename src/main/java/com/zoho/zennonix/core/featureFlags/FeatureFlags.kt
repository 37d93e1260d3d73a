/*
 * Answers whether a given FeatureFlagsImpl.Features entry is switched on.
 */
package com.zoho.zennonix.core.featureFlags

interface FeatureFlags {
    fun isFeatureEnabled(feature: FeatureFlagsImpl.Features): Boolean
}
