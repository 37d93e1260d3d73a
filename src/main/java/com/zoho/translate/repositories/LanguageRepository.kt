/*
 * Keeps the translation and OCR language tables filled and lets callers read and change the
 * selected languages. Two DAOs hold the rows with flags for selected source, selected target and
 * preferred, while TranslateApplication.appPrefs holds the chat-view, OCR and recent language
 * codes. Server calls fill both tables and mark speech support from a list gathered by a broadcast
 * sent at construction, or from text-to-speech checks while that list is empty. Selection methods
 * move the DAO flags first, then copy the choice into the chat-view and OCR preference codes, and
 * lookups fall back to bundled asset entries from OfflineHelper when nothing is selected.
 */
package com.zoho.translate.repositories

import android.content.Context
import android.content.Intent
import android.os.Build
import android.speech.RecognizerIntent
import com.google.gson.Gson
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.TranslateApplication
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.database.dao.LanguageDao
import com.zoho.translate.database.dao.OcrLanguageDao
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.networkhelpers.APIClient
import translate.network.LanguageNameFormatter
import com.zoho.translate.networkhelpers.models.ApiUserPrefs
import com.zoho.translate.ui.composables.detectLanguage as dropDownDetectLanguage
import com.zoho.translate.utils.GetSpeechLanguagesReceiver
import com.zoho.translate.utils.Log
import com.zoho.translate.utils.OcrLanguageUtils
import com.zoho.translate.utils.OfflineHelper
import com.zoho.translate.utils.SpeechSupportedLanguageListener
import com.zoho.translate.zohologin.ZLoginHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Every dependency except apiClient arrives through the constructor. The context is the
 * application context, so the broadcast sent from init is not tied to an activity.
 */
