/*
 * Swaps the translation languages only while a result is being shown; at any other time it does
 * nothing. It first marks the swap in the view model. Then, if translatedData is not null, it
 * passes that data with the current source and target to swappedLanguage.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zoho.translate.database.models.Language
import com.zoho.translate.viewmodels.TranslationUiState
import com.zoho.translate.viewmodels.TranslationViewModel

internal class LaunchingViewV3SwapLanguagesAction(
    private val viewModel: TranslationViewModel,
    private val translationUiState: State<TranslationUiState>,
    private val source: MutableState<Language>,
    private val target: MutableState<Language>
) : () -> Unit {
    override fun invoke() {
        if (translationUiState.value.showingResult) {
            viewModel.updateSwappedValue(true)
            // If translatedData is null, the swap flag stays set but swappedLanguage is not
            // called.
            viewModel.translatedData?.let {
                viewModel.swappedLanguage(
                    it,
                    source.value,
                    target.value
                )
            }
        }
    }
}
