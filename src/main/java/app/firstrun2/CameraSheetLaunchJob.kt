package app.firstrun2

import androidx.compose.runtime.MutableState
import app.firstrun.CameraMode
import app.translate.LanguageViewModel
import app.prefs.SettingsRepository

/**
 * Keeps reapplying the current sheet's languages for up to three language updates.
 */
class CameraSheetLaunchJob(
    private val isFirstRun: CameraMode,
    private val service: LanguageViewModel,
    private val sheetStore: MutableState<LanguageSheet?>,
    private val checkingLanguage: MutableState<String?>,
    private val prefs: SettingsRepository,
) {

    suspend fun run() {
        val first = sheetStore.value ?: return
        // Skipped in camera mode or while a language check is pending.
        if (isFirstRun == CameraMode.CAMERA || checkingLanguage.value != null) {
            return
        }
        var retries = 3
        // Re-applies the sheet on updates while retries remain
        service.languageUpdates.collect {
            if (retries > 0) {
                retries--
                LanguageOnboarding.applySheet(isFirstRun, first.sourceLanguage, first.suggestedTarget, service, prefs)
            }
        }
    }
}
