/*
 * On each edit of the source text, stores the text in the view model and hides the result view.
 * After a short pause it returns focus to the input field.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.zoho.translate.viewmodels.TranslationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Handles source text changes in translation screen.
 */
internal class SourceTextChangeHandler(
    private val viewModel: TranslationViewModel,
    private val coroutineScope: CoroutineScope,
    private val focusRequester: FocusRequester,
    private val inputFocused: MutableState<Boolean>
) : (String) -> Unit {

    override fun invoke(changedText: String) {
        viewModel.updateSourceText(changedText)
        viewModel.toggleResultView(false, false)
        coroutineScope.launch {
            // The 300 ms wait runs inside the launched coroutine, so the caller isn't blocked.
            // Each edit starts its own coroutine.
            delay(300)
            focusRequester.requestFocus()
            inputFocused.value = true
        }
    }
}
