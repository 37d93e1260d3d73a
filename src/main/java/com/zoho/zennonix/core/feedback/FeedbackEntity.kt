/*
 * Room row for one feedback submission, tied to device and user rows, with a JSON payload and
 * failure count.
 */
package com.zoho.zennonix.core.feedback

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class FeedbackEntity(val deviceRowId: Int, val userRowId: Int) {
    @PrimaryKey(autoGenerate = true)
    var rowId: Int = 0
    var syncFailedCounter: Int = 0
    var feedbackId: Long = -1
    var feedInfoJson: String = ""
    var guestMam = ""
}
