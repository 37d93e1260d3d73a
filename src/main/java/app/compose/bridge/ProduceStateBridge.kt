@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE") // the inline ConstraintLayout pieces below are internal to the library since 1.1
@file:JvmName("ProduceStateBridge")

package app.compose.bridge

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.Indication
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.SheetState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

// Java-callable forms for app.translate.ui7.

/**
 * The producer of collectAsStateWithLifecycle: collects [flow] into the state while [lifecycle]
 * is at least [minActiveState], in [context] when one is given.
 */
fun <T> lifecycleCollector(
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State,
    context: CoroutineContext,
    flow: Flow<T>,
): suspend ProduceStateScope<T>.() -> Unit = {
    val scope = this
    lifecycle.repeatOnLifecycle(minActiveState) {
        if (context == EmptyCoroutineContext) {
            flow.collect { scope.value = it }
        } else {
            withContext(context) { flow.collect { scope.value = it } }
        }
    }
}

/** The effect block of produceState: runs [producer] with [state] as its scope. */
fun <T> produceStateEffect(
    producer: suspend ProduceStateScope<T>.() -> Unit,
    state: MutableState<T>,
): suspend CoroutineScope.() -> Unit = {
    StateProducerScope(state, coroutineContext).producer()
}

private class StateProducerScope<T>(
    state: MutableState<T>,
    override val coroutineContext: CoroutineContext,
) : ProduceStateScope<T>, MutableState<T> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}

/** Scaffold-TvnljyQ (mangled JVM name) with a top bar, the content insets and the content. */
@Composable
fun scaffold(
    topBar: @Composable () -> Unit,
    contentWindowInsets: WindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(topBar = topBar, contentWindowInsets = contentWindowInsets, content = content)
}

/** Image-5h-nEew (mangled JVM name) of a bitmap with the default alignment, scale and filter. */
@Composable
fun image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier) {
    Image(bitmap = bitmap, contentDescription = contentDescription, modifier = modifier)
}

/** TextSelectionColors(handleColor, backgroundColor) from packed colours (the constructor is mangled). */
fun textSelectionColors(handleColor: Long, backgroundColor: Long): TextSelectionColors =
    TextSelectionColors(Color(handleColor.toULong()), Color(backgroundColor.toULong()))

/** A boxed Offset from its packed value (Offset's constructor is internal). */
fun boxedOffset(packedValue: Long): Any =
    Offset(Float.fromBits((packedValue ushr 32).toInt()), Float.fromBits(packedValue.toInt()))

/** The semantics block of an inline ConstraintLayout: the measurer answers design-info queries. */
fun designInfoSemantics(measurer: Measurer): (SemanticsPropertyReceiver) -> Unit = { it.designInfoProvider = measurer }

/** The four colours of RadioButtonColors (their getters are mangled), as packed values. */
fun radioSelectedColor(colors: RadioButtonColors): Long = colors.selectedColor.value.toLong()
fun radioUnselectedColor(colors: RadioButtonColors): Long = colors.unselectedColor.value.toLong()
fun radioDisabledSelectedColor(colors: RadioButtonColors): Long = colors.disabledSelectedColor.value.toLong()
fun radioDisabledUnselectedColor(colors: RadioButtonColors): Long = colors.disabledUnselectedColor.value.toLong()

/** border-xT4_qwU(width, color, shape) (mangled JVM name). */
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(width.dp, Color(color.toULong()), shape)

/**
 * clickable-O2vRcR0$default(interactionSource, indication, enabled, onClickLabel, onClick, mask): bits 4 and
 * 8 of mask default enabled (true) and onClickLabel (null); the role is always the default (null).
 */
fun clickable(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    onClickLabel: String?,
    onClick: () -> Unit,
    mask: Int,
): Modifier = modifier.clickable(
    interactionSource,
    indication,
    if (mask and 4 != 0) true else enabled,
    if (mask and 8 != 0) null else onClickLabel,
    null,
    onClick,
)

/** RadioButtonColors(selected, unselected, disabledSelected, disabledUnselected) from packed colours. */
fun radioButtonColors(selected: Long, unselected: Long, disabledSelected: Long, disabledUnselected: Long): RadioButtonColors =
    RadioButtonColors(Color(selected.toULong()), Color(unselected.toULong()), Color(disabledSelected.toULong()), Color(disabledUnselected.toULong()))

@OptIn(ExperimentalMaterial3Api::class)
/** ModalBottomSheet-dYc4hso (mangled JVM name) with the given state, shape and colours and the default drag handle. */
@Composable
fun modalSheet(
    onDismissRequest: () -> Unit,
    sheetState: SheetState,
    shape: Shape,
    containerColor: Long,
    scrimColor: Long,
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        shape = shape,
        containerColor = Color(containerColor.toULong()),
        scrimColor = Color(scrimColor.toULong()),
        content = content,
    )
}

/** fadeIn$default (synthetic): bit 1 of [mask] defaults the spec, bit 2 the initial alpha (0). */
fun fadeIn(animationSpec: FiniteAnimationSpec<Float>?, initialAlpha: Float, mask: Int): EnterTransition = when {
    mask and 1 != 0 -> fadeIn(initialAlpha = if (mask and 2 != 0) 0f else initialAlpha)
    else -> fadeIn(animationSpec!!, if (mask and 2 != 0) 0f else initialAlpha)
}

/** fadeOut$default (synthetic): bit 1 of [mask] defaults the spec, bit 2 the target alpha (0). */
fun fadeOut(animationSpec: FiniteAnimationSpec<Float>?, targetAlpha: Float, mask: Int): ExitTransition = when {
    mask and 1 != 0 -> fadeOut(targetAlpha = if (mask and 2 != 0) 0f else targetAlpha)
    else -> fadeOut(animationSpec!!, if (mask and 2 != 0) 0f else targetAlpha)
}

/** TextStyle.copy-p1EtxEg$default as R8 kept it: a copy with the packed [color] and the text direction value. */
fun textStyleCopy(style: TextStyle, color: Long, direction: Int): TextStyle =
    style.copy(color = Color(color.toULong()), textDirection = textDirection(direction))

/** Offset.getX-impl of a packed Offset. */
@JvmName("offsetX")
fun offsetX(packedValue: Long): Float = Float.fromBits((packedValue ushr 32).toInt())

/** Offset.getY-impl of a packed Offset. */
@JvmName("offsetY")
fun offsetY(packedValue: Long): Float = Float.fromBits(packedValue.toInt())
