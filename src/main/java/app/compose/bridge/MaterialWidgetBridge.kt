@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:JvmName("MaterialWidgetBridge")

package app.compose.bridge

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider

/*
 * Java-callable forms of library members that take or return value classes (mangled JVM names) or
 * that Java only reaches through a synthetic `$default` method.
 */

/** fadeIn$default (synthetic): mask bit 0 = default animation spec, bit 1 = default initial alpha. */
@JvmName("fadeIn")
fun fadeInDefault(animationSpec: FiniteAnimationSpec<Float>?, initialAlpha: Float, mask: Int): EnterTransition =
    when {
        mask and 1 != 0 -> fadeIn(initialAlpha = if (mask and 2 != 0) 0f else initialAlpha)
        else -> fadeIn(animationSpec!!, if (mask and 2 != 0) 0f else initialAlpha)
    }

/** fadeOut$default (synthetic) as R8 left it (target alpha at its default 0): mask bit 0 = default animation spec. */
@JvmName("fadeOut")
fun fadeOutDefault(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
    if (mask and 1 != 0) fadeOut() else fadeOut(animationSpec!!)

/** SemanticsPropertyReceiver.liveRegion = LiveRegionMode by its value (0 Polite, 1 Assertive). */
fun setLiveRegion(receiver: SemanticsPropertyReceiver, mode: Int) {
    receiver.liveRegion = if (mode == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
}

/** SemanticsPropertyReceiver.role = Role by its value (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList). */
fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
    receiver.role = roleOf(role)
}

/** GraphicsLayerScope.compositingStrategy by its value (0 Auto, 1 Offscreen, 2 ModulateAlpha). */
fun setCompositingStrategy(scope: GraphicsLayerScope, strategy: Int) {
    scope.compositingStrategy = when (strategy) {
        1 -> CompositingStrategy.Offscreen
        2 -> CompositingStrategy.ModulateAlpha
        else -> CompositingStrategy.Auto
    }
}

/** BoxWithConstraintsScope.maxWidth as its Dp value. */
fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

/** BoxWithConstraintsScope.maxHeight as its Dp value. */
fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value

/** Density.roundToPx(Dp) with the Dp as its Float. */
fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }

/**
 * The position provider of TooltipDefaults.rememberPlainTooltipPositionProvider (an anonymous class
 * of the library): centred over the anchor, above it, or below it when there is no room above.
 */
class PlainTooltipPositionProvider(private val tooltipAnchorSpacing: Int) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val x = anchorBounds.left + (anchorBounds.width - popupContentSize.width) / 2
        var y = anchorBounds.top - popupContentSize.height - tooltipAnchorSpacing
        if (y < 0) y = anchorBounds.bottom + tooltipAnchorSpacing
        return IntOffset(x, y)
    }
}

/** DividerDefaults.Thickness as its Dp value (mangled getter). */
fun dividerThickness(): Float = DividerDefaults.Thickness.value

/** The font size of a text style as its packed Long (TextStyle.getFontSize is mangled). */
fun fontSize(style: TextStyle): Long = packed(style.fontSize as androidx.compose.ui.unit.TextUnit?)

/** Java-callable form of the indeterminate LinearProgressIndicator (mangled JVM name), same parameters and defaults. */
@Composable
@JvmName("LinearProgressIndicator")
fun LinearProgressIndicatorBridge(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.linearColor,
    trackColor: Color = ProgressIndicatorDefaults.linearTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap
) = LinearProgressIndicator(modifier, color, trackColor, strokeCap)

/** Java-callable form of the determinate LinearProgressIndicator(progress lambda) (mangled JVM name), same parameters and defaults. */
@Composable
@JvmName("LinearProgressIndicator")
fun LinearProgressIndicatorBridge(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.linearColor,
    trackColor: Color = ProgressIndicatorDefaults.linearTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap
) = LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap)

/** Java-callable form of the indeterminate CircularProgressIndicator (mangled JVM name), same parameters and defaults. */
@Composable
@JvmName("CircularProgressIndicator")
fun CircularProgressIndicatorBridge(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
) = CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)

/** ModalBottomSheet (mangled JVM name) with the arguments the callers give; the rest keep the library defaults. */
@Composable
@JvmName("ModalBottomSheet")
fun ModalBottomSheetBridge(
    onDismissRequest: () -> Unit,
    sheetState: SheetState,
    dragHandle: @Composable (() -> Unit)?,
    content: @Composable ColumnScope.() -> Unit
) = ModalBottomSheet(onDismissRequest = onDismissRequest, sheetState = sheetState, dragHandle = dragHandle, content = content)

/** TooltipScope.PlainTooltip (mangled JVM name) with the library defaults and the given content. */
@Composable
@JvmName("PlainTooltip")
fun PlainTooltipBridge(scope: TooltipScope, content: @Composable () -> Unit) = with(scope) { PlainTooltip(content = content) }

/**
 * Java-callable form of material3 Text(AnnotatedString, ...) (mangled JVM name): the same parameters and
 * defaults, so the callers' $changed/$default masks keep their meaning.
 */
@Composable
@JvmName("AnnotatedText")
fun AnnotatedText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current
) = Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style
)

/** KeyboardOptions(imeAction = the ImeAction of this value) (its constructors take value classes). */
fun keyboardOptions(imeAction: Int): KeyboardOptions = KeyboardOptions(
    imeAction = listOf(
        ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send,
        ImeAction.Previous, ImeAction.Next, ImeAction.Done
    ).firstOrNull { it.hashCode() == imeAction } ?: ImeAction.Unspecified
)

/** coil AsyncImage (mangled JVM name) with the given model, description, modifier and content scale. */
@Composable
@JvmName("AsyncImage")
fun AsyncImageBridge(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) =
    coil.compose.AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)

/** Modifier.width(IntrinsicSize) with the IntrinsicSize by its ordinal (0 Min, 1 Max). */
fun intrinsicWidth(modifier: Modifier, size: Int): Modifier = modifier.width(IntrinsicSize.entries[size])

/** Modifier.defaultMinSize(minWidth, minHeight) in Dp; mask bit 0/1 = that argument at its default (Unspecified). */
fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier = modifier.defaultMinSize(
    if (mask and 1 != 0) Dp.Unspecified else minWidth.dp,
    if (mask and 2 != 0) Dp.Unspecified else minHeight.dp
)

/** Constraints.getMaxWidth-impl of a boxed Constraints. */
@JvmName("constraintsMaxWidth")
fun constraintsMaxWidth(constraints: Any): Int = (constraints as androidx.compose.ui.unit.Constraints).maxWidth

/** Constraints.getMaxHeight-impl of a boxed Constraints. */
@JvmName("constraintsMaxHeight")
fun constraintsMaxHeight(constraints: Any): Int = (constraints as androidx.compose.ui.unit.Constraints).maxHeight

/** Measurable.measure-BRTryo0 with Constraints(minWidth, maxWidth, minHeight, maxHeight). */
@JvmName("measure")
fun measure(measurable: androidx.compose.ui.layout.Measurable, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): androidx.compose.ui.layout.Placeable =
    measurable.measure(androidx.compose.ui.unit.Constraints(minWidth, maxWidth, minHeight, maxHeight))
