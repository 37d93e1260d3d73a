/*
 * Builds a JSON array with one object for each feedback row the feedback DAO returns. Each object
 * holds the parsed feed info, the row's sync fail counter and an array of its attachments.
 * Attachments are fetched separately for each feedback by its rowId. With no stored feedback, the
 * result is an empty array.
 */
package com.zoho.zennonix.core.feedback

import com.zoho.zennonix.core.ZennonixDB
import org.json.JSONArray
import org.json.JSONObject

suspend fun ZennonixDB.getPendingFeedbacks() = JSONArray().also { jsonArray ->
    val pendingTrails = getFeedbackDao().getAll()
    pendingTrails.forEach { feedbackEntity ->
        val attachments = getAttachmentDao().getAttachments(feedbackEntity.rowId)
        val feedbackListJsonArray = JSONArray()
        attachments.forEach { attachment ->
            val json = JSONObject()
            // isLogFile is checked first, so a row with both flags set is typed "log". A row with
            // neither flag set falls through to "image".
            json.put(
                "type",
                if (attachment.isLogFile) "log" else if (attachment.isDiagnosticsFile) "diagnostics" else "image"
            )
            json.put("uri", attachment.fileUri)
            json.put("failCounter", attachment.syncFailedCounter)
            feedbackListJsonArray.put(json)
        }
        val jsonObject = JSONObject()
        // feedInfoJson is parsed into a nested object rather than stored as a string. A value that
        // is not valid JSON makes org.json throw a JSONException.
        jsonObject.put("feedInfo", JSONObject(feedbackEntity.feedInfoJson))
        jsonObject.put("failCounter", feedbackEntity.syncFailedCounter)
        jsonObject.put("attachments", feedbackListJsonArray)
        jsonArray.put(jsonObject)
    }
}