class LanguageRepository @Inject constructor(
    @ApplicationContext val mContext: Context,
    private val languageDao: LanguageDao,
    private val ocrLanguageDao: OcrLanguageDao,
    private val ocrLanguageUtils: OcrLanguageUtils,
    val offlineHelper: OfflineHelper,
    val zLoginHelper: ZLoginHelper
) {
    /**
     * Field-injected, so it is assigned only after the constructor and init block have run. Every
     * use sits inside a method body and none is in init.
     */
    @Inject
    lateinit var apiClient: APIClient

    private val isA13 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    /**
     * Filled asynchronously by the speech-details broadcast result, and the writer and the readers
     * both lock on the list itself. Nothing clears it, so each call to getSpeechSupportedLanguages
     * appends again. While it is still empty, getLanguagesFromApi falls back to text-to-speech
     * checks.
     */
    val speechLanguages = arrayListOf<String>()

    /**
     * Computed once on first use and then cached. It is searched for locales whose language
     * contains a given code.
     */
    val availableLocales: Array<Locale> by lazy { Locale.getAvailableLocales() }

    init {
        // Starts the speech query at construction, so the list has the most time to fill before
        // languages are fetched from the server.
        getSpeechSupportedLanguages()
    }

    /**
     * Built once on first access from the device's default locale; for example, a French device
     * gives "fr" and the asset entry with code "fr", and the first match wins. The selection flows
     * use it when no target is selected or when the source is missing or is the detect entry.
     */
    val backupTargetLanguage: Language by lazy {
        val backUpTargetLanguage = Locale.getDefault().language ?: "en"
        offlineHelper.getTranslateLanguagesFromAssets().filter { item ->
            item.languageCode == backUpTargetLanguage
        }[0]
    }

    /**
     * The English asset entry. It is the fallback for getBackupSource without auto-detect and for
     * both blocking target getters.
     */
    val backUpSourceLanguage: Language by lazy {
        offlineHelper.getTranslateLanguagesFromAssets().filter { item ->
            item.languageCode == "en"
        }[0]
    }

    /**
     * Prefers the asset entry with the detect code. If the assets have none, it returns the shared
     * dropDownDetectLanguage object itself, which getLanguagesFromApi mutates.
     */
    val detectLanguage: Language by lazy {
        offlineHelper.getTranslateLanguagesFromAssets().filter { item ->
            item.languageCode == dropDownDetectLanguage.languageCode
        }.firstOrNull() ?: dropDownDetectLanguage
    }


    suspend fun deleteAllLanguages() =
        languageDao.deleteAllLanguages()


    fun deleteAllOcrLanguage() =
        ocrLanguageDao.deleteAllOcrLanguage()


    /**
     * Emits a reordered subset of the table: the selected source, then the preferred language,
     * then the selected target, with the detect entry pushed to the front. Each step's conditions
     * exclude rows already added. For example, with detect as source, "fr" preferred and "de" as
     * target, the list is detect, fr, de; if "fr" were both preferred and target, it would appear
     * once. With addDetectLang false, the source and detect steps are skipped.
     */
    fun getAllLanguages(addDetectLang: Boolean = true): Flow<List<Language>> =
        languageDao.getAllLanguagesAsFlow().map {
            val list = mutableListOf<Language>()

            /*
            Add selected Source language as Top
             */
            if (addDetectLang && it.any { language -> language.isSelectedSource && language.languageCode != dropDownDetectLanguage.languageCode })
                it.find { language ->
                    language.isSelectedSource && language.languageCode != dropDownDetectLanguage.languageCode
                }?.let { srcLang ->
                    list.add(srcLang)
                }

            /*
            Add Offline down loaded languages
             */
            it.filter { language ->
                false && !language.isSelectedSource &&
                        !language.isPreferredLanguage && language.languageCode != dropDownDetectLanguage.languageCode
            }.let { filteredList ->
                list.addAll(filteredList)
            }


            /*
            Add preferred language:
             */
            if (it.any { language -> language.isPreferredLanguage && !language.isSelectedSource })
                // The preferred row is re-created with the seventh constructor argument set to
                // false. getLanguagesFromApi fills that argument from the preferred code, so
                // consumers see this entry without the preferred flag.
                it.find { language -> language.isPreferredLanguage && !language.isSelectedSource }?.let { prefLang ->
                    list.add(Language(prefLang._id, prefLang.languageName, prefLang.languageCode, prefLang.isSelectedSource, prefLang.isSelectedTarget, prefLang.isZlabsLanguage, false, prefLang.isSpeechSupported))
                }

            /*
           Add selected target language:
            */
            if (it.any { language -> language.isSelectedTarget && !language.isPreferredLanguage && !language.isSelectedSource })
                it.find { language ->
                    language.isSelectedTarget && !language.isPreferredLanguage && !language.isSelectedSource
                }?.let { targetLang ->
                    list.add(targetLang)
                }

            /*
            Add detect language
             */
            if (addDetectLang)
                // Runs a fresh suspend query inside the map and keeps rows with a non-empty code
                // equal to the detect code. It inserts them at index 0, ahead of the selected
                // source.
                list.addAll(0, getAllTranslatableLanguage().orEmpty().filter { language ->
                    language.languageCode.isNullOrEmpty().not()
                }.filter { language ->
                    language.languageCode.equals(dropDownDetectLanguage.languageCode)
                })

            return@map list
        }


    /**
     * Passes the DAO's speech-supported list through unchanged.
     */
    fun getAllLanguagesWithSpeechSupportAsFlow(): Flow<List<Language>> =
        languageDao.getAllLanguagesWithSpeechSupportAsFlow().map {
            it
        }


    fun getAllOcrLanguagesAsFlow(): Flow<List<OcrLanguage>> {
        // Blocks the calling thread on the IO dispatcher until the built-in OCR languages are
        // seeded, so the returned flow reads a table that already holds them.
        runBlocking(Dispatchers.IO) {
            loadMlKitLanguages()
        }
        return ocrLanguageDao.getAllOcrLanguagesInFlow()
    }


    suspend fun getAllOcrLanguages(): List<OcrLanguage>? {
        // Seeding before the read gives the same result as the flow variant, without blocking.
        loadMlKitLanguages()
        return ocrLanguageDao.getAllOcrLanguages()
    }


    suspend fun getAllTranslatableLanguage(): List<Language>? =
        languageDao.getAllLanguages()


    fun getAllTranslatableLanguageAsFlow(): Flow<List<Language>> =
        languageDao.getAllLanguagesAsFlow()


    /**
     * Blocks the caller. It uses the selected source row, or else the detect entry, or English
     * when auto-detect is not wanted.
     */
    fun getBackupSource(isAutoDetectNeeded: Boolean = true): Language {
        return runBlocking {
            languageDao.getSelectedSourceLanguage() ?: if (isAutoDetectNeeded) detectLanguage else backUpSourceLanguage
        }
    }


    /**
     * Falls back to English. getSelectedTargetLanguageAsFlow instead falls back to the
     * device-locale language.
     */
    fun getBackupTarget(): Language = runBlocking {
        languageDao.getSelectedTargetLanguage() ?: backUpSourceLanguage
    }


    fun getBackupTargetForChatView(): Language =
        runBlocking {
            // Same English fallback, but it reads the DAO's chat-view target query.
            languageDao.getSelectedTargetLanguageForChatView() ?: backUpSourceLanguage
        }


    suspend fun getLanguageByCode(languageCode: String?): Language? =
        languageDao.getLanguageByCode(languageCode)


    suspend fun getLanguageByName(languageName: String?): Language? =
        languageDao.getLanguageByName(languageName)


    /**
     * Tries the database first, then the first asset entry with the same code.
     */
    suspend fun getLanguageForLangCode(languageCode: String?): Language =
        languageDao.getLanguageByCode(languageCode)
            ?: offlineHelper.getTranslateLanguagesFromAssets().filter { item ->
                item.languageCode == languageCode
            }[0]


    /**
     * Does nothing unless the user is logged in or guestMode is set. Otherwise it starts a
     * detached IO coroutine and returns at once, so callers get no completion signal.
     */
    fun getLanguagesFromApi(prefLanguageCode: String? = null, guestMode: Boolean = false) {

        if (zLoginHelper.isLoggedIn() || guestMode) {

            CoroutineScope(Dispatchers.IO).launch {
                val selectedSource =
                    languageDao.getSelectedSourceLanguage()?.languageCode ?: dropDownDetectLanguage.languageCode
                // A passed prefLanguageCode overrides both the target and the preferred code; for
                // example, "ja" marks only the "ja" row as target and preferred. Without it, the
                // current database values are kept, defaulting to "en".
                val selectedTarget =
                    prefLanguageCode ?: languageDao.getSelectedTargetLanguage()?.languageCode
                    ?: "en"
                val preferredLanguage =
                    prefLanguageCode ?: languageDao.getPreferredLanguage()?.languageCode
                    ?: "en"
                // The token is passed to getInstance as-is. A null client makes response null and
                // skips the update loop.
                val authenticationDetails = zLoginHelper.getAccessToken()

                // Failures are only logged. The detect entry below is stored whether or not the
                // request succeeded.
                try {
                    val response = apiClient.getInstance(authenticationDetails)?.getLanguages()
                    response?.let {
                        if (it.isSuccessful) {
                            // Every server language is rewritten with flags computed from the
                            // three codes above, so each run resets stale flags on those rows.
                            // Rows missing from the response are left untouched.
                            it.body()?.languages?.let { languages ->
                                languages.forEach { language ->

                                    val isSpeechSupported: Boolean =
                                        if (speechLanguages.isNotEmpty()) synchronized(speechLanguages) {
                                            // Speech support is decided in three tiers. While the
                                            // broadcast list is non-empty, any entry containing
                                            // the code as a substring counts, so "en" matches
                                            // "en-US". Otherwise, any text-to-speech language
                                            // whose language contains the code counts, ignoring
                                            // case. If that set is null, any available JVM locale
                                            // whose language contains the code and that
                                            // text-to-speech reports as available counts.
                                            speechLanguages.any { speechLanguage ->
                                                speechLanguage.contains(language.languageCode)
                                            }
                                        } else TranslateApplication.tts.getAvailableLanguages()?.any { locale ->
                                            locale.language.contains(language.languageCode, ignoreCase = true)
                                        } ?: availableLocales.filter { locale ->
                                            locale.language.contains(language.languageCode)
                                        }.any { matchedLocale ->
                                            TranslateApplication.tts.isLanguageAvailable(matchedLocale)
                                        }

                                    // Parentheses in the server name become spaces before
                                    // formatting. The id 0L is replaced by the existing row's id
                                    // when the code is already stored.
                                    val dbLang = Language(
                                        0L, LanguageNameFormatter.capitalizeFirst(language.languageName.replace('(', ' ').replace(')', ' ')),
                                        language.languageCode,
                                        language.languageCode.equals(selectedSource),
                                        language.languageCode.equals(selectedTarget),
                                        false, language.languageCode.equals(preferredLanguage),
                                        isSpeechSupported
                                    )

                                    // The lookup by code keeps one row per code across repeated
                                    // fetches.
                                    val lang = languageDao.getLanguageByCode(language.languageCode)

                                    /**
                                     * If the language exists in the database, updates it.
                                     */
                                    if (lang != null) {
                                        // Copying the stored id makes the update target the
                                        // existing row.
                                        dbLang.setId(lang._id)
                                        languageDao.updateLanguage(dbLang)

                                    } /**
                                     * If the language does not exist in the database, it inserts a new entry.
                                     */
                                    else {
                                        languageDao.insertLanguage(dbLang)
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.d("API FAILURE " + this.javaClass.simpleName, e.toString())
                }
                // Storing the detect language entry, marked as source when it is the selected one
                val detectLanguageCode = dropDownDetectLanguage.languageCode
                // The query sees the flags just written by the loop. When no row is selected as
                // source, the fallback makes this comparison true, so detect becomes the source.
                // This changes the shared object that detectLanguage and
                // getSelectedSourceLanguageAsFlow may return.
                dropDownDetectLanguage.isSelectedSource = detectLanguageCode.equals(
                    languageDao.getSelectedSourceLanguage()?.languageCode ?: dropDownDetectLanguage.languageCode
                )
                languageDao.insertLanguage(dropDownDetectLanguage)
            }
        }


    }


    suspend fun getOcrLanguageByCode(languageCode: String): OcrLanguage? =
        ocrLanguageDao.getOcrLanguageByCode(languageCode)


    /**
     * OCR language codes live in app preferences, separate from the OCR table read through
     * ocrLanguageDao.
     */
    suspend fun getOcrSourceLanguage(): String? =
        TranslateApplication.appPrefs.getOcrSourceLanguage()


    /**
     * The default value is handed to appPrefs unchanged.
     */
    fun getOcrSrcLangCodeFromPref(defaultValue: String): Flow<String> =
        TranslateApplication.appPrefs.getOcrSourceLanguageAsFlow(defaultValue)


    fun getOcrTargetLangCodeFromPref(defaultValue: String): Flow<String> =
        TranslateApplication.appPrefs.getOcrTargetLanguageAsFlow(defaultValue)


    suspend fun getOcrTargetLanguage(): String? =
        TranslateApplication.appPrefs.getOcrTargetLanguage()


    /**
     * When logged out, the callback runs at once on the caller's thread with null. When logged in,
     * it runs later on an IO thread. It does not run at all if the token, response, body or
     * translateLanguage is missing, if the response is unsuccessful, or if the request throws.
     */
    fun getPreferenceLanguageFromServer(onFetched: (prefLang: String?) -> Unit) {
        if (zLoginHelper.isLoggedIn()) {
            CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, e -> Log.d("API FAILURE", e.toString()) }).launch {
                val authenticationDetails = zLoginHelper.getAccessToken() ?: return@launch
                val userDetailsResponse = apiClient.getInstance(authenticationDetails)
                    ?.getUserPreference() ?: return@launch
                if (userDetailsResponse.isSuccessful) {
                    val userPrefs = userDetailsResponse.body() ?: return@launch
                    userPrefs.translateLanguage?.let { prefLangCode ->
                        if (prefLangCode == "DEVICE_PREFERENCE") {
                            // The value "DEVICE_PREFERENCE" is reported as null and leaves the
                            // database unchanged.
                            onFetched(null)
                            return@launch
                        }
                        // The callback fires before the database work, so callers are notified
                        // before the seeding and selection below have run.
                        onFetched(prefLangCode)
                        val allLangs = getAllTranslatableLanguage()
                        // Only an empty table is seeded. The matching asset entry is inserted
                        // already flagged as target and preferred, with speech support taken from
                        // locale and text-to-speech checks rather than the broadcast list.
                        if (allLangs.isNullOrEmpty()) {

                            offlineHelper.getTranslateLanguagesFromAssets().filter { item ->
                                item.languageCode == prefLangCode
                            }.apply {
                                if (isNotEmpty()) {
                                    val prefLang = get(0).apply {
                                        markSelectedTarget()
                                        markPreferredLanguage()
                                        val matchingLocales = availableLocales.filter { locale ->
                                            locale.language.contains(prefLangCode)
                                        }
                                        isSpeechSupported = matchingLocales.any { availableLocale ->
                                            TranslateApplication.tts.isLanguageAvailable(availableLocale)
                                        }
                                    }
                                    languageDao.insertLanguage(prefLang)
                                }
                            }
                        }

                        // Selecting it as target also writes the chat-view and OCR target codes
                        // and logs an analytics event. If the table already held rows but not this
                        // code, nothing is selected.
                        getLanguageByCode(prefLangCode)?.let { lang ->
                            updateSelectedLanguage(lang, false)
                        }

                    }

                }
            }

        } else
            onFetched(null)

    }


    suspend fun getPreferredLanguage(): Language? =
        languageDao.getPreferredLanguage()


    /**
     * Copied into a mutable list, so callers can edit it without changing the DAO result.
     */
    suspend fun getPreferredLanguages(): MutableList<Language?> =
        languageDao.getPreferredLanguages().toMutableList()


    fun getPreferredLanguagesAsFlow(): Flow<List<Language?>> =
        languageDao.getPreferredLanguagesAsFlow()


    /**
     * Recent language codes come from app preferences, not the database.
     */
    fun getRecentLanguages(): ArrayList<String> =
        TranslateApplication.appPrefs.getRecentLanguages()


    fun getRecentLanguagesAsFlow(): Flow<ArrayList<String>> =
        TranslateApplication.appPrefs.getRecentLanguagesAsFlow()


    fun getSelectedSourceCodeForChatViewAsFlow(): Flow<String> =
        TranslateApplication.appPrefs.getChatViewSourceLangCodeAsFlow()


    suspend fun getSelectedSourceLanguage(): Language? =
        languageDao.getSelectedSourceLanguage()


    /**
     * A missing source is reported as the detect entry, so collectors always receive a non-null
     * language.
     */
    fun getSelectedSourceLanguageAsFlow(): Flow<Language> =
        languageDao.getSelectedSourceLanguageAsFlow().map { source ->
            source ?: dropDownDetectLanguage
        }


    /**
     * if detect language is selected as source language, return default backup language selected by the system
     */
    fun getSelectedSourceLanguageWithoutDetectLangAsFlow(): Flow<Language> =
        languageDao.getSelectedSourceLanguageAsFlow().map { selectedSourceLanguage ->
            selectedSourceLanguage?.takeUnless { source ->
                source.languageCode.equals(dropDownDetectLanguage.languageCode, ignoreCase = true)
            } ?: backupTargetLanguage
        }


    /**
     * Chat-view codes come from preferences, not the language table.
     */
    fun getSelectedTargetCodeForChatViewAsFlow(): Flow<String> =
        TranslateApplication.appPrefs.getChatViewTargetLangCodeAsFlow()


    suspend fun getSelectedTargetLanguage(): Language? =
        languageDao.getSelectedTargetLanguage()


    /**
     * if selected target returns null, return default backup language selected by the system
     */
    fun getSelectedTargetLanguageAsFlow(): Flow<Language> =
        languageDao.getSelectedTargetLanguageAsFlow().map { target ->
            target ?: backupTargetLanguage
        }


    /**
     * Reads from the OCR table, not the translation table.
     */
    fun getSourceLanguageAsFlow(languageCode: String): Flow<OcrLanguage?> =
        ocrLanguageDao.getLanguageByCodeAsFlow(languageCode)


    fun getSpeechSupportedLanguages() {

        // The details intent is limited to one recognizer package, so no other recognizer is
        // asked.
        val detailsIntent = Intent(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS)
        detailsIntent.setPackage("com.google.android.googlequicksearchbox")

        object : SpeechSupportedLanguageListener {
            override fun onSpeechSupportedLanguagesFetched(languages: ArrayList<String>) {
                // The logged size is read before the new languages are added.
                Log.d("SpeechLanguages", "speechLanguages  list : ${speechLanguages.size}")
                synchronized(speechLanguages) { speechLanguages.addAll(languages) }
            }
        }.let {
            // Sent as an ordered broadcast with an initial code of -1 and no scheduler, so the
            // result receiver runs on the main thread. The listener's callback appends whatever
            // list it is given under the lock.
            mContext.sendOrderedBroadcast(detailsIntent, null, GetSpeechLanguagesReceiver(it), null, -1, null, null)
        }
    }


    /**
     * Same lookup by code as getTargetLanguageByCode, but returned as a flow.
     */
    fun getTargetLanguageAsFlow(languageCode: String): Flow<Language?> =
        languageDao.getLanguageByCodeAsFlow(languageCode)


    suspend fun getTargetLanguageByCode(languageCode: String): Language? =
        languageDao.getLanguageByCode(languageCode)


    suspend fun getUsedSourceLanguages(): List<Language?> =
        languageDao.getUsedSourceLanguages()


    suspend fun getUsedTargetLanguagesApartFromSources(): List<Language?> =
        languageDao.getUsedTargetLanguagesApartFromSources()


    /**
     * Zlabs Ocr languages are added to the database by using this function
     */
    fun getZLabsOCRLanguages() {
        // Only logged-in users trigger the fetch, and the work runs in a detached IO coroutine.
        if (zLoginHelper.isLoggedIn()) {
            CoroutineScope(Dispatchers.IO).launch {
                val authenticationDetails = zLoginHelper.getAccessToken()
                if (authenticationDetails == null) {
                    Log.d(
                        "Authentication " + this.javaClass.simpleName,
                        " Authentication failed as required data is null on fetching token"
                    )
                    return@launch
                }

                // Translation rows are read once before the request, and names are compared
                // against this snapshot.
                val dbLanguages = languageDao.getAllLanguages()
                // Built-in OCR languages are seeded before the server rows are added.
                loadMlKitLanguages()
                delay(300)
                try {
                    val response =
                        apiClient.getInstance(authenticationDetails)?.getOcrLanguages()
                            ?: return@launch
                    if (response.isSuccessful) {
                        // Server-sourced OCR rows are deleted only after a successful response, so
                        // a failed request keeps the previous set.
                        ocrLanguageDao.deleteAllZlabsLanguage()
                        response.body()?.let {
                            // Only entries the server marks as translatable are considered.
                            val languages = it.languages.filter { zLabsLanguage -> zLabsLanguage.is_translatable() }
                            for (language in languages) {
                                // A language is skipped when the OCR table already has a similar
                                // name, compared with semicolons removed and trimmed. Otherwise it
                                // is inserted only if a translation row has exactly the raw server
                                // name; for example, "Tamil;" would not match a translation row
                                // named "Tamil".
                                ocrLanguageDao.getLanguageWithSimilarName(language.languageName.replace(";", "").trim())
                                    ?: run {
                                        dbLanguages?.forEach { dbLanguage ->
                                            if (dbLanguage.languageName == language.languageName) {
                                                ocrLanguageDao.insertOcrLanguage(
                                                    OcrLanguage(0L, language.languageName.replace(";", ""), language.languageCode, true, false)
                                                )
                                                // Leaves the scan after the first matching row, so
                                                // each server language is inserted at most once.
                                                return@run
                                            }
                                        }
                                    }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.d("API FAILURE " + this.javaClass.simpleName, e.toString())
                }
            }
        }
    }


    suspend fun loadMlKitLanguages() {
        // Seeding is skipped once any built-in OCR row exists, while an empty or null table gets
        // every entry from ocrLanguageUtils. So repeated calls from the flow, list and server
        // paths do not duplicate the built-ins.
        val localLanguages = ocrLanguageDao.getAllOcrLanguages()
        if (!localLanguages.isNullOrEmpty()) {
            val language = localLanguages.any { it.isMlKitLanguage() }
            if (language) {
                return
            }
        }
        for (localLanguage in ocrLanguageUtils.mlKitLanguages) {

            ocrLanguageDao.insertOcrLanguage(localLanguage)
        }
    }


    suspend fun setPreferenceForLanguage(preference: Boolean, languageCode: String?) =
        languageDao.setPreferenceForLanguage(preference, languageCode)


    /**
     * Preferred language is added as target language as mandatory.
     */
    suspend fun setPreferredAsTargetLanguage() {
        val targetLanguage = getSelectedTargetLanguage()
        val preferredLanguage = getPreferredLanguage()

        // Moves the target flag from the current target code to the preferred code. Either code
        // may be null when no row holds that flag.
        languageDao.updateTargetLanguage(targetLanguage?.languageCode, preferredLanguage?.languageCode)
    }


    /**
     * Swaps the source and target languages
     */
    suspend fun swapLanguage(sourceLanguage: Language, targetLanguage: Language) {

        val sourceLang = sourceLanguage.languageCode
        val targetLang = targetLanguage.languageCode

        // Equal codes mean one row must hold both flags, so that row is updated directly.
        // Otherwise each flag moves to the other code; for example, source "fr" and target "de"
        // end as source "de" and target "fr".
        if (sourceLang.equals(targetLang)) {
            sourceLanguage.markSelectedTarget()
            sourceLanguage.isSelectedSource = true
            languageDao.updateLanguage(sourceLanguage)
        } else {
            languageDao.updateTargetLanguage(targetLanguage.languageCode, sourceLanguage.languageCode)
            languageDao.updateSourceLanguage(sourceLanguage.languageCode, targetLanguage.languageCode)
        }

        val appPrefs = TranslateApplication.appPrefs

        /*
        swapping Source and Target Languages in ChatView
         */
        if (sourceLang.equals(targetLang)) {
            // With equal codes, both chat-view codes are set to the same code, but only for a
            // speech-supported language.
            if (sourceLanguage.isSpeechSupported) {
                appPrefs.updateChatViewLangCode(sourceLanguage.languageCode.toString(), true)
                appPrefs.updateChatViewLangCode(sourceLanguage.languageCode.toString(), false)
            }
        }


        /*
        swapping Source and Target Languages in OCR
         */
        if (sourceLang.equals(targetLang)) {
            // Both branches set the OCR source to the code of the OCR row whose trimmed name
            // matches the old target's name, and leave it unchanged when none matches. The OCR
            // target takes the old source's code directly, without an OCR lookup.
            val ocrLanguages = ocrLanguageDao.getAllOcrLanguages()
            val targetOcrLanguage = ocrLanguages?.filter { language ->
                language.languageName?.trim() == targetLanguage.languageName?.trim()
            }
            targetOcrLanguage?.let { languages ->
                if (languages.isNotEmpty()) {
                    val item = languages[0]
                    appPrefs.updateOcrLanguage(item.languageCode.toString(), true)
                }
            }
            appPrefs.updateOcrLanguage(sourceLanguage.languageCode.toString(), false)
        } else {
            val ocrLanguages = ocrLanguageDao.getAllOcrLanguages()
            val targetOcrLanguage = ocrLanguages?.filter { language ->
                language.languageName?.trim() == targetLanguage.languageName?.trim()
            }
            targetOcrLanguage?.let { languages ->
                if (languages.isNotEmpty()) {
                    val item = languages[0]
                    appPrefs.updateOcrLanguage(item.languageCode.toString(), true)
                }
            }
            appPrefs.updateOcrLanguage(sourceLanguage.languageCode.toString(), false)
            // Chat-view codes are swapped without the speech check and without the "en" fallback
            // that updateSelectedLanguage uses.
            appPrefs.updateChatViewLangCode(targetLanguage.languageCode.toString(), true)
            appPrefs.updateChatViewLangCode(sourceLanguage.languageCode.toString(), false)
        }
    }


    /**
     * To match the translatable source language with the Ocr Source language
     */
    suspend fun updateOcrSrcLangCodeInPrefs(ocrLanguage: OcrLanguage) {
        // The OCR language is matched to a translation row by trimmed name, and only the first
        // match is used.
        val translatableLanguage = getAllTranslatableLanguage()
        val translatableSourceLangs = translatableLanguage?.filter { lang ->
            lang.languageName?.trim() == ocrLanguage.languageName?.trim()
        }
        if (!translatableSourceLangs.isNullOrEmpty()) {
            val item = translatableSourceLangs[0]
            val selectedSourceLanguage = languageDao.getSelectedSourceLanguage()
            // Moves the source flag when a source exists; otherwise it sets the flag on the
            // matched row.
            if (selectedSourceLanguage != null) {
                languageDao.updateSourceLanguage(selectedSourceLanguage.languageCode, item.languageCode)
            } else {
                item.isSelectedSource = true
                languageDao.updateLanguage(item)
            }
            val appPrefs = TranslateApplication.appPrefs
            // Chat view gets "en" when the matched language lacks speech support.
            val langCode = if (item.isSpeechSupported) item.languageCode.toString() else "en"
            appPrefs.updateChatViewLangCode(langCode, true)
        }
        val appPrefs = TranslateApplication.appPrefs
        // The OCR source code is stored even when no translation row matched.
        appPrefs.updateOcrLanguage(ocrLanguage.languageCode.toString(), true)
    }


    /**
     * To match the translatable target language with the Ocr Target language
     */
    suspend fun updateOcrTargetLangCodeInPrefs(language: Language, isCalledForSwap: Boolean = false) {
        // Moves the target flag from the current target to this language, or sets it on this
        // language when no target is selected.
        languageDao.getSelectedTargetLanguage()?.let {
            languageDao.updateTargetLanguage(it.languageCode, language.languageCode)
        } ?: run {
            language.markSelectedTarget()
            languageDao.updateLanguage(language)
        }
        val appPrefs = TranslateApplication.appPrefs
        val langCode = if (language.isSpeechSupported) language.languageCode.toString() else "en"
        // isCalledForSwap is passed straight to appPrefs. A language without speech support stores
        // "en" for chat view, while the OCR target below keeps the real code.
        appPrefs.updateChatViewLangCode(langCode, false, isCalledForSwap)
        appPrefs.updateOcrLanguage(language.languageCode.toString(), false)
    }


    fun updatePreferenceLanguageInServer() {
        // Runs without a login check. It stops when no preferred language exists or the token is
        // null, and it ignores the server's response. Failures are only logged by the handler.
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, e -> Log.d("API FAILURE", e.toString()) }).launch {
            val preferredLanguage = getPreferredLanguage() ?: return@launch
            val authenticationDetails = zLoginHelper.getAccessToken()

            authenticationDetails?.let {
                val userPrefsBody = ApiUserPrefs(
                    preferredLanguage.languageCode, 0
                )
                // The preference is serialized with Gson and sent as a part named "JSONString"
                // with media type text/json.
                val body = RequestBody.create("text/json".toMediaTypeOrNull(), Gson().toJson(userPrefsBody))

                val params = HashMap<String, RequestBody>()
                params["JSONString"] = body
                apiClient.getInstance(authenticationDetails)?.updateUserPreference(params)
            }
        }
    }


    suspend fun updatePreferredLanguage(oldLanguage: Language?, newLanguage: Language?) {
        // Passes only the codes, so nulls reach the DAO unchanged.
        languageDao.updatePreferredLanguage(oldLanguage?.languageCode, newLanguage?.languageCode)
    }


    suspend fun updateSelectedLanguage(language: Language, isSourceLanguage: Boolean) {
        // Current selections are read before any change, so the updates below move flags away from
        // the old rows.
        val sourceLanguage = languageDao.getSelectedSourceLanguage()
        val targetLanguage = languageDao.getSelectedTargetLanguage()



        if (isSourceLanguage) {
            var langCode: String? = null
            // Reading the OCR list also seeds the built-in OCR languages. The OCR source code
            // comes from the first row whose trimmed name matches, and stays unchanged when none
            // matches.
            val ocrLanguages = getAllOcrLanguages()

            val sourceOcrLanguage = ocrLanguages?.filter { lang ->
                lang.languageName?.trim() == language.languageName?.trim()
            }

            if (!sourceOcrLanguage.isNullOrEmpty()) {
                langCode = sourceOcrLanguage[0].languageCode
            }

            // With no current source, the chosen row gets the flag directly; otherwise the flag
            // moves from the old code.
            if (sourceLanguage == null) {
                language.isSelectedSource = true
                languageDao.updateLanguage(language)
            } else {
                languageDao.updateSourceLanguage(sourceLanguage.languageCode, language.languageCode)
            }

            Analytics.logEvent(ZAEvents.LANGUAGE_SELECTION.SOURCE_LANG_CHANGE, language.languageName.toString())
            val appPrefs = TranslateApplication.appPrefs
            // A language without speech support puts "en" in the chat-view source; for example, a
            // row "sw" with isSpeechSupported false stores "en" there.
            val langCodeForChatView = if (language.isSpeechSupported) language.languageCode.toString() else "en"
            appPrefs.updateChatViewLangCode(langCodeForChatView, true)


            /*
               to update Source Language in OCR
            */
            langCode?.let { appPrefs.updateOcrLanguage(it, true) }

        } else {
            // Same flag rule as the source path, applied to the target.
            if (targetLanguage == null) {
                language.markSelectedTarget()
                languageDao.updateLanguage(language)
            } else {
                languageDao.updateTargetLanguage(targetLanguage.languageCode, language.languageCode)
            }

            Analytics.logEvent(ZAEvents.LANGUAGE_SELECTION.TARGET_LANG_CHANGE, language.languageName.toString())

            val appPrefs = TranslateApplication.appPrefs
            val langCodeForChatView = if (language.isSpeechSupported) language.languageCode.toString() else "en"
            // Unlike the source path, the OCR target below takes the language code directly with
            // no OCR table lookup, so it is stored even when the OCR table lacks that code.
            appPrefs.updateChatViewLangCode(langCodeForChatView, false)


            /*
               To update Target Language in OCR
            */

            appPrefs.updateOcrLanguage(language.languageCode.toString(), false)

        }
    }
}
