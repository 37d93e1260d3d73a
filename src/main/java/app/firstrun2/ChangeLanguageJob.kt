/*
 * Waits briefly, works out which language a pending change settled on, and records a "change"
 * resolution only when that language differs from the pending value read at the start.
 */
package app.firstrun2

import androidx.compose.runtime.MutableState
import app.prefs.SettingsRepository
import app.firstrun.CameraMode
import app.translate.TranslationHomeViewModel
import kotlinx.coroutines.delay

class ChangeLanguageJob(
    private val lastSeenPrompt: CameraMode,
    private val cameraTranslator: SettingsRepository,
    private val pendingLanguage: MutableState<String?>,
    private val service: TranslationHomeViewModel,
    private val languageEvent: MutableState<Suggestion?>,
) {

    suspend fun run() {
        val previous = pendingLanguage.value ?: return
        delay(CHANGE_DELAY_MS)
        // In CAMERA mode the language comes from settings. Every other mode asks for the suggested
        // code for that mode, which may be null.
        val target = if (lastSeenPrompt != CameraMode.CAMERA) {
            suggestedLanguageCode(lastSeenPrompt, service)
        } else {
            cameraTranslator.language
        }
        // The pending value is cleared even when nothing is recorded, so a rerun with no new
        // pending value returns at once.
        pendingLanguage.value = null
        if (target != null && target != previous) {
            trackLanguageSheetResolved(languageEvent, "change", target)
        }
    }

    companion object {
        private const val CHANGE_DELAY_MS = 300L
    }
}
