package app.translate.ui7;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import java.util.Iterator;

import app.camera2.OcrOverlayRenderer;
import app.camera2.SettingsCallback;
import app.firstrun.FirstRunStep;
import app.firstrun2.ButtonLambdaHolder;
import app.firstrun2.DelegatingContentLambda;
import app.graphics.ColorFactory;
import app.graphics.TextFieldOptions;
import app.layout.measure.BorderModifiers;
import app.layout.measure.ContentDrawers;
import app.layout.measure.GradientBorder;
import app.ocr.OcrLanguageStore;
import app.theme.ColorTokens;
import app.theme.DimenTokens;
import app.translate.ui.ShareScreenWrapper;
import app.translate.ui3.FeedbackComposables;
import app.translate.ui4.SemanticsBlock;
import app.util.IconCache;
import collections.CollectionsKt;
import composables.ComposableLambdaFactory;
import composemath.ComposeMath;
import functions.Function0;
import functions.Function1;
import intrinsics.Intrinsics;
import layouts.ArrangementCompanion;
import layouts.ColumnComposable;
import layouts.RowComposable;
import layouts.RowMeasurePolicy;
import layouts.SpacerComposable;
import material.Divider;
import material.IconComposable;
import measuring.MeasurePolicy;
import nodes.NodeCompanion;
import nodes.NodeFactory;
import nodes.NodeSetter;
import nodes.UiNodeCompanion;
import runtime.ComposableHelper;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerKey;
import runtime.CompositionLocalMap;
import runtime.ScopeUpdate;
import shapes.BoxAlignment;
import shapes.BoxAlignmentCompanion;
import sizing.SizeObserver;
import ui.AlignmentCompanion;
import ui.BiasAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import vectors.ImageVector;
import vectors.ImageVectorBuilder;
import vectors.VectorDefaults;

/**
 * Sheet offering Google and Zoho sign-in; the dismiss button reports closing through onClosed, and
 * the body content is built by a composable lambda over the same four inputs.
 */
