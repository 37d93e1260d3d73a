package app.translate.ui2

import androidx.compose.runtime.MutableState
import app.translate.ui7.TranslateScreens
import app.translate.TranslateScreenViewModel
import app.support.NavigationController
import kotlinx.coroutines.delay

suspend fun resetSelectionState(
    viewModel: TranslateScreenViewModel,
    navigationController: NavigationController,
    mutableState: MutableState<Boolean>
) {
    // Waits 300 ms, then navigates back; the flag is cleared only after the back navigation.
    delay(300L)
    TranslateScreens.resetAndPopBack(navigationController, viewModel)
    mutableState.value = false
}
