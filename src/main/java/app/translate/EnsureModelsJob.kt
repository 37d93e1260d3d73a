/*
 * Reads the selected source and target languages from the home view model and sets its result
 * state from them. Unusable or unsupported pairs end at idle. Otherwise the job suspends until the
 * helper's download callback gives a Boolean. True, or no network, also ends at idle. False with a
 * network starts a translation when forceDownload is set, or else posts an error carrying both
 * display names.
 */
package app.translate

import app.camera2.TranslationHelper
import app.translate.ui2.AutoDetectLanguage
import app.translate.ui4.SemanticsBlock
import com.zoho.translate.database.models.Language
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Checks whether the translation model for the selected language pair is available and updates
 * the status; starts the download when requested, otherwise reports the missing pair.
 */
internal class EnsureModelsJob(private val owner: TranslationHomeViewModel,

    private val forceDownload: Boolean,) : suspend (CoroutineScope) -> Unit {

    /** The form the view model launches: owner, force flag and the (unused) completion. */
    constructor(owner: TranslationHomeViewModel, forceDownload: Boolean, completion: Continuation<*>?) : this(owner, forceDownload)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
            // Each cast throws if the state holds anything other than a Language, null included.
            val source = owner._sourceLanguage.value as Language
            val target = owner._targetLanguage.value as Language
            val sourceCode = source.languageCode ?: ""
            val targetCode = target.languageCode ?: ""
            // A null or blank name falls back to the code, so name "" with code "de" gives "de".
            val sourceName = source.languageName?.takeIf { it.isNotBlank() } ?: sourceCode
            val targetName = target.languageName?.takeIf { it.isNotBlank() } ?: targetCode

            // A missing code, an auto-detect source, or a same-code pair such as "en" to "en"
            // needs no model.
            if (sourceCode.isBlank() || targetCode.isBlank() || sourceCode == AutoDetectLanguage.autoDetectLanguage.languageCode || sourceCode == targetCode) {
                owner._resultState.value = TranslationIdle
                return
            }

            val helper = owner.mlKitTranslator

            if (!TranslationHelper.isLanguagePairSupported(sourceCode, targetCode)) {
                owner._resultState.value = TranslationIdle
                return
            }

            // Suspends until the callback fires; a non-Boolean argument makes the cast throw
            // inside the callback.
            val downloaded = suspendCancellableCoroutine<Boolean> { continuation ->
                TranslationHelper.downloadModel(sourceCode, targetCode) { continuation.resume(it as Boolean) }
            }

            if (downloaded) {
                owner._resultState.value = TranslationIdle
            } else if (!owner.networkUtils.isNetworkAvailable()) {
                owner._resultState.value = TranslationIdle
            } else {
                if (forceDownload) {
                    TranslationHomeViewModel.startTranslation(owner,
                        sourceCode,
                        targetCode,
                        sourceName,
                        targetName,
                        false,
                        {},
                        SemanticsBlock(18)
                    )
                } else {
                    // This is reached only when online and not forcing, so the screen can name the
                    // missing pair.
                    owner._resultState.value = TranslationError(
                        sourceName = sourceName,
                        targetName = targetName
                    )
                }
            }
    }
}
