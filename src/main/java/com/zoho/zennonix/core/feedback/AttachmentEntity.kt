package com.zoho.zennonix.core.feedback

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class AttachmentEntity(val feedbackRowId: Int) {
    @PrimaryKey(autoGenerate = true)
    var rowId = 0
    var fileUri: String = ""
    /**
     * Counts failed sync attempts; the DAO drops the row once this reaches 3.
     */
    var syncFailedCounter = 0
    var isImageFile: Boolean = false
    var isLogFile: Boolean = false
    var isDiagnosticsFile: Boolean = false
}
