/*
 * Room entity holding one status record per row; a rowId of 0 lets Room generate the key on
 * insert.
 */
package com.zoho.zennonix.pns

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
internal class PNStats(
    @PrimaryKey(autoGenerate = true)
    var rowId: Int = 0,
    val deviceRowId: Int,
    val isAnon: Boolean,
    val status: Int, // a PNStatus value: received, opened, conversion
    val timeStamp: Long,
    val notificationId: Long
) {
    /**
     * Declared outside the constructor, so it starts at 0 and is still stored as a column.
     */
    var syncFailedCounter = 0
}
