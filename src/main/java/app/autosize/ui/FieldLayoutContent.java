package app.autosize.ui;

import P7.ToolbarLambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.TextStyleBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.translate.ui4.ActionWrapper;

import app.graphics.ColorUtils;
import app.theme.ThemeDefaults;


import app.layout.measure.j0_2;


/**
 * Lambda body laying out two constrained rows: the first holds either custom content, a clickable
 * icon, or nothing, plus optional text; the second holds the supporting content.
 */
public final class FieldLayoutContent extends Lambda implements Function2 {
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
    // Skips only when bits 0xb equal 2 (arguments unchanged) and the composer allows skipping;
    // otherwise the rows are emitted.
    if ((((Number) p2).intValue() & 0xb ^ 2) != 0 || !composer.getSkipping()) {
      ConstraintLayoutScope layoutScope = this.$maxLines$inlined;
      // The layout scope is reset before references are taken, so each pass gets a fresh pair of
      // refs in the same order.
      layoutScope.reset();
      composer.startReplaceGroup(-1232400158);
      ConstraintLayoutScope refs = (ConstraintLayoutScope) layoutScope.createRefs().S;
      final ConstrainedLayoutReference firstRef = refs.createRef();
      ConstrainedLayoutReference secondRef = refs.createRef();
      Modifier.Companion companion = Modifier.Companion;
      Modifier fillWidthModifier = SizeKt.fillMaxSize(companion, 1.0f);
      composer.startReplaceGroup(930078910);
      Object rememberedFirst = composer.rememberedValue();
      Object ecUnsetKey = Composer.Companion.getEmpty();
      if (rememberedFirst == ecUnsetKey) {
        rememberedFirst = ErrorHandlerContinuation.LEADING_CONSTRAINTS;
        composer.updateRememberedValue(rememberedFirst);
      }
      Function1 firstConstraints = (Function1) rememberedFirst;
      composer.endReplaceGroup();
      Modifier firstRowModifier = ConstraintLayoutScope.constrainAs(fillWidthModifier, firstRef, firstConstraints);
      Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
      Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48);
      int compositeKey = composer.getCompoundKeyHash();
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, firstRowModifier);
      ComposeUiNode.Companion.getClass();
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      // While inserting, a new node is created with the factory; otherwise the existing node is
      // reused.
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      UpdaterBridge.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      UpdaterBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The composite key hash is written only on insert or when it differs from the stored one.
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
        composer.updateRememberedValue(compositeKey); composer.apply(compositeKey, setCompositeKeyHash);
      }
      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      UpdaterBridge.set(composer, materializedModifier, setModifier);
      Function2 function2 = this.$content;
      boolean z = this.$softWrap$inlined;
      // Custom content wins; the icon button is used only when there is no content and softWrap is
      // true.
      if (function2 != null) {
        composer.startReplaceGroup(-1239100469);
        Modifier paddedModifier = PaddingBridge.padding(companion, ThemeDefaults.current(composer).dimens.contentPadding, 0.0f, 0.0f, 0.0f, 14);
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int boxCompositeKey = composer.getCompoundKeyHash();
        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        UpdaterBridge.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        UpdaterBridge.set(composer, boxLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxCompositeKey)) {
          composer.updateRememberedValue(boxCompositeKey); composer.apply(boxCompositeKey, setCompositeKeyHash);
        }
        UpdaterBridge.set(composer, boxModifier, setModifier);
        function2.invoke(composer, 0);
        composer.endNode();
        composer.endReplaceGroup();
      } else if (z) {
        composer.startReplaceGroup(-1238932387);
        composer.startReplaceGroup(2038245561);
        Function0 leadingAction = this.$leadingIcon$inlined;
        boolean actionChanged = composer.changed(leadingAction);
        Object rememberedAction = composer.rememberedValue();
        if (actionChanged || rememberedAction == ecUnsetKey) {
          rememberedAction = new ActionWrapper(leadingAction, 2);
          composer.updateRememberedValue(rememberedAction);
        }
        Function0 clickAction = (Function0) rememberedAction;
        composer.endReplaceGroup();
        IconButtonKt.IconButton(clickAction, companion, false, null, null, LambdaBridge.rememberComposableLambda(-745188987, new ToolbarLambda(2, this.$trailingIcon$inlined), composer), composer, 196656, 28);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(-1238123225);
        composer.endReplaceGroup();
      }
      composer.startReplaceGroup(2038271467);
      String str = this.$maxLines;
      // The text is drawn only without custom content, so it never sits beside a caller-supplied
      // slot.
      if (str != null && function2 == null) {
        composer.startReplaceGroup(2038274721);
        // With the icon shown the text gets no extra padding, since the button already spaces it.
        float f = z ? 0 : ThemeDefaults.current(composer).dimens.contentPadding;
        composer.endReplaceGroup();
        Modifier textModifier = PaddingBridge.padding(companion, f);
        TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
        long fontSize = j0_2.e(18.0f, 4294967296L);
        long textColor = ColorUtils.textColor((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()), composer);
        TextAlign textOverflowSpec = TextStyleBridge.textAlign(3);
        TextBridge.Text(str, textModifier, textColor, fontSize, null, null, null, 0L, null, textOverflowSpec, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65008);
      }
      composer.endReplaceGroup();
      composer.endNode();
      Modifier secondFillWidthModifier = SizeKt.fillMaxSize(companion, 1.0f);
      composer.startReplaceGroup(930136506);
      Object rememberedSecond = composer.rememberedValue();
      if (rememberedSecond == ecUnsetKey) {
        rememberedSecond = ErrorHandlerContinuation.TRAILING_CONSTRAINTS;
        composer.updateRememberedValue(rememberedSecond);
      }
      Function1 secondConstraints = (Function1) rememberedSecond;
      composer.endReplaceGroup();
      Modifier secondRowModifier = ConstraintLayoutScope.constrainAs(secondFillWidthModifier, secondRef, secondConstraints);
      MeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48);
      int secondCompositeKey = composer.getCompoundKeyHash();
      CompositionLocalMap secondLocalMap = composer.getCurrentCompositionLocalMap();
      Modifier secondMaterializedModifier = ComposedModifierKt.materializeModifier(composer, secondRowModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      UpdaterBridge.set(composer, secondRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      UpdaterBridge.set(composer, secondLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), secondCompositeKey)) {
        composer.updateRememberedValue(secondCompositeKey); composer.apply(secondCompositeKey, setCompositeKeyHash);
      }
      UpdaterBridge.set(composer, secondMaterializedModifier, setModifier);
      Integer num = 0;
      // The supporting content always runs and receives 0 as its change flags.
      this.$supportingText$inlined.invoke(composer, num);
      composer.endNode();
      composer.endReplaceGroup();
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
