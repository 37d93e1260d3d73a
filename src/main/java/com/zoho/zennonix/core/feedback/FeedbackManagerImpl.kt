/*
 * Stores user feedback and its log, diagnostics and image attachments in a local database, then
 * uploads them through an authenticated network protocol. addFeedback writes one feedback row and
 * its attachment rows, saving logs and diagnostics as gzip files in the cache directory, and
 * returns the row id. That id is later passed to one of two senders: one returns WorkManager
 * results and the other returns service statuses. Each sender posts the feedback first, stores the
 * server feed id on the row, then uploads the attachments one by one, and removes the feedback
 * once no attachments remain. A separate path sends everything at once and stores nothing.
 */
package com.zoho.zennonix.core.feedback

import android.content.Context
import androidx.work.ListenableWorker.Result
import com.zoho.zennonix.DebugLogger
import com.zoho.zennonix.core.ZennonixDBWrapper
import com.zoho.zennonix.core.currentTime
import com.zoho.zennonix.core.safeDbCall
import com.zoho.zennonix.core.device.ZennonixDeviceManager
import com.zoho.zennonix.core.di.ZennonixCoreGraph
import com.zoho.zennonix.core.network.ZennonixAuthProtocol
import com.zoho.zennonix.core.network.ZennonixNetwork
import com.zoho.zennonix.core.device.ZennonixDeviceInfo
import com.zoho.zennonix.core.network.ZennonixResponse
import com.zoho.zennonix.core.user.ZennonixUserInfo
import com.zoho.zennonix.core.user.ZennonixUserManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.URI
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * Only clearFeedback runs on workerDispatcher; the other suspend methods switch to Dispatchers.IO
 * directly or run on the caller's context.
 */
