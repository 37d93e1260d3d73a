/*
 * Waits 500 ms, then clears the given flag to false via TranslateScreens.setBooleanState.
 */
package app.translate.ui2

import androidx.compose.runtime.MutableState
import app.translate.ui7.TranslateScreens
import kotlinx.coroutines.delay

suspend fun clearBusyStateDelayedAlt(flag: MutableState<Boolean>) {
    delay(500L)
    TranslateScreens.setBooleanState(flag, false)
}
