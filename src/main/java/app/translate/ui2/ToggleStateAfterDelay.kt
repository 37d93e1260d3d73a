/*
 * When flag is false, sets flag2 true and waits 300 ms, then stores the negation of flag in the
 * view model's loading state.
 */
package app.translate.ui2

import androidx.compose.runtime.MutableState
import app.translate.ui7.TranslateScreens
import app.translate.TranslationViewModel2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun toggleStateAfterDelay(
    translationViewModel2: TranslationViewModel2,
    flag: MutableState<Boolean>,
    flag2: MutableState<Boolean>
) {
    if (!flag.value) {
        val modifier = true
        TranslateScreens.setBooleanState(flag2, modifier)
        delay(300L)
    }
    // flag is read again after the pause, so if it turned true in the meantime, loading becomes
    // false.
    val z = !flag.value
    translationViewModel2.loadingState.update { z }
}
