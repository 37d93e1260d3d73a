/*
 * Uploads a given file as an image attachment to a feedback, using the same addAttachment request
 * and callWith path as sendAttachmentEntity.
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

internal suspend fun ZennonixNetwork.sendAttachmentFile(
    authToken: String,
    zennonixDeviceInfo: ZennonixDeviceInfo,
    zennonixUserInfo: ZennonixUserInfo?,
    attachmentFile: File,
    feedbackEntity: FeedbackEntity,
): ZennonixResponse =
    callWith(
        zennonixRequest = ZennonixHttpService.addAttachment(
            authToken = "Bearer $authToken",
            mapid = zennonixDeviceInfo.zennonixMapId,
            apid = zennonixDeviceInfo.zennonixApid,
            feedId = feedbackEntity.feedbackId,
            portalId = zsoId,
            projectID = projectId,
            attachment = ZennonixRequest.ZennonixMultiPartFormData(
                name = "attachment",
                fileName = attachmentFile.name,
                contentType = "image/*",
                file = attachmentFile
            ),
            frameworkId = zennonixDeviceInfo.zennonixFrameworkId,
            appVersionId = zennonixDeviceInfo.zennonixAppVersionId
        )
    )
