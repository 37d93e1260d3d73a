@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("ScaffoldBridge")

package app.compose.bridge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshDefaults
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

// Java-callable forms for the app.translate.ui7 screens: members whose JVM names are
// mangled (they take Color/Dp values), in the shapes the compiled call sites pass them. The
// ConstraintLayout pieces the screens' inlined layouts call (Measurer, ConstraintSetForInlineDsl) are
// @PublishedApi-internal in the library, hence the file's suppressions.

private fun isDefault(mask: Int, index: Int) = mask and (1 shl index) != 0

/**
 * material3 Scaffold-TvnljyQ with its parameters in declaration order (modifier, topBar,
 * bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
 * contentColor, contentWindowInsets, content); bit i of [default] set = parameter i at its default.
 */
@Composable
fun scaffold(
    modifier: Modifier?,
    topBar: Any?,
    bottomBar: Any?,
    snackbarHost: Any?,
    floatingActionButton: Any?,
    floatingActionButtonPosition: Int,
    containerColor: Long,
    contentColor: Long,
    contentWindowInsets: WindowInsets?,
    content: Any,
    default: Int,
) {
    val container = if (isDefault(default, 6)) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
    Scaffold(
        modifier = if (isDefault(default, 0) || modifier == null) Modifier else modifier,
        topBar = slot(topBar, isDefault(default, 1)),
        bottomBar = slot(bottomBar, isDefault(default, 2)),
        snackbarHost = slot(snackbarHost, isDefault(default, 3)),
        floatingActionButton = slot(floatingActionButton, isDefault(default, 4)),
        floatingActionButtonPosition = if (isDefault(default, 5)) FabPosition.End else when (floatingActionButtonPosition) {
            0 -> FabPosition.Start
            1 -> FabPosition.Center
            3 -> FabPosition.EndOverlay
            else -> FabPosition.End
        },
        containerColor = container,
        contentColor = if (isDefault(default, 7)) contentColorFor(container) else Color(contentColor.toULong()),
        contentWindowInsets = if (isDefault(default, 8) || contentWindowInsets == null) ScaffoldDefaults.contentWindowInsets else contentWindowInsets,
        content = paddedSlot(content),
    )
}

/** A composable slot handed over from Java (a ComposableLambda), or the empty slot. */
@Suppress("UNCHECKED_CAST")
private fun slot(block: Any?, isDefault: Boolean): @Composable () -> Unit =
    if (isDefault || block == null) ({}) else block as @Composable () -> Unit

/**
 * A composable content slot taking the scaffold's padding, handed over from Java. Taken through an unchecked
 * generic cast: a checked cast to a function type asks Kotlin's TypeIntrinsics for the arity, which reports 2 for a
 * ComposableLambda (it is every FunctionN at once, Function2 first) and throws.
 */
private fun paddedSlot(block: Any): @Composable (PaddingValues) -> Unit = uncheckedSlot(block)

@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedSlot(block: Any): T = block as T

/**
 * material (M2) Scaffold-27mzLpw as its compiled calls use it here: only the modifier, the bottom
 * bar and the content are given, every other parameter stays at its default.
 */
@Composable
fun scaffoldM2(
    modifier: Modifier,
    bottomBar: Any,
    content: Any,
) {
    androidx.compose.material.Scaffold(
        modifier = modifier,
        scaffoldState = rememberScaffoldState(),
        bottomBar = slot(bottomBar, false),
        content = paddedSlot(content),
    )
}

/**
 * The measure policy of an inlined ConstraintLayout { } (the compiled screens hold its body: the
 * remembered measurer, scope and remeasure flag, then this call, then MultiMeasureLayout), and the
 * callback its content calls when helpers change. The constraints come from [scope]'s DSL: the constrainAs
 * blocks its children carry as parent data, applied by the library's own set for the inline DSL.
 */
@Composable
fun rememberConstraintLayoutMeasurePolicy(
    optimizationLevel: Int,
    scope: ConstraintLayoutScope,
    remeasureRequesterState: MutableState<Boolean>,
    measurer: Measurer,
): Pair<MeasurePolicy, () -> Unit> {
    val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
    return remember(optimizationLevel) {
        val measurePolicy = MeasurePolicy { measurables, constraints ->
            val layoutSize = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, optimizationLevel)
            // Read so that a helper change (the flag flips) measures again.
            remeasureRequesterState.value
            layout(layoutSize.width, layoutSize.height) {
                val placementScope = this
                with(measurer) { placementScope.performLayout(measurables) }
            }
        }
        val onHelpersChanged = {
            remeasureRequesterState.value = !remeasureRequesterState.value
            constraintSet.knownDirty = true
        }
        measurePolicy to onHelpersChanged
    }
}

/**
 * A string resource read inside its own replace group keyed [key] (an R8 outline of the screens:
 * startReplaceGroup, stringResource, endReplaceGroup).
 */
@Composable
fun groupedString(key: Int, id: Int): String {
    currentComposer.startReplaceGroup(key)
    val text = stringResource(id)
    currentComposer.endReplaceGroup()
    return text
}

/** Dp.toPx() with [density] (toPx-0680j_4 is a mangled name). */
fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

/** PullRefreshDefaults.RefreshThreshold in dp. */
@OptIn(ExperimentalMaterialApi::class)
fun refreshThreshold(): Float = PullRefreshDefaults.RefreshThreshold.value

/** PullRefreshDefaults.RefreshingOffset in dp. */
@OptIn(ExperimentalMaterialApi::class)
fun refreshingOffset(): Float = PullRefreshDefaults.RefreshingOffset.value

/**
 * The side effect of an inlined rememberPullRefreshState: hands the current refreshing flag and the
 * pixel threshold/offset to [state] after each composition.
 */
@OptIn(ExperimentalMaterialApi::class)
fun pullRefreshEffect(state: PullRefreshState, refreshing: Boolean, thresholdPx: kotlin.jvm.internal.Ref.FloatRef, refreshingOffsetPx: kotlin.jvm.internal.Ref.FloatRef): () -> Unit = {
    state.setRefreshing(refreshing)
    state.setThreshold(thresholdPx.element)
    state.setRefreshingOffset(refreshingOffsetPx.element)
}

/** A semantics Role by its packed value (Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5, DropdownList 6), boxed. */
fun role(value: Int): Role? = when (value) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    else -> Role.DropdownList
}
