package app.translate.ui3

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.ProduceStateScope
import app.translate.ui7.ViewUtils
import kotlin.coroutines.Continuation

/**
 * The producer of the focused input's keyboard state (produceState): after each layout of [view]'s window it
 * publishes whether the soft keyboard shows, until the state leaves composition (the continuation is not used).
 */
class KeyboardVisibilityProducer(
    private val view: View,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ProduceStateScope<Boolean>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Boolean>) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener { scope.value = ViewUtils.isVisible(view) }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        scope.awaitDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
}
