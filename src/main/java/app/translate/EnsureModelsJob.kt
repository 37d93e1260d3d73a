package app.translate

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Checks whether the translation model for the selected language pair is available and updates
 * the status; starts the download when requested, otherwise reports the missing pair.
 */
internal class EnsureModelsJob(private val owner: TranslateHomeViewModel,

    private val forceDownload: Boolean,) {
    suspend fun run() {
            val source = owner.sourceLanguageFlow.value
            val target = owner.targetLanguageFlow.value
            val sourceCode = source.languageCode ?: ""
            val targetCode = target.languageCode ?: ""
            // A blank name falls back to the language code for display.
            val sourceName = source.languageName?.takeIf { it.isNotBlank() } ?: sourceCode
            val targetName = target.languageName?.takeIf { it.isNotBlank() } ?: targetCode

            // Blank codes, the speech default source code, or identical languages leave nothing to
            // translate, so the status goes idle.
            if (sourceCode.isBlank() || targetCode.isBlank() || sourceCode == SpeechConfig.defaultCode() || sourceCode == targetCode) {
                owner.status.value = TranslationIdle
                return
            }

            val helper = owner.translator

            if (!helper.isLanguagePairSupported(sourceCode, targetCode)) {
                owner.status.value = TranslationIdle
                return
            }

            // Suspends until the helper's callback reports whether the model is available.
            val downloaded = suspendCancellableCoroutine<Boolean> { continuation ->
                helper.downloadModel(sourceCode, targetCode) { continuation.resume(it) }
            }

            if (downloaded) {
                owner.status.value = TranslationIdle
            } else if (!owner.networkUtils.isConnected()) {
                owner.status.value = TranslationIdle
            } else {
                // Only an explicit request starts the download; otherwise the missing pair is
                // shown with readable names.
                if (forceDownload) {
                    owner.startModelDownload(
                        sourceCode,
                        targetCode,
                        sourceName,
                        targetName,
                        false,
                        DownloadCallback(1),
                        SemanticsBlock(18)
                    )
                } else {
                    owner.status.value = TranslationError(
                        sourceName = sourceName,
                        targetName = targetName
                    )
                }
            }
    }
}
