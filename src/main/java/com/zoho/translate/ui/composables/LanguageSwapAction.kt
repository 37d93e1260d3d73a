/*
 * Swaps source and target in the text-translation flow by writing each current value into the
 * other slot through the view model. The whole action does nothing while auto-detect is selected.
 * The optional onLanguagesSwapped hook runs before either update, and each update that happens is
 * followed by its own analytics event.
 */
package com.zoho.translate.ui.composables

import androidx.compose.runtime.State
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.database.models.Language
import com.zoho.translate.viewmodels.LanguageSelectionViewModel

class LanguageSwapAction(
    private val isAutoDetectSelected: Boolean,
    private val onLanguagesSwapped: (() -> Unit)?,
    private val target: State<Language?>,
    private val source: State<Language?>,
    private val viewModel: LanguageSelectionViewModel
) : () -> Unit {
    override fun invoke() {
        if (!isAutoDetectSelected) {
            Analytics.logEvent(
                ZAEvents.LANGUAGE_SELECTION.SWAP_ACTION,
                "TranslationHomeView"
            )
            onLanguagesSwapped?.invoke()
            // The old target is passed with flag true and logged as a source change. A null target
            // skips this step.
            target.value?.let {
                viewModel.updateSelectedLanguage(it, true)
                Analytics.logEvent(
                    ZAEvents.LANGUAGE_SELECTION.SOURCE_LANG_CHANGE,
                    "TranslationHomeView",
                    it.languageName
                )
            }

            // The old source is passed with flag false and logged as a target change. A null
            // source skips this step.
            source.value?.let {
                viewModel.updateSelectedLanguage(it, false)
                Analytics.logEvent(
                    ZAEvents.LANGUAGE_SELECTION.TARGET_LANG_CHANGE,
                    "TranslationHomeView",
                    it.languageName
                )
            }
        }
    }
}
