/*
 * Suggests a first-run language pair from the device locale and the stored language list, asks the
 * user to confirm it, and applies or records the choice. FirstRunScreen shares a suggestion and a
 * saveable picked-target name with three launched effects and the dialog. buildFirstRunState
 * builds a Suggestion, applyLanguageSuggestion pushes a pair into the camera or text view model,
 * and trackLanguageSheetResolved logs the outcome before updating the first-run store.
 */
package app.firstrun2

import app.translate.ui3.TranslateTaskRunner
import app.layout.measure.AnalyticsEvents
import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import app.firstrun.CameraMode
import app.firstrun.FirstRunReducers
import app.firstrun.FirstRunStore
import app.firstrun.LocaleDefaults
import app.translate.TranslationHomeViewModel
import app.translate.LanguageViewModel
import app.translate.ui2.AutoDetectLanguage
import com.zoho.translate.database.models.Language
import app.translate.ui4.ActionFlagSetter
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull
import app.util.Logger2
import app.prefs.SettingsRepository
import widgets.SwapConfirmDialog
import widgets.rememberFirstRunState

// First-run language suggestion logic.

/** Language code aliases resolved before a lookup in the language list. */
val LANGUAGE_ALIASES = mapOf("nb" to "no", "iw" to "he", "in" to "id")

/**
 * Draws nothing until the first-run state is loaded and unresolved and a mode is given.
 */
@Composable
fun FirstRunScreen(
    mode: CameraMode?,
    selectionViewModel: TranslationHomeViewModel,
    ocrSelectionViewModel: LanguageViewModel,
    appPreferences: SettingsRepository,
    openTargetPicker: (CameraMode?) -> Unit,
) {
    val state = rememberFirstRunState()
    val scope = rememberCoroutineScope()
    // Held with remember only, so unlike suggestedName it is not restored after process death.
    val suggestion = remember { mutableStateOf<Suggestion?>(null) }
    val suggestedName = rememberSaveable { mutableStateOf<String?>(null) }

    // A null state returns through the elvis; a true flag returns as well.
    if (state?.languageSheetResolved ?: return) return
    if (mode == null) return

    // Keyed on mode, so this job restarts only when the mode changes.
    LaunchedEffect(mode) { LanguageSheetResolveJob(mode, selectionViewModel, ocrSelectionViewModel, suggestion).run() }
    LaunchedEffect(suggestion.value, suggestedName.value) { CameraSheetLaunchJob(mode, selectionViewModel, suggestion, suggestedName, ocrSelectionViewModel).run() }
    LaunchedEffect(mode, suggestedName.value) { ChangeLanguageJob(mode, appPreferences, suggestedName, selectionViewModel, suggestion).run() }

    // The dialog needs a suggestion and stays hidden while a picked name is set.
    val step = suggestion.value ?: return
    if (suggestedName.value != null) return

    SwapConfirmDialog(
        source = step.source?.languageName,
        target = step.target.languageName.orEmpty(),
        onConfirm = TranslateTaskRunner(step, scope, suggestion, mode, selectionViewModel, ocrSelectionViewModel),
        onDismiss = TranslateTaskRunner(scope, mode, appPreferences, openTargetPicker, selectionViewModel, suggestedName),
        onCancel = ActionFlagSetter(suggestion, 12),
        onDismissAction = ActionFlagSetter(suggestion, 13),
    )
}

/**
 * Does nothing without a suggestion. A null finalTarget reports the suggested code as final, so
 * suggested "es" logs es for both.
 */
fun trackLanguageSheetResolved(suggestion: MutableState<Suggestion?>, action: String, finalTarget: String?) {
    val resolved = suggestion.value ?: return
    AnalyticsEvents.logEvent(
        "LANGUAGE_SHEET_RESOLVED-ONBOARDING_V2",
        "action" to action,
        "suggested_target" to resolved.target.languageCode.orEmpty(),
        "final_target" to (finalTarget ?: resolved.target.languageCode.orEmpty()),
        "ms_since_first_open" to AnalyticsEvents.elapsedSinceStart(),
    )
    FirstRunStore.updateState(FirstRunReducers::resolveLanguageSheet)
}

