package app.translate

import app.camera2.TranslationHelper
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.TranslateRemoteModel

/**
 * The on-device translation models ML Kit holds (RemoteModelManager's downloaded TranslateRemoteModels), by
 * model language tag; Language.isDownloaded() reads it. The set is asked of ML Kit on first use and on refresh();
 * until ML Kit answers, no language counts as downloaded.
 */
object TranslateModels {
    @Volatile
    private var downloaded: Set<String>? = null

    @JvmStatic
    fun refresh() {
        try {
            RemoteModelManager.getInstance().getDownloadedModels(TranslateRemoteModel::class.java)
                .addOnSuccessListener { models -> downloaded = models.map { it.language }.toSet() }
        } catch (e: Exception) {
            // ML Kit not set up: no model counts as downloaded, as TranslationHelper's model check answers false.
        }
    }

    /** Whether the on-device model of [languageCode] (an app code such as "pt-BR") is downloaded. */
    @JvmStatic
    fun isDownloaded(languageCode: String?): Boolean {
        val models = downloaded ?: emptySet<String>().also { downloaded = it; refresh() }
        if (languageCode == null) return false
        val tag = TranslateLanguage.fromLanguageTag(TranslationHelper.normalizeLanguageCode(languageCode))
        return tag != null && tag in models
    }
}
