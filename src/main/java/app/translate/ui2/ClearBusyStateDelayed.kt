/*
 * After a 500 ms pause, sets the given Compose flag to false through
 * TranslateScreens.setBooleanState.
 */
package app.translate.ui2

import androidx.compose.runtime.MutableState
import app.translate.ui7.TranslateScreens
import kotlinx.coroutines.delay

suspend fun clearBusyStateDelayed(flag: MutableState<Boolean>) {
    val modifier = false
    delay(500L)
    TranslateScreens.setBooleanState(flag, modifier)
}
