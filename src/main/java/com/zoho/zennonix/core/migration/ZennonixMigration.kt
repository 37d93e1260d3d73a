package com.zoho.zennonix.core.migration

/**
 * Reads what an older SDK left on the device, so the new tables start from it.
 */
interface ZennonixMigration {
    suspend fun getUserIdAndTrackingState(): Triple<String?, String?, Int>?
    suspend fun getCurrentUuidVsDeviceIdPair(): Pair<String, String>?
    suspend fun delete()
}