internal class FeedbackManagerImpl(
    private val context: Context,
    private val zennonixDB: ZennonixDBWrapper,
    private val zennonixDeviceManager: ZennonixDeviceManager,
    private val zennonixUserManager: ZennonixUserManager,
    private val zennonixAuthProtocol: ZennonixAuthProtocol,
    var workerDispatcher: CoroutineDispatcher = Dispatchers.IO
) : IZAFeedbackManager {

    /**
     * Sets the graph's context only when the graph is not initialized yet; otherwise the argument
     * is ignored.
     */
    override fun zennonixCoreInitializer(context: Context) {
        if (!ZennonixCoreGraph.isInitialized()) {
            ZennonixCoreGraph.appContext = context
        }
    }

    override suspend fun addFeedback(
        feedInfo: String,
        userId: String?,
        orgId: String?,
        guestMam: String?,
        logs: StringBuilder?,
        diagnostics: StringBuilder?,
        attachments: ArrayList<String>
    ): Int {
        // Returns -1 when no device row can be resolved or when the feedback insert yields null;
        // callers pass this value to the senders, which reject -1.
        return withContext(Dispatchers.IO) {
            val feedbackEntity = buildFeedbackEntity(feedInfo, userId, orgId, guestMam)
                ?: return@withContext -1

            val feedbackRowId = safeDbCall(zennonixDB) { insertFeedbackEntity(feedbackEntity) }
                ?: return@withContext -1

            // Attachments are built only after the insert because each one needs the new row id,
            // which is narrowed from Long to Int here.
            val attachmentsList = buildAttachments(feedbackRowId.toInt(), logs, diagnostics, attachments)
            // The result of the attachment insert is not checked, so the feedback row id is
            // returned even when the attachment rows are missing.
            safeDbCall(zennonixDB) { insertAttachmentEntities(attachmentsList) }

            return@withContext feedbackRowId.toInt()
        }
    }

    /**
     * Builds entries in a fixed order: log file, diagnostics file, then one entry per image path.
     * A log or diagnostics file that fails to write is left out without any error. For row 7, the
     * log file is named "<time>-logFilewithFeedId7".
     */
    private suspend fun buildAttachments(feedbackRowId:Int, logs: StringBuilder?, diagnostics: StringBuilder?, attachments: ArrayList<String>): List<AttachmentEntity>{
        val attachmentsList = mutableListOf<AttachmentEntity>()
        logs?.let {
            val logFile = writeToFile(logs, currentTime.toString() + "-logFilewithFeedId" + feedbackRowId)
            logFile?.let {
                val attachment = AttachmentEntity(feedbackRowId)
                attachment.isLogFile = true
                // Log and diagnostics entries store a plain absolute path. Image entries store the
                // caller's string unchanged, and sendAttachment later parses that string as a URI.
                attachment.fileUri = logFile.absolutePath
                attachmentsList.add(attachment)
            }
        }

        diagnostics?.let {
            val diagFile = writeToFile(diagnostics, currentTime.toString() + "-diagnosticsFilewithFeedId" + feedbackRowId)
            diagFile?.let {
                val attachment = AttachmentEntity(feedbackRowId)
                attachment.isDiagnosticsFile = true
                attachment.fileUri = diagFile.absolutePath
                attachmentsList.add(attachment)
            }
        }

        attachments.forEach {
            val attachment = AttachmentEntity(feedbackRowId)
            attachment.isImageFile = true
            attachment.fileUri = it
            attachmentsList.add(attachment)
        }
        return attachmentsList
    }

    private suspend fun buildFeedbackEntity(
        feedInfo: String,
        userId: String?,
        orgId: String?,
        guestMam: String?
    ): FeedbackEntity? {
        var user: ZennonixUserInfo? = null
        userId?.let {
            user = zennonixUserManager.getUserWithId(it, orgId)
        }
        // A currentDeviceRowId of -1 falls back to the stored current device info. If that is also
        // null, the method returns null and no feedback is built.
        val deviceRowId =
            zennonixDeviceManager.currentDeviceRowId.let {
                if (it == -1) zennonixDeviceManager.getCurrentDeviceInfo().run { this?.rowId } else it
            } ?: run { return null }
        // The user row id is -1 when userId is null or the user lookup returns null; a null
        // guestMam is stored as an empty string.
        val feedbackEntity = FeedbackEntity(deviceRowId, user?.rowId ?: -1)
        feedbackEntity.feedInfoJson = feedInfo
        feedbackEntity.guestMam = guestMam ?: ""
        return feedbackEntity
    }

    override fun clearFeedback(feedbackRowId: Int) {
        // Each call creates a new scope and launches the delete without waiting for it, so this
        // returns before the rows are cleared.
        val coroutineScope = CoroutineScope(workerDispatcher)
        coroutineScope.launch {
            safeDbCall(zennonixDB) { clearFeedbackTables(feedbackRowId) }
        }
    }

    override suspend fun getPendingFeedbacks(): JSONArray? {
        return withContext(Dispatchers.IO) {
            safeDbCall(zennonixDB) { getPendingFeedbacks() }
        }
    }

    /**
     *
     * [sendFeedbackViaWorkManager] API used to send feedback to the Zennonix servers.
     * This API should be used via WorkManager; failed syncs are retried until the
     * sync threshold is exceeded, after which the feedback is deleted.
     */
    override suspend fun sendFeedbackViaWorkManager(feedbackRowId: Int): Result {
        // -1 is the failure value from addFeedback, so no database lookup is attempted for it.
        if (feedbackRowId == -1) return Result.failure()
        val feedbackWithAttachments = safeDbCall(zennonixDB) { db -> fetchFeedbackViaWorkManager(db, feedbackRowId) }
            ?: return Result.failure()

        // Allows three attempts (counter 0, 1, 2). When the counter reaches 3, the feedback and
        // its attachments are deleted and the work fails without retrying.
        if (feedbackWithAttachments.syncFailedCounter < 3) {
            DebugLogger.debug("FeedbackEntity: ${feedbackWithAttachments.feedInfoJson}")
            // A feedbackId of -1 means the server has not accepted the feedback yet. Any other
            // value skips straight to the attachment upload.
            if (feedbackWithAttachments.feedbackId == -1L) {
                val response = sendFeedback(feedbackWithAttachments)
                // A successful response without "feedid" gives 0 from optLong, so it is handled
                // the same way as a failed response.
                val feedbackId: Long = if (response.isSuccess) {
                    response.dataJson.optLong("feedid")
                } else {
                    0
                }

                return if (feedbackId == 0L) {
                    // The counter is raised in memory and written to the row before retry, so the
                    // next run reads the raised value.
                    feedbackWithAttachments.syncFailedCounter ++
                    safeDbCall(zennonixDB) { db -> updateFeedbackViaWorkManagerRetry(db, feedbackWithAttachments) }
                    Result.retry()
                } else {
                    feedbackWithAttachments.feedbackId = feedbackId
                    safeDbCall(zennonixDB) { db -> updateFeedbackViaWorkManager(db, feedbackWithAttachments) }
                    // Attachments are uploaded in the same run that first receives the feed id,
                    // and their result becomes the work result.
                    syncAttachments(feedbackWithAttachments)
                }
            }
            return syncAttachments(feedbackWithAttachments)
        } else {
            safeDbCall(zennonixDB) { db -> deleteFeedbackViaWorkManager(db, feedbackWithAttachments) }
            DebugLogger.debug("Feedback sync threshold limit was exceeded. FeedbackEntity and attachments were deleted.")
            DebugLogger.debug("FeedbackEntity: ${feedbackWithAttachments.feedInfoJson}")
            return Result.failure()
        }
    }

    /**
     * Unlike the WorkManager path, this one keeps no failure counter and never deletes the
     * feedback on failure; failures just return RETRY.
     */
    override suspend fun sendFeedbackViaServiceManager(feedbackRowId: Int): FeedbackServiceStatus {
        if (feedbackRowId == -1) return FeedbackServiceStatus.FAILURE
        val feedbackWithAttachments = safeDbCall(zennonixDB) { db -> fetchFeedbackViaServiceManager(db, feedbackRowId) }
            ?: return FeedbackServiceStatus.FAILURE
        if (feedbackWithAttachments.feedbackId != -1L) {
            return syncAttachmentsViaService(feedbackWithAttachments)
        }
        val response = sendFeedback(feedbackWithAttachments)
        val feedbackId: Long = if (response.isSuccess) {
            response.dataJson.optLong("feedid")
        } else {
            0
        }
        // Matches the status code by its enum name. An unreachable host and a missing feed id both
        // lead to RETRY, and neither changes the stored row.
        if (response.statusCode.name == "UNKNOWN_HOST") {
            return FeedbackServiceStatus.RETRY
        } else if (feedbackId == 0L) {
            return FeedbackServiceStatus.RETRY
        } else {
            feedbackWithAttachments.feedbackId = feedbackId
            safeDbCall(zennonixDB) { db -> updateFeedbackViaServiceManager(db, feedbackWithAttachments) }
            return syncAttachmentsViaService(feedbackWithAttachments)
        }
    }

    private suspend fun syncAttachments(feedbackWithAttachments: FeedbackEntity): Result {
        // Rows for attachments that were already synced are deleted before the list to upload is
        // fetched.
        safeDbCall(zennonixDB) { db -> deleteSyncedAttachments(db, feedbackWithAttachments) }

        val attachmentsToSync = safeDbCall(zennonixDB) { db -> fetchAttachments(db, feedbackWithAttachments) }
        // If the fetch yields null, the empty-list shortcut is skipped and the loop does nothing.
        // The result then depends only on the post-sync fetch.
        if (attachmentsToSync != null) {
            if (attachmentsToSync.isEmpty()) {
                // No attachments to sync.
                safeDbCall(zennonixDB) { db -> deleteFeedbackEntity(db, feedbackWithAttachments) }
                return Result.success()
            }
        }

        // Each attachment is sent one at a time. A success deletes its row, and a failure raises
        // and saves its own failure counter.
        attachmentsToSync?.forEach {

            val response = sendAttachment(feedbackWithAttachments, it)
            if (response.isSuccess) {
                safeDbCall(zennonixDB) { db -> deleteAttachment(db, it) }
            } else {
                it.syncFailedCounter ++
                safeDbCall(zennonixDB) { db -> updateAttachmentFailureCount(db, it) }
            }
        }
        // Success only when no attachments are left after the loop. For example, with 3
        // attachments of which 2 upload, one row remains and the work returns retry.
        val finalAttachments = safeDbCall(zennonixDB) { db -> fetchAttachmentsPostSync(db, feedbackWithAttachments) }
        if (finalAttachments != null) {
            if (finalAttachments.isEmpty()) {
                safeDbCall(zennonixDB) { db -> deleteFeedbackEntityLogged(db, feedbackWithAttachments) }
                return Result.success()
            }
        }
        return Result.retry()
    }

    private suspend fun syncAttachmentsViaService(feedbackWithAttachments: FeedbackEntity): FeedbackServiceStatus {
        // This follows the same steps as syncAttachments, but it does not delete already-synced
        // attachments first, and it uses the service-specific database calls.
        val attachmentsToSync = safeDbCall(zennonixDB) { db -> fetchAttachmentsViaService(db, feedbackWithAttachments) }
        if (attachmentsToSync != null) {
            if (attachmentsToSync.isEmpty()) {
                // No attachments to sync.
                safeDbCall(zennonixDB) { db -> removeSyncedFeedback(db, feedbackWithAttachments) }
                return FeedbackServiceStatus.SUCCESS
            }
        }
        attachmentsToSync?.forEach {
            val response = sendAttachment(feedbackWithAttachments, it)
            if (response.isSuccess) {
                safeDbCall(zennonixDB) { db -> deleteAttachmentViaService(db, it) }
            } else {
                it.syncFailedCounter ++
                safeDbCall(zennonixDB) { db -> updateAttachmentViaService(db, it) }
            }
        }
        // AttachmentsPostSync is built for this feedback and then invoked with the database to get
        // the attachments that are still left.
        val finalAttachments = safeDbCall(zennonixDB) { db -> AttachmentsPostSync(feedbackWithAttachments).invoke(db) }
        if (finalAttachments != null) {
            if (finalAttachments.isEmpty()) {
                safeDbCall(zennonixDB) { db -> deleteFeedbackEntityViaService(db, feedbackWithAttachments) }
                return FeedbackServiceStatus.SUCCESS
            }
        }
        return FeedbackServiceStatus.RETRY
    }

    /**
     *
     * [sendFeedbackInstantlyWithoutRetry] API used to send feedback to the Zennonix servers
     * immediately, without storing it for retry.
     *
     */

    override suspend fun sendFeedbackInstantlyWithoutRetry(
        feedInfo: String,
        userId: String?,
        orgId: String?,
        guestMam: String?,
        logs: StringBuilder?,
        diagnostics: StringBuilder?,
        attachments: ArrayList<String>
    ): FeedbackSyncStatus {
        // Nothing is written to the database here. Attachments are built with row id -1, and the
        // gzip files for logs and diagnostics are still created in the cache directory.
        return withContext(Dispatchers.IO) {
            val feedbackEntity = buildFeedbackEntity(feedInfo, userId, orgId, guestMam)
                ?: return@withContext UnknownFailure()
            val attachmentsList = buildAttachments(-1, logs, diagnostics, attachments)
            try {
            DebugLogger.debug("FeedbackEntity: ${feedbackEntity.feedInfoJson}")
            val feedbackResponse = sendFeedback(feedbackEntity)
            if (!feedbackResponse.isSuccess) return@withContext FeedbackSyncFailure()
            // A missing "feedid" gives 0 here, and the attachments are still sent with that value.
            feedbackEntity.feedbackId = feedbackResponse.dataJson.optLong("feedid")
            // Stops at the first attachment that fails and returns its fileUri; the remaining
            // attachments are not sent.
            attachmentsList.forEach { attachment ->
                val response = sendAttachment(feedbackEntity, attachment)
                if (!response.isSuccess) {
                    return@withContext AttachmentSyncFailure(attachment.fileUri)
                }
            }
            return@withContext Success()
            } finally {
                // Runs on every exit from the try, including early returns and exceptions. It
                // deletes only the temporary log and diagnostics files, never the caller's images.
                attachmentsList.filter { it.isLogFile || it.isDiagnosticsFile }.forEach { File(it.fileUri).delete() }
            }
        }
    }

    private suspend fun sendFeedback(feedbackWithAttachments: FeedbackEntity): ZennonixResponse {
        // The auth protocol resolves the stored device and user row ids, then calls this lambda
        // with the network, token, device info and optional user info.
        val feedbackRequest: suspend (ZennonixNetwork, String, ZennonixDeviceInfo, ZennonixUserInfo?) -> ZennonixResponse =
            { network, token, deviceInfo, userInfo ->
                sendFeedbackRequest(network, token, deviceInfo, userInfo, feedbackWithAttachments, context)
            }
        return zennonixAuthProtocol.makeNetworkRequestWithAuth(
            feedbackWithAttachments.deviceRowId,
            feedbackWithAttachments.userRowId,
            feedbackRequest
        )
    }

    internal suspend fun sendAttachment(
        feedbackWithAttachments: FeedbackEntity,
        attachment: AttachmentEntity
    ): ZennonixResponse {
        // Image entries are uploaded as files. Any other entry, such as a log or diagnostics file,
        // is sent through sendAttachmentEntity with the whole entity.
        return if (attachment.isImageFile) {
            // java.net.URI throws on a malformed string, and File(URI) throws unless the URI is an
            // absolute "file" URI, so image paths must be written in that form.
            val file = File(URI(attachment.fileUri))
            val imageRequest: suspend (ZennonixNetwork, String, ZennonixDeviceInfo, ZennonixUserInfo?) -> ZennonixResponse =
                { network, token, deviceInfo, userInfo -> network.sendAttachmentFile(token, deviceInfo, userInfo, file, feedbackWithAttachments) }
            zennonixAuthProtocol.makeNetworkRequestWithAuth(
                feedbackWithAttachments.deviceRowId,
                feedbackWithAttachments.userRowId,
                imageRequest
            )
        } else {
            val attachmentRequest: suspend (ZennonixNetwork, String, ZennonixDeviceInfo, ZennonixUserInfo?) -> ZennonixResponse =
                { network, token, deviceInfo, userInfo -> network.sendAttachmentEntity(token, deviceInfo, userInfo, attachment, feedbackWithAttachments) }
            zennonixAuthProtocol.makeNetworkRequestWithAuth(
                feedbackWithAttachments.deviceRowId,
                feedbackWithAttachments.userRowId,
                attachmentRequest
            )
        }
    }

    /**
     * Returns a file in the app cache directory that holds the gzip-compressed text, or null after
     * an IOException.
     */
    private fun writeToFile(stringBuilder: StringBuilder, fileName: String): File? {
        var file: File? = File(context.cacheDir, fileName)
        try {
            // GZIPOutputStream writes its trailer only on close, so the file is complete only
            // after close returns; an IOException closes the streams, deletes the partial file
            // and returns null.
            FileOutputStream(file).use { fos ->
                val os: OutputStream = GZIPOutputStream(fos)
                os.use {
                    // The whole builder is turned into one string and one UTF-8 byte array in
                    // memory before it is compressed.
                    it.write(stringBuilder.toString().toByteArray())
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            file?.delete()
            file = null
        }
        return file
    }

    companion object {
        /**
         * This is a mutable value shared across the whole process, and it starts at the same -1
         * value that the senders reject.
         */
        var FEEDBACK_ROW_ID_SERVICE = -1
        const val FEEDBACK_ROW_ID = "feedbackRowId"
    }
}
