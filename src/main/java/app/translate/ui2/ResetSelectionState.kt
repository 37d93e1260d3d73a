package app.translate.ui2

import androidx.compose.runtime.MutableState
import app.translate.ui7.resetAndPopBack
import app.translate.TranslateScreenViewModel
import androidx.navigation.NavHostController
import kotlinx.coroutines.delay

suspend fun resetSelectionState(
    viewModel: TranslateScreenViewModel,
    navigationController: NavHostController,
    mutableState: MutableState<Boolean>
) {
    // Waits 300 ms, then navigates back; the flag is cleared only after the back navigation.
    delay(300L)
    resetAndPopBack(navigationController, viewModel)
    mutableState.value = false
}
