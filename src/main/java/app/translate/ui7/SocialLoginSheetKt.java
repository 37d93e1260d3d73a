/*
 * Shows a Compose modal bottom sheet and, separately, a hand-built illustration of provider icons.
 * SocialLoginSheet turns onClosed into a remembered dismiss handler and passes firstRunStep and
 * all three callbacks to a FeedbackComposables lambda that fills the sheet. ProviderIcons emits
 * layout nodes directly: a fixed-size box holding a full-size drawing layer, a shadowed circle
 * whose icon depends on firstRunStep, a badge and a bottom row of three tiles. Both match every
 * Compose start call with its end call and register a restart lambda built from their original
 * arguments.
 */
package app.translate.ui7;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.IconBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.ShapeBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import app.camera2.OcrOverlayRenderer;
import app.camera2.SettingsCallback;
import app.firstrun.FirstRunStep;
import app.firstrun2.ButtonLambdaHolder;
import app.firstrun2.DelegatingContentLambda;
import app.compose.bridge.RectBridge;
import app.layout.measure.BorderModifiers;
import app.layout.measure.ContentDrawers;
import app.theme.ColorTokens;
import app.theme.DimenTokens;
import app.translate.ui.ShareScreenWrapper;
import app.translate.ui3.FeedbackComposables;
import app.translate.ui4.SemanticsBlock;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.material3.ModalBottomSheetKt;
import app.compose.bridge.ProduceStateBridge;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import app.compose.bridge.LambdaBridge;
import androidx.compose.foundation.layout.BoxKt;
import app.compose.bridge.ColorBridge;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.StarKt;

