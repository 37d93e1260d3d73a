/*
 * After 300 ms, hands the navigation controller and view model to resetAndPopBack, then sets the
 * given flag to false. ResetSelectionState runs the same steps as a coroutine block.
 */
package app.translate.ui2

import androidx.compose.runtime.MutableState
import app.translate.ui7.resetAndPopBack
import app.translate.TranslateScreenViewModel
import androidx.navigation.NavHostController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun resetSelectionState(
    viewModel: TranslateScreenViewModel,
    navigationController: NavHostController,
    mutableState: MutableState<Boolean>
) {
    delay(300L)
    resetAndPopBack(navigationController, viewModel)
    // The flag is cleared only after resetAndPopBack returns; if that call throws, the flag stays
    // true.
    mutableState.value = false
}

/**
 * [resetSelectionState] as the translation screen launches it (a coroutine on the main dispatcher); the trailing
 * continuation is not used.
 */
class ResetSelectionState(
    private val viewModel: TranslateScreenViewModel,
    private val navigationController: NavHostController,
    private val mutableState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = resetSelectionState(viewModel, navigationController, mutableState)
}
