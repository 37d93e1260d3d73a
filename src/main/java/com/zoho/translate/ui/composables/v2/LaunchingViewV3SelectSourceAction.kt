/*
 * Re-applies the current source language and then triggers the same translate path used by the
 * translate button. It calls selectLanguage with true for the source side, the language now held
 * in source, and true as the third flag. The language-selected action passes false as that flag.
 * Afterwards onTranslateClicked receives the captured state holders.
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

internal class LaunchingViewV3SelectSourceAction(
    private val selectLanguage: (Boolean, Language?, Boolean) -> Unit,
    private val source: MutableState<Language>,
    private val homeViewModel: TranslatorHomeViewModel,
    private val focusManager: FocusManager,
    private val selectionViewModel: LanguageSelectionViewModel,
    private val viewModel: TranslationViewModel,
    private val context: Context,
    private val noInternetMessage: String,
    private val translateClicked: MutableState<Boolean>,
    private val isExistingTranslation: MutableState<Boolean>,
    private val target: MutableState<Language>,
    private val coroutineScope: CoroutineScope,
    private val focusRequester: FocusRequester,
    private val inputFocused: MutableState<Boolean>,
    private val isGuestUser: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The value of source is read at call time. If source holds English when this runs,
        // English is passed back in as the chosen source language.
        selectLanguage(true, source.value, true)
        // The constructor lists source before the view models, while this call passes it after
        // isExistingTranslation. Only the argument order here has to match onTranslateClicked.
        onTranslateClicked(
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
}
