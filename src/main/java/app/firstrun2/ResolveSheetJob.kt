package app.firstrun2

import app.firstrun.CameraMode
import app.translate.LanguageViewModel
import app.prefs.SettingsRepository

/**
 * Reapplies the languages of an already-loaded sheet to the given mode without loading or logging.
 */
class ResolveSheetJob(
    private val mode: CameraMode,
    private val existing: LanguageSheet,
    private val service: LanguageViewModel,
    private val prefs: SettingsRepository,
) {

    suspend fun run() {
        LanguageOnboarding.applySheet(
            mode,
            existing.sourceLanguage,
            existing.suggestedTarget,
            service,
            prefs,
        )
    }
}
