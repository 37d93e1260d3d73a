package app.translate.ui2

import a0.f1_2
import androidx.compose.runtime.MutableState
import app.camera2.MultiActionLambda
import app.translate.TranslateScreenViewModel
import d1.D_2
import x0.Y_2

/**
 * Suspends for as long as the input is collected, passing each value to the engine and both
 * states.
 */
suspend fun processingCollectJob(
    input: D_2,
    bitmapState: MutableState<Any?>,
    resultState: MutableState<Any?>,
    engine: TranslateScreenViewModel,
    config: Y_2,
) {
    val multiAction = MultiActionLambda(engine, bitmapState, resultState, config)
    f1_2.d(input, null, null, multiAction)
}
