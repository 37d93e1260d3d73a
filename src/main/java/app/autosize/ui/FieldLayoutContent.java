/*
 * Composes a two-row ConstraintLayout body. Each pass resets the scope, makes two references and
 * lays out two full-size rows, each constrained by a cached ErrorHandlerContinuation constraint
 * lambda. The first row holds the $content composable in a padded box; when $content is null and
 * the flag is true, it holds an icon button that calls the leading action instead. A title string
 * is added only when $content is null. The second row always composes $supportingText$inlined.
 * Every node is built by the same manual sequence: start a reusable node, create or reuse it, then
 * apply its values through x0.d_2.a0.
 */
package app.autosize.ui;

import P7.ToolbarLambda;

import c0.m0_2;
import c0.n0_2;

import app.translate.ui4.ActionWrapper;

import app.graphics.ColorUtils;
import app.theme.ThemeDefaults;

import androidx.compose.foundation.layout.SizeKt;
import u0.b0_2;
import u0.d0_2;
import androidx.compose.material3.IconButtonKt;
import u0.p2_2;
import u0.q2_2;

import app.layout.measure.j0_2;

import x0.f0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.TextBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Lambda with arity 2 as well as Function2, so super(2) must match the two parameters of
 * invoke.
 */
public final class FieldLayoutContent extends Lambda implements Function2 {
  /**
   * invoke resets and reuses this scope on every pass, so it is shared across recompositions.
   */
  public final ConstraintLayoutScope $maxLines$inlined;
  public final Function2 $content;
  public final boolean $softWrap$inlined;
  public final Function0 $leadingIcon$inlined;
  public final String $maxLines;
  public final Integer $trailingIcon$inlined;
  public final Function2 $supportingText$inlined;

