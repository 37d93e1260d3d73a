package app.translate.ui7;

import androidx.compose.foundation.BackgroundKt;

import app.graphics.ColorUtils;
import app.theme.AppTheme;
import app.theme.ThemeDefaults;
import app.translate.ui.ShareScreenWrapper;
import app.translate.ui2.TranslateContentLambda;
import composemath.ComposeMath;
import functions.Function0;
import intrinsics.Intrinsics;
import lambdas.ComposableLambdaFactory;
import layouts.ColumnComposable;
import material.ColorLocal;
import material.ContentColorLocal;
import measuring.MeasurePolicy;
import node.NodeCompanion;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNodeCompanion;
import runtime.ComposableHelper;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.ScopeUpdate;
import ui.AlignmentCompanion;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;

public abstract class ResultActionsBar {
    /**
     * Composable bar for copy, share and feedback actions. Bit groups in i are 0x6 for modifier,
     * 0x30 for copyClicked, 0x180 for shareClicked and 0xC00 for feedbackClicked.
     */
    public static final void showResultActions(Modifier modifier, final Function0 copyClicked, final Function0 shareClicked, final Function0 feedbackClicked, final Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(copyClicked, "copyClicked");
        Intrinsics.checkNotNullParameter(shareClicked, "shareClicked");
        Intrinsics.checkNotNullParameter(feedbackClicked, "feedbackClicked");
        composer.startRestartGroup(1664555286);
        int i3;
        if ((i & 6) == 0) {
            // modifier is never compared; it is recorded as unchanged.
            i3 = i | 2;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changed(copyClicked) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changed(shareClicked) ? 256 : 128;
        }
        // Skips only when all four parameters read as unchanged, bit 0 is clear and the composer
        // allows skipping.
        if ((((i & 3072) == 0 ? i3 | (composer.changed(feedbackClicked) ? 2048 : 1024) : i3) & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((1 & i) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                long thinDividerColor = AppTheme.toolbarIconColor((ColorLocal) composer.consume(ContentColorLocal.INSTANCE), composer);
                modifier = BackgroundKt.background(ModifierCompanion.INSTANCE, thinDividerColor, ColorUtils.INSTANCE);
            }
            composer.endDefaults();
            // Box-style layout node hosting the action row
            MeasurePolicy measurePolicy = ColumnComposable.measurePolicy(AlignmentCompanion.Start, false);
            int compoundKeyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(modifier, composer);
            UiNodeCompanion.Companion.getClass();
            NodeFactory constructor = NodeCompanion.constructor;
            composer.startReusableNode();
            // A new layout node is created on first insertion; on recomposition the existing node
            // is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposableHelper.setNodeValue(measurePolicy, NodeCompanion.setMeasurePolicy, composer);
            ComposableHelper.setNodeValue(localMap, NodeCompanion.setLocalMap, composer);
            NodeSetter setKeyHash = NodeCompanion.setKeyHash;
            // The key hash is written on insertion, or when it differs from the remembered one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                ComposeMath.updateCompoundKey(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            ComposableHelper.setNodeValue(materialized, NodeCompanion.setModifier, composer);
            ActionRow.Content(null, 0L, ThemeDefaults.currentDimens(composer).colors.surfaceColor, ComposableLambdaFactory.create(332384191, new TranslateContentLambda(copyClicked, shareClicked, feedbackClicked, 0), composer), composer, 1572864, 31);
            // Closes the node group opened by startReusableNode.
            composer.endGroup(true);
        }
        Modifier finalModifier = modifier;
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives the resolved modifier, so recomposition reuses it.
            endRestartGroup.block = new ShareScreenWrapper(finalModifier, copyClicked, shareClicked, feedbackClicked, i, 2);
        }
    }
}
