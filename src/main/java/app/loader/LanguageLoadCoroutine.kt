/*
 * Loads an image bitmap for one language code on the IO dispatcher and publishes it through a
 * Compose state, so anything reading that state recomposes with the new image.
 */
package app.loader

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LanguageLoadCoroutine(
    private val context: Context,
    private val languageCode: String,
    private val targetState: MutableState<ImageBitmap>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutine: CoroutineScope) {
        val loaded: ImageBitmap = withContext(
            Dispatchers.IO,
            BitmapLoadTask(context, languageCode, null) as suspend CoroutineScope.() -> ImageBitmap
        )
        // The state is written only after the load returns, back in the caller's context.
        targetState.value = loaded
    }
}
