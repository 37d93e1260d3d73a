package app.translation2

import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.networkhelpers.reponses.ZlabsOcrLanguageResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.util.Logger2

/**
 * Syncs OCR-supported languages.
 */
class OcrLanguageSync(private val repository: LanguageRepository) {

    /**
     * Takes the user details and local language list before syncLanguages runs, so the OCR match
     * below compares against the list as it was before this sync.
     */
    suspend fun run(scope: CoroutineScope) {
        val userDetails = repository.connectivityChecker.getUserDetails()
        val localLanguages = repository.languageDao.getAllLanguages()
        repository.ensureOcrLanguages()

        // Waits 300 ms before the OCR request. An exception from anything in the try block is
        // logged under the scope's class name and not rethrown.
        delay(300)
        try {
            val apiClient = repository.apiClient
            // A null client or null response skips the whole step. Stored OCR languages are
            // deleted only on a successful response, so a failed call keeps the old list.
            apiClient.getInstance(userDetails)?.getOcrLanguages()?.let { response ->
                if (response.isSuccessful) {
                    // Clear the stored OCR languages before adding the fetched ones
                    repository.ocrLanguageDao.deleteAllZlabsLanguage()
                    (response.body() as ZlabsOcrLanguageResponse?)?.let { languagesResponse ->
                        languagesResponse.languages
                            .filter { it.is_translatable }
                            .forEach { lang ->
                                if (repository.ocrLanguageDao.getLanguageWithSimilarName(removeSemicolons(lang.languageName)) == null &&
                                    !localLanguages.isNullOrEmpty()
                                ) {
                                    // Check if language exists in local list
                                    val isMatch = localLanguages.any { local ->
                                        local.languageName == lang.languageName
                                    }
                                    // Only supported languages whose name equals a local
                                    // language's name are inserted, so an empty or null local list
                                    // inserts nothing. The duplicate check strips semicolons and
                                    // trims, while the stored name only drops semicolons.
                                    if (isMatch) {
                                        repository.ocrLanguageDao.insertOcrLanguage(
                                            OcrLanguage(
                                                lang.languageName.replace(";", ""),
                                                lang.languageCode,
                                                true, false, 49
                                            )
                                        )
                                    }
                                }
                            }
                    }
                }
            }
        } catch (e: Exception) {
            Logger2.log("API FAILURE ${scope::class.java.simpleName}", e.toString())
        }
    }

    /**
     * For example, " en;" becomes "en".
     */
    private fun removeSemicolons(code: String): String = code.replace(";", "").trim()
}
