package app.autosize.ui;

import app.translate.ui7.TextFieldLayout;

/**
 * Restart lambda that recomposes TextFieldLayout.content with the same captured arguments when its
 * scope is invalidated.
 */
public final class TextFieldContent implements m9.e_2 {
  public final String $text;
  public final Integer $maxLines;
  public final boolean $minLines;
  public final m9.a_2 $content;
  public final long $softWrap;
  public final m9.e_2 $style;
  public final m9.e_2 $overflow;
  public final int $$changed;
  public final int $$default;

  public TextFieldContent(
      String text,
      Integer maxLines,
      boolean minLines,
      m9.a_2 content,
      long softWrap,
      m9.e_2 style,
      m9.e_2 overflow,
      int changed,
      int defaults) {
    super();
    this.$text = text;
    this.$maxLines = maxLines;
    this.$minLines = minLines;
    this.$content = content;
    this.$softWrap = softWrap;
    this.$style = style;
    this.$overflow = overflow;
    this.$$changed = changed;
    this.$$default = defaults;
  }

  @Override
  public final Object g(Object p1, Object p2) {
    x0.o_2 composer = (x0.o_2) p1;
    ((Number) p2).intValue();
    // Bit 1 is forced on so the call is treated as a forced recomposition; e0 then normalises the
    // flags.
    int updatedChanged = x0.d_2.e0(this.$$changed | 1);
    TextFieldLayout.content(this.$text, this.$maxLines, this.$minLines, this.$content, this.$softWrap, this.$style, this.$overflow, composer, updatedChanged, this.$$default);
    return Z8.p_2.a;
  }
}
