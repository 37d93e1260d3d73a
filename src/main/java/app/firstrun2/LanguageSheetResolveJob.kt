package app.firstrun2

import androidx.compose.runtime.MutableState
import app.firstrun.CameraMode
import app.firstrun.FirstRunReducers
import app.firstrun.FirstRunStore
import app.translate.LanguageViewModel
import app.prefs.SettingsRepository
import app.translation.Analytics

/**
 * Loads the language sheet for the target mode, applies its languages and publishes it, logging
 * one shown event.
 */
class LanguageSheetResolveJob(
    private val targetSheet: CameraMode,
    private val service: LanguageViewModel,
    private val prefs: SettingsRepository,
    private val onSheetState: MutableState<LanguageSheet?>,
) {

    suspend fun run() {
        // That mode's sheet is already shown, so it is not reloaded or logged again.
        if (onSheetState.value?.mode == targetSheet) return
        val sheet = LanguageOnboarding.loadSheet(targetSheet, service)
        if (sheet == null) {
            // With no sheet the store still records the sheet as resolved, so onboarding does not
            // wait for it.
            FirstRunStore.updateState(FirstRunReducers::onLanguageSheetResolved)
            return
        }
        LanguageOnboarding.applySheet(targetSheet, sheet.sourceLanguage, sheet.suggestedTarget, service, prefs)
        onSheetState.value = sheet
        // Null suggested target codes and regions are sent as empty strings so every event has all
        // three keys.
        Analytics.track(
            "LANGUAGE_SHEET_SHOWN-ONBOARDING_V2",
            mapOf(
                "suggested_target" to (sheet.suggestedTarget.code ?: ""),
                "device_language" to sheet.deviceLanguage,
                "region" to (sheet.region ?: ""),
            ),
        )
    }
}
