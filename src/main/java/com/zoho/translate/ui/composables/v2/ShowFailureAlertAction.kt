/*
 * Callable action that resets the language choice to the selected languages and toggles the view
 * model's failure result. After 300 ms it moves focus back to the input field and marks that field
 * as focused.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShowFailureAlertAction(
    private val selectionViewModel: LanguageSelectionViewModel,
    private val viewModel: TranslationViewModel,
    private val coroutineScope: CoroutineScope,
    private val focusRequester: FocusRequester,
    private val inputFocused: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        selectionViewModel.resetToSelectedLanguages()
        viewModel.toggleResultOnFailure()
        coroutineScope.launch {
            // The wait runs inside the launched coroutine, so invoke returns at once and the focus
            // request follows later without blocking the caller.
            delay(300)
            focusRequester.requestFocus()
            inputFocused.value = true
        }
    }
}