/**
 * In CAMERA mode only target is applied, to the OCR view model, and source is ignored. Otherwise
 * the source is selected before the target, and the selection is then flagged as swapped.
 */
suspend fun applyLanguageSuggestion(
    mode: CameraMode?,
    source: Language?,
    target: Language,
    selection: TranslationHomeViewModel,
    ocrSelection: LanguageViewModel,
) {
    try {
        if (mode == CameraMode.CAMERA) {
            LanguageViewModel.onLanguageSelected(ocrSelection, target)
        } else {
            val languageSelection = selection
            // A load slower than 5 seconds gives an empty list, so the auto-detect fallback is
            // used as is.
            val sources = withTimeoutOrNull(5000L) { selection.languageRepository.languageDao.getAllLanguages() }.orEmpty()
            // Without a source, fall back to the default language as found in the list.
            val resolvedSource = source ?: AutoDetectLanguage.autoDetectLanguage.let { fallback ->
                findLanguage(sources, fallback.languageCode.orEmpty()) ?: fallback
            }
            languageSelection.selectLanguage(resolvedSource, true)
            languageSelection.selectLanguage(target, false)
            selection.isLanguageSwapped = true
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Cancellation from a cancelled effect is passed on above; other failures are
        // logged here.
        Logger2.logError("FirstRunLanguages", "apply suggestion failed", e)
    }
}

suspend fun buildFirstRunState(mode: CameraMode?, selection: TranslationHomeViewModel): Suggestion? {
    // A load slower than 5 seconds yields no suggestion at all.
    val languages = withTimeoutOrNull(5000L) { selection.languageRepository.languageDao.getAllLanguages() } ?: return null
    val locale = Resources.getSystem().configuration.locales[0]
    val languageTag = locale.toLanguageTag()
    val country = locale.country.takeIf { it.isNotBlank() }
    val isAvailable: (String) -> Boolean = { code -> findLanguage(languages, code) != null }
    // Non-English devices get English; English devices get their country's language, else Spanish.
    val fallback = if (LocaleDefaults.languageCode(languageTag) != "en") {
        "en"
    } else {
        val fallbackTarget = country?.let { LocaleDefaults.countryLanguages[it.uppercase(Locale.ROOT)] }
        // For example, an English device whose country maps to "fr", with French in the list, gets
        // French. An unmapped country, a mapping to English or a missing language gives "es".
        if (fallbackTarget != null && fallbackTarget != "en" && isAvailable(fallbackTarget)) fallbackTarget else "es"
    }
    // If the chosen code is not in the list, English is used; with no English entry there is no
    // suggestion.
    val primaryTarget = findLanguage(languages, fallback) ?: findLanguage(languages, "en") ?: return null
    // A source is suggested only in SPEAK mode: the device language, if listed, speech-capable and
    // different from the target.
    val matchedSource = if (mode != CameraMode.SPEAK) {
        null
    } else {
        findLanguage(languages, LocaleDefaults.languageCode(languageTag))
            ?.takeIf { it.isSpeechSupported && it.languageCode != primaryTarget.languageCode }
    }
    return Suggestion(
        mode,
        matchedSource,
        primaryTarget,
        LocaleDefaults.languageCode(languageTag),
        country,
    )
}

/**
 * The alias lookup is case-sensitive, so "iw" matches "he" but "IW" does not. The comparison
 * itself ignores case, and the first match wins.
 */
fun findLanguage(items: List<Language>, code: String): Language? {
    val normalized = LANGUAGE_ALIASES[code] ?: code
    return items.firstOrNull { current -> current.languageCode.equals(normalized, ignoreCase = true) }
}
