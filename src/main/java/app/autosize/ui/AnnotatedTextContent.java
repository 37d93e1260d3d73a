/*
 * Holds every argument of one TextLayoutKt.TextLayout call and replays that call when invoked with
 * a Composer. The constructor stores twenty-three layout arguments and three int flag words in
 * final fields. invoke reads them back into locals in declaration order and passes them on with
 * the given Composer. Field order, constructor order and the callee's parameter order must
 * therefore all agree. Each replay passes the same references that were captured at construction,
 * and no other state is involved.
 */
package app.autosize.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

import app.translate.ui7.TextLayoutKt;

/**
 * Implements the raw Function2, so invoke receives plain Objects and must cast them. A first
 * argument that is not a Composer fails with ClassCastException.
 */
public final class AnnotatedTextContent implements Function2 {
  public final AnnotatedString $text;
  public final Modifier $modifier;
  public final long $color;
  /**
   * Fields are matched to TextLayout's parameters by position, not by name. This List is its
   * fourth argument, and the AutoSizeMode below is its fifth.
   */
  public final List $softWrap;
  public final AutoSizeMode $softWrap$1;
  public final long $style;
  public final long $fontSize;
  public final long $fontStyle;
  public final FontStyle $fontWeight;
  public final FontWeight $fontFamily;
  public final FontFamily $fontFeatures;
  public final long $textDecoration;
  public final TextDecoration $textAlign;
  public final Alignment $maxLines;
  public final int $softWrap$inlined;
  public final boolean $minLines;
  public final int $softWrap$inlined$1;
  public final int $overflow;
  public final Map $softWrap$inlined$2;
  public final Function1 $softWrap$inlined$3;
  public final TextStyle $softWrap$inlined$4;
  public final float $color$inlined;
  public final PaddingValues $style$inlined;
  /**
   * Change-flag word from the call site. invoke sets its lowest bit before handing it on.
   */
  public final int $$changed;
  /**
   * Both remaining words also pass through updateChangedFlags in invoke, but with no bit added.
   */
  public final int $$default;
  public final int $$default1;

  public AnnotatedTextContent(
      AnnotatedString text,
      Modifier modifier,
      long color,
      List softWrap,
      AutoSizeMode softWrap1,
      long style,
      long fontSize,
      long fontStyle,
      FontStyle fontWeight,
      FontWeight fontFamily,
      FontFamily fontFeatures,
      long textDecoration,
      TextDecoration textAlign,
      Alignment maxLines,
      int softWrapInlined,
      boolean minLines,
      int softWrapInlined1,
      int overflow,
      Map softWrapInlined2,
      Function1 softWrapInlined3,
      TextStyle softWrapInlined4,
      float colorInlined,
      PaddingValues styleInlined,
      int changed,
      int defaults,
      int defaults1) {
    super();
    this.$text = text;
    this.$modifier = modifier;
    this.$color = color;
    this.$softWrap = softWrap;
    this.$softWrap$1 = softWrap1;
    this.$style = style;
    this.$fontSize = fontSize;
    this.$fontStyle = fontStyle;
    this.$fontWeight = fontWeight;
    this.$fontFamily = fontFamily;
    this.$fontFeatures = fontFeatures;
    this.$textDecoration = textDecoration;
    this.$textAlign = textAlign;
    this.$maxLines = maxLines;
    this.$softWrap$inlined = softWrapInlined;
    this.$minLines = minLines;
    this.$softWrap$inlined$1 = softWrapInlined1;
    this.$overflow = overflow;
    this.$softWrap$inlined$2 = softWrapInlined2;
    this.$softWrap$inlined$3 = softWrapInlined3;
    this.$softWrap$inlined$4 = softWrapInlined4;
    this.$color$inlined = colorInlined;
    this.$style$inlined = styleInlined;
    this.$$changed = changed;
    this.$$default = defaults;
    this.$$default1 = defaults1;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Only the Composer from p1 is used. The int in p2 is unboxed and then dropped, yet it still
    // throws if p2 is null or not a Number.
    Composer composer = (Composer) p1;
    ((Number) p2).intValue();
    // OR-ing 1 sets bit 0 before the conversion, so a captured 0b0110 goes in as 0b0111. The two
    // default words are converted as captured.
    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
    int updatedDefault = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
    int updatedDefault1 = RecomposeScopeImplKt.updateChangedFlags(this.$$default1);
    // The locals mirror the fields one for one and in the same order, which keeps the long
    // argument list of the call below easy to check against the declarations.
    AnnotatedString annotated = this.$text;
    Modifier modifier = this.$modifier;
    long color = this.$color;
    List list = this.$softWrap;
    AutoSizeMode dao = this.$softWrap$1;
    long style = this.$style;
    long fontSize = this.$fontSize;
    long fontStyle = this.$fontStyle;
    FontStyle fontWeight = this.$fontWeight;
    FontWeight fontFamily = this.$fontFamily;
    FontFamily fontFeatures = this.$fontFeatures;
    long textDecoration = this.$textDecoration;
    TextDecoration textAlign = this.$textAlign;
    Alignment maxLines = this.$maxLines;
    int softWrapInlined = this.$softWrap$inlined;
    boolean minLines = this.$minLines;
    int softWrapInlined1 = this.$softWrap$inlined$1;
    int overflow = this.$overflow;
    Map inlineContent = this.$softWrap$inlined$2;
    Function1 onTextLayout = this.$softWrap$inlined$3;
    TextStyle textValue = this.$softWrap$inlined$4;
    float colorInlined = this.$color$inlined;
    PaddingValues styleInlined = this.$style$inlined;
    // Passes the locals in field order, then the Composer and the three adjusted words. TextLayout
    // does all of the composing; this class adds nothing to the output.
    TextLayoutKt.TextLayout(annotated, modifier, color, list, dao, style, fontSize, fontStyle, fontWeight, fontFamily, fontFeatures, textDecoration, textAlign, maxLines, softWrapInlined, minLines, softWrapInlined1, overflow, inlineContent, onTextLayout, textValue, colorInlined, styleInlined, composer, updatedChanged, updatedDefault, updatedDefault1);
    // Function2 must return an Object, so Unit.INSTANCE stands for the empty result.
    return Unit.INSTANCE;
  }
}
