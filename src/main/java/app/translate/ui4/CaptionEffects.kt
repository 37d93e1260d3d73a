package app.translate.ui4

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/*
 * The launched effects of the live-caption composables (CaptionComposables), as the coroutine classes
 * their Java callers build: (captured values..., completion). The completion is the decompiled form's
 * unused continuation slot; LaunchedEffect supplies the real one.
 */

/** Shows the delayed readiness card: sets the flag 400 ms after the effect starts. */
class SetFlagAfterDelay(private val flag: MutableState<Boolean>, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = setFlagAfterDelay(flag)
}

/** Stops following the newest caption as soon as the user drags the list. */
class LaunchTaskCoroutine(
    private val listState: LazyListState,
    private val following: MutableState<Boolean>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.interactionSource.interactions.collect { interaction ->
            if (interaction is DragInteraction.Start) following.value = false
        }
    }
}

/** Follows the newest caption again once the list is back at its end. */
class CollectFlowCoroutine(
    private val listState: LazyListState,
    private val following: MutableState<Boolean>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { listState.canScrollForward }.collect { canScrollForward ->
            if (!canScrollForward) following.value = true
        }
    }
}

/** While following, brings the last of count rows into view (animated when animateScroll is set). */
class CaptionCountCoroutine(
    private val count: Int,
    private val animateScroll: Boolean,
    private val listState: LazyListState,
    private val following: MutableState<Boolean>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!following.value || count <= 0) return
        if (animateScroll) listState.animateScrollToItem(count - 1) else listState.scrollToItem(count - 1)
    }
}

/** Runs one pulse ring of the microphone button: rings start 600 ms apart and grow 0 -> 1 every 1.2 s. */
class IndexedFlagSetter(
    private val index: Int,
    private val pulse: Animatable<Float, AnimationVector1D>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(index * 600L)
        pulse.snapTo(0f)
        pulse.animateTo(1f, infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Restart))
    }
}

/** Puts every pulse ring back to rest when the button stops pulsing. */
class FlagListCoroutine(
    private val pulses: List<Animatable<Float, AnimationVector1D>>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (pulse in pulses) pulse.snapTo(0f)
    }
}
