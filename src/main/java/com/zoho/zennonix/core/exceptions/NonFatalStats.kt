/*
 * Room row storing non-fatal data as JSON for one device, user and session, with a sync-failure
 * count.
 */
package com.zoho.zennonix.core.exceptions

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class NonFatalStats(
    val deviceRowId: Int,
    val userRowId: Int,
    val sessionId: Long
) {
    @PrimaryKey(autoGenerate = true)
    var rowId :Int =0
    var sessionStartTime: Long = 0
    var syncFailedCounter: Int = 0
    var nonFatalJson: String = ""
}
