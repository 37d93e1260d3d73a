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

suspend fun ZennonixNetwork.sendAttachmentFile(
    authToken: String,
    zennonixDeviceInfo: ZennonixDeviceInfo,
    zennonixUserInfo: ZennonixUserInfo?,
    attachmentFile: File,
    feedbackEntity: FeedbackEntity,
): ZennonixResponse =
    callWith(
        getApiCall = ZennonixHttpService.addAttachment(
            authToken = "Bearer $authToken",
            mapIdentifier = zennonixDeviceInfo.zennonixMapId,
            appDownloadId = zennonixDeviceInfo.zennonixApid,
            feedbackId = feedbackEntity.feedbackId,
            zsoId = zsoId,
            projectId = projectId,
            file = ZennonixRequest.ZennonixMultiPartFormData(
                fieldName = "attachment",
                fileName = attachmentFile.name,
                mediaType = "image/*",
                fileContent = attachmentFile
            ),
            frameworkID = zennonixDeviceInfo.zennonixFrameworkId,
            appVersionId = zennonixDeviceInfo.zennonixAppVersionId
        )
    )
