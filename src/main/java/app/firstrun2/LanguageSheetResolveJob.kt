/*
 * Builds the language suggestion sheet for a mode, applies its suggested pair, stores it in the
 * shared sheet state and logs an analytics event with empty strings for missing codes. When no
 * sheet can be built, the first-run store is updated through its resolveLanguageSheet reducer
 * instead.
 */
package app.firstrun2

import androidx.compose.runtime.MutableState
import app.firstrun.CameraMode
import app.firstrun.FirstRunReducers
import app.firstrun.FirstRunStore
import app.translate.TranslationHomeViewModel
import app.translate.LanguageViewModel
import com.zoho.translate.zennonix.Analytics

class LanguageSheetResolveJob(
    private val targetSheet: CameraMode,
    private val service: TranslationHomeViewModel,
    private val prefs: LanguageViewModel,
    private val onSheetState: MutableState<Suggestion?>,
) {

    suspend fun run() {
        // Skips all work when a sheet for this mode is already stored, so repeat runs neither
        // re-apply the languages nor log again.
        if (onSheetState.value?.mode == targetSheet) return
        val sheet = buildFirstRunState(targetSheet, service)
        if (sheet == null) {
            FirstRunStore.updateState(FirstRunReducers::resolveLanguageSheet)
            return
        }
        applyLanguageSuggestion(targetSheet, sheet.source, sheet.target, service, prefs)
        onSheetState.value = sheet
        Analytics.logEvent(
            "LANGUAGE_SHEET_SHOWN-ONBOARDING_V2",
            hashMapOf(
                "suggested_target" to (sheet.target.languageCode ?: ""),
                "device_language" to sheet.deviceLanguage,
                "region" to (sheet.region ?: ""),
            ),
        )
    }
}
