package app.translation2

import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceKeys
import app.util.Logger2
import com.zoho.translate.TranslateApplication
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.TranslatedData
import com.zoho.translate.networkhelpers.models.toTranslationDetails

/**
 * Brings the signed-in user's translation history from the server into the local database, a page
 * of 100 at a time from the stored offset. An auto sync asks only for records modified since the
 * last fetch; a manual one asks for the whole history and afterwards drops uploaded local records
 * the server no longer returns. The callback runs once when the sync ends, also on failure.
 */
object TranslationSync {
    private const val PAGE_SIZE = 100

    suspend fun sync(
        repository: TranslationRepository,
        historyOffset: Long,
        lastFetchedTime: Long,
        isAutoSync: Boolean,
        callback: (() -> Unit)?,
        tempLanguageSet: List<Language>,
        records: MutableList<TranslatedData>,
    ) {
        val languages = ArrayList(tempLanguageSet)
        val dao = repository.translationDetailsDao
        val settings = TranslateApplication.settingsRepository
        var offset = historyOffset
        try {
            val client = repository.apiClient.getInstance(repository.authManager.fetchUserDetails())
            if (client == null) {
                callback?.invoke()
                return
            }
            // -1 means nothing was fetched yet: the whole history is asked for, as on a manual sync.
            val modifiedTime = if (lastFetchedTime != -1L && isAutoSync) lastFetchedTime else null
            val remoteIds = HashSet<String>()
            while (true) {
                val response = client.getAllTranslations(offset, PAGE_SIZE, modifiedTime)
                val page = response.body()
                if (!response.isSuccessful || page == null) break
                for (remote in page.translates) {
                    remote.translateId?.let { remoteIds.add(it) }
                    val local = dao.getTranslatedDataForRemoteId(remote.translateId)
                    if (local == null) {
                        // The languages a new record refers to are stored first.
                        repository.ensureLanguageSaved(languages, remote.sourceLanguage)
                        repository.ensureLanguageSaved(languages, remote.translatedLanguage)
                        dao.insertTranslationDetails(remote.toTranslationDetails())
                    } else if (isAutoSync) {
                        repository.updateTimestamp(remote.toTranslationDetails(local.translationDetails))
                    } else {
                        // A manual sync writes the server's copy as it is (its time the one it was made at), as Layer A's hard refresh.
                        dao.updateTranslationDetails(remote.toTranslationDetails(local.translationDetails))
                    }
                }
                page.translates.firstOrNull()?.translateModifiedTime?.let { time ->
                    settings.getDataStore(settings.context).edit { it[PreferenceKeys.historyFetchedTime] = time }
                }
                // A full page means more may remain on the server.
                if (page.limit != page.translates.size || page.translates.isEmpty()) {
                    offset = 0
                    if (!isAutoSync) {
                        records.addAll(dao.getTranslatedRecords().orEmpty())
                        for (record in records) {
                            val remoteId = record.translationDetails.remoteTranslationId
                            // Only a pass that began at the first page has seen every server id.
                            if (historyOffset == 0L && remoteId != null && remoteId !in remoteIds) dao.deleteTranslationDetails(record.translationDetails)
                        }
                    }
                    break
                }
                offset += page.limit
            }
        } catch (e: Exception) {
            Logger2.log("API FAILURE TranslationSync", e.toString())
        }
        settings.getDataStore(settings.context).edit { it[PreferenceKeys.historyOffset] = offset }
        callback?.invoke()
    }
}
