package app.autosize.ui;

import c0.h0_2;

import java.util.List;

import app.translate.ui7.TextLayoutKt;

/**
 * Restart lambda that recomposes TextLayoutKt.text with all captured arguments when its scope is
 * invalidated.
 */
public final class TextContent implements m9.e_2 {
  public final String $text;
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
  public final m9.c_2 $softWrap$inlined$2;
  public final s1.I_2 $softWrap$inlined$3;
  public final float $color$inlined;
  public final h0_2 $style$inlined;
  public final int $$changed;
  public final int $$changed1;
  public final int $$changed2;
  public final int $$default;

  public TextContent(
      String text,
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
      m9.c_2 softWrapInlined2,
      s1.I_2 softWrapInlined3,
      float colorInlined,
      h0_2 styleInlined,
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
  public final Object g(Object p1, Object p2) {
    x0.o_2 composer = (x0.o_2) p1;
    ((Number) p2).intValue();
    // Only the first flag word gets bit 1 forced; the other two are passed through e0 unchanged,
    // matching the three-word parameter layout of the target.
    int updatedChanged = x0.d_2.e0(this.$$changed | 1);
    int updatedChanged1 = x0.d_2.e0(this.$$changed1);
    int updatedChanged2 = x0.d_2.e0(this.$$changed2);
    String str = this.$text;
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
    m9.c_2 function1 = this.$softWrap$inlined$2;
    s1.I_2 textValue = this.$softWrap$inlined$3;
    float colorInlined = this.$color$inlined;
    h0_2 styleInlined = this.$style$inlined;
    // Argument order must stay exactly as TextLayoutKt.text declares it, since several captured
    // fields are misnamed for the position they fill.
    TextLayoutKt.text(str, modifier, color, list, dao, style, fontSize, fontStyle, fontWeight, fontFamily, fontFeatures, textDecoration, textAlign, maxLines, softWrapInlined, minLines, softWrapInlined1, overflow, function1, textValue, colorInlined, styleInlined, composer, updatedChanged, updatedChanged1, updatedChanged2, this.$$default);
    return Z8.p_2.a;
  }
}
