package app.translate

import android.graphics.Bitmap
import androidx.datastore.preferences.core.Preferences
import app.prefs.PreferenceKeys
import app.prefs.ReadBoolFromRepo
import app.prefs.ReadIntSetting
import app.prefs.SettingsRepository
import app.support2.NetworkChecker
import app.textoverlay.TextResultListener
import app.translate.ui.TextBlockData
import app.translation2.LanguageRepository
import app.translation2.TranslationRepository
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.zoho.translate.database.models.Language
import com.google.gson.Gson
import com.zoho.translate.networkhelpers.APIConstants
import com.zoho.translate.networkhelpers.models.MultiTranslatingMetaData
import com.zoho.translate.networkhelpers.models.SourceContent
import com.zoho.translate.networkhelpers.reponses.TranslatedContent
import com.zoho.translate.networkhelpers.reponses.Detail
import com.zoho.translate.networkhelpers.reponses.ZLabsOcrDetectionResponse
import com.zoho.translate.viewmodels.ImageTranslateRecognition
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

// Members that the image-translation coroutines (ZlabsOcrCoroutine.kt, ui2/OcrRunJob.kt) call on
// the screen's view models and repositories, under the names they use.

/** The session's translation repository: OCR upload, batch translation and the history table. */
val TranslationViewModel2.translatorRepository: TranslationRepository
    get() = repository

/** The same repository as [translatorRepository]. */
val TranslationViewModel2.translateRepository: TranslationRepository
    get() = repository

/** The session's language repository: languages by name and on-device recognition. */
val TranslationViewModel2.settingsRepository: LanguageRepository
    get() = languageRepository

val TranslationRepository.networkChecker: NetworkChecker
    get() = preferences

/** The translation language with this name, or null when the table has none. */
suspend fun LanguageRepository.lookupLanguage(languageName: String?): Language? =
    languageDao.getLanguageByName(languageName)

/** Recognises the text of the bitmap on the device; the listener gets it once recognition ends. */
fun LanguageRepository.processImage(bitmap: Bitmap, listener: TextResultListener) {
    val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    recognizer
        .process(InputImage.fromBitmap(bitmap, 0))
        .addOnSuccessListener { text -> listener.onResult(text) }
        .addOnCompleteListener { recognizer.close() }
}

/**
 * Uploads the image file for block-by-block OCR in the given language. The blocks, or the failure
 * when there is no network, no signed-in user, or the server refuses.
 */
suspend fun TranslationRepository.fetchFromOcr(imagePath: String, languageCode: String): Result<List<Detail>> {
    if (!preferences.isNetworkAvailable()) {
        return Result.failure(Exception("No network available"))
    }
    val file = File(imagePath)
    val params = HashMap<String, RequestBody>()
    // The part name also carries the file name of the multipart upload
    params["attachment\"; filename=\"${file.name}"] = file.asRequestBody("image/jpg".toMediaTypeOrNull())
    val userDetails = connectivityChecker.getUserDetails()
        ?: return Result.failure(Exception("Authentication failed"))
    return try {
        val api = apiClient.getInstance(userDetails)
            ?: return Result.failure(Exception("API client unavailable"))
        val response = api.uploadOcrText(params, languageCode, APIConstants.Q_PARAM_VALUE_BLOCK_BY_BLOCK, null)
            ?: return Result.failure(Exception("API client unavailable"))
        if (!response.isSuccessful) {
            return Result.failure(Exception(response.message() ?: "OCR request failed"))
        }
        val body = response.body() as ZLabsOcrDetectionResponse?
        val details = body?.details
        if (details != null) Result.success(details) else Result.failure(Exception(body?.message ?: "Empty response"))
    } catch (e: Exception) {
        Result.failure(e)
    }
}

/**
 * Translates the texts on the server in one translate/texts call, keyed "block_<index>" as the app's
 * retranslateBatches sends OCR blocks; the result has one entry per text, null where it failed.
 */
suspend fun TranslationRepository.translateBatch(
    texts: List<String>,
    sourceLanguageCode: String,
    targetLanguageCode: String,
): List<String?> {
    val api = connectivityChecker.getUserDetails()?.let { apiClient.getInstance(it) } ?: return texts.map { null }
    val contents = ArrayList(texts.mapIndexed { index, text -> SourceContent("block_$index", text) })
    val translated = try {
        api.translateTexts(Gson().toJson(MultiTranslatingMetaData(targetLanguageCode, sourceLanguageCode, contents))).body()?.sourceContents
    } catch (e: Exception) {
        null
    }
    val byKey = translated.orEmpty().filterIsInstance<TranslatedContent>().associateBy { it.sourceKey }
    return texts.indices.map { index -> byKey["block_$index"]?.translatedContent }
}

/** The translation saved in history for this source text, or null when there is none. */
suspend fun TranslationRepository.fetchTranslatedResponse(text: String): String? =
    translationDetailsDao.getTranslatedRecordAndLanguageForSearch(text)
        ?.firstOrNull { it.translationDetails.sourceText == text }
        ?.translationDetails?.translatedText

fun TranslateScreenViewModel.setCurrentStatus(status: ImageTranslateRecognition) = setOcrStatus(status)

/** Shows these segments as the image's translated text blocks. */
fun TranslateScreenViewModel.showTranslatedSegments(segments: List<TextBlockData>) = setImageItems(ArrayList(segments))

/** The rating prompt becomes due once the stored count of successful translations reaches 5. */
suspend fun TranslateScreenViewModel.checkRatingEligibility() {
    shouldShowRating.value = ReadIntSetting(translationRepository) >= 5
}

/** Whether the privacy banner has been shown (and dismissed) already. */
fun SettingsRepository.readTranslatorState(preferences: Preferences): Boolean =
    preferences[PreferenceKeys.showPrivacyBanner] ?: false

/** Once the banner counts as shown, the dialog that offers it is hidden. */
fun TranslateScreenViewModel.onTranslatorStateChanged(bannerShown: Boolean) {
    if (bannerShown) isShareDialogVisible.value = false
}

/** The app-wide translation target language. */
fun SettingsRepository.translationTargetLanguage(): String? = language

/** Whether the privacy banner has been marked as shown; false until it is. */
suspend fun SettingsRepository.readBool(): Boolean = ReadBoolFromRepo(this)
