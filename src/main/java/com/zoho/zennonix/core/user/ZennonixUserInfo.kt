package com.zoho.zennonix.core.user

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index allows one row per userId and orgId pair, so the same userId may be stored
 * under different orgIds.
 */
@Entity(indices = [Index(unique = true, value = ["userId", "orgId"])])
internal data class ZennonixUserInfo(
    val userId: String,
    val appVersionId: String,
    var isCurrent: Boolean
) {
    /**
     * Room assigns rowId on insert; 0 marks a row not yet stored.
     */
    @PrimaryKey(autoGenerate = true)
    var rowId: Int = 0
    var zennonixUserId = ""
    var orgId = ""
    var zennonixOrgId = ""
    var isCustomerTracked = true

    // Marks a user id that was obtained from an older SDK.
    var fromOldSDK = false
}
