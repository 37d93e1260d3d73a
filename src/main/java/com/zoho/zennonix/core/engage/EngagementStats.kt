/*
 * Room entity that stores one engagement record as JSON text, linked to a device row and a user
 * row.
 */
package com.zoho.zennonix.core.engage

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
internal data class EngagementStats(
    val deviceRowId: Int,
    val userRowId: Int
) {
    @PrimaryKey(autoGenerate = true)
    var rowId: Int = 0
    var sessionStartTime: Long = 0
    var syncFailedCounter: Int = 0
    var statsJson: String = ""
    override fun hashCode(): Int = 31 * deviceRowId + userRowId
}
