package camera

import androidx.compose.runtime.MutableState
import app.translate.TranslationViewModel2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The image translation screen's overlay toggle (TranslationPanel's round button, kind 1): on the IO dispatcher it
 * waits 100 ms, hides the recognised-text overlay when it shows or shows it when hidden (the translation view
 * model's loading flag, which [overlayShown] collects), waits 100 ms more and clears the loader, as Layer A's image
 * preview does.
 */
class CameraAction(
    private val scope: CoroutineScope,
    private val viewModel: TranslationViewModel2,
    private val overlayShown: MutableState<Boolean>,
    private val loaderShown: MutableState<Boolean>,
    @Suppress("unused") private val kind: Int
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            withContext(Dispatchers.IO) {
                delay(100)
                viewModel.setLoading(!overlayShown.value)
                delay(100)
                loaderShown.value = false
            }
        }
    }
}
