package app.translate.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The focused input's reaction to the keyboard (LaunchedEffect on its visibility): once the keyboard has shown
 * ([shown] records it), its closing clears the focus and runs [onHide] (the continuation is not used).
 */
class KeyboardFocusEffect(
    private val focusManager: FocusManager,
    private val onHide: () -> Unit,
    private val keyboardVisible: State<Boolean>,
    private val shown: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (keyboardVisible.value) {
            shown.value = true
        } else if (shown.value) {
            shown.value = false
            focusManager.clearFocus()
            onHide()
        }
    }
}
