/*
 * Tells whether text overflows at one candidate font size. Given a TextUnit, it builds a copy of
 * the captured style with that size plus a second size scaled by scaleFactor. It then shrinks the
 * box's constraints by the two insets and lays the text out with the captured TextMeasurer. It
 * returns the layout's visual-overflow flag. Every input except the size is fixed at construction,
 * so repeated calls differ only in the size tried.
 */
package app.autosize.ui;

import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.font.FontFamily.Resolver;
import app.compose.bridge.AutoSizeBridge;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnit;
import app.compose.bridge.TextStyleCopyBridge;
import app.compose.bridge.UnitBridge;
import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class TextLayoutMeasurer implements Function1 {
  public final BoxWithConstraintsScope scope;
  public final AnnotatedString text;
  public final TextStyle style;
  public final float scaleFactor;
  public final int maxLines;
  public final LayoutDirection layoutDirection;
  public final boolean softWrap;
  public final Density density;
  public final Resolver fontFamilyResolver;
  public final TextMeasurer textMeasurer;
  public final int horizontalInset;
  public final int verticalInset;

  public TextLayoutMeasurer(
      BoxWithConstraintsScope scope,
      AnnotatedString text,
      TextStyle style,
      float scaleFactor,
      int maxLines,
      LayoutDirection layoutDirection,
      boolean softWrap,
      Density density,
      Resolver fontFamilyResolver,
      TextMeasurer textMeasurer,
      int horizontalInset,
      int verticalInset) {
    this.scope = scope;
    this.text = text;
    this.style = style;
    this.scaleFactor = scaleFactor;
    this.maxLines = maxLines;
    this.layoutDirection = layoutDirection;
    this.softWrap = softWrap;
    this.density = density;
    this.fontFamilyResolver = fontFamilyResolver;
    this.textMeasurer = textMeasurer;
    this.horizontalInset = horizontalInset;
    this.verticalInset = verticalInset;
  }

  @Override
  public final Object invoke(Object p1) {
    // Unpacks the TextUnit to its raw long so its unit bits and its value can be read separately.
    long fontSize = UnitBridge.packed((TextUnit) p1);
    // An unspecified size has no value to scale, so it is rejected rather than measured.
    if (AutoSizeBridge.isUnspecified(fontSize)) {
      throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
    }
    // Second size keeps the font size's unit type and scales its value.
    long scaledSize =
        UnitBridge.textUnit(AutoSizeBridge.textUnitValue(fontSize) * this.scaleFactor, 0xff00000000L & fontSize);
    // The copy carries both the candidate size and the scaled one. For example, 20 sp with
    // scaleFactor 1.25 gives 25 sp in the later slot.
    TextStyle scaledStyle =
        TextStyleCopyBridge.copyTextStyle(
            this.style,
            0L,
            fontSize,
            null,
            null,
            null,
            0L,
            null,
            0,
            0,
            scaledSize,
            null,
            null,
            0,
            0,
            16646141);
    BoxWithConstraintsScope boxScope = this.scope;
    // The inset is subtracted from the box maximum and the result floored at 0. For example, max
    // 300 with inset 32 gives 268, and inset 320 gives 0.
    int maxWidth = AutoSizeBridge.constraintsMaxWidth(boxScope) - this.horizontalInset;
    if (maxWidth < 0) {
      maxWidth = 0;
    }
    BoxWithConstraintsScope scopeConstraints = boxScope;
    int maxHeight = AutoSizeBridge.constraintsMaxHeight(scopeConstraints) - this.verticalInset;
    if (maxHeight < 0) {
      maxHeight = 0;
    }
    int minWidth = AutoSizeBridge.constraintsMinWidth(scopeConstraints);
    // The minimum is cut to the reduced maximum so Constraints never gets a min above its max. For
    // example, min 280 with max 268 becomes 268.
    int clampedMinWidth = minWidth > maxWidth ? maxWidth : minWidth;
    // Height gets the same clamp against maxHeight, written inline in both the Constraints call
    // and the measure call.
    int minHeight = AutoSizeBridge.constraintsMinHeight(scopeConstraints);
    long constraints =
        ConstraintsKt.Constraints(clampedMinWidth, maxWidth, minHeight > maxHeight ? maxHeight : minHeight, maxHeight);
    List placeholders = CollectionsKt.emptyList();
    TextMeasurer measurer = this.textMeasurer;
    // getClass() throws NullPointerException if the measurer is null, before any layout work
    // starts.
    measurer.getClass();
    AnnotatedString layoutText = this.text;
    Density layoutDensity = this.density;
    int layoutMaxLines = this.maxLines;
    boolean wrap = this.softWrap;
    LayoutDirection direction = this.layoutDirection;
    Resolver resolver = this.fontFamilyResolver;
    // The measurer lays the text out (or takes the layout from its cache) in the reduced box, clipping overflow.
    TextLayoutResult layoutResult = AutoSizeBridge.measure(measurer, layoutText, scaledStyle, layoutMaxLines, wrap,
        clampedMinWidth, maxWidth, minHeight > maxHeight ? maxHeight : minHeight, maxHeight, direction, layoutDensity, resolver);
    // Returns a boxed Boolean: true when the text at this size exceeds the reduced box or the line
    // limit, false when it fits.
    return layoutResult.getHasVisualOverflow();
  }
}
