package app.translate.ui2

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.withContext
import x9.I_2

/**
 * Reads the content named by source on the I_2.c dispatcher, then stores the result.
 */
suspend fun bitmapLoadJob(
    context: Context,
    source: MutableState<Any?>,
    progress: MutableState<Bitmap?>,
) {
    val dispatcher = I_2.c
    val loader = ReadContentCoroutine(context, source)
    val bitmap = withContext(dispatcher, loader)
    // A null result clears progress, so observers see no bitmap.
    progress.value = bitmap as Bitmap?
}
