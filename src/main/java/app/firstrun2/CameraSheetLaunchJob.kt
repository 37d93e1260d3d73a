/*
 * Applies a stored language suggestion to the translation view models each time the
 * target-language flow emits, at most three times. The suggestion is read once at the start, so
 * later writes to the stored value are not picked up.
 */
package app.firstrun2

import androidx.compose.runtime.MutableState
import app.firstrun.CameraMode
import app.translate.TranslationHomeViewModel
import app.translate.LanguageViewModel

class CameraSheetLaunchJob(
    private val isFirstRun: CameraMode,
    private val service: TranslationHomeViewModel,
    private val sheetStore: MutableState<Suggestion?>,
    private val checkingLanguage: MutableState<String?>,
    private val prefs: LanguageViewModel,
) {

    suspend fun run() {
        val first = sheetStore.value ?: return
        if (isFirstRun == CameraMode.CAMERA || checkingLanguage.value != null) {
            return
        }
        // Once three applications are used up, further emissions are still collected but ignored.
        var retries = 3
        // Re-applies the sheet on updates while retries remain
        service.targetLanguageFlow.collect {
            if (retries > 0) {
                retries--
                applyLanguageSuggestion(isFirstRun, first.source, first.target, service, prefs)
            }
        }
    }
}
