/*
 * Room entity storing one crash per row for a device and user pair, with its JSON payload and a
 * sync-failure count.
 */
package com.zoho.zennonix.core.exceptions

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CrashStats(val deviceRowId: Int, val userRowId: Int) {
    @PrimaryKey(autoGenerate = true)
    var rowId: Int = 0
    var sessionStartTime: Long = 0
    var syncFailedCounter = 0
    var crashJson = ""
}
