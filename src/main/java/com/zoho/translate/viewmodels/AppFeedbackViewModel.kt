/*
 * Holds the state of an app feedback screen and builds and sends the feedback request. UI flags
 * and the email live in an immutable state object published through a StateFlow, while image
 * attachments sit in a Compose snapshot list. loadLanguagesFromFeedbackData stores the translation
 * being reviewed, adds its image and resolves its languages; without that call the subject stays
 * generic and no translation content or image is included. sendFeedbackViaApi turns the comment
 * and the enabled extras into a text body, wraps it in JSON and posts it with images and logs as
 * multipart parts on a background coroutine, reporting the outcome through a callback.
 */
package com.zoho.translate.viewmodels

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import com.zoho.scanner.utils.Log
import com.zoho.translate.R
import com.zoho.translate.TranslateApplication
import com.zoho.translate.networkhelpers.APIClient
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.networkhelpers.models.FeedbackType
import com.zoho.translate.repositories.LanguageRepository
import com.zoho.translate.utils.StorageUtils
import com.zoho.translate.zohologin.ZLoginHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

@HiltViewModel
class AppFeedbackViewModel @Inject constructor(
    private val storageUtils: StorageUtils,
    private val zLoginHelper: ZLoginHelper,
    private val languageRepository: LanguageRepository
) : ViewModel() {

    /**
     * Every change goes through update with copy, so collectors of uiState always receive a whole
     * new state object.
     */
    private val _uiState = MutableStateFlow(AppFeedbackUiState())
    val uiState: StateFlow<AppFeedbackUiState> = _uiState.asStateFlow()

    /**
     * A snapshot list, so adding or removing an attachment recomposes the UI; entries flagged
     * isHint are never uploaded.
     */
    val feedbackAttachments = mutableStateListOf<FeedbackAttachment>()
    /**
     * Stays null until loadLanguagesFromFeedbackData runs, and setAttachUserContent reads its
     * imagePath.
     */
    var feedbackData: FeedbackData? = null

    val mLogUri: Uri by lazy { com.zoho.translate.utils.Log.getLogUri(TranslateApplication.context) }
    val mLogFile: File by lazy { com.zoho.translate.utils.Log.getLogFile(TranslateApplication.context) }
    val apiClient by lazy { APIClient() }

    /**
     * Appended after the device info when additional info is attached.
     */
    val appVersionText = "2.2 (11)"

    /**
     * Prefills the email only when a session exists and the SDK returns a current user; otherwise
     * the default from AppFeedbackUiState remains.
     */
    init {
        if (zLoginHelper.isLoggedIn()) {
            val currentUser = zLoginHelper.iamOAuth2SDK.currentUser
            if (currentUser != null) {
                _uiState.update { it.copy(email = currentUser.email) }
            }
        }
    }

    fun updateEmail(value: String) {
        _uiState.update { it.copy(email = value) }
    }

    fun setAttachAdditionalInfo(value: Boolean) {
        _uiState.update { it.copy(attachAdditionalInfo = value) }
    }

    fun setAttachLogs(value: Boolean) {
        _uiState.update { it.copy(attachLogs = value) }
    }

    fun toggleLoaderVisibility(value: Boolean) {
        _uiState.update { it.copy(showLoader = value) }
    }

    fun writeUriToFile(imageUri: Uri): String {
        return storageUtils.writeUriToPath(imageUri)
    }

    fun addImageInAttachments(imagePath: String) {
        val imageFile = File(imagePath)
        // Integer division truncates, so a 2,621,440-byte file gives 2 and any file under 1 MB
        // gives 0.
        val sizeInMB = imageFile.length() / (1024 * 1024)
        feedbackAttachments.add(FeedbackAttachment(false, imageFile.name, imagePath, imageFile, sizeInMB))
    }

    suspend fun loadLanguagesFromFeedbackData(feedbackData: FeedbackData) {
        this.feedbackData = feedbackData
        // The none check keeps repeated loads of the same image from adding a second attachment.
        if (feedbackData.isForImageTranslation && feedbackData.imagePath != null &&
            feedbackAttachments.none { it.imagePath == feedbackData.imagePath }
        ) {
            addImageInAttachments(feedbackData.imagePath!!)
        }
        val sourceLanguage = languageRepository.getLanguageByCode(feedbackData.translationDetails.sourceLanguageCode)
        val targetLanguage = languageRepository.getLanguageByCode(feedbackData.translationDetails.targetLanguageCode)

        // Languages are replaced only when both codes resolve; otherwise any earlier pair is kept,
        // and attachUserContent is switched on in both cases.
        if (sourceLanguage != null && targetLanguage != null) {
            _uiState.update { it.copy(attachUserContent = true, languages = Pair(sourceLanguage, targetLanguage)) }
        } else {
            _uiState.update { it.copy(attachUserContent = true) }
        }
    }

    @SuppressLint("DefaultLocale")
    fun getDeviceInfo(): String {

        // Upper-cases the first letter of the manufacturer, so "samsung" with model "SM-G991B"
        // becomes "Samsung SM-G991B".
        val deviceDetails = String.format(
            "%s%s %s",
            Build.MANUFACTURER.substring(0, 1).uppercase(Locale.getDefault()),
            Build.MANUFACTURER.substring(1),
            Build.MODEL
        )

        val systemOsName =
            if (System.getProperty("os.version")!!.contains("cyanogenmod")) {
                TranslateApplication.context.getString(R.string.cyanogenmod_os_name)
            } else {
                TranslateApplication.context.getString(R.string.android_os_name) + " " + Build.VERSION.RELEASE
            }

        // Joins the two parts with a comma, for example "Samsung SM-G991B, " followed by the OS
        // name string and the release number.
        return String.format("%s, %s", deviceDetails, systemOsName)
    }

    fun getFeedbackSubject(): String {
        var subject = "Translate-Android Feedback"
        if (feedbackData != null) {
            // Only GOOD and BAD change the subject; every other type keeps the default.
            when (feedbackData!!.selectedFeedback) {
                FeedbackType.GOOD -> {
                    subject = "Zoho Translate - Review - Great!"
                }

                FeedbackType.BAD -> {
                    subject = "Zoho Translate - Review - Unhappy"
                }

                else -> {}
            }
        }
        return subject
    }

    fun getLanguagesDetails(): String {
        // Prints "null -> null" when no languages are set, which is why sendFeedbackViaApi checks
        // languages before calling it.
        return "${_uiState.value.languages?.first?.languageName} -> ${_uiState.value.languages?.second?.languageName}"
    }



    /**
     * Sends feedback via API, handling attachments and building the request content.
     */
    fun sendFeedbackViaApi(
        email: String,
        comment: String,
        onFeedbackSubmitted: (Boolean) -> Unit
    ) {
        // Nothing in this method turns the loader off again.
        toggleLoaderVisibility(true)
        val buffer = StringBuffer()
        buffer.append("User feedback:\n")
        buffer.append(comment)
        buffer.append("\n\n")

        // Translation text is added only when the toggle is on and feedback data was loaded.
        if (_uiState.value.attachUserContent) {
            if (feedbackData != null) {
                buffer.append("Translation Content:\n")
                buffer.append("Input : " + feedbackData?.translationDetails?.sourceText)
                buffer.append("\n")
                buffer.append("Translation : " + feedbackData?.translationDetails?.translatedText)
                buffer.append("\n\n")
            }
        }
        if (_uiState.value.attachAdditionalInfo) {
            if (_uiState.value.languages != null) {
                buffer.append("Languages:\n")
                buffer.append(getLanguagesDetails())
                buffer.append("\n\n")
            }
            buffer.append("Device Info:\n")
            buffer.append(getDeviceInfo())
            buffer.append("\n")
            buffer.append(appVersionText)
        }

        // Set content for the JSON payload
        val feedbackData = JSONObject()
        // The local JSONObject shadows the feedbackData property here, but getFeedbackSubject
        // still reads the property.
        try {
            feedbackData.put("subject", getFeedbackSubject())
            feedbackData.put("content", buffer)
            feedbackData.put("sender", email)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        val feedbackJsonString = feedbackData.toString()

        // Convert JSON to RequestBody
        val requestBody =
            feedbackJsonString.toRequestBody("text/json; charset=utf-8".toMediaTypeOrNull())

        // Prepare multipart parts
        val multiPartsMap = HashMap<String, RequestBody>()
        // The JSON body travels as its own part, named JSONString.
        multiPartsMap["JSONString"] = requestBody

        // Append images as RequestBody
        for (appFeedbackAttachment in feedbackAttachments) {
            if (!appFeedbackAttachment.isHint) {
                val appFeedbackImage = File(appFeedbackAttachment.imagePath)
                val fileBody = appFeedbackImage.asRequestBody("image/jpeg".toMediaTypeOrNull())
                val imagePath: String = appFeedbackAttachment.imagePath
                // Takes everything after the last slash, so "/cache/img/photo.jpg" gives
                // "photo.jpg".
                val imageName = imagePath.substring(imagePath.lastIndexOf("/") + 1)
                // The key embeds quotes so that, used as a part name, it reads as name
                // "attachment" with a filename; because this is a HashMap, two attachments with
                // the same file name leave only the last one.
                multiPartsMap["attachment\"; filename=\"$imageName"] = fileBody
            }
        }

        // Reading mLogFile here resolves the lazy log file on first use and uploads it as log.html
        // with a text/plain type.
        if (_uiState.value.attachLogs) {
            multiPartsMap["attachment\"; filename=\"log.html"] =
                File(mLogFile.absolutePath).asRequestBody("text/plain".toMediaTypeOrNull())
        }


        // Function to send via API call
        CoroutineScope(Dispatchers.IO).launch {
            try {
                apiClient.getInstance()?.run {
                    // The callback runs on the IO thread and only when both the client instance
                    // and the response are non-null; if either is null it is never invoked.
                    sendAppFeedbackViaMail(multiPartsMap)?.run {
                        if (isSuccessful && body() != null) {
                            Log.d("App Feedback", "Feedback Sent Successful")
                        }
                        onFeedbackSubmitted(isSuccessful)
                    }
                }
            } catch (ex: Exception) {
                com.zoho.translate.utils.Log.d(
                    "API FAILURE " + this::class.java.simpleName,
                    ex.toString()
                )
                // Any thrown exception, network errors included, is reported to the caller as a
                // failed submission.
                onFeedbackSubmitted(false)
            }
        }
    }
    fun setAttachUserContent(value: Boolean) {
        _uiState.update { it.copy(attachUserContent = value) }
        // Attachments are matched to the loaded feedback by path, so only the image that came from
        // the translation is added or removed.
        val filterList = feedbackAttachments.filter {
            it.imagePath == feedbackData?.imagePath
        }
        if (value) {
            if (filterList.isEmpty() && feedbackData?.imagePath != null) {
                // Skipped when no feedback data or image path was loaded; the filter
                // above then matches only attachments whose path is also null.
                addImageInAttachments(feedbackData?.imagePath!!)
            }
        } else {
            if (filterList.isNotEmpty()) {
                // Removes only the first match; the none check in loadLanguagesFromFeedbackData
                // normally keeps there from being more than one.
                feedbackAttachments.removeAt(feedbackAttachments.indexOf(filterList[0]))
            }
        }
    }
}
