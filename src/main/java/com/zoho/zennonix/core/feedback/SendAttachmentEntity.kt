/*
 * Uploads one stored attachment file for a feedback as a single multipart part and returns the
 * response from the network's callWith. The part's name and file name depend only on whether the
 * attachment is a log file. The request also carries the device's map, apid, framework and app
 * version ids, the portal and project ids, and the feedback's feedbackId.
 */
package com.zoho.zennonix.core.feedback

import com.zoho.zennonix.core.device.ZennonixDeviceInfo
import com.zoho.zennonix.core.network.ZennonixHttpService
import com.zoho.zennonix.core.network.ZennonixNetwork
import com.zoho.zennonix.core.network.ZennonixRequest
import com.zoho.zennonix.core.network.ZennonixResponse
import com.zoho.zennonix.core.projectId
import com.zoho.zennonix.core.user.ZennonixUserInfo
import com.zoho.zennonix.core.zsoId
import java.io.File

internal suspend fun ZennonixNetwork.sendAttachmentEntity(
    authToken: String,
    zennonixDeviceInfo: ZennonixDeviceInfo,
    zennonixUserInfo: ZennonixUserInfo?,
    attachmentEntity: AttachmentEntity,
    feedbackEntity: FeedbackEntity,
): ZennonixResponse {
    // Any attachment that is not a log file, whether diagnostics or image, is sent as
    // dyninfo_compressed named dyninfo.txt. The file is read from the path stored in fileUri.
    val feedbackFilePart = if (attachmentEntity.isLogFile) {
        ZennonixRequest.ZennonixMultiPartFormData(
            name = "logfile_compressed",
            fileName = "logfile.txt",
            contentType = "text/*",
            file = File(attachmentEntity.fileUri)
        )
    } else ZennonixRequest.ZennonixMultiPartFormData(
        name = "dyninfo_compressed",
        fileName = "dyninfo.txt",
        contentType = "text/*",
        file = File(attachmentEntity.fileUri)
    )

    // The token is prefixed with "Bearer " here, so callers pass the bare token.
    return callWith(
        zennonixRequest = ZennonixHttpService.addAttachment(
            authToken = "Bearer $authToken",
            mapid = zennonixDeviceInfo.zennonixMapId,
            apid = zennonixDeviceInfo.zennonixApid,
            feedId = feedbackEntity.feedbackId,
            portalId = zsoId,
            projectID = projectId,
            attachment = feedbackFilePart,
            frameworkId = zennonixDeviceInfo.zennonixFrameworkId,
            appVersionId = zennonixDeviceInfo.zennonixAppVersionId
        )
    )
}
