package app.autosize.ui;

import P7.ToolbarLambda;

import c0.m0_2;
import c0.n0_2;

import app.translate.ui4.ActionWrapper;

import app.graphics.ColorUtils;
import app.theme.ThemeDefaults;

import u0.O0_2;
import u0.b0_2;
import u0.d0_2;
import u0.g2_2;
import u0.p2_2;
import u0.q2_2;

import app.layout.measure.j0_2;

import x0.f0_2;

/**
 * Lambda body laying out two constrained rows: the first holds either custom content, a clickable
 * icon, or nothing, plus optional text; the second holds the supporting content.
 */
public final class FieldLayoutContent extends n9.l_2 implements m9.e_2 {
  public final L1.q_2 $maxLines$inlined;
  public final m9.e_2 $content;
  public final boolean $softWrap$inlined;
  public final m9.a_2 $leadingIcon$inlined;
  public final String $maxLines;
  public final Integer $trailingIcon$inlined;
  public final m9.e_2 $supportingText$inlined;

  public FieldLayoutContent(
      L1.q_2 layoutScope,
      m9.a_2 unusedCallback,
      m9.e_2 content,
      boolean softWrap,
      m9.a_2 leadingIcon,
      String maxLines,
      Integer trailingIcon,
      m9.e_2 supportingText) {
    super(2);
    this.$maxLines$inlined = layoutScope;
    this.$content = content;
    this.$softWrap$inlined = softWrap;
    this.$leadingIcon$inlined = leadingIcon;
    this.$maxLines = maxLines;
    this.$trailingIcon$inlined = trailingIcon;
    this.$supportingText$inlined = supportingText;
  }

