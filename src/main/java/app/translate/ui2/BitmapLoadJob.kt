package app.translate.ui2

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Reads the content named by source on the Dispatchers.IO dispatcher, then stores the result.
 */
suspend fun bitmapLoadJob(
    context: Context,
    source: MutableState<Any?>,
    progress: MutableState<Bitmap?>,
) {
    val dispatcher = Dispatchers.IO
    val loader = ReadContentCoroutine(context, source, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
    val bitmap = withContext(dispatcher, loader)
    // A null result clears progress, so observers see no bitmap.
    progress.value = bitmap as Bitmap?
}

/**
 * [bitmapLoadJob] as the OCR screen runs it (a LaunchedEffect keyed on the source path); the trailing
 * continuation is not used.
 */
class BitmapLoadJob(
    private val context: Context,
    private val source: MutableState<Any?>,
    private val progress: MutableState<Bitmap?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = bitmapLoadJob(context, source, progress)
}
