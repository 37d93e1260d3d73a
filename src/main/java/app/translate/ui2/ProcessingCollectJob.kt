package app.translate.ui2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import app.camera2.MultiActionLambda
import app.translate.TranslateScreenViewModel
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.runtime.MutableIntState

/**
 * Suspends for as long as the input is collected, passing each value to the engine and both
 * states.
 */
suspend fun processingCollectJob(
    input: PointerInputScope,
    bitmapState: MutableState<Any?>,
    resultState: MutableState<Any?>,
    engine: TranslateScreenViewModel,
    config: MutableIntState,
) {
    val multiAction = MultiActionLambda(engine, bitmapState, resultState, config)
    input.detectTapGestures(null, null, onTap = multiAction as (androidx.compose.ui.geometry.Offset) -> Unit)
}

/**
 * [processingCollectJob] as the translation panel installs it (its pointerInput block): a tap while a translation is
 * processing resets the translation state. The trailing continuation is not used.
 */
class ProcessingCollectJob(
    private val bitmapState: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
    private val engine: TranslateScreenViewModel,
    private val config: MutableIntState,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) = processingCollectJob(scope, bitmapState, resultState, engine, config)
}
