package app.translate.ui7

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import app.translate.TranslationHomeViewModel
import app.translate.TranslationViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The home screen's resetAndTranslate (HomeScreenKt) with the names its Kotlin callers use: [updatedCourseId] is the
 * focus manager, [settings] the home view model, [flow1] to [flow6] the translation job, preview, target-language,
 * translating, editing and source-language states, [prefs] the focus requester, [flow7] the overlay state, [action]
 * the language selection, [flow8] the auto-translate state; [showSpeechView] forces the translation of an unchanged
 * text and [keepFocus] keeps the input focused.
 */
fun resetAndTranslate(
    viewModel: TranslationViewModel,
    updatedCourseId: FocusManager,
    settings: TranslationHomeViewModel,
    flow1: MutableState<Any?>,
    flow2: MutableState<Any?>,
    flow3: MutableState<Any?>,
    flow4: MutableState<Any?>,
    flow5: MutableState<Any?>,
    flow6: MutableState<Any?>,
    context: Context,
    scope: CoroutineScope,
    prefs: FocusRequester,
    flow7: MutableState<Any?>,
    action: Function3<Any?, Any?, Any?, Any?>,
    flow8: State<Any?>,
    showSpeechView: Boolean = false,
    keepFocus: Boolean = false,
) = HomeScreenKt.resetAndTranslate(
    viewModel, updatedCourseId, settings, flow1, flow2, flow3, flow4, flow5, flow6, context, scope, prefs, flow7,
    action, flow8, showSpeechView, keepFocus, 0
)
