/*
 * Room entity storing one ANR record per row, tied to a device and user, with a timestamp.
 */
package com.zoho.zennonix.core.exceptions

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ANRStats(val deviceRowId: Int, val userRowId: Int, val timeStamp: Long) {
    /**
     * Left at 0 so that Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var rowId: Int = 0
    var sessionStartTime: Long = 0
    var syncFailedCounter = 0
    var anrJson = ""
}
