/*
 * Lays out two mic buttons inside a BoxWithConstraints, one box aligned to the start and one to
 * the end. Each box is widthFraction of the available width and holds a 50-unit MicButton, centred
 * and lifted by the theme's bottom padding. Each button gets the inverse of its own active flag,
 * the other mic's flag and a remembered ActionInvoker wrapping its toggle callback. invoke emits
 * the layout nodes directly through the Composer, opening two nested nodes per side and closing
 * both before the next side starts. The Composer needs these starts and ends balanced and in this
 * order.
 */
package app.translate.ui4;

import app.theme.ThemeDefaults;

import app.theme.AppTheme;

import app.translate.ui7.MicButtonKt;

import app.camera2.ActionInvoker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.MaterialWidgetBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.jvm.functions.Function2;

/**
 * The third invoke argument is the change-flags integer; the constructor fields are read on every
 * run, so changed values need a new instance.
 */
public final class MicButtonsLayout implements Function3 {

    /**
     * Share of maxWidth given to each side box. Example: maxWidth 400 and widthFraction 0.45 give
     * two boxes 180 wide, one at each edge, leaving 40 between them.
     */
    public final float widthFraction;

    public final boolean isFirstMicActive;

    public final boolean isSecondMicActive;

    public final Function0 onFirstMicToggle;

    public final Function0 onSecondMicToggle;

    public MicButtonsLayout(float f10, boolean z10, boolean z11, Function0 onFirstMicToggle, Function0 onSecondMicToggle) {
        this.widthFraction = f10;
        this.isFirstMicActive = z10;
        this.isSecondMicActive = z11;
        this.onFirstMicToggle = onFirstMicToggle;
        this.onSecondMicToggle = onSecondMicToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i10;
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // When the caller's flags say nothing yet about the scope, ask the Composer whether it
        // changed and record 4 or 2, so the skip test below can use the answer.
        if ((changed & 6) == 0) {
            if (composer.changed(BoxWithConstraints)) {
                i10 = 4;
            } else {
                i10 = 2;
            }
            changed |= i10;
        }
        // The whole body is skipped only when the flags show no change and the Composer allows
        // skipping; otherwise both buttons are emitted again.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float maxWidth = MaterialWidgetBridge.maxWidth(BoxWithConstraints);
            Modifier.Companion companion = Modifier.Companion;
            // The same width value is reused for the end-side box, so both sides stay equal.
            float width = maxWidth * this.widthFraction;
            Modifier widthModifier = SizeBridge.width(companion, width);
            Alignment firstAlignment = Alignment.Companion.getCenterStart();
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            Modifier a10 = boxScopeInstance.align(widthModifier, firstAlignment);
            Alignment topStart = Alignment.Companion.getTopStart();
            // This cached measure policy lookup serves every box here, since each uses top-start
            // alignment without propagating min constraints.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int c10 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier f11 = ComposedModifierKt.materializeModifier(composer, a10);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A new node is created only during insertion; on recomposition the existing node is
            // reused and only the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, measurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, currentCompositionLocalMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only on insert or when it differs from the
            // remembered value, which avoids a redundant node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(c10))) {
                composer.updateRememberedValue(c10); composer.apply(c10, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, f11, setModifier);
            Alignment bottomAlignment = Alignment.Companion.getCenter();
            // The inner box centres the button and pads only its bottom by the theme's spacing;
            // the other three sides stay 0.
            Modifier a11 = PaddingBridge.padding(boxScopeInstance.align(companion, bottomAlignment), 0.0F, 0.0F, 0.0F, ThemeDefaults.current(composer).spacing.bottomPadding, 7);
            MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int c11 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier f12 = ComposedModifierKt.materializeModifier(composer, a11);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, measurePolicy2, setMeasurePolicy);
            UpdaterBridge.set(composer, currentCompositionLocalMap2, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(c11))) {
                composer.updateRememberedValue(c11); composer.apply(c11, setKeyHash);
            }
            UpdaterBridge.set(composer, f12, setModifier);
            float buttonSize = 50;
            Modifier t10 = SizeBridge.size(companion, buttonSize);
            long a12 = ColorSchemeBridge.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            // The button receives the negation of its own active flag, not the flag itself.
            boolean z10 = !this.isFirstMicActive;
            composer.startReplaceGroup(-1090182058);
            Function0 firstToggle = this.onFirstMicToggle;
            boolean f13 = composer.changed(firstToggle);
            Object N = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The ActionInvoker is rebuilt only when the toggle callback changed or nothing is
            // remembered yet, so the button keeps the same handler object across recompositions.
            if (f13 || N == empty) {
                N = new ActionInvoker(firstToggle, 2);
                composer.updateRememberedValue(N);
            }
            Function1 function1 = (Function1) N;
            composer.endReplaceGroup();
            // Receives !isFirstMicActive and isSecondMicActive; the second button mirrors this
            // with the flags swapped.
            MicButtonKt.MicButton(t10, a12, z10, this.isSecondMicActive, function1, composer, 6);
            // The two endNode calls close the inner box and then the outer box opened for this
            // side.
            composer.endNode();
            composer.endNode();
            // The second side repeats the same node sequence, aligned to the centre end.
            Modifier a13 = boxScopeInstance.align(SizeBridge.width(companion, width), Alignment.Companion.getCenterEnd());
            MeasurePolicy measurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int c12 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier f14 = ComposedModifierKt.materializeModifier(composer, a13);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, measurePolicy3, setMeasurePolicy);
            UpdaterBridge.set(composer, currentCompositionLocalMap3, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(c12))) {
                composer.updateRememberedValue(c12); composer.apply(c12, setKeyHash);
            }
            UpdaterBridge.set(composer, f14, setModifier);
            Modifier a14 = PaddingBridge.padding(boxScopeInstance.align(companion, bottomAlignment), 0.0F, 0.0F, 0.0F, ThemeDefaults.current(composer).spacing.bottomPadding, 7);
            MeasurePolicy measurePolicy4 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int c13 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
            Modifier f15 = ComposedModifierKt.materializeModifier(composer, a14);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, measurePolicy4, setMeasurePolicy);
            UpdaterBridge.set(composer, currentCompositionLocalMap4, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(c13))) {
                composer.updateRememberedValue(c13); composer.apply(c13, setKeyHash);
            }
            UpdaterBridge.set(composer, f15, setModifier);
            Modifier t11 = SizeBridge.size(companion, buttonSize);
            long a15 = ColorSchemeBridge.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            boolean z11 = !this.isSecondMicActive;
            composer.startReplaceGroup(-1090141066);
            Function0 secondToggle = this.onSecondMicToggle;
            boolean f16 = composer.changed(secondToggle);
            Object N2 = composer.rememberedValue();
            // Shares the empty sentinel fetched for the first button; the separate replace group
            // keeps this remembered slot apart from the first one.
            if (f16 || N2 == empty) {
                N2 = new ActionInvoker(secondToggle, 3);
                composer.updateRememberedValue(N2);
            }
            Function1 function12 = (Function1) N2;
            composer.endReplaceGroup();
            // Mirrors the first button's arguments: its own negated flag, then the first mic's
            // flag.
            MicButtonKt.MicButton(t11, a15, z11, this.isFirstMicActive, function12, composer, 6);
            composer.endNode();
            // Closing both nodes here leaves the starts and ends balanced before invoke returns
            // Unit.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