  @Override
  public final Object g(Object p1, Object p2) {
    x0.o_2 composer = (x0.o_2) p1;
    // Skips only when bits 0xb equal 2 (arguments unchanged) and the composer allows skipping;
    // otherwise the rows are emitted.
    if ((((Number) p2).intValue() & 0xb ^ 2) != 0 || !composer.D()) {
      L1.q_2 layoutScope = this.$maxLines$inlined;
      // The layout scope is reset before references are taken, so each pass gets a fresh pair of
      // refs in the same order.
      layoutScope.d();
      composer.Y(-1232400158);
      L1.q_2 refs = (L1.q_2) layoutScope.c().S;
      final L1.h_2 firstRef = refs.b();
      L1.h_2 secondRef = refs.b();
      K0.o_2 companion = K0.o_2.a;
      K0.r_2 fillWidthModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
      composer.Y(930078910);
      Object rememberedFirst = composer.N();
      x0.O_2 ecUnsetKey = x0.l_2.a;
      if (rememberedFirst == ecUnsetKey) {
        rememberedFirst = ErrorHandlerContinuation.LEADING_CONSTRAINTS;
        composer.i0(rememberedFirst);
      }
      m9.c_2 firstConstraints = (m9.c_2) rememberedFirst;
      composer.p(false);
      K0.r_2 firstRowModifier = L1.q_2.a(fillWidthModifier, firstRef, firstConstraints);
      K0.h_2 verticalAlignment = K0.b_2.b0;
      c0.b_2 arrangement = c0.j.a;
      n0_2 rowPolicy = m0_2.b(arrangement, verticalAlignment, composer, 48);
      int compositeKey = composer.P;
      f0_2 localMap = composer.m();
      K0.r_2 materializedModifier = K0.a_2.d(firstRowModifier, composer);
      j1.k_2.O.getClass();
      j1.i nodeFactory = j1.j.b;
      composer.c0();
      // While inserting, a new node is created with the factory; otherwise the existing node is
      // reused.
      if (composer.O) {
        composer.l(nodeFactory);
      } else {
        composer.l0();
      }
      x0.d_2.a0(rowPolicy, j1.j.g, composer);
      x0.d_2.a0(localMap, j1.j.f, composer);
      j1.h_2 setCompositeKeyHash = j1.j.j;
      // The composite key hash is written only on insert or when it differs from the stored one.
      if (composer.O || !n9.k_2.a(composer.N(), compositeKey)) {
        R1.f_2.x(compositeKey, composer, compositeKey, setCompositeKeyHash);
      }
      j1.h_2 setModifier = j1.j.d;
      x0.d_2.a0(materializedModifier, setModifier, composer);
      m9.e_2 function2 = this.$content;
      boolean z = this.$softWrap$inlined;
      // Custom content wins; the icon button is used only when there is no content and softWrap is
      // true.
      if (function2 != null) {
        composer.Y(-1239100469);
        K0.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.o(companion, ThemeDefaults.current(composer).dimens.contentPadding, 0.0f, 0.0f, 0.0f, 14);
        h1.J_2 boxPolicy = c0.o_2.e(K0.b_2.R, false);
        int boxCompositeKey = composer.P;
        f0_2 boxLocalMap = composer.m();
        K0.r_2 boxModifier = K0.a_2.d(paddedModifier, composer);
        composer.c0();
        if (composer.O) {
          composer.l(nodeFactory);
        } else {
          composer.l0();
        }
        x0.d_2.a0(boxPolicy, j1.j.g, composer);
        x0.d_2.a0(boxLocalMap, j1.j.f, composer);
        if (composer.O || !n9.k_2.a(composer.N(), boxCompositeKey)) {
          R1.f_2.x(boxCompositeKey, composer, boxCompositeKey, setCompositeKeyHash);
        }
        x0.d_2.a0(boxModifier, setModifier, composer);
        function2.g(composer, 0);
        composer.p(true);
        composer.p(false);
      } else if (z) {
        composer.Y(-1238932387);
        composer.Y(2038245561);
        m9.a_2 leadingAction = this.$leadingIcon$inlined;
        boolean actionChanged = composer.f(leadingAction);
        Object rememberedAction = composer.N();
        if (actionChanged || rememberedAction == ecUnsetKey) {
          rememberedAction = new ActionWrapper(leadingAction, 2);
          composer.i0(rememberedAction);
        }
        m9.a_2 clickAction = (m9.a_2) rememberedAction;
        composer.p(false);
        O0_2.i(clickAction, companion, false, null, null, F0.e_2.c(-745188987, new ToolbarLambda(2, this.$trailingIcon$inlined), composer), composer, 196656, 28);
        composer.p(false);
      } else {
        composer.Y(-1238123225);
        composer.p(false);
      }
      composer.Y(2038271467);
      String str = this.$maxLines;
      // The text is drawn only without custom content, so it never sits beside a caller-supplied
      // slot.
      if (str != null && function2 == null) {
        composer.Y(2038274721);
        // With the icon shown the text gets no extra padding, since the button already spaces it.
        float f = z ? 0 : ThemeDefaults.current(composer).dimens.contentPadding;
        composer.p(false);
        K0.r_2 textModifier = androidx.compose.foundation.layout.a_2.k(companion, f);
        s1.I_2 textStyle = ((p2_2) composer.k(q2_2.a)).h;
        long fontSize = j0_2.e(18.0f, 4294967296L);
        long textColor = ColorUtils.textColor((b0_2) composer.k(d0_2.a), composer);
        D1.g_2 textOverflowSpec = new D1.g_2(3);
        g2_2.b(str, textModifier, textColor, fontSize, null, null, null, 0L, null, textOverflowSpec, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65008);
      }
      composer.p(false);
      composer.p(true);
      K0.r_2 secondFillWidthModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
      composer.Y(930136506);
      Object rememberedSecond = composer.N();
      if (rememberedSecond == ecUnsetKey) {
        rememberedSecond = ErrorHandlerContinuation.TRAILING_CONSTRAINTS;
        composer.i0(rememberedSecond);
      }
      m9.c_2 secondConstraints = (m9.c_2) rememberedSecond;
      composer.p(false);
      K0.r_2 secondRowModifier = L1.q_2.a(secondFillWidthModifier, secondRef, secondConstraints);
      n0_2 secondRowPolicy = m0_2.b(arrangement, verticalAlignment, composer, 48);
      int secondCompositeKey = composer.P;
      f0_2 secondLocalMap = composer.m();
      K0.r_2 secondMaterializedModifier = K0.a_2.d(secondRowModifier, composer);
      composer.c0();
      if (composer.O) {
        composer.l(nodeFactory);
      } else {
        composer.l0();
      }
      x0.d_2.a0(secondRowPolicy, j1.j.g, composer);
      x0.d_2.a0(secondLocalMap, j1.j.f, composer);
      if (composer.O || !n9.k_2.a(composer.N(), secondCompositeKey)) {
        R1.f_2.x(secondCompositeKey, composer, secondCompositeKey, setCompositeKeyHash);
      }
      x0.d_2.a0(secondMaterializedModifier, setModifier, composer);
      Integer num = 0;
      // The supporting content always runs and receives 0 as its change flags.
      this.$supportingText$inlined.g(composer, num);
      composer.p(true);
      composer.p(false);
    } else {
      composer.R();
    }
    return Z8.p_2.a;
  }
}
