/*
 * Saves feedback, with its logs, diagnostics and attachment paths, and delivers it. addFeedback
 * returns an Int, and clearFeedback and both send methods take an Int feedbackRowId. Delivery can
 * go through WorkManager, which returns its Result, or through a service, which returns
 * FeedbackServiceStatus. sendFeedbackInstantlyWithoutRetry takes the raw fields rather than a row
 * id.
 */
package com.zoho.zennonix.core.feedback

import android.content.Context
import androidx.work.ListenableWorker.Result
import org.json.JSONArray

/**
 * Keeps feedback and its attachments in zennonix-core.db until the server has them.
 */
interface IZAFeedbackManager {
    fun zennonixCoreInitializer(context: Context)
    suspend fun addFeedback(
        feedInfo: String,
        userId: String?,
        orgId: String?,
        guestMam: String?,
        logs: StringBuilder?,
        diagnostics: StringBuilder?,
        attachments: ArrayList<String>
    ): Int
    fun clearFeedback(feedbackRowId: Int)
    suspend fun getPendingFeedbacks(): JSONArray?
    suspend fun sendFeedbackViaWorkManager(feedbackRowId: Int): Result
    suspend fun sendFeedbackViaServiceManager(feedbackRowId: Int): FeedbackServiceStatus
    suspend fun sendFeedbackInstantlyWithoutRetry(
        feedInfo: String,
        userId: String?,
        orgId: String?,
        guestMam: String?,
        logs: StringBuilder?,
        diagnostics: StringBuilder?,
        attachments: ArrayList<String>
    ): FeedbackSyncStatus
}

enum class FeedbackServiceStatus { SUCCESS, FAILURE, RETRY }

/**
 * These are the outcomes of sendFeedbackInstantlyWithoutRetry; they carry no fields, so callers
 * tell them apart by type.
 */
class Success : FeedbackSyncStatus()

class UnknownFailure : FeedbackSyncStatus()

class FeedbackSyncFailure : FeedbackSyncStatus()
