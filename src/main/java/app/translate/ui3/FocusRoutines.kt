package app.translate.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The input's text-change routines (TextChangeListener: kind 0 in the result layout, kind 1 in the
 * input-only layout), as Layer A's SourceTextChangeHandler: 300 ms after the edit, focus is requested
 * on the input again and its focused flag set. The trailing continuation is not used.
 */
class FocusRequestRoutine(
    private val focusRequester: FocusRequester,
    private val focused: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refocus(focusRequester, focused)
}

/** As [FocusRequestRoutine], for the input-only layout. */
class FocusRestoreRoutine(
    private val focusRequester: FocusRequester,
    private val focused: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refocus(focusRequester, focused)
}

private suspend fun refocus(focusRequester: FocusRequester, focused: MutableState<Boolean>) {
    delay(300)
    focusRequester.requestFocus()
    focused.value = true
}
