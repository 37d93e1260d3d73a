/*
 * Replays a TextFieldLayout.content call with seven captured arguments, one change word and one
 * default word, using the Composer passed to invoke.
 */
package app.autosize.ui;

import app.translate.ui7.TextFieldLayout;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
  public final String $text;
  /**
   * A nullable Integer passed second to the callee; null is forwarded as-is.
   */
  public final Integer $maxLines;
  public final boolean $minLines;
  public final Function0 $content;
  public final long $softWrap;
  public final Function2 $style;
  public final Function2 $overflow;
  public final int $$changed;
  public final int $$default;

  public TextFieldContent(
      String text,
      Integer maxLines,
      boolean minLines,
      Function0 content,
      long softWrap,
      Function2 style,
      Function2 overflow,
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
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Number) p2).intValue();
    // The change word gets bit 0 set before updateChangedFlags, so 0 becomes 1. The default word
    // is forwarded as stored, and the int in p2 is ignored.
    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
    TextFieldLayout.content(this.$text, this.$maxLines, this.$minLines, this.$content, this.$softWrap, this.$style, this.$overflow, composer, updatedChanged, this.$$default);
    return Unit.INSTANCE;
  }
}
