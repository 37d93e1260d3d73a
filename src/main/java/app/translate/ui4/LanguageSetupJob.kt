/*
 * Makes sure the source and target languages differ. It reads both stored codes from the settings
 * data flow, taking the first value of each. Only when they match does it choose another language
 * from the device locale and the view model's offered languages, then hand it to the settings'
 * saveLanguage.
 */
package app.translate.ui4

import android.content.res.Resources
import app.firstrun.FirstRun
import app.prefs.SettingsRepository
import app.translate.LanguageViewModel
import com.zoho.translate.TranslateApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

private suspend fun languageSetupJob(
    viewModel: LanguageViewModel
) {
    val sc = TranslateApplication.getSettings()
    val defaultLanguageCode =
        sc.getLanguage(sc.context).data.map { it[SettingsRepository.SOURCE_LANGUAGE] }.first()
    val targetLanguageCode =
        sc.getLanguage(sc.context).data.map { it[SettingsRepository.TARGET_LANGUAGE] }.first()
    // Only pick another language when both stored languages are the same
    if (defaultLanguageCode != targetLanguageCode) return
    val languages = viewModel.languages.first()
    val locales = languages.map { it.languageCode }.toSet()
    val locale = Resources.getSystem().configuration.locales[0]
    val countryCode = locale.country
    val platformLanguageCode = FirstRun.normalizeLanguageCode(locale.language)
    // A non-English device language suggests "en". An English one suggests its country's mapped
    // language when that is not "en" and is offered; otherwise it suggests "es".
    var systemDefault = if (platformLanguageCode == "en") {
        val candidate = countryCode?.uppercase()?.let { FirstRun.countryToLanguage[it] }
        if (candidate != null && candidate != "en" && locales.contains(candidate)) candidate
        else "es"
    } else {
        "en"
    }
    // The first code that differs from the stored source and is offered wins; e.g. source "es",
    // suggestion "es", selected "fr" gives "fr". If none qualify, nothing is saved.
    systemDefault = listOf(
        systemDefault, viewModel.selectedLanguage.value.languageCode, "hi", "es"
    ).firstOrNull { it != defaultLanguageCode && it in locales } ?: return
    sc.saveLanguage(systemDefault, updateUI = false, persist = false)
}
