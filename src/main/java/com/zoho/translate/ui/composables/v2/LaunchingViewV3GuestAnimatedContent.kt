/*
 * Draws the top-right action row of the launching view, which holds a launcher-icon button only
 * for guest users while the keyboard is visible. Every dependency the translate action needs is
 * captured at construction, so the composable call takes only the AnimatedVisibilityScope, which
 * its body never uses. Tapping the button hands all of them to launchingViewV3OnTranslateClicked,
 * including the isGuestUser state itself.
 */
package com.zoho.translate.ui.composables.v2

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import com.zoho.translate.database.models.Language
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslationViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The State and MutableState fields are held as holders rather than copied values, so changes made
 * elsewhere are seen here. Reading isGuestUser and isKeyboardVisible during composition recomposes
 * the row when either changes.
 */
internal class LaunchingViewV3GuestAnimatedContent(
    private val isGuestUser: State<Boolean>,
    private val isKeyboardVisible: State<Boolean>,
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
    private val inputFocused: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Arrangement.End pushes the button to the right edge of the full-width row. When the
        // condition below is false, the row stays empty but still takes up its 12 dp padding.
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
            // Translate button is only shown to guest users while the keyboard is open
            if (isGuestUser.value && isKeyboardVisible.value) {
                // Source and target are passed as MutableState holders, so the handler reads the
                // languages as they are at tap time and can change them.
                IconButton(
                    onClick = {
                        launchingViewV3OnTranslateClicked(
                            homeViewModel,
                            focusManager,
                            selectionViewModel,
                            viewModel,
                            context,
                            noInternetMessage,
                            translateClicked,
                            isExistingTranslation,
                            source = source,
                            target = target,
                            coroutineScope = coroutineScope,
                            focusRequester = focusRequester,
                            inputFocused = inputFocused,
                            isGuestUser = isGuestUser
                        )
                    },
                    content = { LauncherIcon() }
                )
            }
        }
    }
}