public abstract class SocialLoginSheetKt {
    /**
     * The three callbacks must be non-null, while firstRunStep is not checked and may be null; i
     * carries the caller's change flags, three bits per parameter.
     */
    public static final void SocialLoginSheet(final FirstRunStep firstRunStep, final Function0 function0, final Function0 function02, final Function1 function1, Composer composer, final int i) {
        int i9;
        Intrinsics.checkNotNullParameter(function0, "onGoogle");
        Intrinsics.checkNotNullParameter(function02, "onZoho");
        Intrinsics.checkNotNullParameter(function1, "onClosed");
        // Opened here and closed by endRestartGroup on both the skip and compose paths; an
        // unmatched pair breaks the composer's group nesting.
        composer.startRestartGroup(999640495);
        // A parameter whose flags the caller left at zero is compared here: 4 marks it changed and
        // 2 unchanged in the first slot, and each later slot uses the same values shifted three
        // bits left.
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
        // 1171 keeps each parameter's unchanged bit plus the lowest bit, which must be clear; with
        // all four unchanged, i9 is 2+16+128+1024 = 1170, so the body is skipped when the composer
        // allows it.
        if ((i9 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-319483319);
            // 7168 isolates onClosed's three-bit slot; a value of 2048 means it changed, so the
            // dismiss wrapper is rebuilt rather than reused.
            boolean changedInstance = (i9 & 7168) == 2048;
            Object memberedValue = composer.rememberedValue();
            if (changedInstance || memberedValue == Composer.Companion.getEmpty()) {
                memberedValue = new SettingsCallback(9, function1);
                composer.updateRememberedValue(memberedValue);
            }
            final Function0 onDismiss = (Function0) memberedValue;
            composer.endReplaceGroup();
            // Passing true to rememberModalBottomSheetState sets Material3's
            // skipPartiallyExpanded, so the sheet has no half-open state; the shape gets
            // DimenTokens.fieldHeight on its first two corners and 0 on the last two.
            ProduceStateBridge.modalSheet(onDismiss, ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2), ShapeBridge.RoundedCornerShape(DimenTokens.fieldHeight, DimenTokens.fieldHeight, 0.0f, 0.0f), ColorTokens.cancelButtonBorder, ColorTokens.cardBackground, LambdaBridge.rememberComposableLambda(-164419790, new FeedbackComposables(firstRunStep, function0, function02, function1, 2), composer), composer, 0);
        }
        // endRestartGroup returns null when nothing in the body can trigger recomposition;
        // otherwise the lambda handed to updateScope carries the same arguments and the original
        // i, not i9.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ShareScreenWrapper(firstRunStep, function0, function02, function1, i, 5));
        }
    }

    /**
     * Its only input, firstRunStep, picks the circle's icon: FIRST_STAR shows the rounded star,
     * and any other value, null included, shows R.drawable.ic_google.
     */
    public static final void ProviderIcons(final FirstRunStep firstRunStep, Composer composer, final int i) {
        int i9;
        composer.startRestartGroup(1410742149);
        if ((i & 6) == 0) {
            i9 = (composer.changed(firstRunStep) ? 4 : 2) | i;
        } else {
            i9 = i;
        }
        // Composes unless the lone parameter is reported unchanged (low two bits equal 2) and the
        // composer allows skipping, in which case the whole group is skipped.
        if ((i9 & 3) != 2 || !composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            // The outer box is fixed at DimenTokens.bannerHeight wide by DimenTokens.imageHeight
            // tall; every child below is aligned or filled within it.
            Modifier h = SizeBridge.height(SizeBridge.width(companion, DimenTokens.bannerHeight), DimenTokens.imageHeight);
            composer.startReplaceableGroup(-765201971);
            Object memberedValue = composer.rememberedValue();
            Object composerKey = Composer.Companion.getEmpty();
            // The SemanticsBlock size callback has no key, so it is created once on first
            // composition and the same instance is reused on every recomposition.
            if (memberedValue == composerKey) {
                memberedValue = new SemanticsBlock(8);
                composer.updateRememberedValue(memberedValue);
            }
            composer.endReplaceGroup();
            Modifier onSizeChanged = OnRemeasuredModifierKt.onSizeChanged(h, (Function1) memberedValue);
            // Box policy with top-start alignment for children that set no alignment of their own,
            // with minimum constraints not passed down.
            MeasurePolicy columnMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int i10 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, onSizeChanged);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Function2 nodeSetter3 = ComposeUiNode.Companion.getSetModifier();
            Function2 nodeSetter4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Node emission, repeated for each box and row below: create the node on first
            // insertion, reuse it otherwise, then set measure policy, composition locals, key hash
            // and modifier in this order.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, columnMeasurePolicy, nodeSetter);
            UpdaterBridge.set(composer, currentCompositionLocalMap, nodeSetter2);
            // The compound key hash is written only on insert or when it differs from the
            // remembered copy, so an unchanged recomposition leaves it alone.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i10))) {
                composer.updateRememberedValue(i10); composer.apply(i10, nodeSetter4);
            }
            UpdaterBridge.set(composer, materialize, nodeSetter3);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The drawing callback is remembered against providerBackground, so it is rebuilt only
            // when that color value changes.
            final long j = ColorTokens.providerBackground;
            composer.startReplaceableGroup(1023202083);
            boolean changed = composer.changed(j);
            Object memberedValue2 = composer.rememberedValue();
            if (changed || memberedValue2 == composerKey) {
                memberedValue2 = new OcrOverlayRenderer(2, j);
                composer.updateRememberedValue(memberedValue2);
            }
            composer.endReplaceGroup();
            // Emitted first, this full-size drawing layer sits beneath every later sibling, since
            // the box draws children in the order they were emitted.
            ContentDrawers.drawContent(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), (Function1) memberedValue2, composer, 6);
            Alignment centerStart = Alignment.Companion.getCenterStart();
            Modifier a = boxScope.align(companion, centerStart);
            long j3 = ColorTokens.iconCircleBackground;
            Modifier n = SizeBridge.size(a, DimenTokens.thumbnailSize);
            // f = 12 serves twice, as the circle's shadow elevation and as each tile's padding in
            // the row below; changing it moves both.
            float f = 12;
            Shape boxAlignment = RoundedCornerShapeKt.getCircleShape();
            boolean z = false;
            // Shadow and background share one circle shape; clip is f > 0, true for 12, and both
            // shadow colors are iconCircleBackground at 0.8 alpha.
            Modifier background = BackgroundBridge.background(RectBridge.shadow(n, f, boxAlignment, f > 0.0f, ColorBridge.copy(j3, 0.8f), ColorBridge.copy(j3, 0.8f)), j3, boxAlignment);
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy columnMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int i12 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialize3 = ComposedModifierKt.materializeModifier(composer, background);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, columnMeasurePolicy2, nodeSetter);
            UpdaterBridge.set(composer, currentCompositionLocalMap3, nodeSetter2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i12))) {
                composer.updateRememberedValue(i12); composer.apply(i12, nodeSetter4);
            }
            UpdaterBridge.set(composer, materialize3, nodeSetter3);
            // Separate replaceable group keys for the two branches keep their slots apart, so
            // switching steps replaces the icon rather than reusing the other branch's state.
            if (firstRunStep == FirstRunStep.FIRST_STAR) {
                composer.startReplaceableGroup(-630799385);
                ImageVector imageVector2 = StarKt.getStar(Icons.Rounded.INSTANCE);
                long j4 = ColorBridge.getUnspecified();
                // Both branches size the icon 34 and pass the unspecified tint, so swapping steps
                // changes only the image.
                IconBridge.Icon(imageVector2, (String) null, SizeBridge.size(companion, 34), j4, composer, 3504, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-630678392);
                long j4 = ColorBridge.getUnspecified();
                IconBridge.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_google, composer, 6), (String) null, SizeBridge.size(companion, 34), j4, composer, 3504, 0);
                composer.endReplaceGroup();
            }
            // Closes the circle box; the badge below is a sibling in the outer box, not a child of
            // the circle.
            composer.endNode();
            // The badge shares the circle's start-edge alignment, is offset 24 along x and 42
            // along y, then sized 24 square; being emitted later, it draws over the circle.
            Modifier a2 = boxScope.align(companion, centerStart);
            float f3 = 24;
            long j9 = ColorTokens.divider;
            // Background then border, both on the circle shape: a divider-colored disk with a
            // 2-wide cancelButtonBorder ring.
            Modifier b2 = BorderModifiers.borderWithColor(BackgroundBridge.background(SizeBridge.size(PaddingBridge.offset(a2, f3, 42), f3), j9, boxAlignment), 2, ColorTokens.cancelButtonBorder, boxAlignment);
            MeasurePolicy columnMeasurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int i11 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, b2);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, columnMeasurePolicy3, nodeSetter);
            UpdaterBridge.set(composer, currentCompositionLocalMap2, nodeSetter2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i11))) {
                composer.updateRememberedValue(i11); composer.apply(i11, nodeSetter4);
            }
            UpdaterBridge.set(composer, materialize2, nodeSetter3);
            IconBridge.Icon(PainterResources_androidKt.painterResource(R.drawable.img_google_image, composer, 6), (String) null, SizeBridge.size(companion, 15), ColorTokens.googleIconTint, composer, 432, 0);
            composer.endNode();
            // The tile row spans the box width along the bottom edge, centering its tiles
            // horizontally and aligning them to the top.
            Modifier f10 = SizeKt.fillMaxWidth(boxScope.align(companion, Alignment.Companion.getBottomCenter()), 1.0f);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getTop(), composer, 6);
            int i13 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
            Modifier materialize4 = ComposedModifierKt.materializeModifier(composer, f10);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, rowMeasurePolicy, nodeSetter);
            UpdaterBridge.set(composer, currentCompositionLocalMap4, nodeSetter2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i13))) {
                composer.updateRememberedValue(i13); composer.apply(i13, nodeSetter4);
            }
            UpdaterBridge.set(composer, materialize4, nodeSetter3);
            // All tiles are emitted inside one replaceable group closed after the loop; there is
            // one tile per listed drawable, three here, so adding an id adds a tile.
            composer.startReplaceableGroup(-1821428733);
            Iterator it = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.ic_create_token), Integer.valueOf(R.drawable.img_projects_icon_light), Integer.valueOf(R.drawable.img_insights_ico)}).iterator();
            while (it.hasNext()) {
                int intValue = ((Number) it.next()).intValue();
                // Each tile gets padding built from 12, is 44 wide by 38 tall, with a
                // dialogBackground fill and a 1-wide tileBorder outline, both rounded to 10.
                Modifier m = PaddingBridge.padding(companion, f, 0.0f, 2);
                float f11 = 44;
                Modifier r = SizeBridge.width(m, f11);
                float f12 = 38;
                Modifier h2 = SizeBridge.height(r, f12);
                long j11 = ColorTokens.dialogBackground;
                float f13 = 10;
                Modifier b3 = BackgroundBridge.background(h2, j11, ShapeBridge.RoundedCornerShape(f13));
                long j12 = ColorTokens.tileBorder;
                Modifier withColor2 = BorderModifiers.borderWithColor(b3, 1, j12, ShapeBridge.RoundedCornerShape(f13));
                MeasurePolicy columnMeasurePolicy4 = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int i14 = composer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap();
                Modifier materialize5 = ComposedModifierKt.materializeModifier(composer, withColor2);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UpdaterBridge.set(composer, columnMeasurePolicy4, nodeSetter);
                UpdaterBridge.set(composer, currentCompositionLocalMap5, nodeSetter2);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i14))) {
                    composer.updateRememberedValue(i14); composer.apply(i14, nodeSetter4);
                }
                UpdaterBridge.set(composer, materialize5, nodeSetter3);
                // Each tile's icon is its drawable at size 22, tinted with the same divider color
                // as the badge's fill.
                IconBridge.Icon(PainterResources_androidKt.painterResource(intValue, composer, 0), (String) null, SizeBridge.size(companion, 22), ColorTokens.divider, composer, 432, 0);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // The first endNode closes the row and the second closes the outer box; together they
            // match the two startNode calls still open.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda is built from the original i and firstRunStep rather than i9.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DelegatingContentLambda(i, 0, firstRunStep));
        }
    }
}
