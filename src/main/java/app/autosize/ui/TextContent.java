/*
 * Captures every argument of one TextLayoutKt.Text call with a plain String, plus three
 * change-flag words and one default word. It replays that call with the Composer handed to invoke.
 * The constructor stores twenty-two layout arguments in fields, and invoke loads them in
 * declaration order and forwards them, so that order must match Text's parameters. Unlike the flag
 * words, the default word is forwarded exactly as stored.
 */
package app.autosize.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import app.translate.ui7.TextLayoutKt;

/**
 * Raw Function2: both invoke arguments arrive as Objects, and a non-Composer first argument throws
 * ClassCastException.
 */
public final class TextContent implements Function2 {
  public final String $text;
  public final Modifier $modifier;
  public final long $color;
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
  /**
   * Text receives no Map: this Function1 is its nineteenth argument, followed by the TextStyle,
   * the float and the PaddingValues.
   */
  public final Function1 $softWrap$inlined$2;
  public final TextStyle $softWrap$inlined$3;
  public final float $color$inlined;
  public final PaddingValues $style$inlined;
  /**
   * Three change-flag words are needed for Text's long parameter list, and invoke converts each
   * one with updateChangedFlags.
   */
  public final int $$changed;
  public final int $$changed1;
  public final int $$changed2;
  /**
   * Default-mask word, forwarded untouched, so a captured 0 reaches Text as 0.
   */
  public final int $$default;

  public TextContent(
      String text,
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
      Function1 softWrapInlined2,
      TextStyle softWrapInlined3,
      float colorInlined,
      PaddingValues styleInlined,
      int changed,
      int changed1,
      int changed2,
      int defaults) {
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
    this.$color$inlined = colorInlined;
    this.$style$inlined = styleInlined;
    this.$$changed = changed;
    this.$$changed1 = changed1;
    this.$$changed2 = changed2;
    this.$$default = defaults;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Only the Composer from p1 is used. The int in p2 is unboxed and then dropped, and it throws
    // if p2 is null or not a Number.
    Composer composer = (Composer) p1;
    ((Number) p2).intValue();
    // Only the first word gets bit 0 set before conversion, so 4 goes in as 5. The second and
    // third words are converted as captured.
    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
    int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
    int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed2);
    // The locals copy the field references in declaration order, which keeps the call below
    // checkable line by line against the fields.
    String str = this.$text;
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
    Function1 function1 = this.$softWrap$inlined$2;
    TextStyle textValue = this.$softWrap$inlined$3;
    float colorInlined = this.$color$inlined;
    PaddingValues styleInlined = this.$style$inlined;
    // Forwards the String and the twenty-one other stored arguments in order, then the Composer,
    // the three converted words and the raw default word.
    TextLayoutKt.Text(str, modifier, color, list, dao, style, fontSize, fontStyle, fontWeight, fontFamily, fontFeatures, textDecoration, textAlign, maxLines, softWrapInlined, minLines, softWrapInlined1, overflow, function1, textValue, colorInlined, styleInlined, composer, updatedChanged, updatedChanged1, updatedChanged2, this.$$default);
    // Function2 must return an Object, so Unit.INSTANCE is returned.
    return Unit.INSTANCE;
  }
}
