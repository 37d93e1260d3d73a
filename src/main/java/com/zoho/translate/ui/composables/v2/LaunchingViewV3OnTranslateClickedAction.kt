/*
 * Wraps onTranslateClicked as a no-argument callback by capturing every argument it needs at
 * construction. A call forwards the captured view models, focus handles, context, no-internet
 * message and Compose state holders, and adds no logic of its own. The state holders are
 * references, so each call sees their current values, not the values they had at construction.
 */
package com.zoho.translate.ui.composables.v2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import com.zoho.translate.database.models.Language
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslationViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import kotlinx.coroutines.CoroutineScope

internal class LaunchingViewV3OnTranslateClickedAction(
    private val homeViewModel: TranslatorHomeViewModel,
    private val focusManager: FocusManager,
    private val selectionViewModel: LanguageSelectionViewModel,
    private val viewModel: TranslationViewModel,
    private val context: Context,
    private val noInternetMessage: String,
    private val translateClicked: MutableState<Boolean>,
    private val isExistingTranslation: MutableState<Boolean>,
    private val source: MutableState<Language>,
    private val target: MutableState<Language>,
    private val coroutineScope: CoroutineScope,
    private val focusRequester: FocusRequester,
    private val inputFocused: MutableState<Boolean>,
    private val isGuestUser: State<Boolean>
) : () -> Unit {
    /**
     * The arguments are positional, so this order must stay aligned with onTranslateClicked's
     * parameter list.
     */
    override fun invoke() = onTranslateClicked(
        homeViewModel,
        focusManager,
        selectionViewModel,
        viewModel,
        context,
        noInternetMessage,
        translateClicked,
        isExistingTranslation,
        source,
        target,
        coroutineScope,
        focusRequester,
        inputFocused,
        isGuestUser
    )
}
