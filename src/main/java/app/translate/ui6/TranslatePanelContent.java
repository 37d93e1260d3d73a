package app.translate.ui6;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import app.theme.AppTheme;
import app.theme.ThemeDefaults;
import app.translate.ui.ShareToolbarIcons;
import app.translate.ui7.ToolbarIconButton;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.UpdaterBridge;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;




/** Toolbar row: three icon buttons followed by a tinted icon button. */
public final class TranslatePanelContent implements Function2 {
    /**
     * Captured by the constructor and only read while composing; a new instance is needed to
     * change any of these values.
     */
    public final Function0 onSourceClick;
    public final boolean isEnabled;
    public final Function0 onTargetClick;
    public final Function0 onSwapClick;
    public final Function1 onLanguageSelected;
    public final boolean isHighlighted;

    public TranslatePanelContent(Function0 onSourceClick, boolean isEnabled, Function0 onTargetClick, Function0 onSwapClick, Function1 onLanguageSelected, boolean isHighlighted) {
        this.onSourceClick = onSourceClick;
        this.isEnabled = isEnabled;
        this.onTargetClick = onTargetClick;
        this.onSwapClick = onSwapClick;
        this.onLanguageSelected = onLanguageSelected;
        this.isHighlighted = isHighlighted;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Bit pattern 2 in the low two bits of the changed mask means nothing changed, so when the
        // composer also allows skipping, the whole row is skipped.
        if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // Full width, with the height taken from the current theme's toolbarHeight dimension.
            Modifier boxModifier = SizeBridge.height(SizeKt.fillMaxWidth(companion, 1.0F),
                    ThemeDefaults.currentDimens(composer).dimens.toolbarHeight);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Node start: a new node is created while inserting, otherwise the existing one is
            // reused. The box and row each open one and both are closed by the two p(true) calls
            // at the end, so the pairs must stay balanced.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, boxPolicy, nodeSetter);
            Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, localMap, nodeSetter2);
            Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insert or when the stored value differs,
            // which avoids redundant updates on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, nodeSetter3);
            }
            Function2 nodeSetter4 = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, materializeModifier, nodeSetter4);
            Modifier rowModifier = BoxScopeInstance.INSTANCE.align(companion, Alignment.Companion.getCenterStart());
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceAround(), Alignment.Companion.getTop(), composer, 6);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, rowPolicy, nodeSetter);
            UpdaterBridge.set(composer, rowLocalMap, nodeSetter2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, nodeSetter3);
            }
            UpdaterBridge.set(composer, materializeModifier2, nodeSetter4);
            boolean enabled;
            // The enabled flag is captured once so all four buttons share the same value during
            // this composition.
            Function2 sourceIcon = LambdaBridge.rememberComposableLambda(-1327755234, new ShareToolbarIcons(7, enabled = isEnabled), composer);
            IconButtonKt.IconButton(onSourceClick, companion, enabled, null, sourceIcon, composer, 24624, 8);
            Function2 targetIcon = LambdaBridge.rememberComposableLambda(558450965, new ShareToolbarIcons(8, enabled), composer);
            IconButtonKt.IconButton(onTargetClick, companion, enabled, null, targetIcon, composer, 24624, 8);
            // The swap icon also takes isHighlighted, unlike the two ShareToolbarIcons buttons.
            Function2 swapIcon = LambdaBridge.rememberComposableLambda(1006566550, new RotationRunnable(enabled, isHighlighted), composer);
            IconButtonKt.IconButton(onSwapClick, companion, enabled, null, swapIcon, composer, 24624, 8);
            long primaryColor = MaterialTheme.INSTANCE.getColorScheme(composer, 6).a;
            // Icon tinted with the primary color
            ToolbarIconButton.content(companion, false, enabled, 0.0F, 2131231140,
                    ColorBridge.blendModeColorFilter(primaryColor, 5,
                    Build.VERSION.SDK_INT >= 29 ? null.a(primaryColor, 5)
                    : new PorterDuffColorFilter(ColorBridge.toArgb(primaryColor), ColorBridge.toPorterDuffMode(5))), AppTheme.subtitleColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), onLanguageSelected, composer, 24582, 10);
            // Closes the row node and then the box node, in reverse order of opening.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
