/*
 * Uploads unuploaded translations, then syncs removed ones, calling callback only if the upload
 * completion flag is already set.
 */
package app.translation2

class CollectTranslationsCoroutine(private val repository: TranslationRepository, private val callback: () -> Unit) {
    suspend fun invoke() {
        var isUploadCompleted = false
        repository.syncUnuploaded { isUploadCompleted = true }
        repository.syncRemovedTranslations { if (isUploadCompleted) callback() }
    }
}
