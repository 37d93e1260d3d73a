package sheet

import androidx.compose.animation.core.MutableTransitionState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Once the sheet enters the composition, turns its visibility on so the fade-in runs. */
class ShowTransitionEffect(
    private val visibleState: MutableTransitionState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        visibleState.targetState = true
    }
}
