package sheet

import anchors.SheetAnchors
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/**
 * Taps that land on one of the anchored targets (the first-translation target or a mode button)
 * are passed on through onTapThrough; other taps are taken by the sheet.
 */
class TapThroughHandler(
    private val anchors: SheetAnchors,
    private val onTapThrough: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures { position ->
            val targets = anchors.cameraModeRects.values.filterIsInstance<Rect>() +
                listOfNotNull(anchors.firstTranslationRect.value as? Rect)
            if (targets.any { it.contains(position) }) onTapThrough()
        }
    }
}