  public FieldLayoutContent(
      ConstraintLayoutScope layoutScope,
      Function0 unusedCallback,
      Function2 content,
      boolean softWrap,
      Function0 leadingIcon,
      String maxLines,
      Integer trailingIcon,
      Function2 supportingText) {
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
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    // The flags masked with 0xb, then xor 2, are zero only when those bits equal exactly 2. For
    // example, flags 2 with a skipping composer jump to the group end, while 3 gives 3 & 0xb ^ 2 =
    // 1 and always recomposes.
    if ((((Number) p2).intValue() & 0xb ^ 2) != 0 || !composer.getSkipping()) {
      ConstraintLayoutScope layoutScope = this.$maxLines$inlined;
      // reset runs before createRefs so that each pass starts the scope's references afresh rather
      // than adding to the previous pass's references.
      layoutScope.reset();
      composer.startReplaceGroup(-1232400158);
      ConstraintLayoutScope refs = (ConstraintLayoutScope) layoutScope.createRefs().S;
      // firstRef is bound to the first row and secondRef to the second, each through constrainAs
      // with its own constraint lambda.
      final ConstrainedLayoutReference firstRef = refs.createRef();
      ConstrainedLayoutReference secondRef = refs.createRef();
      Modifier.Companion companion = Modifier.Companion;
      Modifier fillWidthModifier = SizeKt.fillMaxSize(companion, 1.0f);
      composer.startReplaceGroup(930078910);
      // The constraint lambda is a constant, so it is stored once, while the slot still holds the
      // ecUnsetKey sentinel, and read back on later passes.
      Object rememberedFirst = composer.rememberedValue();
      x0.O_2 ecUnsetKey = x0.l_2.a;
      if (rememberedFirst == ecUnsetKey) {
        rememberedFirst = ErrorHandlerContinuation.LEADING_CONSTRAINTS;
        composer.updateRememberedValue(rememberedFirst);
      }
      Function1 firstConstraints = (Function1) rememberedFirst;
      composer.p(false);
      Modifier firstRowModifier = ConstraintLayoutScope.constrainAs(fillWidthModifier, firstRef, firstConstraints);
      K0.h_2 verticalAlignment = K0.b_2.b0;
      c0.b_2 arrangement = c0.j.a;
      n0_2 rowPolicy = m0_2.b(arrangement, verticalAlignment, composer, 48);
      int compositeKey = composer.P;
      f0_2 localMap = composer.m();
      K0.r_2 materializedModifier = K0.a_2.d(firstRowModifier, composer);
      ComposeUiNode.Companion.getClass();
      j1.i nodeFactory = j1.j.b;
      // Node setup order: start a reusable node, then create it or use the existing one depending
      // on composer.O. After that, rowPolicy, localMap, the key hash and the modifier are applied.
      // The box and the second row repeat this exact order.
      composer.startReusableNode();
      if (composer.O) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      x0.d_2.a0(rowPolicy, j1.j.g, composer);
      x0.d_2.a0(localMap, j1.j.f, composer);
      j1.h_2 setCompositeKeyHash = j1.j.j;
      // The hash step runs only when composer.O is true, or when n9.k_2.a rejects the stored value
      // against compositeKey.
      if (composer.O || !n9.k_2.a(composer.N(), compositeKey)) {
        R1.f_2.x(compositeKey, composer, compositeKey, setCompositeKeyHash);
      }
      j1.h_2 setModifier = j1.j.d;
      x0.d_2.a0(materializedModifier, setModifier, composer);
      Function2 function2 = this.$content;
      boolean z = this.$softWrap$inlined;
      // $content takes precedence. When it is non-null, the flag is ignored for this row and no
      // title text is drawn.
      if (function2 != null) {
        // Each branch opens a replace group with its own key, even the empty one, so the composer
        // can tell the branches' slots apart when the choice changes.
        composer.startReplaceGroup(-1239100469);
        // The theme's contentPadding goes in the first padding slot and 0 in the other three.
        Modifier paddedModifier = PaddingBridge.padding(companion, ThemeDefaults.current(composer).dimens.contentPadding, 0.0f, 0.0f, 0.0f, 14);
        h1.J_2 boxPolicy = c0.o_2.e(K0.b_2.R, false);
        int boxCompositeKey = composer.P;
        f0_2 boxLocalMap = composer.m();
        K0.r_2 boxModifier = K0.a_2.d(paddedModifier, composer);
        composer.startReusableNode();
        if (composer.O) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        x0.d_2.a0(boxPolicy, j1.j.g, composer);
        x0.d_2.a0(boxLocalMap, j1.j.f, composer);
        if (composer.O || !n9.k_2.a(composer.N(), boxCompositeKey)) {
          R1.f_2.x(boxCompositeKey, composer, boxCompositeKey, setCompositeKeyHash);
        }
        x0.d_2.a0(boxModifier, setModifier, composer);
        // The content is invoked with flags 0 inside the padded box node.
        function2.invoke(composer, 0);
        composer.p(true);
        composer.p(false);
      } else if (z) {
        composer.startReplaceGroup(-1238932387);
        composer.startReplaceGroup(2038245561);
        Function0 leadingAction = this.$leadingIcon$inlined;
        // The wrapper is rebuilt on the first pass or when composer.changed reports a new
        // leadingAction, so the click always reaches the current action.
        boolean actionChanged = composer.changed(leadingAction);
        Object rememberedAction = composer.rememberedValue();
        if (actionChanged || rememberedAction == ecUnsetKey) {
          rememberedAction = new ActionWrapper(leadingAction, 2);
          composer.updateRememberedValue(rememberedAction);
        }
        Function0 clickAction = (Function0) rememberedAction;
        composer.p(false);
        // The icon content is ToolbarLambda with code 2 and $trailingIcon$inlined, held as a
        // remembered composable lambda under the constant key -745188987.
        IconButtonKt.IconButton(clickAction, companion, false, null, null, LambdaBridge.rememberComposableLambda(-745188987, new ToolbarLambda(2, this.$trailingIcon$inlined), composer), composer, 196656, 28);
        composer.p(false);
      } else {
        composer.startReplaceGroup(-1238123225);
        composer.p(false);
      }
      composer.startReplaceGroup(2038271467);
      String str = this.$maxLines;
      // The title shows only when a string is given and $content is null, either beside the icon
      // button or on its own.
      if (str != null && function2 == null) {
        composer.startReplaceGroup(2038274721);
        // The padding f is 0 when the flag is true (the icon button precedes the title) and the
        // theme's contentPadding otherwise.
        float f = z ? 0 : ThemeDefaults.current(composer).dimens.contentPadding;
        composer.p(false);
        Modifier textModifier = PaddingBridge.padding(companion, f);
        s1.I_2 textStyle = ((p2_2) composer.k(q2_2.a)).h;
        long fontSize = j0_2.e(18.0f, 4294967296L);
        long textColor = ColorUtils.textColor((b0_2) composer.k(d0_2.a), composer);
        D1.g_2 textOverflowSpec = new D1.g_2(3);
        // The style comes from the composition local read through q2_2.a, while the color and the
        // 18-size font are passed separately and take their place in the call.
        TextBridge.Text(str, textModifier, textColor, fontSize, null, null, null, 0L, null, textOverflowSpec, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65008);
      }
      composer.p(false);
      composer.p(true);
      // Second row: the same row construction with the second cached constraint lambda, holding
      // only the supporting composable.
      Modifier secondFillWidthModifier = SizeKt.fillMaxSize(companion, 1.0f);
      composer.startReplaceGroup(930136506);
      Object rememberedSecond = composer.rememberedValue();
      if (rememberedSecond == ecUnsetKey) {
        rememberedSecond = ErrorHandlerContinuation.TRAILING_CONSTRAINTS;
        composer.updateRememberedValue(rememberedSecond);
      }
      Function1 secondConstraints = (Function1) rememberedSecond;
      composer.p(false);
      Modifier secondRowModifier = ConstraintLayoutScope.constrainAs(secondFillWidthModifier, secondRef, secondConstraints);
      n0_2 secondRowPolicy = m0_2.b(arrangement, verticalAlignment, composer, 48);
      int secondCompositeKey = composer.P;
      f0_2 secondLocalMap = composer.m();
      K0.r_2 secondMaterializedModifier = K0.a_2.d(secondRowModifier, composer);
      composer.startReusableNode();
      if (composer.O) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      x0.d_2.a0(secondRowPolicy, j1.j.g, composer);
      x0.d_2.a0(secondLocalMap, j1.j.f, composer);
      if (composer.O || !n9.k_2.a(composer.N(), secondCompositeKey)) {
        R1.f_2.x(secondCompositeKey, composer, secondCompositeKey, setCompositeKeyHash);
      }
      x0.d_2.a0(secondMaterializedModifier, setModifier, composer);
      Integer num = 0;
      // Invoked unconditionally with flags 0, so $supportingText$inlined must be non-null.
      this.$supportingText$inlined.invoke(composer, num);
      composer.p(true);
      composer.p(false);
    } else {
      // Reached only when the masked flags equal 2 and the composer can skip; the whole body is
      // then skipped.
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
