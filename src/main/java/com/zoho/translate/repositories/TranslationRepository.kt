/*
 * Serves translation history and translation requests to its callers by combining the local
 * translation and language tables, reached through the DAOs, with the remote API, reached through
 * apiClient after an access token is fetched. Most network methods share one shape: launch a
 * fire-and-forget coroutine on the IO dispatcher, get a token, build a client with getInstance,
 * send a payload (usually Gson-serialized), then report through a listener or lambda, so the
 * caller gets no handle to wait on. Translation results are written back into local rows and
 * stamped with an epoch-millisecond localVersion. History sync pages through the server, keeping
 * its offset and last-fetched time in app preferences. Locally pending uploads and deletions are
 * replayed against the server on request.
 */
package com.zoho.translate.repositories

import android.net.Uri
import com.google.gson.Gson
import com.zoho.scanner.utils.Log
import com.zoho.translate.TranslateApplication
import com.zoho.translate.database.dao.LanguageDao
import com.zoho.translate.database.dao.TranslationDetailsDao
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.TranslatedData
import com.zoho.translate.database.models.TranslationDetails
import com.zoho.translate.networkhelpers.APIClient
import com.zoho.translate.networkhelpers.NoConnectivityException
import com.zoho.translate.networkhelpers.models.ApiDetectLanguage
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.networkhelpers.models.FeedbackMetaData
import com.zoho.translate.networkhelpers.models.TranslatingMetaData
import com.zoho.translate.networkhelpers.models.toApiFeedback
import com.zoho.translate.networkhelpers.models.toApiTranslateData
import com.zoho.translate.networkhelpers.models.toTranslationDetails
import com.zoho.translate.networkhelpers.reponses.Detail
import com.zoho.translate.networkhelpers.reponses.MetaUIPair
import com.zoho.translate.networkhelpers.reponses.MetaUiStringResponse
import com.zoho.translate.networkhelpers.reponses.MetaUiStrings
import com.zoho.translate.preferences.AppPreferences
import com.zoho.translate.utils.InternetStateListener
import com.zoho.translate.utils.OfflineHelper
import com.zoho.translate.utils.StorageUtils
import com.zoho.translate.zohologin.ZLoginHelper
import java.io.File
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class TranslationRepository @Inject constructor(
    private val internetStateListener: InternetStateListener,
    private val translationDetailsDao: TranslationDetailsDao,
    private val languageDao: LanguageDao,
    private val storageUtils: StorageUtils,
    private val zLoginHelper: ZLoginHelper,
    private val offlineHelper: OfflineHelper
) {
    /**
     * Field-injected rather than passed to the constructor, so any method that reads it before
     * injection completes throws UninitializedPropertyAccessException. Each network method calls
     * getInstance(accessToken) on it to get that request's client, and a null result ends the
     * request.
     */
    @Inject
    lateinit var apiClient: APIClient
    /**
     * Resolved on first use from the application object, so constructing the repository does not
     * read preferences. Only the two getTranslatedText overloads use this property, to record
     * non-preferred languages as recent.
     */
    private val appPrefs: AppPreferences by lazy {
        TranslateApplication.appPrefs
    }

    /**
     * Returns whatever row id the DAO reports for the insert. The history sync uses this to add
     * server records that have no local match.
     */
    suspend fun insertTranslationDetails(translationDetails: TranslationDetails): Long {
        return translationDetailsDao.insertTranslationDetails(translationDetails)
    }

    suspend fun getTranslationDetailForId(id: Long): TranslationDetails? {
        return translationDetailsDao.getTranslationDetailForId(id)
    }

    suspend fun getTranslatedTargetLanguagesApartFromSource(): List<String>? {
        return translationDetailsDao.getTargetLanguagesApartFromSource()
    }

    suspend fun getTranslatedSourceLanguages(): List<String>? {
        return translationDetailsDao.getSourceLanguages()
    }

    /**
     * This is not a suspend call, so each read runs the DAO query synchronously on the calling
     * thread.
     */
    val lastTranslatedRecord: TranslatedData?
        get() = translationDetailsDao.getLastTranslatedRecord()

    /**
     * Each read builds a new Flow from the DAO. Null entries in every emitted list are dropped, so
     * collectors see only non-null records.
     */
    val flowTranslatedRecords: Flow<List<TranslatedData>>
        get() = translationDetailsDao.getFlowTranslatedRecords().map { records -> records.filterNotNull() }

    /**
     * Returns a one-shot snapshot rather than a stream. The history sync also calls it to seed its
     * record list and to find rows to prune after a hard refresh.
     */
    suspend fun getTranslatedRecords(): List<TranslatedData>? {
        return translationDetailsDao.getTranslatedRecords()
    }

    suspend fun getTranslatedDataForId(id: Long): TranslatedData? {
        return translationDetailsDao.getTranslatedDataForId(id)
    }

    /**
     * Re-translates an already stored record and saves the result into that same row. On success,
     * onTranslationSuccess gets the row _id after the update. onTranslationFailed gets -1 for
     * NoConnectivityException, -2 for any other exception, or the HTTP code and message for an
     * unsuccessful response. A null token or a missing row ends silently with no callback.
     */
    fun getTranslatedText(id: Long, listener: TranslationListener) {

        CoroutineScope(Dispatchers.IO).launch {

            val accessToken = zLoginHelper.getAccessToken()
            if (accessToken == null) {
                Log.d(
                    "Authentication ${this.javaClass.simpleName}",
                    " Authentication failed as required data is null on fetching token"
                )
                return@launch
            }

            val translatedData = translationDetailsDao.getTranslatedDataForId(id) ?: return@launch

            // Arguments go in the order target code, source code, text, the same positions the
            // other two translate calls use.
            val translatingMetaData = TranslatingMetaData(
                translatedData.translationDetails.targetLanguageCode,
                translatedData.translationDetails.sourceLanguageCode,
                translatedData.translationDetails.sourceText
            )

            // The try covers only client creation and the request. A null client ends without a
            // callback, while any thrown exception reaches onTranslationFailed.
            val response = try {
                val apiClient = apiClient.getInstance(accessToken) ?: return@launch

                val gson = Gson()
                val jsonPayloadString = gson.toJson(translatingMetaData)

                apiClient.translateText(jsonPayloadString)
            } catch (e: Exception) {
                Log.d("API FAILURE ${javaClass.simpleName}", e.toString())
                listener.onTranslationFailed(if (e is NoConnectivityException) -1 else -2, e.message)
                return@launch
            }

            // A null response or an empty body does not call the listener, so the
            // caller gets no callback in those cases.
            response?.let {
                if (!response.isSuccessful) {
                    listener.onTranslationFailed(response.code(), response.message())
                } else {
                    response.body()?.let {
                        translatedData.translationDetails.translatedText =
                            it.translatedContent

                        // Stamped with the current epoch milliseconds, as updateTranslationDetails
                        // does, because this path writes straight to the DAO rather than through
                        // that method.
                        translatedData.translationDetails.localVersion = Date().time

                        // A language already marked preferred is not added to recents. Source and
                        // target are checked separately, so one translation can make two
                        // addRecentLanguage calls.
                        translatedData.sourceLanguage.let { sourceLanguage ->
                            if (!sourceLanguage.isPreferredLanguage)
                                appPrefs.addRecentLanguage(sourceLanguage.languageCode)
                        }

                        translatedData.targetLanguage.let { targetLanguage ->
                            if (!targetLanguage.isPreferredLanguage)
                                appPrefs.addRecentLanguage(targetLanguage.languageCode)
                        }

                        // The record was changed in memory above. It is written back before the
                        // listener fires, so a listener that reloads the row by _id sees the new
                        // text.
                        translationDetailsDao.updateTranslationDetails(translatedData.translationDetails)

                        listener.onTranslationSuccess(translatedData.translationDetails._id)

                    }
                }
            }

        }

    }

    /**
     * Translates free text without touching the database. On success the listener gets the source
     * text and the translated content as a string, and failures use the same codes as the id-based
     * overload. This overload does not null-check the access token before getInstance, and a null
     * client or an empty body reports nothing.
     */
    fun getTranslatedText(
        sourceText: String,
        sourceLang: Language,
        targetLang: Language,
        listener: TranslationListener
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val accessToken = zLoginHelper.getAccessToken()

            val translatingMetaData = TranslatingMetaData(
                targetLang.languageCode,
                sourceLang.languageCode,
                sourceText)

            try {
                val apiClient = apiClient.getInstance(accessToken) ?: return@launch


                val gson = Gson()
                val jsonPayloadString = gson.toJson(translatingMetaData)

                val response = apiClient.translateText(jsonPayloadString)

                response?.let {
                    if (response.isSuccessful) {
                        response.body()?.let {
                            if (!sourceLang.isPreferredLanguage)
                                appPrefs.addRecentLanguage(sourceLang.languageCode)

                            if (!targetLang.isPreferredLanguage)
                                appPrefs.addRecentLanguage(targetLang.languageCode)

                            listener.onTranslationSuccess(sourceText, it.translatedContent.toString())
                        }
                    } else {
                        Log.d("test", "API Failure: ${response.body()}",)
                        listener.onTranslationFailed(response.code(), response.message())
                    }
                }

            } catch (e: Exception) {
                // A connectivity failure returns early with -1 and skips the log and stack trace.
                // Every other exception is logged and reported as -2.
                if (e is NoConnectivityException) {
                    listener.onTranslationFailed(-1, e.message)
                    return@launch
                }
                Log.d("API FAILURE ${javaClass.simpleName}", e.toString())
                e.printStackTrace()
                listener.onTranslationFailed(-2, e.message)
            }
        }
    }

    /**
     * Builds feedback for a stored translation from a fresh random job id, the stored texts and
     * codes, and the user's corrected text, then posts it as JSON. The outcome is only logged:
     * there is no callback, and unsuccessful responses are not logged.
     */
    fun sendFeedback(translatedData: TranslatedData, updatedContent: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val accessToken = zLoginHelper.getAccessToken()
            if (accessToken == null) {
                Log.d(
                    "Authentication ${this.javaClass.simpleName}",
                    " Authentication failed as required data is null on fetching token")
                return@launch
            }
            val jobId = UUID.randomUUID().toString()
            // These values pass through toString(), so if any of them is null it is sent as the
            // four-character text null.
            val srcText = translatedData.translationDetails.sourceText.toString()
            val tgtText = translatedData.translationDetails.translatedText.toString()
            val srcLang = translatedData.sourceLanguage.languageCode.toString()
            val tgtLang = translatedData.targetLanguage.languageCode.toString()

            val feedbackMetaData =
                FeedbackMetaData(jobId, srcText, srcLang, tgtText, tgtLang, updatedContent)

            try {
                val apiClient = apiClient.getInstance(accessToken) ?: return@launch

                val gson = Gson()
                val jsonPayload = gson.toJson(feedbackMetaData)
                val response = apiClient.sendFeedback(jsonPayload)

                response?.let {
                    if (it.isSuccessful) {
                        response.body()?.let {
                            Log.d("Feedback", "Feedback Sent Successful")
                        }
                    }
                }

            } catch (e: Exception) {
                Log.d("API FAILURE ${javaClass.simpleName}", e.toString())
            }
        }
    }

    /**
     * Dispatchers.Unconfined starts the coroutine on the caller's thread, so the lookup begins
     * there and continues on whichever thread the DAO resumes it on. The feedback itself goes out
     * from sendFeedback's own IO coroutine. An id with no row sends nothing.
     */
    fun sendFeedbackText(id: Long, updatedContent: String) {
        CoroutineScope(Dispatchers.Unconfined).launch {
            val translatedText = translationDetailsDao.getTranslatedDataForId(id) ?: return@launch

            sendFeedback(translatedData = translatedText, updatedContent)

        }
    }

    /**
     * This is not a suspend call, so the DAO update runs synchronously on the calling thread.
     */
    fun updateSourceAndTranslatedTextFromConvoText(sourceText: String, translatedText: String) {
        translationDetailsDao.updateSourceAndTranslatedTextFromConvoText(sourceText, translatedText)
    }

    fun getFlowTranslatedRecordsForFilters(languageList: List<String>): Flow<List<TranslatedData>> {
        return translationDetailsDao.getFlowTranslatedRecordsForFilters(languageList)
    }

    /**
     * Wraps the text in % wildcards for a LIKE-style match, so "cat" becomes "%cat%" and matches
     * any text containing it. The other search helpers below wrap their text the same way.
     */
    private fun getFlowTranslatedRecordAndLanguageForSearch(searchText: String): Flow<List<TranslatedData>> {
        return translationDetailsDao.getFlowTranslatedRecordAndLanguageForSearch("%$searchText%")
    }

    private fun getFlowTranslatedRecordForSearchWithFilters(
        searchText: String,
        languageList: List<String>
    ): Flow<List<TranslatedData>> {
        return translationDetailsDao.getFlowTranslatedRecordForSearchWithFilters(
            "%$searchText%",
            languageList
        )
    }

    private fun getFlowTranslatedRecordForSearch(searchText: String): Flow<List<TranslatedData>> {
        return translationDetailsDao.getFlowTranslatedRecordForSearch("%$searchText%")
    }

    /**
     * Uses isNotEmpty, so a whitespace-only search such as "  " still runs as a search. The
     * two-argument overload treats the same input as no search.
     */
    fun getTranslatedRecords(searchText: String): Flow<List<TranslatedData>> {
        return if (searchText.isNotEmpty()) getFlowTranslatedRecordAndLanguageForSearch(searchText)
        else flowTranslatedRecords
    }

    /**
     * Three cases are chosen here. Text with no languages searches by text alone, and text with
     * languages searches within those languages. Blank text returns every record and ignores
     * languageList, so ("", ["fr"]) yields the unfiltered flow. Filtering by language alone goes
     * through getFlowTranslatedRecordsForFilters.
     */
    fun getTranslatedRecords(searchText: String, languageList: List<String>): Flow<List<TranslatedData>> {
        return if (searchText.isNotBlank() && languageList.isEmpty()) {
            getFlowTranslatedRecordAndLanguageForSearch(searchText)
        } else if (searchText.isNotBlank() && languageList.isNotEmpty()) {
            getFlowTranslatedRecordForSearchWithFilters(searchText, languageList)
        } else {
            flowTranslatedRecords
        }
    }

    suspend fun getTranslatedRecordForFilters(
        languageList: List<String>
    ): List<TranslatedData>? {
        return translationDetailsDao.getTranslatedRecordsForFilters(languageList)
    }

    private suspend fun getTranslatedRecordAndLanguageForSearch(searchText: String): List<TranslatedData>? {
        return translationDetailsDao.getTranslatedRecordAndLanguageForSearch("%$searchText%")
    }

    suspend fun getTranslatedRecordsForSearchText(searchText: String): List<TranslatedData>? {
        return getTranslatedRecordAndLanguageForSearch(searchText)
    }

    suspend fun deleteTranslationDetails(translationDetails: TranslationDetails) {
        translationDetailsDao.deleteTranslationDetails(translationDetails)
    }

    suspend fun deleteAllTranslations() {
        translationDetailsDao.deleteAllTranslations()
    }

    // Storing and Fetching from Server
    suspend fun deleteTranslationDetailsWithId(translationDetailsId: Long) {
        translationDetailsDao.deleteTranslationDetailsWithId(translationDetailsId)
    }

    /**
     * Stamps localVersion with the current epoch milliseconds before saving, which also changes
     * the caller's object. The history sync uses this for incremental merges. For hard refreshes
     * it uses updateTranslationDetailsWithServerInfo, which saves the record's localVersion
     * unchanged.
     */
    suspend fun updateTranslationDetails(translationDetails: TranslationDetails) {
        val update = Date().time
        translationDetails.localVersion = update
        translationDetailsDao.updateTranslationDetails(translationDetails)
    }

    suspend fun updateTranslationDetailsWithServerInfo(translationDetails: TranslationDetails) {
        translationDetailsDao.updateTranslationDetails(translationDetails)
    }

    suspend fun getUnSavedTranslation(): List<TranslatedData> {
        return translationDetailsDao.getUnSavedTranslation()
    }

    suspend fun getTranslatedDataForRemoteId(remoteId: String?): TranslatedData? {
        return translationDetailsDao.getTranslatedDataForRemoteId(remoteId)
    }

    /**
     * Fire-and-forget: this returns before the update runs and reports nothing.
     */
    fun UpdateTranslationDetailsWithLocalVersion(localVersion: Long, remoteTranslationId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            translationDetailsDao.updateTranslationDetailsWithLocalVersion(localVersion, remoteTranslationId)
        }

    }

    /**
     * Uploads one record only when logged in, and otherwise does nothing. On success the returned
     * translateId is stored as remoteTranslationId on the passed object and saved through
     * updateTranslationDetails, which also restamps localVersion. Failures are only logged and
     * leave the row without a new remote id.
     */
    fun addTranslationToServerHistory(translatedData: TranslatedData) {

        if (zLoginHelper.isLoggedIn()) {

            CoroutineScope(Dispatchers.IO).launch {
                val accessToken = zLoginHelper.getAccessToken()
                if (accessToken == null) {
                    Log.d(
                        "Authentication ${this.javaClass.simpleName}",
                        " Authentication failed as required data is null on fetching token"
                    )
                    return@launch
                }
                val apiData = toApiTranslateData(translatedData)

                try {
                    val apiClient = apiClient.getInstance(accessToken) ?: return@launch

                    val gson = Gson()
                    val jsonPayloadString = gson.toJson(apiData)

                    val response = apiClient.saveTranslation(jsonPayloadString)

                    response?.let {
                        if (response.isSuccessful) {
                            response.body()?.let {
                                translatedData.translationDetails.remoteTranslationId =
                                    it.translateId
                                updateTranslationDetails(translatedData.translationDetails)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.d("API FAILURE ${javaClass.simpleName}", e.toString())
                }

            }
        }
    }

    /**
     * Pulls server history one page at a time (100 requested) and merges it into the local tables.
     * The offset is advanced after each full page and reset to 0 after the last one. Example:
     * offset 0, limit 100, 100 records returned, so the offset is saved as 100 and the method
     * calls itself. The next page returns 37, so the offset is saved as 0, pruning runs on a hard
     * refresh, then onFetched fires. Logged out, a null token, an unsuccessful or empty response,
     * and an exception each call onFetched and stop.
     */
    fun getAllTranslationHistoryFromServer(
        isHardRefreshed: Boolean = false,
        onFetched: (() -> Unit)? = null,
        seenIds: Set<String?> = emptySet(),
        existingTranslatedRecord: List<TranslatedData>? = null,
        fetchedTime: Long? = null
    ) {

        // Saves a language referenced by a server record if it is not stored locally yet
        suspend fun checkForLanguage(
            languageList: ArrayList<Language>,
            languageCodeRemote: String?
        ) {
            // Only languages present in languageList can be added. An unknown code is skipped, and
            // the record is still inserted afterwards.
            if (languageCodeRemote == null) return
            if (languageDao.getLanguageByCode(languageCodeRemote) == null) {
                val someLangDetails = languageList.firstOrNull { it.languageCode == languageCodeRemote }
                if (someLangDetails != null) {
                    languageDao.insertLanguage(someLangDetails)

                }
            }

        }

        // Read on the calling thread before the coroutine starts, and again on every recursive
        // page, as are the two preference values below.
        val languageList = offlineHelper.getTranslateLanguagesFromAssets()
        val lastHistoryFetchedTime = fetchedTime ?: TranslateApplication.appPrefs.getLastHistoryFetchedTime()
        val historyOffset = TranslateApplication.appPrefs.getHistoryOffset()

        if (zLoginHelper.isLoggedIn()) {
            CoroutineScope(Dispatchers.IO).launch {
                val accessToken = zLoginHelper.getAccessToken()
                if (accessToken == null) {
                    Log.d("Authentication", "Failed to get access token.")
                    onFetched?.invoke()
                    return@launch
                }
                try {
                    // A null client returns without calling onFetched, unlike the token,
                    // response-status and exception exits.
                    val apiClient = apiClient.getInstance(accessToken) ?: return@launch

                    // -1 means no stored time. Both -1 and a hard refresh send null, requesting
                    // history with no modified-time filter. A stored 5000 on an incremental sync
                    // sends 5000.
                    val modifiedTime =
                        if (lastHistoryFetchedTime != -1L && !isHardRefreshed) {
                            lastHistoryFetchedTime
                        } else null

                    val response = apiClient.getAllTranslations(
                        historyOffset,
                        100,
                        modifiedTime
                    )

                    // A null response ends the coroutine without calling onFetched.
                    response?.let {
                        if (!response.isSuccessful) {
                            onFetched?.invoke()
                            return@launch
                        }

                        val apiResponseTranslatedData = it.body()
                        if (apiResponseTranslatedData == null) {
                            onFetched?.invoke()
                            return@launch
                        }
                        val totalTranslatedData =
                            existingTranslatedRecord
                                ?: (getTranslatedRecords() ?: arrayListOf()).toMutableList()

                        // The set union of ids seen on earlier pages and this page's ids. A null
                        // translateId is kept as a null element.
                        val apiSet =
                            seenIds + apiResponseTranslatedData.translates.map { it.translateId }
                        for (translationData in apiResponseTranslatedData.translates) {
                            // Matching is by remote id. An unknown id inserts a new row after both
                            // of its languages are checked against the local language table. A
                            // known id merges the server fields into the existing local record.
                            val translatedData =
                                getTranslatedDataForRemoteId(translationData.translateId)
                            if (translatedData == null) {
                                checkForLanguage(languageList, translationData.sourceLanguage)
                                checkForLanguage(
                                    languageList,
                                    translationData.translatedLanguage
                                )
                                insertTranslationDetails(translationData.toTranslationDetails())
                            } else {
                                val updatedRemoteFileRecord =
                                    translationData.toTranslationDetails(translatedData.translationDetails)

                                if (isHardRefreshed) {
                                    updateTranslationDetailsWithServerInfo(updatedRemoteFileRecord)
                                } else {
                                    updateTranslationDetails(updatedRemoteFileRecord)
                                }
                            }
                        }

                        // update the pagination metadata
                        apiResponseTranslatedData.translates.firstOrNull()?.let {
                            // Only the first record of the page is consulted. A null modified time
                            // on it leaves the stored value unchanged.
                            it.translateModifiedTime?.toLong()?.let { modifiedTimeValue ->
                                TranslateApplication.appPrefs.saveLastHistoryFetchedTime(modifiedTimeValue)
                            }
                        }

                        // Compares against the limit the server reports, not the 100 sent. A page
                        // exactly that long leads to another request, while a shorter page,
                        // including an empty one, ends the sync.
                        if (apiResponseTranslatedData.limit == apiResponseTranslatedData.translates.size) {
                            TranslateApplication.appPrefs.saveHistoryOffset(historyOffset + apiResponseTranslatedData.limit)
                            // The recursive call rereads the saved offset from preferences, so the
                            // save above must happen before it; it keeps this fetch's modified-time
                            // filter. It passes the accumulated record list along so that later
                            // pages skip the local query.
                            getAllTranslationHistoryFromServer(
                                isHardRefreshed,
                                onFetched,
                                apiSet,
                                totalTranslatedData,
                                lastHistoryFetchedTime
                            )

                        } else {
                            // Reset so that the next separate sync starts from the first page.
                            TranslateApplication.appPrefs.saveHistoryOffset(0)

                            // Only a hard refresh prunes local records whose remote id the server
                            // no longer returns (apiSet holds the ids of every page). Records with a null remote id were never
                            // uploaded and are always kept.
                            if (isHardRefreshed) {
                                getTranslatedRecords()?.forEach {
                                    if (it.translationDetails.remoteTranslationId != null
                                        && !apiSet.contains(it.translationDetails.remoteTranslationId)
                                    )
                                        deleteTranslationDetails(it.translationDetails)

                                }
                            }
                            // Each invocation either recurses without calling onFetched or calls
                            // it at most once and stops, so one sync produces at most one
                            // onFetched call, however many pages it spans.
                            onFetched?.invoke()
                        }

                    }
                } catch (e: Exception) {
                    Log.d("API FAILURE ${javaClass.simpleName}", e.toString())
                    onFetched?.invoke()
                }

            }
        } else
            onFetched?.invoke()
    }

    /**
     * Replays local pending work: it uploads every unsaved record, then asks the server to delete
     * every record pending deletion. Each upload and delete runs in its own coroutine, so
     * onCompleted runs once all those requests have been started, not when they finish. When
     * logged out, nothing is sent but onCompleted still runs.
     */
    fun checkPendingStatusForTranslations(onCompleted: (() -> Unit)? = null) {
        CoroutineScope(Dispatchers.IO).launch {
            var isPresence = false
            uploadUnSavedTranslationToServer { isPresence = true }
            deletePendingTranslationsFromServer { isPresence = true; onCompleted?.invoke() }
        }
    }

    private suspend fun uploadUnSavedTranslationToServer(onCompleted: () -> Unit) {
        val unSavedTranslations = getUnSavedTranslation()
        for (translation in unSavedTranslations) {
            addTranslationToServerHistory(translation)
        }
        onCompleted.invoke()
    }

    private suspend fun deletePendingTranslationsFromServer(onCompleted: () -> Unit) {
        val pendingDeleteTranslations = getPendingDeleteTranslations()
        for (translation in pendingDeleteTranslations) {
            deleteTranslationFromServer(translation)
        }
        onCompleted.invoke()
    }

    /**
     * Also read by isPendingStatusForTranslations to decide whether any pending work exists.
     */
    suspend fun getPendingDeleteTranslations(): List<TranslatedData> {
        return translationDetailsDao.getPendingDeleteTranslations()
    }

    // Delete
    fun deleteTranslationFromServer(translatedData: TranslatedData) {

        // Nothing happens when logged out. A record with no remoteTranslationId returns early and
        // keeps its local row. The local row is removed by _id only after the server reports
        // success, so a failed or thrown request leaves it in place.
        if (zLoginHelper.isLoggedIn()) {
            CoroutineScope(Dispatchers.IO).launch {
                val accessToken = zLoginHelper.getAccessToken()
                if (accessToken == null) {
                    Log.d(
                        "Authentication ${this.javaClass.simpleName}",
                        " Authentication failed as required data is null on fetching token"
                    )
                    return@launch
                }

                val translationID = translatedData.translationDetails.remoteTranslationId
                    ?: return@launch
                try {
                    val apiClient = apiClient.getInstance(accessToken) ?: return@launch

                    val response = apiClient.deleteTranslation(translationID)
                    response?.let {
                        if (response.isSuccessful) {
                            val translatedDataId = translatedData.translationDetails._id
                            deleteTranslationDetailsWithId(translatedDataId)
                        }
                    }
                } catch (e: Exception) {
                    Log.d("API FAILURE ${javaClass.simpleName}", e.toString())
                }

            }
        }
    }

    /**
     * Reports the profile body's message through isSuccess, or the HTTP message through isFailure.
     * Exceptions, a null response, an empty body and a null client call neither lambda. The token
     * is passed to getInstance without a null check.
     */
    fun getCurrentUser(isSuccess: (String) -> Unit, isFailure: (String) -> Unit) {

        CoroutineScope(Dispatchers.IO).launch {
            val accessToken = zLoginHelper.getAccessToken()
            try {
                val apiClient = apiClient.getInstance(accessToken) ?: return@launch
                val response = apiClient.getUserProfile()
                response?.let {
                    if (response.isSuccessful) {
                        response.body()?.let {
                            isSuccess(it.message)
                        }

                    } else {
                        isFailure(response.message())
                        Log.d(
                            "API FAILURE ${javaClass.simpleName}",
                            "Failed to fetch user profile: ${response.message()}"
                        )
                    }
                }

            } catch (e: Exception) {
                Log.d("API FAILURE ${javaClass.simpleName}", e.toString())
            }
        }
    }

    /**
     * Uploads an already serialized conversation through the same save endpoint used for single
     * translations. Success with a translateId calls onSuccess and returns. A missing id or an
     * unsuccessful response is thrown inside the try, so the catch logs it and calls onFailure.
     * Logged out, a null token, a null client or a null response produce no callback.
     */
    fun conversationToServerHistory(
        conversationDataString: String,
        onSuccess: (String) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {

        if (zLoginHelper.isLoggedIn()) {

            CoroutineScope(Dispatchers.IO).launch {
                val accessToken = zLoginHelper.getAccessToken() ?: return@launch
                try {
                    val apiClient = apiClient.getInstance(accessToken) ?: return@launch

                    val response = apiClient.saveTranslation(conversationDataString)

                    response?.let {
                        if (response.isSuccessful) {
                            response.body()?.translateId?.let { translateId ->
                                onSuccess.invoke(translateId)
                                return@launch
                            }
                            throw Exception("Remote Translation Id is null")
                        } else
                            throw Exception("Failed to upload conversation: ${it.message()}")
                    }

                } catch (e: Exception) {
                    Log.d("API FAILURE ${javaClass.simpleName}", e.toString())
                    onFailure.invoke(e)
                }
            }
        }
    }

    /**
     * Posts the text for detection. On HTTP success the body, possibly null, is passed with
     * languageDao and the listener to the three-argument detectLanguageForText in a new IO
     * coroutine. HTTP failures and exceptions call onLanguageDetectionFailed, while a null client
     * or null response calls nothing.
     */
    fun detectLanguageForText(text: String, listener: DetectLanguageListener) {
        CoroutineScope(Dispatchers.IO).launch {
            val accessToken = zLoginHelper.getAccessToken()
            val apiDetectLanguage = ApiDetectLanguage(text)

            try {
                val apiClient = apiClient.getInstance(accessToken) ?: return@launch

                val gsonPayload = Gson()
                val payload = gsonPayload.toJson(apiDetectLanguage)

                val response = apiClient.detectLanguage(payload)

                response?.let {
                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        CoroutineScope(Dispatchers.IO).launch {
                            detectLanguageForText(
                                languageDao,
                                responseBody, listener
                            )
                        }

                    } else {
                        listener.onLanguageDetectionFailed()
                    }
                }

            } catch (e: Exception) {
                Log.d("API FAILURE ${javaClass.simpleName}", e.toString())
                listener.onLanguageDetectionFailed()
            }
        }
    }

    /**
     * The || short-circuits, so the pending-delete query runs only when there are no unsaved
     * translations. The callback runs on an IO thread.
     */
    fun isPendingStatusForTranslations(
        isPresent: (Boolean) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            isPresent(getUnSavedTranslation().isNotEmpty() || getPendingDeleteTranslations().isNotEmpty())
        }
    }

    /**
     * Resolves the Uri to a file path and starts the OCR upload. Being offline, a null Uri or a
     * path that does not resolve each end silently without calling onDataFetch.
     */
    suspend fun getOcrFromZlabs(
        imageUri: Uri?,
        sourceLanguage: String,
        onDataFetch: (List<Detail>) -> Unit
    ) {
        if (internetStateListener.isNetworkAvailable() && imageUri != null) {
            val imgFile =
                storageUtils.getFilePath(imageUri)
            imgFile?.let {
                getOCRFromZlabs(sourceLanguage, it, onDataFetch)
            }
        }

    }

    /**
     * Same checks as the Uri overload, for a caller that already has a file path.
     */
    suspend fun getOcrFromZlabs(
        imagePath: String?,
        sourceLanguage: String,
        onDataFetch: (List<Detail>) -> Unit
    ) {

        if (internetStateListener.isNetworkAvailable() && imagePath != null) {
            getOCRFromZlabs(sourceLanguage, imagePath, onDataFetch)
        }
    }

    /**
     * Builds the request body before launching, then returns without waiting. The upload runs in
     * its own IO coroutine, and onDataFetch is called from that thread with the response details,
     * only on success. Token failure, an unsuccessful response and exceptions are only logged or
     * silent.
     */
    private suspend fun getOCRFromZlabs(
        sourceLanguage: String,
        imagePath: String,
        onDataFetch: (List<Detail>) -> Unit
    ) {
        val file = File(imagePath)
        val requestFile = RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
        val multiBodyFile = HashMap<String, RequestBody>()
        // The key closes the part name's quote and appends a filename attribute, so a header
        // written as name="<key>" reads name="attachment"; filename="scan.jpg" for a file named
        // scan.jpg.
        multiBodyFile["attachment\"; filename=\"${file.name}"] = requestFile
        CoroutineScope(Dispatchers.IO).launch {
            val accessToken = zLoginHelper.getAccessToken()
            if (accessToken == null) {
                Log.d(
                    "Authentication ${this.javaClass.simpleName}",
                    " Authentication failed as required data is null on fetching token")
                return@launch
            }
            try {
                val apiClient = apiClient.getInstance(accessToken) ?: return@launch

                val response =
                    apiClient.uploadOcrText(multiBodyFile, sourceLanguage, com.zoho.translate.networkhelpers.APIConstants.Q_PARAM_VALUE_BLOCK_BY_BLOCK, null)
                response?.let {
                    if (response.isSuccessful) {
                        response.body()?.let { ocrResponse ->
                            onDataFetch(ocrResponse.details)
                        }
                    }
                }
            } catch (e: Exception) {
                Log.d("API FAILURE ${javaClass.simpleName}", e.toString())
            }
        }
    }

    /**
     * Fetches server UI strings and keeps only the four keys listed below. Each kept key must map
     * to a JSON object whose entries become pairs, so {"translate.ui.text.typehere": {"k1": "v1"}}
     * yields MetaUiStrings("translate.ui.text.typehere", [MetaUIPair("k1", "v1")]). Keys missing
     * from the response are skipped.
     */
    fun getMetaUiStrings(onFetched: (MetaUiStringResponse) -> Unit) {
        // Define the keys you want to retrieve
        val keysIWant = arrayListOf(
            "translate.ui.audio.stoplistening",
            "translate.ui.conversation.listening",
            "translate.ui.text.typehere",
            "translate.ui.conversation.taptospeak"
        )

        if (zLoginHelper.isLoggedIn()) {
            CoroutineScope(Dispatchers.IO).launch {
                val accessToken =
                    zLoginHelper.getAccessToken() ?: return@launch
                try {
                    val apiClient = apiClient.getInstance(accessToken) ?: return@launch

                    val response = apiClient.getMetaUiStrings()

                    response?.let {
                        if (response.isSuccessful) {
                            val deferredTranslations = mutableListOf<MetaUiStrings>()

                            response.body()?.let { responseBody ->
                                val responseString = responseBody.string()

                                responseString?.let {
                                    val jsonObject = JSONObject(it)

                                    keysIWant.forEach { key ->
                                        if (jsonObject.has(key)) {
                                            val pairStrings = arrayListOf<MetaUIPair>()

                                            // If a kept key's value is not a JSON object,
                                            // getJSONObject throws JSONException, the catch logs
                                            // it and onFetched is never called.
                                            val json = jsonObject.getJSONObject(key)

                                            val keys: Iterator<*> = json.keys()
                                            while (keys.hasNext()) {
                                                val currentDynamicKey = keys.next() as String

                                                val value = json.getString(currentDynamicKey)
                                                pairStrings.add(
                                                    MetaUIPair(
                                                        currentDynamicKey,
                                                        value
                                                    )
                                                )
                                            }
                                            deferredTranslations.add(
                                                MetaUiStrings(key, pairStrings)
                                            )
                                        }
                                    }
                                }
                            }
                            // Built even when the body is null, so every successful response that
                            // throws nothing calls onFetched, possibly with an empty list. Logged
                            // out, a null token, a null client, an unsuccessful response or an
                            // exception call nothing.
                            val translatedCollection = MetaUiStringResponse().apply {
                                translatedStringsWithLangCode.addAll(deferredTranslations)
                            }

                            onFetched.invoke(translatedCollection)
                        }
                    }
                } catch (e: Exception) {
                    Log.d("API FAILURE ${javaClass.simpleName}", e.toString())
                }
            }
        }
    }

    /**
     * Sends feedback as multipart: a JSON part named JSONString, plus the image file when
     * isAttachImage is set and imagePath is non-null. The image uses the same filename-carrying
     * key form as the OCR upload. A thanks toast appears only when the response succeeds with a
     * body, and other outcomes are silent apart from the exception log.
     */
    fun sendFeedback(feedbackData: FeedbackData) {
        CoroutineScope(Dispatchers.IO).launch {
            val accessToken = zLoginHelper.getAccessToken()
            if (accessToken == null) {
                Log.d(
                    "Authentication ${this.javaClass.simpleName}",
                    " Authentication failed as required data is null on fetching token"
                )
                return@launch
            }

            val multiBodyFile: MutableMap<String, RequestBody> = HashMap()

            multiBodyFile["JSONString"] =
                Gson().toJson(feedbackData.toApiFeedback())
                    .toRequestBody("text/json; charset=utf-8".toMediaTypeOrNull())

            if (feedbackData.isAttachImage) {
                feedbackData.imagePath?.let { imagePath ->
                    val feedbackImage = File(imagePath)
                    val requestFile =
                        feedbackImage.asRequestBody("image/jpeg".toMediaTypeOrNull())
                    // Takes the text after the last '/', so "/a/b/shot.jpg" gives "shot.jpg". A
                    // path with no '/' gives lastIndexOf -1, so substring(0) keeps the whole path.
                    val fileName = imagePath.substring(imagePath.lastIndexOf("/") + 1)
                    multiBodyFile["attachment\"; filename=\"$fileName"] = requestFile
                }
            }

            try {
                val apiClient = apiClient.getInstance(accessToken) ?: return@launch
                val response = apiClient.sendFeedbackWithAttachments(multiBodyFile)

                response?.let {
                    if (it.isSuccessful && it.body() != null) {
                        Log.d("Feedback", "Feedback Sent Successful")
                        // Switches to the main dispatcher for the toast because this coroutine
                        // runs on IO.
                        withContext(Dispatchers.Main) {
                            showThanksForFeedbackToast()
                        }
                    } else
                        return@launch
                }
            } catch (e: Exception) {
                Log.d("API FAILURE ${javaClass.simpleName}", e.toString())
            }

        }
    }

    /**
     * A suspending function rather than a callback: the caller awaits a TranslateFavWidgetResult.
     * It translates a stored record's source text into another language without saving anything.
     * Exceptions from getInstance or translateText are not caught and reach the caller.
     */
    suspend fun translateDataFromWidgets(
        translateId: Long,
        languageCodeToBeTranslated: String
    ): TranslateFavWidgetResult {

        val accessToken = zLoginHelper.getAccessToken() ?:
            return TranslateFavWidgetResult.Failed("Getting Access token failed")

        val translatedData = translationDetailsDao.getTranslatedDataForId(translateId)
            ?: return TranslateFavWidgetResult.Failed("Translation not found")


        val translatingMetaData = TranslatingMetaData(
            languageCodeToBeTranslated,
            translatedData.translationDetails.sourceLanguageCode,
            translatedData.translationDetails.sourceText
        )

        val apiClient = apiClient.getInstance(accessToken)
            ?: return TranslateFavWidgetResult.Failed("Getting Access token failed")

        val gson = Gson()
        val jsonPayloadString = gson.toJson(translatingMetaData)

        val response = apiClient.translateText(jsonPayloadString)

        // A null response and an empty body both end as Failed carrying the same text as a token
        // failure.
        response?.let {
            return if (!response.isSuccessful) {
                TranslateFavWidgetResult.Failed(response.message())
            } else {
                response.body()?.let { translatedResponse ->
                    TranslateFavWidgetResult.Success(translatedResponse)
                } ?: TranslateFavWidgetResult.Failed("Getting Access token failed")
            }
        }
        return TranslateFavWidgetResult.Failed("Getting Access token failed")
    }
}
