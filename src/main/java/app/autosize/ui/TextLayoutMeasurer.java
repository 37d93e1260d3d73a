package app.autosize.ui;

import app.layout.measure.c0_2;
import app.layout.measure.i0_2;
import app.layout.measure.j0_2;

/**
 * Measures the text at a given font size scaled by scaleFactor inside the box constraints minus
 * the insets, reusing a cached layout when one exists.
 */
public final class TextLayoutMeasurer implements m9.c_2 {
  public final c0.t_2 scope;
  public final s1.f_2 text;
  public final s1.I_2 style;
  public final float scaleFactor;
  public final int maxLines;
  public final F1.k_2 layoutDirection;
  public final boolean softWrap;
  public final F1.b_2 density;
  public final x1.d_2 fontFamilyResolver;
  public final s1.G_2 textMeasurer;
  public final int horizontalInset;
  public final int verticalInset;

  public TextLayoutMeasurer(
      c0.t_2 scope,
      s1.f_2 text,
      s1.I_2 style,
      float scaleFactor,
      int maxLines,
      F1.k_2 layoutDirection,
      boolean softWrap,
      F1.b_2 density,
      x1.d_2 fontFamilyResolver,
      s1.G_2 textMeasurer,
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
    long fontSize = ((F1.m_2) p1).a;
    // An unspecified font size has no value to scale, so it is rejected.
    if (j0_2.d(fontSize)) {
      throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
    }
    // Second size keeps the font size's unit type and scales its value.
    long scaledSize =
        j0_2.e(F1.m_2.c(fontSize) * this.scaleFactor, 0xff00000000L & fontSize);
    s1.I_2 scaledStyle =
        s1.I_2.a(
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
    c0.t_2 boxScope = this.scope;
    // The insets are taken from the maximum sizes and clamped at 0, so an inset larger than the
    // box yields zero rather than a negative size.
    int maxWidth = F1.a_2.h(boxScope.b) - this.horizontalInset;
    if (maxWidth < 0) {
      maxWidth = 0;
    }
    long scopeConstraints = boxScope.b;
    int maxHeight = F1.a_2.g(scopeConstraints) - this.verticalInset;
    if (maxHeight < 0) {
      maxHeight = 0;
    }
    int minWidth = F1.a_2.j(scopeConstraints);
    // The minimum is capped at the reduced maximum so the constraints stay valid; for example a
    // min of 300 against a max of 250 becomes 250.
    int clampedMinWidth = minWidth > maxWidth ? maxWidth : minWidth;
    int minHeight = F1.a_2.i(scopeConstraints);
    long constraints =
        c0_2.a(clampedMinWidth, maxWidth, minHeight > maxHeight ? maxHeight : minHeight, maxHeight);
    a9.u_2 placeholders = a9.u_2.R;
    s1.G_2 measurer = this.textMeasurer;
    measurer.getClass();
    s1.f_2 layoutText = this.text;
    F1.b_2 layoutDensity = this.density;
    int layoutMaxLines = this.maxLines;
    boolean wrap = this.softWrap;
    F1.k_2 direction = this.layoutDirection;
    x1.d_2 resolver = this.fontFamilyResolver;
    s1.D_2 layoutInput =
        new s1.D_2(layoutText, scaledStyle, placeholders, layoutMaxLines, wrap, 1, layoutDensity, direction, resolver, constraints);
    o3.g_2 layoutCache = measurer.a;
    s1.E_2 cachedLayout;
    if (layoutCache != null) {
      s1.i cacheKey = new s1.i(layoutInput);
      cachedLayout = (s1.E_2) ((w1.b_2) layoutCache.S).a(cacheKey);
      // A cached result whose fonts went stale is measured again.
      if (cachedLayout == null || cachedLayout.b.a.b()) {
        cachedLayout = null;
      }
    } else {
      cachedLayout = null;
    }
    s1.E_2 layoutResult;
    if (cachedLayout != null) {
      s1.m_2 cachedParagraph = cachedLayout.b;
      long size =
          c0_2.e(
              constraints,
              i0_2.a((int) (float) Math.ceil(cachedParagraph.d), (int) (float) Math.ceil(cachedParagraph.e)));
      layoutResult = new s1.E_2(layoutInput, cachedParagraph, size);
    } else {
      s1.I_2 resolvedStyle = y5.t_2.a(scaledStyle, direction);
      D7.s_2 paragraphIntrinsics =
          new D7.s_2(layoutText, resolvedStyle, placeholders, layoutDensity, resolver);
      int minLayoutWidth = F1.a_2.j(constraints);
      int unbounded = Integer.MAX_VALUE;
      int layoutMaxWidth;
      // Without wrapping, or when the max width is unbounded, the paragraph is laid out at
      // unlimited width.
      if (!wrap && !app.layout.measure.J_2.a(1, 2) || !F1.a_2.d(constraints)) {
        layoutMaxWidth = Integer.MAX_VALUE;
      } else {
        layoutMaxWidth = F1.a_2.h(constraints);
      }
      int effectiveMaxLines = !wrap && app.layout.measure.J_2.a(1, 2) ? 1 : layoutMaxLines;
      // When the constraints allow a range of widths, the paragraph's intrinsic width is clamped
      // into that range.
      if (minLayoutWidth != layoutMaxWidth) {
        layoutMaxWidth =
            app.util.C_2.f((int) (float) Math.ceil(paragraphIntrinsics.d()), minLayoutWidth, layoutMaxWidth);
      }
      int maxLayoutHeight = F1.a_2.g(constraints);
      int minParagraphWidth = Math.min(0, 262142);
      int paragraphMaxWidth;
      if (layoutMaxWidth == Integer.MAX_VALUE) {
        paragraphMaxWidth = Integer.MAX_VALUE;
      } else {
        // Widths are capped at 262142 so they fit the packed constraint encoding.
        paragraphMaxWidth = Math.min(layoutMaxWidth, 262142);
      }
      int heightLimit =
          c0_2.c(paragraphMaxWidth == Integer.MAX_VALUE ? minParagraphWidth : paragraphMaxWidth);
      int paragraphMaxHeight =
          maxLayoutHeight != Integer.MAX_VALUE ? Math.min(heightLimit, maxLayoutHeight) : unbounded;
      long paragraphConstraints =
          c0_2.a(minParagraphWidth, paragraphMaxWidth, Math.min(heightLimit, 0), paragraphMaxHeight);
      boolean ellipsis = app.layout.measure.J_2.a(1, 2);
      s1.m_2 paragraph = new s1.m_2(paragraphIntrinsics, paragraphConstraints, effectiveMaxLines, ellipsis);
      long size =
          c0_2.e(
              constraints,
              i0_2.a((int) (float) Math.ceil(paragraph.d), (int) (float) Math.ceil(paragraph.e)));
      layoutResult = new s1.E_2(layoutInput, paragraph, size);
      if (layoutCache != null) {
        s1.i cacheKey = new s1.i(layoutInput);
        ((w1.b_2) layoutCache.S).b(cacheKey, layoutResult);
      }
    }
    // The result returned is d() of the layout result rather than the layout itself.
    return layoutResult.d();
  }
}
