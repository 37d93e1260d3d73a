/*
 * Coordinates translation work between the local translation store, the language table, the
 * on-device translator helper and the remote API client. Suspend methods return their results
 * directly, while the fire-and-forget methods launch coroutines on Dispatchers.IO in fresh scopes
 * and report through callbacks. Uploads, remote deletions and full syncs start only when
 * connectivityChecker reports a logged-in user. apiClient is lateinit and must be assigned before
 * fetchTranslatedResponse is called.
 */
package app.translation2

import android.net.Uri
import app.auth.login.AuthManager
import app.camera2.TranslationHelper
import app.prefs.readDefaultLongJob
import app.prefs.readLongPrefJob
import app.session.SessionStore
import app.support2.NetworkChecker
import com.zoho.translate.database.dao.LanguageDao
import com.zoho.translate.database.dao.TranslationDetailsDao
import app.translate.ui.ServiceFactory
import app.translate.ui2.AutoDetectLanguage.autoDetectLanguage
import app.language.LanguageSource
import com.google.gson.Gson
import com.zoho.translate.TranslateApplication
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.TranslatedData
import com.zoho.translate.database.models.TranslationDetails
import com.zoho.translate.networkhelpers.APIClient
import com.zoho.translate.networkhelpers.models.TranslatingMetaData
import com.zoho.translate.repositories.TranslateFavWidgetResult
import java.util.Date
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class TranslationRepository(
    val preferences: NetworkChecker,
    val translationDetailsDao: TranslationDetailsDao,
    private val languageDao: LanguageDao,
    val networkSettings: SessionStore,
    val connectivityChecker: AuthManager,
    private val collectionFactory: LanguageSource,
    private val mlKitTranslator: TranslationHelper,
)
{
    val lazyHolder = lazy(ServiceFactory(9))
    lateinit var apiClient: APIClient

    /**
     * Hands each pending-delete record to deleteRemoteTranslation, which only launches work, so
     * onComplete runs once every deletion has been launched, not once they finish.
     */
    suspend fun syncRemovedTranslations(onComplete : () -> Unit) {
        val translationList = translationDetailsDao.getPendingDeleteTranslations()

        for(translation in translationList){
            deleteRemoteTranslation(translation)
        }
        onComplete.invoke()
    }
    /**
     * Inserts the language for code from tempLanguageSet only when the table lacks it. A null
     * code, or a code absent from the set, leaves the table unchanged, and duplicates in the set
     * resolve to the first match.
     */
    suspend fun ensureLanguageSaved(tempLanguageSet: ArrayList<Language>, code: String?) {
        if (code == null) {
            return
        }
        var language = languageDao.getLanguageByCode(code)
        if (language == null) {
            language = tempLanguageSet.find { it.languageCode == code }
            if(language != null)
            {
                languageDao.insertLanguage(language)
            }
        }
    }
    /**
     * Maps a CrashRecord to its own code and message; any other throwable becomes code -1 with its
     * message, or the shared error text when it has none.
     */
    fun toErrorResult(e: Throwable): Pair<Int?, String?> {
        return if (e is CrashRecord) {
            Pair(e.code, e.message)
        } else {
            Pair(-1, (e.message ?: TranslateApplication.instance.getString(app.translate.R.string.common_error_message)))
        }
    }
    /**
     * Checks run in order: an unset or auto-detect source gives -5, a blank target gives -1, and
     * equal codes return the text unchanged ("en" to "en" never reaches the translator). An
     * unsupported pair gives -3, a failed model download gives -4, and a missing translator also
     * gives -3.
     */
    suspend fun translateText(
        text: String,
        sourceLanguageCode: String,
        targetLanguageCode: String
    ): Result<String> {

        // A source of "detect" in any letter case counts as unset, like the auto-detect code.
        if(sourceLanguageCode.isBlank() || sourceLanguageCode == autoDetectLanguage.languageCode || sourceLanguageCode.equals("detect",ignoreCase = true))
        {
            return Result.failure(CrashRecord(-5, TranslateApplication.instance.getString(app.translate.R.string.common111_translator_select_language)))
        }
        else if(targetLanguageCode.isBlank())
        {
            return Result.failure(CrashRecord(-1, TranslateApplication.instance.getString(app.translate.R.string.common_error_message)))
        }

        if (sourceLanguageCode == targetLanguageCode) {
            return Result.success(text)
        }
        if (!TranslationHelper.isLanguagePairSupported(sourceLanguageCode, targetLanguageCode)) {
            return Result.failure(CrashRecord(-3, TranslateApplication.instance.getString(app.translate.R.string.ml_kit_not_supported_language_message)))
        }
        // Suspends until the download callback resumes the continuation with whether the model is
        // ready.
        val isModelReady = suspendCancellableCoroutine<Boolean> { continuation ->
            TranslationHelper.downloadModel(sourceLanguageCode, targetLanguageCode, ContinuationCallback(
                continuation, 2))
        }
        if (!isModelReady) {
           return Result.failure(CrashRecord(-4, TranslateApplication.instance.getString(app.translate.R.string.ml_kit_message_model_download_fails)))
        }
        val translator = mlKitTranslator.getTranslator(sourceLanguageCode, targetLanguageCode)
        if(translator == null){
            return Result.failure(CrashRecord(-3, TranslateApplication.instance.getString(app.translate.R.string.ml_kit_not_supported_language_message)))
        }
        // The translate call gets two callbacks that share this continuation, and the coroutine
        // stays suspended until one of them resumes it with the Result.
        return suspendCancellableCoroutine<Result<String>> { continuation ->
          TranslationHelper.translate(translator,text,ContinuationCallback(continuation,0),ContinuationCallback(continuation,1))

        }
    }
    /**
     * Follows the same pattern as syncRemovedTranslations: onComplete runs after every unsaved
     * record's upload has been launched, not after the uploads complete.
     */
    suspend fun syncUnuploaded(onComplete: () -> Unit) {

        val translationList = translationDetailsDao.getUnSavedTranslation()
        for(translation in translationList){
            uploadUnsynced(translation)
        }

        onComplete.invoke()
    }
    /**
     * Returns immediately. When the user is logged in, the save runs in a new IO scope that is not
     * bound to any lifecycle; when logged out, nothing is launched.
     */
    fun uploadUnsynced(translatedData: TranslatedData) {

        if (connectivityChecker.isLoggedIn()) {
            CoroutineScope(Dispatchers.IO).launch{
                SaveTranslationCoroutine(this@TranslationRepository, translatedData).invoke(this)
            }
        }
    }
    /**
     * Mirrors uploadUnsynced but runs SyncTranslationCoroutine for the record.
     */
    fun deleteRemoteTranslation(translatedData: TranslatedData) {

        if (connectivityChecker.isLoggedIn()) {
            CoroutineScope(Dispatchers.IO).launch{
                SyncTranslationCoroutine(this@TranslationRepository, translatedData).invoke(this)
            }
        }
    }
    /**
     * Only detects the language of text. Detection runs on IO, and both outcomes are posted to the
     * main dispatcher before the listener is called.
     */
    fun translateInBackground(
        text: String,
        detectedCallback : LanguageDetectionListener
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            detectLanguage(text,
                onResult = { languageCode ->
                    CoroutineScope(Dispatchers.Main).launch {
                        detectedCallback.onDetected(languageCode)

                    }
                },
                onFailure =
                    { exception ->
                        CoroutineScope(Dispatchers.Main).launch {
                        // A detection failure without a message falls back to the shared error text.
                        detectedCallback.onFailure(exception.message ?: TranslateApplication.instance.getString(app.translate.R.string.common_error_message),exception) }
                    }
            )
        }
    }
    /**
     * Both timestamps are read with runBlocking, which blocks the calling thread, before the login
     * check. When logged out, the callback runs synchronously on the caller's thread; otherwise
     * the times, the flag, the callback and a new list go to TranslationSync.sync on IO.
     */
    fun syncTranslations(isAutoSync: Boolean, callback : (() -> Unit)?,tempLanguageSet: List<Language>) {
       val list =
            collectionFactory.newList<TranslatedData>()
        val isCloudUpdatedTime = runBlocking(EmptyCoroutineContext,
            { TranslateApplication.settingsRepository.readDefaultLongJob() }
        )
        val isLocallyUpdatedTime = runBlocking(EmptyCoroutineContext,
            { TranslateApplication.settingsRepository.readLongPrefJob() }
        )
        if (connectivityChecker.isLoggedIn()) {
            CoroutineScope(Dispatchers.IO).launch {
               TranslationSync.sync(this@TranslationRepository,isLocallyUpdatedTime,isCloudUpdatedTime,isAutoSync,callback,tempLanguageSet,list)
            }
        } else {
            callback?.invoke()
        }
    }
    /**
     * Runs recognizeTextFromImage on the IO dispatcher and returns its Result.
     */
    suspend fun fetchFromUri(fileUri: Uri): Result<Any> {
       return withContext(Dispatchers.IO) { recognizeTextFromImage(fileUri, this@TranslationRepository) }
    }
    /**
     * A null result from the DAO becomes an empty list.
     */
    suspend fun getAllTranslations(): List<TranslatedData> {
        return translationDetailsDao.getTranslatedRecords() ?: emptyList()
    }
    /**
     * Returns immediately; the TextTranslationTask runs on IO and reports through onResult.
     */
    fun enqueueTranslation(
        sourceText: String,
        sourceLang: Language,
        targetLang: Language,
        onResult: TranslateCallback,
        sessionInProgress: Boolean)
    {
        CoroutineScope(Dispatchers.IO).launch(
            block = { with(TextTranslationTask(this@TranslationRepository,sourceText,sourceLang,targetLang, onResult,sessionInProgress)) { run() } }
        )
    }
    /**
     * Runs the SignInAction block on the IO dispatcher and returns the Result it produces.
     */
    suspend fun lookupTranslation(
        text: String,
        targetLanguageCode: String): Result<Any> {
        return withContext(Dispatchers.IO, SignInAction(text,this@TranslationRepository,targetLanguageCode))
    }
    suspend fun insertTranslationDetails(details : TranslationDetails) : Long
    {
        return translationDetailsDao.insertTranslationDetails(details)
    }
    /**
     * Retranslates a stored record into translatedLanguageCode through the remote API, using the
     * record's source language and text rather than its stored target. It returns Failed when
     * there are no user details, no record, no client, no response, an unsuccessful response or an
     * empty body. Only the unsuccessful case carries the server's message.
     */
    suspend fun fetchTranslatedResponse(
        id: Long,
        translatedLanguageCode: String
    ): Any {
        val translateData = connectivityChecker.getUserDetails()
            ?: return TranslateFavWidgetResult.Failed("Getting Access token failed")

        val data: TranslatedData = translationDetailsDao.getTranslatedDataForId(id)
            ?: return TranslateFavWidgetResult.Failed(TranslateApplication.instance.getString(app.translate.R.string.common_error_message))
        val sourceLanguageCode: String? = data.translationDetails.sourceLanguageCode
        val destinationLanguageCode: String? = data.translationDetails.targetLanguageCode
        val translateMetaData =
            TranslatingMetaData(translatedLanguageCode, sourceLanguageCode, data.translationDetails.sourceText)

        // Throws UninitializedPropertyAccessException if apiClient has not been assigned.
        val client = apiClient.getInstance(translateData)

        return client?.let {
           val translateResponse = it.translateText(Gson().toJson(translateMetaData))
            if (translateResponse == null) {
               TranslateFavWidgetResult.Failed("Getting Access token failed")
            } else if (!translateResponse.isSuccessful) {
                TranslateFavWidgetResult.Failed(
                    translateResponse.message()
                )
            } else {
                translateResponse.body()?.let {
                    TranslateFavWidgetResult.Success(it)
                } ?: TranslateFavWidgetResult.Failed("Getting Access token failed")
            }
        } ?: TranslateFavWidgetResult.Failed("Getting Access token failed")
    }
    /**
     * Mutates the passed object: localVersion becomes the current time in epoch milliseconds
     * before the row is updated.
     */
    suspend fun updateTimestamp(translationDetails: TranslationDetails) {
        // Update the timestamp for local changes
        translationDetails.localVersion = Date().time

        // Start saving the translation details to local storage
        translationDetailsDao.updateTranslationDetails(translationDetails)
    }
}
