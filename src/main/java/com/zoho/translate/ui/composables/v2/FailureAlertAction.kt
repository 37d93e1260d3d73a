/*
 * Wraps the failure-alert flow as a no-argument function object. Every call forwards the coroutine
 * scope, context, both view models, the focus requester and the input-focus state to
 * launchingViewV3ShowFailureAlert. Nothing is computed here, so any behaviour, including coroutine
 * launches or focus changes, belongs to that function.
 */
package com.zoho.translate.ui.composables.v2

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslationViewModel

import kotlinx.coroutines.CoroutineScope

internal class FailureAlertAction(
    private val coroutineScope: CoroutineScope,
    private val mContext: Context,
    private val selectionViewModel: LanguageSelectionViewModel,
    private val viewModel: TranslationViewModel,
    private val focusRequester: FocusRequester,
    private val inputFocused: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        launchingViewV3ShowFailureAlert(
            coroutineScope = coroutineScope,
            mContext = mContext,
            selectionViewModel = selectionViewModel,
            viewModel = viewModel,
            focusRequester = focusRequester,
            inputFocused = inputFocused
        )
    }
}
