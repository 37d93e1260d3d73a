/*
 * Keeps the source and target language selection, the preferred language and the stored OCR
 * languages consistent across languageDao, ocrLanguageDao, the app preferences and the server.
 * Reads come back either as flows from languageDao or as suspend lookups that fall back to the
 * bundled list in languageSource. Each selection change writes languageDao first and then copies
 * the codes into TranslateApplication.appPrefs. In updateChatViewLangCode and updateOcrLanguage,
 * the second argument is true for the source side and false for the target side. OCR codes are
 * found by matching trimmed language names between the two tables; only changeSelectedLanguage
 * seeds the OCR table before it matches.
 */
package app.translation2

import android.content.Context
import app.language.LanguageSource
import com.zoho.translate.zennonix.Analytics
import app.auth.login.AuthManager
import app.util.Logger2
import com.zoho.translate.utils.OcrLanguageUtils
import com.zoho.translate.database.dao.LanguageDao
import com.zoho.translate.database.dao.OcrLanguageDao
import com.zoho.translate.TranslateApplication
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.networkhelpers.APIClient
import com.zoho.translate.networkhelpers.models.ApiUserPrefs
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class LanguageRepository(
    mContext: Context,
    val languageDao: LanguageDao,
    val ocrLanguageDao: OcrLanguageDao,
    private val ocrLanguageStore: OcrLanguageUtils,
    private val languageSource: LanguageSource,
    val connectivityChecker: AuthManager
) {

    /**
     * Must be assigned before updatePreferenceLanguageInServer runs. The access sits inside that
     * method's try, so an unset client is logged as an API failure and not thrown.
     */
    lateinit var apiClient: APIClient
    private val lazyAppServices = lazy {
        TranslateApplication.appPrefs
    }

    /**
     * Caches the first flow from the selectedSourceLanguages getter, which builds a new flow on
     * every access.
     */
    val sourceLanguage = lazy {
        selectedSourceLanguages
    }
    /**
     * Resolved once, on the first getDefaultLanguage call. first throws NoSuchElementException if
     * the bundled list has no "en" entry.
     */
    private val defaultLanguage = lazy {
        languageSource.getLanguages().first { it.languageCode == "en" }
    }
    /**
     * Through selectedTargetLanguages, this emits the default English entry while no target row is
     * selected, never null.
     */
    val targetLanguage = lazy<Flow<Language?>?> {
        selectedTargetLanguages
    }

    fun observeLanguages(includeSelected: Boolean): Flow<List<Language>?>? {
        val languagesFlow = languageDao.getAllLanguagesAsFlow()

        // With includeSelected false, speech-supported entries are dropped: for [A (speech), B (no
        // speech)] the result is [B]. With true, both are kept. The !! throws if the DAO emits a
        // null list.
        return languagesFlow.map { languages ->
            languages!!.filter { language: Language -> includeSelected || !language.isSpeechSupported }
        }
    }

    suspend fun refreshOcrLanguages(): List<OcrLanguage>? {
        // Seeds the table before reading, so a first call sees the bundled entries rather than an
        // empty table.
        ensureOcrLanguages()
        return ocrLanguageDao.getAllOcrLanguages()
    }

    fun getDefaultLanguage(): Language {
        return defaultLanguage.value
    }

    suspend fun searchLanguages(phrase: String?): List<Language> {
        // A null phrase becomes "", which matches every language whose name is not null. Matching
        // ignores case, so "span" finds "Spanish".
        return languageDao.getAllLanguages().filter { it.languageName?.contains(phrase ?: "", ignoreCase = true) == true }
    }

    suspend fun getLanguageByName(name: String): Language {
        // The argument is used as a language code in both lookups. The fallback's [0] throws
        // IndexOutOfBoundsException when no bundled entry has that code.
        val cached = languageDao.getLanguageByCode(name)
        return cached ?: languageSource.getLanguages().filter { it: Language -> it.languageCode == name }[0]
    }

    fun refreshLanguages(languageCode: String, force: Boolean) {
        // The work runs on Dispatchers.IO in a fresh scope not tied to any lifecycle, so the
        // caller returns at once and sees no result or error.
        if (connectivityChecker.isLoggedIn() || force) {
            CoroutineScope(Dispatchers.IO).launch {
                ensureOcrLanguages()
            }
        }
    }

    val selectedSourceLanguages: Flow<Language?>
        get() = languageDao.getSelectedSourceLanguageAsFlow()

    val selectedTargetLanguages: Flow<Language?>
        get() = languageDao.getSelectedTargetLanguageAsFlow().map { it ?: getDefaultLanguage() }

    /**
     * Returns early when stored OCR languages exist and one is an on-device (ML Kit) language; an
     * empty or null table, or one without those, gets the bundled defaults inserted.
     */
    suspend fun ensureOcrLanguages() {
        val languages = ocrLanguageDao.getAllOcrLanguages()
        if (!languages.isNullOrEmpty() && languages.any { it.isMlKitLanguage }) {
            return
        }
        // None stored yet: store the bundled OCR languages
        for (language in ocrLanguageStore.mlKitLanguages) {
            ocrLanguageDao.insertOcrLanguage(language)
        }
    }

    suspend fun updateLanguageSelection(source: Language, target: Language) {
        // With the same code on both sides, one row gets both the source and target flags and is
        // inserted; no swap is done.
        if (source.languageCode == target.languageCode) {
            source.isSelectedSource = true
            source.markSelectedTarget()
            languageDao.insertLanguage(source)
            val appServices = TranslateApplication.appPrefs

            if (source.isSpeechSupported) {
                // Runs only for speech-supported languages and sets the same code in both chat
                // slots; otherwise the chat preferences stay as they were.
                appServices.updateChatViewLangCode(source.languageCode.toString(), true, false)
                appServices.updateChatViewLangCode(source.languageCode.toString(), false, false)
            }
            // Matches by exact trimmed name, case-sensitive unlike selectOcrLanguage, and the
            // first match wins. With no match, the source OCR preference is left unchanged.
            val ocrMatches = ocrLanguageDao.getAllOcrLanguages()
                ?.filter { it.languageName?.trim() == target.languageName?.trim() }
            if (!ocrMatches.isNullOrEmpty()) {
                appServices.updateOcrLanguage(ocrMatches[0].languageCode.toString(), true)
            }
            // The target OCR slot takes the Language code itself, not a code from the OCR table.
            appServices.updateOcrLanguage(source.languageCode.toString(), false)
            return
        }
        // Swap: the old source becomes the target and the old target the source
        languageDao.updateTargetLanguage(target.languageCode, source.languageCode)
        languageDao.updateSourceLanguage(source.languageCode, target.languageCode)
        val appServices = TranslateApplication.appPrefs
        // After the swap the old target is the source, so its OCR match goes in the source slot
        // (true) and the old source code goes in the target slot.
        val ocrMatches = ocrLanguageDao.getAllOcrLanguages()
            ?.filter { it.languageName?.trim() == target.languageName?.trim() }
        if (!ocrMatches.isNullOrEmpty()) {
            appServices.updateOcrLanguage(ocrMatches[0].languageCode.toString(), true)
        }
        appServices.updateOcrLanguage(source.languageCode.toString(), false)
        // The chat codes are swapped as well, with no speech-support check, unlike the other
        // selection methods.
        appServices.updateChatViewLangCode(target.languageCode.toString(), true, false)
        appServices.updateChatViewLangCode(source.languageCode.toString(), false, false)
    }

    suspend fun selectOcrLanguage(language: OcrLanguage) {
        val languages = languageDao.getAllLanguages()

        if (languages != null) {
            // Matches by trimmed name, ignoring case. With no match, the source selection and chat
            // preference stay untouched, but the OCR preference below is still set.
            val matches = languages.filter {
                it.languageName?.trim().equals(language.languageName?.trim(), ignoreCase = true)
            }
            if (matches.isNotEmpty()) {
                val match = matches[0]
                val selectedSource = languageDao.getSelectedSourceLanguage()
                // Moves the existing source flag to the match; if no source is selected, the
                // matched row is flagged and inserted.
                if (selectedSource != null) {
                    languageDao.updateSourceLanguage(selectedSource.languageCode, match.languageCode)
                } else {
                    match.isSelectedSource = true
                    languageDao.insertLanguage(match)
                }
                val appServices = TranslateApplication.appPrefs
                // Languages without speech support fall back to "en" in the chat view.
                appServices.updateChatViewLangCode(
                    if (match.isSpeechSupported) match.languageCode.toString() else "en", true, false
                )
            }
        }
        val appServices = TranslateApplication.appPrefs
        appServices.updateOcrLanguage(language.languageCode.toString(), true)
    }

    suspend fun selectLanguage(language: Language, fromUser: Boolean) {

        // Moves the existing target flag to the new language, or inserts a flagged row when none
        // exists.
        val existingLanguage = languageDao.getSelectedTargetLanguage()
        if (existingLanguage != null) {
            languageDao.updateTargetLanguage(existingLanguage.languageCode, language.languageCode)
        } else {
            language.markSelectedTarget()
            languageDao.insertLanguage(language)
        }
        val appServices = TranslateApplication.appPrefs
        // This is the only call that forwards fromUser; the other methods pass false.
        appServices.updateChatViewLangCode(
            if (language.isSpeechSupported) language.languageCode
                .toString() else "en", false, fromUser
        )
        appServices.updateOcrLanguage(language.languageCode.toString(), false)
    }

    /** Marks newCode as the preferred language and clears the flag of currentCode (the one preferred until now). */
    suspend fun updatePreferredLanguage(newCode: String?, currentCode: String?) {
        languageDao.updatePreferredLanguage(currentCode, newCode)
    }

    suspend fun changeSelectedLanguage(language: Language, isSource: Boolean) {
        // Both selections are read before any write; the source branch uses only
        // selectedSourceLanguage.
        val selectedSourceLanguage: Language? = languageDao.getSelectedSourceLanguage()
        val selectedTargetLanguage: Language? = languageDao.getSelectedTargetLanguage()
        if (!isSource) {
            if (selectedTargetLanguage == null) {
                language.markSelectedTarget()
                languageDao.insertLanguage(language)
            } else {
                languageDao.updateTargetLanguage(selectedTargetLanguage.languageCode, language.languageCode)
            }
            Analytics.logEvent(
                "TARGET_LANG_CHANGE-LANGUAGE_SELECTION",
                language.languageName.toString(),
                null
            )
            val appServices = TranslateApplication.appPrefs
            appServices.updateChatViewLangCode(
                if (language.isSpeechSupported) language.languageCode.toString() else "en", false, false
            )
            appServices.updateOcrLanguage(language.languageCode.toString(), false)
            return
        }
        var ocrLanguageCode: String? = null
        // Seeds the OCR table before the lookup, then takes the first exact trimmed-name match.
        val languages = refreshOcrLanguages()
        if (languages != null) {
            val ocrMatches = languages.filter { it.languageName?.trim() == language.languageName?.trim() }
            if (ocrMatches.isNotEmpty()) {
                ocrLanguageCode = ocrMatches[0].languageCode
            }
        }
        if (selectedSourceLanguage != null) {
            languageDao.updateSourceLanguage(selectedSourceLanguage.languageCode, language.languageCode)
        } else {
            language.isSelectedSource = true
            languageDao.insertLanguage(language)
        }
        Analytics.logEvent("SOURCE_LANG_CHANGE-LANGUAGE_SELECTION", language.languageName.toString(), null)
        val appServices = TranslateApplication.appPrefs
        appServices.updateChatViewLangCode(
            if (language.isSpeechSupported) language.languageCode.toString() else "en", true, false
        )
        // Without an OCR match, the source OCR preference keeps its previous value, although the
        // chat view has already changed.
        if (ocrLanguageCode != null) {
            appServices.updateOcrLanguage(ocrLanguageCode, true)
        }
    }

    /** Marks the language as preferred or not in the language table. */
    suspend fun setPreferenceForLanguage(preference: Boolean, languageCode: String?) =
        languageDao.setPreferenceForLanguage(preference, languageCode)

    /**
     * Sends the preferred language to the signed-in user's preferences on the server (as JSON in the multipart field
     * "JSONString"). Nothing is sent without a preferred language or a signed-in user.
     */
    suspend fun updatePreferenceLanguageInServer() {
        val preferredLanguage = languageDao.getPreferredLanguage() ?: return
        val userDetails = connectivityChecker.getUserDetails() ?: return
        val body = Gson().toJson(ApiUserPrefs(preferredLanguage.languageCode, 0))
            .toRequestBody("text/json".toMediaTypeOrNull())
        try {
            // If getInstance returns null, the call is skipped silently. Any exception is only
            // logged, so the caller cannot tell whether the update reached the server.
            apiClient.getInstance(userDetails)?.updateUserPreference(hashMapOf("JSONString" to body))
        } catch (e: Exception) {
            Logger2.log(("API FAILURE " + this.javaClass.simpleName), "" + e)
        }
    }
}