public abstract class SocialLoginSheetKt {
    public static final void SocialLoginSheet(final FirstRunStep firstRunStep, final Function0 function0, final Function0 function02, final Function1 function1, Composer composer, final int i) {
        int i9;
        Intrinsics.checkNotNullParameter(function0, "onGoogle");
        Intrinsics.checkNotNullParameter(function02, "onZoho");
        Intrinsics.checkNotNullParameter(function1, "onClosed");
        composer.startRestartGroup(999640495);
        // Each parameter owns a 3-bit slot in the change mask: bits 0-2 for firstRunStep, 3-5 for
        // onGoogle, 6-8 for onZoho, 9-11 for onClosed. A slot already filled by the caller is
        // trusted; otherwise 4/32/256/2048 marks "changed" and 2/16/128/1024 marks "unchanged".
        if ((i & 6) == 0) {
            i9 = (composer.changed(firstRunStep) ? 4 : 2) | i;
        } else {
            i9 = i;
        }
        if ((i & 48) == 0) {
            i9 |= composer.changedInstance(function0) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i9 |= composer.changedInstance(function02) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i9 |= composer.changedInstance(function1) ? 2048 : 1024;
        }
        // 1171 keeps the low "forced" bit plus the "changed" bit of each slot; 1170 means every
        // slot reads "unchanged", so the whole group can be skipped when the composer allows it.
        if ((i9 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-319483319);
            // True only when the onClosed slot (mask 7168 = bits 9-12) equals 2048, i.e. onClosed
            // changed, so the remembered dismiss callback is rebuilt only then.
            boolean changedInstance = (i9 & 7168) == 2048;
            Object memberedValue = composer.rememberedValue();
            // ComposerEmpty marks the first composition, where nothing is remembered yet and the
            // callback must be created.
            if (changedInstance || memberedValue == ComposerEmpty.INSTANCE) {
                memberedValue = new SettingsCallback(9, function1);
                composer.updateRememberedValue(memberedValue);
            }
            final Function0 onDismiss = (Function0) memberedValue;
            composer.endReplaceableGroup(false);
            Divider.Button(onDismiss, null, Divider.buttonColors(6, 2, composer, true), 0.0f, BoxAlignmentCompanion.insets(DimenTokens.fieldHeight, DimenTokens.fieldHeight, 0.0f, 0.0f, 12), ColorTokens.cancelButtonBorder, 0L, 0.0f, ColorTokens.cardBackground, ButtonLambdaHolder.content, SpacerComposable.emptyInteractionSource(), null, ComposableLambdaFactory.composableLambda(-164419790, new FeedbackComposables(firstRunStep, function0, function02, function1, 2), composer), composer, 805306368, 384, 2250);
        }
        // The restart block re-invokes this sheet with the same arguments when it recomposes on
        // its own; it is null when nothing read during composition can trigger a restart.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ShareScreenWrapper(firstRunStep, function0, function02, function1, i, 5);
        }
    }

    /**
     * Draws the provider illustration: a star badge on the FIRST_STAR step or a Google badge
     * otherwise, a second round badge, and a row of three tiles along the bottom.
     */
    public static final void ProviderIcons(final FirstRunStep firstRunStep, Composer composer, final int i) {
        int i9;
        composer.startRestartGroup(1410742149);
        if ((i & 6) == 0) {
            i9 = (composer.changed(firstRunStep) ? 4 : 2) | i;
        } else {
            i9 = i;
        }
        // Mask value 2 in the low slot means firstRunStep is unchanged and not forced; only then
        // may the body be skipped.
        if ((i9 & 3) != 2 || !composer.getSkipping()) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier h = c_2.h(c_2.r(companion, DimenTokens.bannerHeight), DimenTokens.imageHeight);
            composer.startReplaceableGroup(-765201971);
            // The size-change callback carries no captured inputs, so it is created once and
            // remembered for the life of this composition.
            Object memberedValue = composer.rememberedValue();
            ComposerKey composerKey = ComposerEmpty.INSTANCE;
            if (memberedValue == composerKey) {
                memberedValue = new SemanticsBlock(8);
                composer.updateRememberedValue(memberedValue);
            }
            composer.endReplaceableGroup(false);
            Modifier onSizeChanged = SizeObserver.onSizeChanged(h, (Function1) memberedValue);
            MeasurePolicy columnMeasurePolicy = ColumnComposable.columnMeasurePolicy(AlignmentCompanion.TopStart, false);
            int i10 = composer.compositeKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialize = ModifierMaterializer.materialize(onSizeChanged, composer);
            UiNodeCompanion.Companion.getClass();
            NodeFactory nodeFactory = NodeCompanion.createNode;
            NodeSetter nodeSetter = NodeCompanion.setMeasurePolicy;
            NodeSetter nodeSetter2 = NodeCompanion.setCompositionLocalMap;
            NodeSetter nodeSetter3 = NodeCompanion.setModifier;
            NodeSetter nodeSetter4 = NodeCompanion.setCompositeKeyHash;
            // Each layout node follows the same order: start the node, create it on first
            // insertion or reuse the existing one, then set measure policy, locals, key hash and
            // modifier. Reordering or skipping a step misaligns the slot table on recomposition.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposableHelper.set(columnMeasurePolicy, nodeSetter, composer);
            ComposableHelper.set(currentCompositionLocalMap, nodeSetter2, composer);
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids redundant updates on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i10))) {
                ComposeMath.reconcile(i10, composer, i10, nodeSetter4);
            }
            ComposableHelper.set(materialize, nodeSetter3, composer);
            b_2 boxScope = b_2.a;
            final long j = ColorTokens.providerBackground;
            composer.startReplaceableGroup(1023202083);
            // The background drawer captures the color, so it is rebuilt only when that color
            // value changes.
            boolean changed = composer.changed(j);
            Object memberedValue2 = composer.rememberedValue();
            if (changed || memberedValue2 == composerKey) {
                memberedValue2 = new OcrOverlayRenderer(2, j);
                composer.updateRememberedValue(memberedValue2);
            }
            composer.endReplaceableGroup(false);
            ContentDrawers.drawContent(c_2.c, (Function1) memberedValue2, composer, 6);
            BiasAlignment centerStart = AlignmentCompanion.CenterStart;
            Modifier a = boxScope.a(companion, centerStart);
            long j3 = ColorTokens.iconCircleBackground;
            Modifier n = c_2.n(a, DimenTokens.thumbnailSize);
            // Shared 12 dp value, used both for the gradient border width and as the horizontal
            // padding of each bottom tile.
            float f = 12;
            BoxAlignment boxAlignment = BoxAlignmentCompanion.INSTANCE;
            boolean z = false;
            Modifier background = androidx.compose.foundation.a_2.b(GradientBorder.create(n, f, boxAlignment, z, ColorFactory.withAlpha(0.8f, j3), ColorFactory.withAlpha(0.8f, j3), 4), j3, boxAlignment);
            BiasAlignment center = AlignmentCompanion.Center;
            MeasurePolicy columnMeasurePolicy2 = ColumnComposable.columnMeasurePolicy(center, false);
            int i12 = composer.compositeKeyHash;
            CompositionLocalMap currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
            Modifier materialize3 = ModifierMaterializer.materialize(background, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposableHelper.set(columnMeasurePolicy2, nodeSetter, composer);
            ComposableHelper.set(currentCompositionLocalMap3, nodeSetter2, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i12))) {
                ComposeMath.reconcile(i12, composer, i12, nodeSetter4);
            }
            ComposableHelper.set(materialize3, nodeSetter3, composer);
            // The two icon branches use distinct replaceable group keys so that switching steps
            // replaces the icon instead of reusing the other branch's slots.
            if (firstRunStep == FirstRunStep.FIRST_STAR) {
                composer.startReplaceableGroup(-630799385);
                ImageVector imageVector2 = IconCache.cachedStar;
                // The rounded star icon is built once and cached.
                if (imageVector2 == null) {
                    // Viewport of 24 x 24 units; the path coordinates below are in that space.
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Star", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int defaultFillType = VectorDefaults.defaultFillType;
                    TextFieldOptions fillOptions = new TextFieldOptions(ColorFactory.black);
                    OcrLanguageStore pathBuilder = new OcrLanguageStore((byte) 0, 4);
                    pathBuilder.moveTo(12.0f, 17.27f);
                    pathBuilder.relativeLineTo(4.15f, 2.51f);
                    pathBuilder.relativeCurveTo(0.76f, 0.46f, 1.69f, -0.22f, 1.49f, -1.08f);
                    pathBuilder.relativeLineTo(-1.1f, -4.72f);
                    pathBuilder.relativeLineTo(3.67f, -3.18f);
                    pathBuilder.relativeCurveTo(0.67f, -0.58f, 0.31f, -1.68f, -0.57f, -1.75f);
                    pathBuilder.relativeLineTo(-4.83f, -0.41f);
                    pathBuilder.relativeLineTo(-1.89f, -4.46f);
                    pathBuilder.relativeCurveTo(-0.34f, -0.81f, -1.5f, -0.81f, -1.84f, 0.0f);
                    pathBuilder.lineTo(9.19f, 8.63f);
                    pathBuilder.lineTo(4.36f, 9.04f);
                    pathBuilder.relativeCurveTo(-0.88f, 0.07f, -1.24f, 1.17f, -0.57f, 1.75f);
                    pathBuilder.relativeLineTo(3.67f, 3.18f);
                    pathBuilder.relativeLineTo(-1.1f, 4.72f);
                    pathBuilder.relativeCurveTo(-0.2f, 0.86f, 0.73f, 1.54f, 1.49f, 1.08f);
                    pathBuilder.lineTo(12.0f, 17.27f);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.pathData, fillOptions);
                    imageVector2 = imageVectorBuilder.build();
                    IconCache.cachedStar = imageVector2;
                }
                long j4 = ColorFactory.iconTint;
                IconComposable.iconVector(imageVector2, (String) null, c_2.n(companion, 34), j4, composer, 3504, 0);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-630678392);
                long j4 = ColorFactory.iconTint;
                IconComposable.iconPainter(PainterResources.painterResource(R.drawable.ic_google, 6, composer), (String) null, c_2.n(companion, 34), j4, composer, 3504, 0);
                composer.endReplaceableGroup(false);
            }
            // Closes the badge node opened by startNode; true marks a node group rather than a
            // plain group.
            composer.endReplaceableGroup(true);
            Modifier a2 = boxScope.a(companion, centerStart);
            float f3 = 24;
            long j9 = ColorTokens.divider;
            Modifier b2 = BorderModifiers.borderWithColor(androidx.compose.foundation.a_2.b(c_2.n(androidx.compose.foundation.layout.a_2.i(a2, f3, 42), f3), j9, boxAlignment), 2, ColorTokens.cancelButtonBorder, boxAlignment);
            MeasurePolicy columnMeasurePolicy3 = ColumnComposable.columnMeasurePolicy(center, false);
            int i11 = composer.compositeKeyHash;
            CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier materialize2 = ModifierMaterializer.materialize(b2, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposableHelper.set(columnMeasurePolicy3, nodeSetter, composer);
            ComposableHelper.set(currentCompositionLocalMap2, nodeSetter2, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i11))) {
                ComposeMath.reconcile(i11, composer, i11, nodeSetter4);
            }
            ComposableHelper.set(materialize2, nodeSetter3, composer);
            IconComposable.iconPainter(PainterResources.painterResource(R.drawable.img_google_image, 6, composer), (String) null, c_2.n(companion, 15), ColorTokens.googleIconTint, composer, 432, 0);
            composer.endReplaceableGroup(true);
            Modifier f10 = c_2.f(boxScope.a(companion, AlignmentCompanion.BottomCenter), 1.0f);
            RowMeasurePolicy rowMeasurePolicy = RowComposable.rowMeasurePolicy(ArrangementCompanion.Center, AlignmentCompanion.Top, composer, 6);
            int i13 = composer.compositeKeyHash;
            CompositionLocalMap currentCompositionLocalMap4 = composer.currentCompositionLocalMap();
            Modifier materialize4 = ModifierMaterializer.materialize(f10, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposableHelper.set(rowMeasurePolicy, nodeSetter, composer);
            ComposableHelper.set(currentCompositionLocalMap4, nodeSetter2, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i13))) {
                ComposeMath.reconcile(i13, composer, i13, nodeSetter4);
            }
            ComposableHelper.set(materialize4, nodeSetter3, composer);
            composer.startReplaceableGroup(-1821428733);
            // Fixed three-tile list; every tile gets the same size, shape and tint, and only the
            // drawable differs.
            Iterator it = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.ic_create_token), Integer.valueOf(R.drawable.img_projects_icon_light), Integer.valueOf(R.drawable.img_insights_ico)}).iterator();
            while (it.hasNext()) {
                int intValue = ((Number) it.next()).intValue();
                Modifier m = androidx.compose.foundation.layout.a_2.m(companion, f, 0.0f, 2);
                float f11 = 44;
                Modifier r = c_2.r(m, f11);
                float f12 = 38;
                Modifier h2 = c_2.h(r, f12);
                long j11 = ColorTokens.dialogBackground;
                float f13 = 10;
                Modifier b3 = androidx.compose.foundation.a_2.b(h2, j11, BoxAlignmentCompanion.roundedCorner(f13));
                long j12 = ColorTokens.tileBorder;
                Modifier withColor2 = BorderModifiers.borderWithColor(b3, 1, j12, BoxAlignmentCompanion.roundedCorner(f13));
                MeasurePolicy columnMeasurePolicy4 = ColumnComposable.columnMeasurePolicy(center, false);
                int i14 = composer.compositeKeyHash;
                CompositionLocalMap currentCompositionLocalMap5 = composer.currentCompositionLocalMap();
                Modifier materialize5 = ModifierMaterializer.materialize(withColor2, composer);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposableHelper.set(columnMeasurePolicy4, nodeSetter, composer);
                ComposableHelper.set(currentCompositionLocalMap5, nodeSetter2, composer);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i14))) {
                    ComposeMath.reconcile(i14, composer, i14, nodeSetter4);
                }
                ComposableHelper.set(materialize5, nodeSetter3, composer);
                IconComposable.iconPainter(PainterResources.painterResource(intValue, 0, composer), (String) null, c_2.n(companion, 22), ColorTokens.divider, composer, 432, 0);
                composer.endReplaceableGroup(true);
            }
            // Ends the loop group, then the row node, then the outer column node, in the reverse
            // order of their opening.
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // On restart the function is invoked again with the same step and mask.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DelegatingContentLambda(i, 0, firstRunStep);
        }
    }
}
