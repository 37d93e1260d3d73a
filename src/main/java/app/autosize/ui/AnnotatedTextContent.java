package app.autosize.ui;

import c0.h0_2;

import java.util.List;
import java.util.Map;

import app.translate.ui7.TextLayoutKt;

/**
 * Restart lambda for the annotated-text variant, recomposing TextLayoutKt.annotatedText with the
 * captured arguments and inline content map.
 */
public final class AnnotatedTextContent implements m9.e_2 {
  public final s1.f_2 $text;
  public final K0.r_2 $modifier;
  public final long $color;
  public final List $softWrap;
  public final CrashStatsDao $softWrap$1;
  public final long $style;
  public final long $fontSize;
  public final long $fontStyle;
  public final x1.i $fontWeight;
  public final x1.k_2 $fontFamily;
  public final x1.q_2 $fontFeatures;
  public final long $textDecoration;
  public final D1.h_2 $textAlign;
  public final K0.d_2 $maxLines;
  public final int $softWrap$inlined;
  public final boolean $minLines;
  public final int $softWrap$inlined$1;
  public final int $overflow;
  public final Map $softWrap$inlined$2;
  public final m9.c_2 $softWrap$inlined$3;
  public final s1.I_2 $softWrap$inlined$4;
  public final float $color$inlined;
  public final h0_2 $style$inlined;
  public final int $$changed;
  public final int $$default;
  public final int $$default1;

  public AnnotatedTextContent(
      s1.f_2 text,
      K0.r_2 modifier,
      long color,
      List softWrap,
      CrashStatsDao softWrap1,
      long style,
      long fontSize,
      long fontStyle,
      x1.i fontWeight,
      x1.k_2 fontFamily,
      x1.q_2 fontFeatures,
      long textDecoration,
      D1.h_2 textAlign,
      K0.d_2 maxLines,
      int softWrapInlined,
      boolean minLines,
      int softWrapInlined1,
      int overflow,
      Map softWrapInlined2,
      m9.c_2 softWrapInlined3,
      s1.I_2 softWrapInlined4,
      float colorInlined,
      h0_2 styleInlined,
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
  public final Object g(Object p1, Object p2) {
    x0.o_2 composer = (x0.o_2) p1;
    ((Number) p2).intValue();
    // Bit 1 is forced only on the changed word; the two default words are passed through e0 so the
    // target sees which parameters fell back to defaults.
    int updatedChanged = x0.d_2.e0(this.$$changed | 1);
    int updatedDefault = x0.d_2.e0(this.$$default);
    int updatedDefault1 = x0.d_2.e0(this.$$default1);
    s1.f_2 annotated = this.$text;
    K0.r_2 modifier = this.$modifier;
    long color = this.$color;
    List list = this.$softWrap;
    CrashStatsDao dao = this.$softWrap$1;
    long style = this.$style;
    long fontSize = this.$fontSize;
    long fontStyle = this.$fontStyle;
    x1.i fontWeight = this.$fontWeight;
    x1.k_2 fontFamily = this.$fontFamily;
    x1.q_2 fontFeatures = this.$fontFeatures;
    long textDecoration = this.$textDecoration;
    D1.h_2 textAlign = this.$textAlign;
    K0.d_2 maxLines = this.$maxLines;
    int softWrapInlined = this.$softWrap$inlined;
    boolean minLines = this.$minLines;
    int softWrapInlined1 = this.$softWrap$inlined$1;
    int overflow = this.$overflow;
    Map inlineContent = this.$softWrap$inlined$2;
    m9.c_2 onTextLayout = this.$softWrap$inlined$3;
    s1.I_2 textValue = this.$softWrap$inlined$4;
    float colorInlined = this.$color$inlined;
    h0_2 styleInlined = this.$style$inlined;
    // The extra Map for inline content sits between overflow and the layout callback; keeping this
    // order matters because the fields' names do not match their positions.
    TextLayoutKt.annotatedText(annotated, modifier, color, list, dao, style, fontSize, fontStyle, fontWeight, fontFamily, fontFeatures, textDecoration, textAlign, maxLines, softWrapInlined, minLines, softWrapInlined1, overflow, inlineContent, onTextLayout, textValue, colorInlined, styleInlined, composer, updatedChanged, updatedDefault, updatedDefault1);
    return Z8.p_2.a;
  }
}
