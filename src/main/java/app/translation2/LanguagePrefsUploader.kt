/*
 * Uploads the selected language code as JSON preferences, doing nothing when no language is
 * selected or no user details exist.
 */
package app.translation2

import com.google.gson.Gson
import com.zoho.translate.networkhelpers.models.ApiUserPrefs
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Uploads the user's selected language preference to the server.
 */
class LanguagePrefsUploader(private val repository: LanguageRepository) {

    suspend fun upload() {
        val selectedLang = repository.languageDao.getSelectedLanguage() ?: return
        val userDetails = repository.connectivityChecker.getUserDetails() ?: return

        // The recent-language count is fixed at 3 here.
        val userPrefs = ApiUserPrefs(
            defaultLanguage = selectedLang.languageCode,
            recentLanguageCount = 3
        )

        val requestBodyMap = hashMapOf<String, RequestBody>()
        val mediaType = "text/json".toMediaTypeOrNull()
        val json = Gson().toJson(userPrefs)
        // The serialized JSON becomes a single body stored under the key "JSONString".
        val body = RequestBody.create(mediaType, json)
        requestBodyMap["JSONString"] = body

        // When getInstance returns null, the safe call skips the upload.
        repository.apiClient.getInstance(userDetails)?.uploadPrefs(requestBodyMap)
    }
}
