/*
 * Handles a language being picked from the selector by recording which side changed, applying the
 * pick, and then running the shared translate step. The class keeps no state of its own. Every
 * field is a constructor reference to shared Compose state, view models or focus handles, so each
 * call acts on whatever they hold at that moment. It implements a (Boolean, Language?) lambda, so
 * it can be passed straight to a callback of that shape.
 */
package com.zoho.translate.ui.composables.v2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import com.zoho.translate.database.models.Language
import com.zoho.translate.viewmodels.LanguageSelection
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslationViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import kotlinx.coroutines.CoroutineScope

internal class LaunchingViewV3LanguageSelectedAction(
    private val selectionViewModel: LanguageSelectionViewModel,
    private val selectLanguage: (Boolean, Language?, Boolean) -> Unit,
    private val homeViewModel: TranslatorHomeViewModel,
    private val focusManager: FocusManager,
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
) : (Boolean, Language?) -> Unit {
    override fun invoke(isSource: Boolean, language: Language?) {
        // A true isSource maps to SOURCE and false maps to TARGET. A null language still updates
        // the recorded side.
        selectionViewModel.updateLanguageSelection(
            if (isSource) LanguageSelection.SOURCE else LanguageSelection.TARGET
        )
        // The language is passed on as given, null included, with false as the third argument. The
        // source-select action passes true there instead.
        selectLanguage(isSource, language, false)
        // Runs only after the language has been applied, reusing the constructor's state holders
        // unchanged.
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
