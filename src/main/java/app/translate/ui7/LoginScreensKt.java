package app.translate.ui7;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import base.Unit;
import base.ValuePair;
import border.BorderStrokeSpec;
import app.translate.ui.ExplicitShareCallback;
import app.translate.ui.MultiDispatchFunction;
import app.translate.ui.ShareScreenWrapper;
import app.translate.ui3.ComposeBuilderLambda;
import collections.Lists;
import components.ContainerRestart;
import app.translate.ui4.DelegatingComposable;
import app.translate.ui4.MultiModeCallback;
import app.translate.ui4.SemanticsBlock;
import components.TileRestart;
import composeutil.ComposeMath;
import coroutines.ContextPrefs;
import app.translate.ui2.ActionDispatch;
import app.translate.ui2.ViewEffectHandler;
import font.WeightValue;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import graphics.Brush;
import app.graphics.ColorUtils;
import graphics.ColorValue;
import graphics.LinearGradient;
import interaction.InteractionSource;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdaFactory;
import lang.Intrinsics;
import layout.ArrangementCompanion;
import layout.CenterArrangement;
import layout.ColumnComposable;
import layout.ColumnMeasurePolicy;
import layout.RowColumnMeasure;
import layout.RowMeasurePolicies;
import layout.RowMeasurePolicy;
import layout.RowScopeInstance;
import layout.SpacedArrangement;
import layout.SpacerComposable;
import layout.StartArrangement;
import layout.SurfaceComposable;
import layout.TopArrangement;
import material.IconComposable;
import material.Text;
import measure.MeasurePolicy;
import node.NodeCompanion;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;
import painter.Painter;
import path.PathBuilder;
import platform.CompositionLocals;
import ripple.RippleComposables;
import runtime.ComposableHelper;
import runtime.ComposeNode;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerKey;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.ObservableState;
import runtime.ScopeUpdate;
import app.firstrun2.ContentLambda;
import app.firstrun2.DelegatingContentLambda;
import app.firstrun2.SemanticsLabel;
import app.firstrun2.TileRowContent;
import app.firstrun2.TileRowLabels;
import app.firstrun2.TileStyles;
import app.firstrun2.WelcomeShownCoroutine;
import app.firstrun2.WelcomeSignInAction;
import semantics.RoleValue;
import semantics.SemanticsModifiers;
import settings.TranslationOptions;
import shape.BoxAlignmentCompanion;
import shape.CornerShape;
import app.camera.StringUtils;
import text.TextValue;
import textstyle.TextIndentation;
import textstyle.TextIndentationType;
import textstyle.TextOverflowSpec;
import theme.ColorTokens;
import app.theme.DimenTokens;
import theme.TypographyTokens;
import ui.Alignment;
import ui.AlignmentCompanion;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.PointAlignment;
import ui.VerticalAlignment;
import unit.DensityScope;
import unit.DpFormatter;
import unit.SizeSpec;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.RelativeHorizontalTo;
import vector.VectorDefaults;
import app.layout.measure.AlignModifier;
import widgets.AlphaModifier;
import widgets.BorderModifiers;
import app.layout.measure.BorderStrokes;
import app.layout.measure.IconImage;
import widgets.LineStyles;
import app.layout.measure.PaddingModifiers;
import widgets.PreferredRating;
import widgets.StateCollector;
import app.layout.measure.TextUnits;
import app.layout.measure.ThemeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class LoginScreensKt {

    /**
     * Draws the logo tile and title side by side, vertically centred. changed follows the Compose
     * convention: bit 0 forces recomposition, then three bits per parameter, with 2 meaning "same"
     * and 4 meaning "different".
     */
    public static final void LoginHeader(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1747076518);
        // Skips only when modifier is known to be unchanged (slot bits == 2) and the force bit is
        // clear. If modifier's slot is still undecided, composer.changed settles it first.
        if ((((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlignment centerVertically = AlignmentCompanion.centerVertically;
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(ArrangementCompanion.start, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentLocals();
            // The modifier is materialized before the node is created or reused so the node
            // receives it in the same pass as its measure policy and locals.
            Modifier materialized = ModifierMaterializer.materialize(modifier, composer);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeCompanion.constructor;
            composer.startNode();
            // On first composition a new layout node is created. On later passes the existing node
            // is reused and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeCompanion.setMeasurePolicy;
            ComposableHelper.set(rowPolicy, setMeasurePolicy, composer);
            NodeSetter setLocals = NodeCompanion.setLocals;
            ComposableHelper.set(locals, setLocals, composer);
            NodeSetter setKeyHash = NodeCompanion.setKeyHash;
            // The key hash is written only when the node is new or the stored hash differs, which
            // avoids a redundant node update on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeMath.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeCompanion.setModifier;
            ComposableHelper.set(materialized, setModifier, composer);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The logo sits in a fixed-size white rounded box with its image centred inside.
            Modifier logoBox = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.n(modifierCompanion, DimenTokens.logoBoxSize),
                    ColorValue.white, BoxAlignmentCompanion.rounded(DimenTokens.logoCorner));
            MeasurePolicy boxPolicy = ColumnComposable.boxMeasurePolicy(AlignmentCompanion.center, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentLocals();
            Modifier boxMaterialized = ModifierMaterializer.materialize(logoBox, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableHelper.set(boxPolicy, setMeasurePolicy, composer);
            ComposableHelper.set(boxLocals, setLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeMath.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposableHelper.set(boxMaterialized, setModifier, composer);
            IconImage.image(PainterResources.painter(2131231144, 6, composer), null, androidx.compose.foundation.layout.c_2.n(modifierCompanion, DimenTokens.logoImageSize), null,
                    null, 0.0F, null, composer, 432, 120);
            // Closes the logo box node. The spacer and title that follow are siblings of the box
            // inside the row, not children of it.
            composer.endGroup(true);
            SpacerComposable.spacer(androidx.compose.foundation.layout.c_2.r(modifierCompanion, DimenTokens.headerGap), composer);
            String title = StringResources.getString2(2131886647, composer);
            TextValue headerStyle = TypographyTokens.header;
            Text.show(title, null, ColorTokens.headerText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 0,
                    1572864, 65530);
            // Closes the row node opened above. Every startNode here needs exactly one
            // endGroup(true), or the slot table goes out of balance.
            composer.endGroup(true);
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // On a restart, this lambda calls the function again with the same modifier and flags.
            restartScope.updateBlock = new DelegatingContentLambda(changed, 1, modifier);
        }
    }

    /**
     * A rounded, shadowed chip holding text and an optional trailing marker. defaults bit 0x10
     * means modifier takes its default and bit 0x20 means showIcon does. With a default bit set,
     * the passed value is ignored.
     */
    public static final void StatusBanner(String text, long background, long contentColor, CornerShape shape, Modifier modifier, boolean showIcon, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(747382619);
        int dirty;
        // Each parameter's change state is computed only when the caller left its slot undecided
        // (zero). Otherwise the caller's bits are trusted as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Colours are compared as raw longs, so this avoids boxing them.
            dirty |= composer.changedLong(background) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(contentColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(shape) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked as needing no comparison, so it never blocks
            // skipping.
            dirty |= 0x6000;
            modifier2 = modifier;
        } else if ((changed & 0x6000) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        } else {
            modifier2 = modifier;
        }
        int showIconDefault = defaults & 0x20;
        if (showIconDefault != 0) {
            // Same treatment for a defaulted showIcon: its slot (0x30000) is filled and the
            // argument is never compared.
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(showIcon) ? 131072 : 65536;
        }
        // 0x12493 keeps the force bit plus the "different" bit of all six slots. The result equals
        // 0x12492 only when every slot reads "same" and there is no forced recomposition.
        if ((0x12493 & dirty) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Defaults are resolved only when the body actually runs. The restart lambda captures
            // modifier2, so after a default it replays with the companion modifier.
            if (modifierDefault != 0) {
                modifier2 = modifierCompanion;
            }
            if (showIconDefault != 0) {
                // A defaulted showIcon always becomes false, whatever was passed.
                showIcon = false;
            }
            float one = 1;
            // Order matters: the shadow is applied first, then the shaped background, then inner
            // padding. Padding placed before the background would shrink the filled area.
            Modifier bannerModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(BorderModifiers.shadow(modifier2, one,
                    shape, false, 0L, 0L, 28), background, shape), 9, 4);
            VerticalAlignment centerVertically = AlignmentCompanion.centerVertically;
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(ArrangementCompanion.start, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(bannerModifier, composer);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeCompanion.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableHelper.set(rowPolicy, NodeCompanion.setMeasurePolicy, composer);
            ComposableHelper.set(locals, NodeCompanion.setLocals, composer);
            NodeSetter setKeyHash = NodeCompanion.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeMath.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposableHelper.set(materialized, NodeCompanion.setModifier, composer);
            Text.show(text, null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyTokens.label, composer,
                    dirty & 0x38e, 1572864, 65530);
            // The replace group keeps the slot layout stable when showIcon flips between true and
            // false.
            composer.startReplaceGroup(-180288632);
            if (showIcon) {
                // The marker is a small rectangle in the primary colour with a leading gap. It is
                // emitted only when showIcon is true.
                ColumnComposable.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.a_2.o(modifierCompanion,
                        one, 0.0F, 0.0F, 0.0F, 14), (float) 1.5), 13), ColorTokens.primary, ColorUtils.rectangle), composer, 0);
            }
            // Closes the replace group whether or not the marker was drawn.
            composer.endGroup(false);
            composer.endGroup(true);
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new TileRowContent(text, background, contentColor, shape, modifier2, showIcon, changed, defaults);
        }
    }

    /**
     * A fixed-size frame with four L-shaped corner marks, a centred label and two placeholder
     * bars. It has no parameters, so changed is only the force bit.
     */
    public static final void LoadingIndicator(int changed, Composer composer) {
        composer.startRestartGroup(1839966656);
        // With no parameters, the body is skipped whenever recomposition is not forced.
        if (changed == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The outer box is 78 wide and 50 high. The corner marks are aligned against its
            // edges.
            Modifier boxModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.r(modifierCompanion, 78), 50);
            PointAlignment topStart = AlignmentCompanion.topStart;
            MeasurePolicy boxPolicy = ColumnComposable.boxMeasurePolicy(topStart, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(boxModifier, composer);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeCompanion.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableHelper.set(boxPolicy, NodeCompanion.setMeasurePolicy, composer);
            ComposableHelper.set(locals, NodeCompanion.setLocals, composer);
            NodeSetter setKeyHash = NodeCompanion.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeMath.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposableHelper.set(materialized, NodeCompanion.setModifier, composer);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            float barThickness = (float) 2.5;
            float cornerSize = 12;
            long barColor = ColorTokens.primary;
            // The replace group wraps the loop. The list is fixed at four entries, so the groups
            // inside keep the same order on every pass.
            composer.startReplaceGroup(-1521704779);
            PointAlignment topEnd = AlignmentCompanion.topEnd;
            PointAlignment bottomStart = AlignmentCompanion.bottomStart;
            // One L-shaped frame corner per box corner
            for (Alignment corner : (List<Alignment>) Lists.listOf(new Alignment[]{topStart, topEnd, bottomStart, AlignmentCompanion.bottomEnd})) {
                // A corner is on the top edge only for topStart and topEnd, so bottomStart and
                // bottomEnd get 0.
                int isTop = !Intrinsics.areEqual(corner, topStart) && !Intrinsics.areEqual(corner, topEnd) ? 0 : 1;
                // A corner is on the start edge only for topStart and bottomStart.
                int isStart = !Intrinsics.areEqual(corner, topStart) && !Intrinsics.areEqual(corner, bottomStart) ? 0 : 1;
                // Each corner mark is a 12 by 12 box aligned to its own corner of the outer box.
                Modifier cornerModifier = androidx.compose.foundation.layout.c_2.n(boxScope.a(modifierCompanion, corner), cornerSize);
                MeasurePolicy cornerPolicy = ColumnComposable.boxMeasurePolicy(topStart, false);
                int cornerKeyHash = composer.compoundKeyHash;
                CompositionLocalMap cornerLocals = composer.currentLocals();
                Modifier cornerMaterialized = ModifierMaterializer.materialize(cornerModifier, composer);
                UiNode.COMPANION.getClass();
                NodeFactory cornerFactory = NodeCompanion.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(cornerFactory);
                } else {
                    composer.useNode();
                }
                ComposableHelper.set(cornerPolicy, NodeCompanion.setMeasurePolicy, composer);
                ComposableHelper.set(cornerLocals, NodeCompanion.setLocals, composer);
                NodeSetter cornerSetKeyHash = NodeCompanion.setKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), cornerKeyHash)) {
                    ComposeMath.updateKeyHash(cornerKeyHash, composer, cornerKeyHash, cornerSetKeyHash);
                }
                ComposableHelper.set(cornerMaterialized, NodeCompanion.setModifier, composer);
                // The horizontal arm spans the full width of the 12 box and is 2.5 thick, aligned
                // to the top or the bottom edge to match the corner.
                Modifier horizontalBar = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(boxScope.a(modifierCompanion,
                        isTop != 0 ? AlignmentCompanion.topCenter : AlignmentCompanion.bottomCenter), 1.0F), barThickness);
                float barCorner = 2;
                ColumnComposable.box(androidx.compose.foundation.a_2.b(horizontalBar, barColor, BoxAlignmentCompanion.rounded(barCorner)), composer, 0);
                // The vertical arm spans the full height and is 2.5 thick, aligned to the start or
                // the end edge. Together with the horizontal arm it forms an L whose arms meet at
                // the outer corner.
                ColumnComposable.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.c(boxScope.a(modifierCompanion,
                        isStart != 0 ? AlignmentCompanion.centerStart : AlignmentCompanion.centerEnd), 1.0F), barThickness), barColor, BoxAlignmentCompanion.rounded(barCorner)), composer, 0);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            // The label column is centred inside the frame, independent of the corner marks.
            Modifier labelColumn = boxScope.a(modifierCompanion, AlignmentCompanion.center);
            HorizontalAlignment centerHorizontally = AlignmentCompanion.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = RowColumnMeasure.columnMeasurePolicy(ArrangementCompanion.top, centerHorizontally, composer, 48);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentLocals();
            Modifier columnMaterialized = ModifierMaterializer.materialize(labelColumn, composer);
            UiNode.COMPANION.getClass();
            NodeFactory columnFactory = NodeCompanion.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            ComposableHelper.set(columnPolicy, NodeCompanion.setMeasurePolicy, composer);
            ComposableHelper.set(columnLocals, NodeCompanion.setLocals, composer);
            NodeSetter columnSetKeyHash = NodeCompanion.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeMath.updateKeyHash(columnKeyHash, composer, columnKeyHash, columnSetKeyHash);
            }
            ComposableHelper.set(columnMaterialized, NodeCompanion.setModifier, composer);
            String label = StringResources.getString2(2131886645, composer);
            // The label uses the label typography at 10sp with a heavier weight and adjusted
            // letter spacing. The trailing mask tells copy which fields to override.
            TextValue labelStyle = TextValue.copy(TypographyTokens.label, 0L, TextUnits.sp(10), WeightValue.labelWeight, null, null,
                    TextUnits.of((float) 0.12, 8589934592L), null, 0, 0, 0L, null, null, 0, 0, 16777081);
            // TextOverflowSpec(3) sets the overflow mode used when the label does not fit the
            // frame.
            Text.show(label, null, ColorTokens.textPrimary, 0L, null, null, null, 0L, null, new TextOverflowSpec(3), 0L, 0, false, 0, 0, null, labelStyle,
                    composer, 0, 0, 65018);
            float barHeight = 3;
            SpacerComposable.spacer(androidx.compose.foundation.layout.c_2.h(modifierCompanion, barHeight), composer);
            // The two placeholder bars are 40 and 28 wide and 3 high, with 3-high spacers between
            // the rows.
            Modifier longBar = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.r(modifierCompanion, 40), barHeight);
            long placeholderColor = ColorTokens.placeholderBar;
            float placeholderCorner = 2;
            ColumnComposable.box(androidx.compose.foundation.a_2.b(longBar, placeholderColor, BoxAlignmentCompanion.rounded(placeholderCorner)), composer, 0);
            SpacerComposable.spacer(androidx.compose.foundation.layout.c_2.h(modifierCompanion, barHeight), composer);
            ColumnComposable.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.r(modifierCompanion,
                    28), barHeight), placeholderColor, BoxAlignmentCompanion.rounded(placeholderCorner)), composer, 0);
            // The first endGroup closes the label column and the second closes the outer box.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // ActionDispatch takes a selector argument (4 here, 1, 2 and 3 elsewhere), which
            // chooses which of these parameterless screens to restart.
            restartScope.updateBlock = new ActionDispatch(changed, 4);
        }
    }

    /**
     * Two sample chat rows inside a 104-wide column spaced 5 apart: an incoming bubble with a
     * leading avatar, and an outgoing bubble with a trailing avatar aligned to the end.
     */
    public static final void HelpSection(int changed, Composer composer) {
        composer.startRestartGroup(-511114718);
        if (changed == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = androidx.compose.foundation.layout.c_2.r(modifierCompanion, 104);
            ColumnMeasurePolicy columnPolicy = RowColumnMeasure.columnMeasurePolicy(ArrangementCompanion.spacedBy(5), AlignmentCompanion.start, composer, 6);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(columnModifier, composer);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeCompanion.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeCompanion.setMeasurePolicy;
            ComposableHelper.set(columnPolicy, setMeasurePolicy, composer);
            NodeSetter setLocals = NodeCompanion.setLocals;
            ComposableHelper.set(locals, setLocals, composer);
            NodeSetter setKeyHash = NodeCompanion.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeMath.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeCompanion.setModifier;
            ComposableHelper.set(materialized, setModifier, composer);
            VerticalAlignment centerVertically = AlignmentCompanion.centerVertically;
            StartArrangement start = ArrangementCompanion.start;
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentLocals();
            Modifier rowMaterialized = ModifierMaterializer.materialize(modifierCompanion, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableHelper.set(rowPolicy, setMeasurePolicy, composer);
            ComposableHelper.set(rowLocals, setLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeMath.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposableHelper.set(rowMaterialized, setModifier, composer);
            float avatarSize = 14;
            Modifier avatarModifier = androidx.compose.foundation.layout.c_2.n(modifierCompanion, avatarSize);
            long incomingColor = ColorTokens.avatarIncoming;
            // The same circle shape is used for both avatars.
            CornerShape circle = BoxAlignmentCompanion.circle;
            ColumnComposable.box(androidx.compose.foundation.a_2.b(avatarModifier, incomingColor, circle), composer, 0);
            float gap = 6;
            SpacerComposable.spacer(androidx.compose.foundation.layout.c_2.r(modifierCompanion, gap), composer);
            String incoming = StringResources.getString2(2131886643, composer);
            long white = ColorValue.white;
            long textColor = ColorTokens.textPrimary;
            float corner = 10;
            // tail is the smaller radius. Here it is on the bottom-start corner (incoming). In the
            // outgoing bubble it moves to the bottom-end corner.
            float tail = 3;
            // defaults 48 sets both the modifier and showIcon default bits, so the null modifier
            // becomes the companion and showIcon becomes false. The false passed here is not used.
            // Flags 48 fill the background slot so white is not compared.
            StatusBanner(incoming, white, textColor, BoxAlignmentCompanion.roundedCorners(corner, corner, corner, tail), null, false, composer, 48, 48);
            composer.endGroup(true);
            HorizontalAlignment end = AlignmentCompanion.end;
            // Aligning this row to the end pushes the outgoing bubble to the trailing edge of the
            // column.
            HorizontalAlignElement element = new HorizontalAlignElement(end);
            RowMeasurePolicy outgoingPolicy = RowMeasurePolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
            int outgoingKeyHash = composer.compoundKeyHash;
            CompositionLocalMap outgoingLocals = composer.currentLocals();
            Modifier outgoingMaterialized = ModifierMaterializer.materialize(element, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableHelper.set(outgoingPolicy, setMeasurePolicy, composer);
            ComposableHelper.set(outgoingLocals, setLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), outgoingKeyHash)) {
                ComposeMath.updateKeyHash(outgoingKeyHash, composer, outgoingKeyHash, setKeyHash);
            }
            ComposableHelper.set(outgoingMaterialized, setModifier, composer);
            // Flags 384 fill contentColor's slot (bits 7 to 9), so the constant white is not
            // compared. defaults 48 applies here too.
            StatusBanner(StringResources.getString2(2131886644, composer), ColorTokens.primary, white, BoxAlignmentCompanion.roundedCorners(corner, corner, tail, corner), null, false, composer, 384, 48);
            SpacerComposable.spacer(androidx.compose.foundation.layout.c_2.r(modifierCompanion, gap), composer);
            ColumnComposable.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.n(modifierCompanion, avatarSize), ColorTokens.avatarOutgoing, circle),
                    composer, 0);
            composer.endGroup(true);
            composer.endGroup(true);
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ActionDispatch(changed, 1);
        }
    }

    /**
     * A centred, full-width flow row. Its content lambda captures onClick.
     */
    public static final void ContentCard(Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1728881476);
        // Skips only when onClick is the same instance. Lambdas are compared by identity, not by
        // equality.
        if ((((changed & 6) == 0 ? (composer.changedInstance(onClick) ? 4 : 2) | changed : changed) & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillModifier = androidx.compose.foundation.layout.c_2.f(ModifierCompanion.INSTANCE, 1.0F);
            CenterArrangement center = ArrangementCompanion.center;
            // The lambda is created through the factory with a fixed key, so the same composable
            // lambda instance is reused across passes and only its captured onClick is refreshed.
            SurfaceComposable.flowRow(fillModifier, center, center, 0, 0, null, ComposableLambdaFactory.lambda(-815517591, new ComposeBuilderLambda(onClick, 1), composer), composer, 1573302);
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // ContentLambda with selector 0 restarts this function. Selector 1 restarts
            // ForwardButton.
            restartScope.updateBlock = new ContentLambda(changed, 0, onClick);
        }
    }

    /**
     * A symmetric row of dots around a filled circle holding an icon. The sizes run 10, 20, 28,
     * then the circle, then 28, 20, 10.
     */
    public static final void ProgressDots(int changed, Composer composer) {
        composer.startRestartGroup(346634127);
        if (changed == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableLambda progressDots = TileStyles.dot;
            float spacing = 4;
            SpacedArrangement spacedArrangement = ArrangementCompanion.spacedBy(spacing);
            VerticalAlignment centerVertically = AlignmentCompanion.centerVertically;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Flags 54 mark both the arrangement and the alignment as static, so the row policy
            // does not recompare them.
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(spacedArrangement, centerVertically, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(modifierCompanion, composer);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeCompanion.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeCompanion.setMeasurePolicy;
            ComposableHelper.set(rowPolicy, setMeasurePolicy, composer);
            NodeSetter setLocals = NodeCompanion.setLocals;
            ComposableHelper.set(locals, setLocals, composer);
            NodeSetter setKeyHash = NodeCompanion.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeMath.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeCompanion.setModifier;
            ComposableHelper.set(materialized, setModifier, composer);
            float smallSize = 10;
            DpFormatter smallDot = new DpFormatter(smallSize);
            long lightColor = ColorTokens.dotLight;
            // Flags 390 pass size and colour as known values, so each dot call can skip comparing
            // them.
            progressDots.render(smallDot, new ColorValue(lightColor), composer, 390);
            float mediumSize = 20;
            progressDots.render(new DpFormatter(mediumSize), new ColorValue(lightColor), composer, 390);
            float largeSize = 28;
            DpFormatter largeDot = new DpFormatter(largeSize);
            long darkColor = ColorTokens.dotDark;
            progressDots.render(largeDot, new ColorValue(darkColor), composer, 390);
            // The centre circle is 38 across with horizontal padding of 4 on each side. That
            // padding sits outside the filled circle because it comes before the size and the
            // background.
            Modifier centerModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.m(modifierCompanion,
                    spacing, 0.0F, 2), 38), ColorTokens.primary, BoxAlignmentCompanion.circle);
            MeasurePolicy boxPolicy = ColumnComposable.boxMeasurePolicy(AlignmentCompanion.center, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentLocals();
            Modifier boxMaterialized = ModifierMaterializer.materialize(centerModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableHelper.set(boxPolicy, setMeasurePolicy, composer);
            ComposableHelper.set(boxLocals, setLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeMath.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposableHelper.set(boxMaterialized, setModifier, composer);
            Painter painter = PainterResources.painter(2131230991, 6, composer);
            long white = ColorValue.white;
            // The icon is 22, tinted white, on the primary-coloured circle.
            IconComposable.painterIcon(painter, null, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 22), white, composer, 3504, 0);
            composer.endGroup(true);
            // The mirrored half reuses the same colour values. Small dots are light and large dots
            // are dark.
            progressDots.render(new DpFormatter(largeSize), new ColorValue(darkColor), composer, 390);
            progressDots.render(new DpFormatter(mediumSize), new ColorValue(lightColor), composer, 390);
            progressDots.render(new DpFormatter(smallSize), new ColorValue(lightColor), composer, 390);
            composer.endGroup(true);
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ActionDispatch(changed, 2);
        }
    }

    /**
     * A full-width primary button that shrinks slightly while pressed, with a label and a trailing
     * arrow.
     */
    public static final void ForwardButton(Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-361197217);
        if ((((changed & 6) == 0 ? (composer.changedInstance(onClick) ? 4 : 2) | changed : changed) & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1846419008);
            // The interaction source is kept in the slot table, so pressed state survives
            // recomposition. It is created only when the slot is still empty.
            Object remembered = composer.rememberedValue();
            InteractionSource interactionSource = (InteractionSource) (remembered == ComposerEmpty.EMPTY ? ComposeMath.rememberInteractionSource(composer) : remembered);
            composer.endGroup(false);
            // Pressed state is read from the interaction source, so the scale and the colour
            // follow touches without any extra state.
            ObservableState pressed = StateCollector.collectPressed(interactionSource, composer, 6);
            boolean reduceMotion = MotionPreferences.reduceMotion(composer);
            CornerShape shape = BoxAlignmentCompanion.rounded(DimenTokens.buttonCorner);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier scaled = AlphaModifier.scaled(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(modifierCompanion,
                    1.0F), DimenTokens.buttonHeight), ((Boolean) pressed.getValue()).booleanValue() && !reduceMotion ? 0.97F : 1.0F);
            long primary = ColorTokens.primary;
            // Order: scale, then shadow, then background, then clip, then clickable. Clipping
            // before clickable keeps the ripple and the touch area inside the rounded shape.
            Modifier clickable = androidx.compose.foundation.a_2.e(AlignModifier.clip(androidx.compose.foundation.a_2.b(BorderModifiers.shadow(scaled, 10,
                    shape, false, ColorValue.withAlpha(0.6F, primary), ColorValue.withAlpha(0.6F, primary), 4),
                    ((Boolean) pressed.getValue()).booleanValue() ? ColorTokens.primaryPressed : primary, shape), shape), interactionSource, null, false, new RoleValue(0),
                    onClick, 12);
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(ArrangementCompanion.center, AlignmentCompanion.centerVertically, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(clickable, composer);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeCompanion.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableHelper.set(rowPolicy, NodeCompanion.setMeasurePolicy, composer);
            ComposableHelper.set(locals, NodeCompanion.setLocals, composer);
            NodeSetter setKeyHash = NodeCompanion.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeMath.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposableHelper.set(materialized, NodeCompanion.setModifier, composer);
            String label = StringResources.getString2(2131886653, composer);
            TextValue buttonStyle = TypographyTokens.button;
            long onPrimary = ColorTokens.onPrimary;
            Text.show(label, null, onPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, composer, 0, 1572864,
                    65530);
            SpacerComposable.spacer(androidx.compose.foundation.layout.c_2.r(modifierCompanion, DimenTokens.arrowGap), composer);
            ImageVector imageVector = IconCache.arrowForward;
            // The arrow vector is stored in a static field. It is built on first use, and every
            // later call reuses the same instance.
            if (imageVector == null) {
                // Built once and cached
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Rounded.ArrowForward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true,
                        96);
                int fillType = VectorDefaults.defaultFillType;
                Brush fill = new Brush(ColorValue.black);
                PathBuilder pathBuilder = new PathBuilder((byte) 0, 4);
                pathBuilder.moveTo(5.0F, 13.0F);
                ArrayList nodes = pathBuilder.nodes;
                // The relative horizontal segment is added straight to the node list, after
                // moveTo. The path commands that follow must keep this order.
                nodes.add(new RelativeHorizontalTo(11.17F));
                pathBuilder.relativeLineTo(-4.88F, 4.88F);
                pathBuilder.relativeCurveTo(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.42F);
                pathBuilder.relativeCurveTo(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                pathBuilder.relativeLineTo(6.59F, -6.59F);
                pathBuilder.relativeCurveTo(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                pathBuilder.relativeLineTo(-6.58F, -6.6F);
                pathBuilder.relativeCurveTo(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                pathBuilder.relativeCurveTo(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                pathBuilder.lineTo(16.17F, 11.0F);
                pathBuilder.horizontalLineTo(5.0F);
                pathBuilder.relativeCurveTo(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                pathBuilder.relativeReflectiveCurveTo(0.45F, 1.0F, 1.0F, 1.0F);
                pathBuilder.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, nodes, fill);
                imageVector = IconCache.arrowForward = imageVectorBuilder.build();
            }
            // The arrow is tinted onPrimary, the same colour as the label.
            IconComposable.vectorIcon(imageVector, null, androidx.compose.foundation.layout.c_2.n(modifierCompanion, DimenTokens.arrowSize), onPrimary, composer, 432, 0);
            composer.endGroup(true);
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ContentLambda(changed, 1, onClick);
        }
    }

    /**
     * A full-width row whose children are spaced by tileGap. The content lambda runs inside
     * RowScope.
     */
    public static final void ScreenContainer(ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1288001078);
        int changed2;
        if ((changed & 6) == 0) {
            changed2 = (composer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed2 & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The row fills the width first, then applies the wrapping modifier from layout.a_2.g,
            // so the modifier acts on the full-width box.
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.f(ModifierCompanion.INSTANCE,
                    1.0F));
            StartArrangement start = ArrangementCompanion.start;
            SpacedArrangement spacedArrangement = ArrangementCompanion.spacedBy(DimenTokens.tileGap);
            // contentFlags moves content's change bits from slot 0 into slot 3 and sets the low
            // bits for the row's own static arguments.
            int contentFlags = changed2 << 9 & 0x1c00 | 0x36;
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(spacedArrangement, AlignmentCompanion.top, composer, 6);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(rowModifier, composer);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeCompanion.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableHelper.set(rowPolicy, NodeCompanion.setMeasurePolicy, composer);
            ComposableHelper.set(locals, NodeCompanion.setLocals, composer);
            NodeSetter setKeyHash = NodeCompanion.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeMath.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposableHelper.set(materialized, NodeCompanion.setModifier, composer);
            // The shift moves content's bits into slot 1 for its own call. Slot 0 carries the
            // RowScope, marked static with 6. For example, changed2 = 4 (content differs) gives
            // 4<<9 = 0x800, then >>6 = 0x20, so slot 1 reads "different".
            content.invoke(RowScopeInstance.INSTANCE, composer, 6 | contentFlags >> 6 & 0x70);
            composer.endGroup(true);
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // ContainerRestart replays with the original changed, not changed2, so the restart
            // decides again whether content changed.
            restartScope.updateBlock = new ContainerRestart(content, changed, 1);
        }
    }

    /**
     * A 96-wide column with two bubbles. The first shows the trailing marker and the second is
     * aligned to the end.
     */
    public static final void FooterSection(int changed, Composer composer) {
        composer.startRestartGroup(1485387787);
        if (changed == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = androidx.compose.foundation.layout.c_2.r(modifierCompanion, 96);
            ColumnMeasurePolicy columnPolicy = RowColumnMeasure.columnMeasurePolicy(ArrangementCompanion.top, AlignmentCompanion.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(columnModifier, composer);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeCompanion.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableHelper.set(columnPolicy, NodeCompanion.setMeasurePolicy, composer);
            ComposableHelper.set(locals, NodeCompanion.setLocals, composer);
            NodeSetter setKeyHash = NodeCompanion.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeMath.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposableHelper.set(materialized, NodeCompanion.setModifier, composer);
            String outgoing = StringResources.getString2(2131886642, composer);
            long white = ColorValue.white;
            long textColor = ColorTokens.textPrimary;
            float corner = 10;
            float tail = 3;
            // defaults 16 applies only the modifier default, so showIcon = true is honoured. Flags
            // 196656 mark the background and showIcon slots as known, so neither is compared.
            StatusBanner(outgoing, white, textColor, BoxAlignmentCompanion.roundedCorners(corner, corner, corner, tail), null, true, composer, 196656, 16);
            SpacerComposable.spacer(androidx.compose.foundation.layout.c_2.h(modifierCompanion, 6), composer);
            String reply = StringResources.getString2(2131886646, composer);
            long primary = ColorTokens.primary;
            CornerShape replyShape = BoxAlignmentCompanion.roundedCorners(corner, corner, tail, corner);
            HorizontalAlignment end = AlignmentCompanion.end;
            // defaults 32 applies only the showIcon default, so the end-alignment modifier is used
            // and showIcon becomes false.
            StatusBanner(reply, primary, white, replyShape, new HorizontalAlignElement(end), false, composer, 384, 32);
            composer.endGroup(true);
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ActionDispatch(changed, 3);
        }
    }

    /**
     * The scrollable welcome layout: header, title, two tile rows, a start button and a sign-in
     * card, all over a vertical gradient.
     */
    public static final void MainContent(Function1 onTile, Function0 onStart, Function0 onSignIn, Composer composer, int changed) {
        // All three callbacks must be non-null. A null argument throws before composition starts.
        Intrinsics.checkNotNullParameter(onTile, "onTile");
        Intrinsics.checkNotNullParameter(onStart, "onStart");
        Intrinsics.checkNotNullParameter(onSignIn, "onSignIn");
        composer.startRestartGroup(2028501322);
        int changed2;
        if ((changed & 6) == 0) {
            changed2 = (composer.changedInstance(onTile) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed2 |= composer.changedInstance(onStart) ? 32 : 16;
        }
        // Each of the three lambda slots is settled here. 0x93 keeps the force bit and the three
        // "different" bits, and 146 (0x92) means all three are the same.
        int changed3 = (changed & 0x180) == 0 ? changed2 | (composer.changedInstance(onSignIn) ? 256 : 128) : changed2;
        if ((changed3 & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            ValuePair[] gradientStops = ColorTokens.backgroundGradient;
            // The gradient stops are copied, so the shared token array is not the array read
            // below.
            ValuePair[] stopsCopy = Arrays.copyOf(gradientStops, gradientStops.length);
            ValuePair[] stops = Arrays.copyOf(stopsCopy, stopsCopy.length);
            long startOffset = PreferredRating.offset(0.0F, 0.0F);
            // The end offset has an infinite y, which stretches the gradient from top to bottom
            // across the full height of the box.
            long endOffset = PreferredRating.offset(0.0F, Float.POSITIVE_INFINITY);
            int colorCount = stops.length;
            ArrayList colors = new ArrayList<>(colorCount);
            // Colours and positions are read from the same stop index, so both lists have the same
            // length and stay paired. An empty stop array gives an empty gradient.
            for (int index = 0; index < colorCount; index++) {
                long color = ((ColorValue) stops[index].second).value;
                colors.add(new ColorValue(color));
            }
            int positionCount = stops.length;
            ArrayList positions = new ArrayList<>(positionCount);
            for (int index = 0; index < positionCount; index++) {
                positions.add(Float.valueOf(((Number) stops[index].first).floatValue()));
            }
            Modifier backgroundModifier = androidx.compose.foundation.a_2.a(fillMaxSize, new LinearGradient(colors, positions, startOffset, endOffset, 0), null, 6);
            MeasurePolicy boxPolicy = ColumnComposable.boxMeasurePolicy(AlignmentCompanion.topStart, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(backgroundModifier, composer);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeCompanion.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeCompanion.setMeasurePolicy;
            ComposableHelper.set(boxPolicy, setMeasurePolicy, composer);
            NodeSetter setLocals = NodeCompanion.setLocals;
            ComposableHelper.set(locals, setLocals, composer);
            NodeSetter setKeyHash = NodeCompanion.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeMath.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeCompanion.setModifier;
            ComposableHelper.set(materialized, setModifier, composer);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Insets and bar padding are applied before scroll, so the scrolling content stays
            // clear of the system bars.
            Modifier scrollModifier = PaddingModifiers.scroll(SpacerComposable.barsPadding(SpacerComposable.insetsPadding(androidx.compose.foundation.layout.c_2.c)), PaddingModifiers.rememberScroll(0, 1, composer));
            HorizontalAlignment centerHorizontally = AlignmentCompanion.centerHorizontally;
            TopArrangement top = ArrangementCompanion.top;
            ColumnMeasurePolicy columnPolicy = RowColumnMeasure.columnMeasurePolicy(top, centerHorizontally, composer, 48);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentLocals();
            Modifier columnMaterialized = ModifierMaterializer.materialize(scrollModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableHelper.set(columnPolicy, setMeasurePolicy, composer);
            ComposableHelper.set(columnLocals, setLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeMath.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposableHelper.set(columnMaterialized, setModifier, composer);
            // Width is capped at 480 and then fills up to that cap, with horizontal screen padding
            // applied inside it.
            Modifier contentModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.s(modifierCompanion,
                    0.0F, 480, 1), 1.0F), DimenTokens.screenPadding, 0.0F, 2);
            ColumnMeasurePolicy contentPolicy = RowColumnMeasure.columnMeasurePolicy(top, AlignmentCompanion.start, composer, 0);
            int contentKeyHash = composer.compoundKeyHash;
            CompositionLocalMap contentLocals = composer.currentLocals();
            Modifier contentMaterialized = ModifierMaterializer.materialize(contentModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableHelper.set(contentPolicy, setMeasurePolicy, composer);
            ComposableHelper.set(contentLocals, setLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), contentKeyHash)) {
                ComposeMath.updateKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            ComposableHelper.set(contentMaterialized, setModifier, composer);
            LoginHeader(androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0F, 18, 0.0F, 0.0F, 13), composer, 6);
            SpacerComposable.spacer(androidx.compose.foundation.layout.c_2.h(modifierCompanion, DimenTokens.headerBottomGap), composer);
            composer.startReplaceGroup(-475383169);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerEmpty.EMPTY) {
                remembered = new SemanticsBlock(9);
                composer.updateRememberedValue(remembered);
            }
            Function1 titleSemantics = (Function1) remembered;
            composer.endGroup(false);
            // The semantics block is remembered once, so the title's modifier is not rebuilt on
            // each pass.
            Modifier titleModifier = SemanticsModifiers.semantics(modifierCompanion, false, titleSemantics);
            String title = StringResources.getString2(2131886660, composer);
            // The title style overrides text indentation and line style. The trailing mask selects
            // which fields copy replaces.
            TextValue titleStyle = TextValue.copy(TypographyTokens.title, 0L, 0L, null, null, null, 0L, null, 0, 0, 0L, null, new TextIndentation(0, TextIndentationType.DEFAULT),
                    LineStyles.trimmed, 0, 13631487);
            Text.show(title, titleModifier, ColorTokens.headerText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                    65528);
            SpacerComposable.spacer(androidx.compose.foundation.layout.c_2.h(modifierCompanion, DimenTokens.titleBottomGap), composer);
            String firstTileTitle = StringResources.getString2(2131886659, composer);
            String firstTileSubtitle = StringResources.getString2(2131886735, composer);
            String secondTileTitle = StringResources.getString2(2131886188, composer);
            String secondTileSubtitle = StringResources.getString2(2131886251, composer);
            // Each tile row gets its own fixed lambda key. The two rows differ only in labels and
            // in the trailing index passed to TileRowLabels.
            ScreenContainer(ComposableLambdaFactory.lambda(-335953547, new TileRowLabels(firstTileTitle, onTile, firstTileSubtitle, 0), composer), composer, 6);
            SpacerComposable.spacer(androidx.compose.foundation.layout.c_2.h(modifierCompanion, DimenTokens.tileGap), composer);
            ScreenContainer(ComposableLambdaFactory.lambda(-1785851028, new TileRowLabels(secondTileTitle, onTile, secondTileSubtitle, 1), composer), composer, 6);
            SpacerComposable.spacer(androidx.compose.foundation.layout.c_2.h(modifierCompanion, DimenTokens.buttonTopGap), composer);
            // changed3 >> 3 & 0xe moves onStart's bits from slot 1 to slot 0 for ForwardButton.
            // For example, 32 (different) becomes 4.
            ForwardButton(onStart, composer, changed3 >> 3 & 0xe);
            // The gap is reduced by bottomGapInset before the card.
            SpacerComposable.spacer(androidx.compose.foundation.layout.c_2.h(modifierCompanion, DimenTokens.bottomGap - DimenTokens.bottomGapInset), composer);
            // changed3 >> 6 & 0xe moves onSignIn's bits from slot 2 to slot 0.
            ContentCard(onSignIn, composer, changed3 >> 6 & 0xe);
            SpacerComposable.spacer(androidx.compose.foundation.layout.c_2.h(modifierCompanion, 24), composer);
            // The three endGroup calls close the content column, the scroll column and the
            // gradient box, innermost first.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new MultiDispatchFunction(onTile, onStart, onSignIn, changed, 5);
        }
    }

    /**
     * Hosts the welcome screen. It owns the signing-in and pending flags, runs the bar and welcome
     * effects, builds the three callbacks and shows a dialog while signing in.
     */
    public static final void LoginScreen(Function1 loginWithAccount, Function2 onModeSelected, Function1 onSignedIn, TranslationOptions options, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(loginWithAccount, "loginWithAccount");
        Intrinsics.checkNotNullParameter(onModeSelected, "onModeSelected");
        Intrinsics.checkNotNullParameter(onSignedIn, "onSignedIn");
        composer.startRestartGroup(687975833);
        int fresh;
        if ((changed & 6) == 0) {
            fresh = (composer.changedInstance(loginWithAccount) ? 4 : 2) | changed;
        } else {
            fresh = changed;
        }
        if ((changed & 0x30) == 0) {
            fresh |= composer.changedInstance(onModeSelected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            fresh |= composer.changedInstance(onSignedIn) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            fresh |= composer.changedInstance(options) ? 2048 : 1024;
        }
        // 0x493 keeps the force bit plus the "different" bit of the four slots. 1170 (0x492) means
        // all four are unchanged.
        if ((fresh & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object rememberedScope = composer.rememberedValue();
            ComposerKey empty = ComposerEmpty.EMPTY;
            // The coroutine scope is remembered, so callbacks launched from it share one scope for
            // the lifetime of this composition.
            ContextPrefs coroutineScope = ((ComposeNode) (rememberedScope == empty ? ComposeMath.rememberScopeCanceller(ComposableHelper.scopeContext(composer), composer) : rememberedScope)).scope;
            composer.startReplaceGroup(-1201334254);
            Object rememberedSigningIn = composer.rememberedValue();
            ComposerKey structuralPolicy = ComposerKey.STRUCTURAL;
            if (rememberedSigningIn == empty) {
                // Both flags start false and use structural equality, so setting the same value
                // does not trigger recomposition.
                rememberedSigningIn = ComposableHelper.mutableStateOf(Boolean.FALSE, structuralPolicy);
                composer.updateRememberedValue(rememberedSigningIn);
            }
            MutableState signingIn = (MutableState) rememberedSigningIn;
            Object rememberedPending = StringUtils.nextGroupSlot(composer, false, -1201330030);
            if (rememberedPending == empty) {
                rememberedPending = ComposableHelper.mutableStateOf(Boolean.FALSE, structuralPolicy);
                composer.updateRememberedValue(rememberedPending);
            }
            MutableState pendingAction = (MutableState) rememberedPending;
            composer.endGroup(false);
            boolean darkTheme = ThemeUtils.isDarkTheme(composer);
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-1201291552);
            // The bars handler is rebuilt when the view or the dark-theme value changes. The |
            // operator is used so both changed checks always run and consume their slots.
            boolean viewChanged = composer.changedInstance(view) | composer.changedBoolean(darkTheme);
            Object rememberedEffect = composer.rememberedValue();
            if (viewChanged || rememberedEffect == empty) {
                rememberedEffect = new ViewEffectHandler(view, darkTheme);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function1 barsEffect = (Function1) rememberedEffect;
            composer.endGroup(false);
            // The effect is keyed on Unit, so it is set up once when this enters composition.
            ComposableHelper.disposableEffect(unit, barsEffect, composer);
            composer.startReplaceGroup(-1201276173);
            boolean optionsChanged = composer.changedInstance(options);
            Object rememberedLaunch = composer.rememberedValue();
            if (optionsChanged || rememberedLaunch == empty) {
                // The welcome coroutine is recreated when options changes. The launched effect is
                // keyed on Unit, so it starts once.
                rememberedLaunch = new WelcomeShownCoroutine(options, null);
                composer.updateRememberedValue(rememberedLaunch);
            }
            Function2 welcomeEffect = (Function2) rememberedLaunch;
            composer.endGroup(false);
            ComposableHelper.launchedEffect(unit, welcomeEffect, composer);
            composer.startReplaceGroup(-1201269944);
            boolean contextChanged = composer.changedInstance(context);
            int loginFlags = fresh & 0xe;
            boolean alwaysTrue = true;
            // loginFlags == 4 means the caller reported loginWithAccount as different.
            // Non-short-circuit | keeps every changedInstance call running on every pass.
            boolean tileKeysChanged = contextChanged | loginFlags == 4 | composer.changedInstance(coroutineScope);
            int signedInFlags = fresh & 0x380;
            int modeFlags = fresh & 0x70;
            // The tile callback depends on context, loginWithAccount, the scope, onSignedIn and
            // onModeSelected. A change in any of them rebuilds it.
            boolean tileChanged = tileKeysChanged | signedInFlags == 256 | modeFlags == 32;
            Object rememberedTile = composer.rememberedValue();
            MutableState tilePending;
            ContextPrefs tileScope;
            if (!tileChanged && rememberedTile != empty) {
                tilePending = pendingAction;
                tileScope = coroutineScope;
            } else {
                // The assignments inside the constructor call set tilePending and tileScope on
                // this branch as well. Both paths leave them equal to pendingAction and
                // coroutineScope.
                MultiModeCallback multiModeCallback = new MultiModeCallback(context, loginWithAccount, signingIn, onSignedIn, tilePending = pendingAction, tileScope = coroutineScope, onModeSelected);
                composer.updateRememberedValue(multiModeCallback);
                rememberedTile = multiModeCallback;
            }
            Function1 onTile = (Function1) rememberedTile;
            composer.endGroup(false);
            composer.startReplaceGroup(-1201237898);
            int modeChanged = modeFlags == 32 ? 1 : 0;
            Object rememberedStart = composer.rememberedValue();
            MutableState startPending;
            // The start callback is rebuilt only when onModeSelected changed. The pending flag is
            // the same remembered state on every pass.
            if (modeChanged == 0 && rememberedStart != empty) {
                startPending = tilePending;
            } else {
                rememberedStart = new ExplicitShareCallback(onModeSelected, 11, startPending = tilePending);
                composer.updateRememberedValue(rememberedStart);
            }
            Function0 onStart = (Function0) rememberedStart;
            composer.endGroup(false);
            composer.startReplaceGroup(-1201235853);
            boolean loginChanged;
            if (loginFlags == 4) {
                loginChanged = true;
            } else {
                loginChanged = false;
            }
            // The sign-in callback is rebuilt when loginWithAccount, the scope or onSignedIn
            // changes. The signingIn and pending states it captures are remembered and never
            // replaced.
            boolean signInChanged = loginChanged | composer.changedInstance(tileScope) | (signedInFlags != 256 ? false : alwaysTrue);
            Object rememberedSignIn = composer.rememberedValue();
            if (signInChanged || rememberedSignIn == empty) {
                WelcomeSignInAction welcomeSignInAction = new WelcomeSignInAction(loginWithAccount, signingIn, onSignedIn, startPending, tileScope, 0);
                composer.updateRememberedValue(welcomeSignInAction);
                rememberedSignIn = welcomeSignInAction;
            }
            Function0 onSignIn = (Function0) rememberedSignIn;
            composer.endGroup(false);
            // Passing 0 leaves every slot undecided, so MainContent compares each callback itself.
            MainContent(onTile, onStart, onSignIn, composer, 0);
            // Reading signingIn here subscribes this scope, so the dialog appears and disappears
            // as the flag changes.
            if ((Boolean) signingIn.getValue()) {
                AlertDialogs.show(null, StringResources.getString2(2131886450, composer), null, null, composer, 0, 13);
            }
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart passes the original changed together with all four parameters.
            restartScope.updateBlock = new ShareScreenWrapper(changed, 6, onSignedIn, loginWithAccount, onModeSelected, options);
        }
    }

    /**
     * A clickable card with an icon box and title and subtitle text. Its accessibility label
     * replaces the semantics of its children.
     */
    public static final void ServiceTile(String title, String subtitle, Modifier modifier, Function0 onClick, ComposableLambda icon, Composer composer, int changed) {
        composer.startRestartGroup(1943115856);
        int fresh;
        if ((changed & 6) == 0) {
            fresh = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            fresh = changed;
        }
        if ((changed & 0x30) == 0) {
            fresh |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            fresh |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            fresh |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        int fresh2 = (changed & 0x6000) == 0 ? fresh | (composer.changedInstance(icon) ? 16384 : 8192) : fresh;
        // 0x2493 keeps the force bit and the five "different" bits. 9362 (0x2492) means all five
        // are unchanged.
        if ((fresh2 & 0x2493) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-923261735);
            Object remembered = composer.rememberedValue();
            ComposerKey empty = ComposerEmpty.EMPTY;
            InteractionSource interactionSource = (InteractionSource) (remembered == empty ? ComposeMath.rememberInteractionSource(composer) : remembered);
            composer.endGroup(false);
            ObservableState pressed = StateCollector.collectPressed(interactionSource, composer, 6);
            boolean reduceMotion = MotionPreferences.reduceMotion(composer);
            CornerShape shape = BoxAlignmentCompanion.rounded(DimenTokens.tileCorner);
            Modifier scaled = AlphaModifier.scaled(androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.c_2.c(modifier,
                    1.0F), DimenTokens.tileMinHeight, 0.0F, 2), ((Boolean) pressed.getValue()).booleanValue() && !reduceMotion ? 0.97F : 1.0F);
            long shadowColor = ColorTokens.tileShadow;
            Modifier backgroundModifier = androidx.compose.foundation.a_2.b(BorderModifiers.shadow(scaled, 10, shape, false, shadowColor, shadowColor, 4), ColorTokens.tileBackground, shape);
            float borderWidth = DimenTokens.tileBorderWidth;
            BorderStrokeSpec borderStroke = BorderStrokes.stroke(borderWidth, ColorTokens.tileBorder);
            Brush borderBrush = borderStroke.brush;
            // The border is added after the background and before the clip, so it is drawn on the
            // shaped edge and clipped with it.
            Modifier clickable = androidx.compose.foundation.a_2.e(AlignModifier.clip(backgroundModifier.then(new BorderModifierNodeElement(borderStroke.width, borderBrush, shape)),
                    shape), interactionSource, RippleComposables.ripple(false, 0.0F, composer, 0, 7), false, new RoleValue(0), onClick, 12);
            composer.startReplaceGroup(-923234722);
            int titleFlags = fresh2 & 0xe;
            // The label is rebuilt only when title or subtitle changed, judged from their slot
            // bits (4 and 32).
            int labelChanged = (titleFlags == 4 ? 1 : 0) | ((fresh2 & 0x70) == 32 ? 1 : 0);
            Object rememberedLabel = composer.rememberedValue();
            if (labelChanged != 0 || rememberedLabel == empty) {
                rememberedLabel = new SemanticsLabel(title, 1, subtitle);
                composer.updateRememberedValue(rememberedLabel);
            }
            Function1 labelSemantics = (Function1) rememberedLabel;
            composer.endGroup(false);
            // clearAndSetSemantics drops the children's text from accessibility, so the remembered
            // label must cover both strings. Padding adds the border width, so content does not
            // overlap the border.
            Modifier tileModifier = androidx.compose.foundation.layout.a_2.k(SemanticsModifiers.clearAndSetSemantics(clickable, labelSemantics), DimenTokens.tilePadding + borderWidth);
            TopArrangement top = ArrangementCompanion.top;
            HorizontalAlignment start = AlignmentCompanion.start;
            ColumnMeasurePolicy columnPolicy = RowColumnMeasure.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(tileModifier, composer);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeCompanion.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeCompanion.setMeasurePolicy;
            ComposableHelper.set(columnPolicy, setMeasurePolicy, composer);
            NodeSetter setLocals = NodeCompanion.setLocals;
            ComposableHelper.set(locals, setLocals, composer);
            NodeSetter setKeyHash = NodeCompanion.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeMath.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeCompanion.setModifier;
            ComposableHelper.set(materialized, setModifier, composer);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier iconBox = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(modifierCompanion,
                    1.0F), DimenTokens.tileIconBoxHeight), ColorTokens.tileIconBackground, BoxAlignmentCompanion.rounded(DimenTokens.tileIconBoxCorner));
            MeasurePolicy boxPolicy = ColumnComposable.boxMeasurePolicy(AlignmentCompanion.center, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentLocals();
            Modifier boxMaterialized = ModifierMaterializer.materialize(iconBox, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableHelper.set(boxPolicy, setMeasurePolicy, composer);
            ComposableHelper.set(boxLocals, setLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeMath.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposableHelper.set(boxMaterialized, setModifier, composer);
            // Icon content is drawn with font scale fixed at 1
            CompositionLocal densityLocal = CompositionLocals.localDensity;
            float density = ((DensityScope) composer.consume(densityLocal)).getDensity();
            // Flags 56 are passed to provide along with the local value and the wrapped content.
            ComposableHelper.provide(densityLocal.provides(new SizeSpec(density, 1.0F)), ComposableLambdaFactory.lambda(1540163980, new DelegatingComposable(icon, 1), composer), composer, 56);
            composer.endGroup(true);
            SpacerComposable.spacer(androidx.compose.foundation.layout.c_2.h(modifierCompanion, DimenTokens.tileIconGap), composer);
            Modifier textModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, DimenTokens.tileTextPadding, 0.0F, 2);
            ColumnMeasurePolicy textPolicy = RowColumnMeasure.columnMeasurePolicy(top, start, composer, 0);
            int textKeyHash = composer.compoundKeyHash;
            CompositionLocalMap textLocals = composer.currentLocals();
            Modifier textMaterialized = ModifierMaterializer.materialize(textModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableHelper.set(textPolicy, setMeasurePolicy, composer);
            ComposableHelper.set(textLocals, setLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                ComposeMath.updateKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            ComposableHelper.set(textMaterialized, setModifier, composer);
            TextValue titleStyle = TextValue.copy(TypographyTokens.tileTitle, 0L, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 0, 2, 12582911);
            // titleFlags forwards the title's slot bits, which sit in slot 0 in both functions.
            Text.show(title, null, ColorTokens.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, titleFlags, 0,
                    65530);
            SpacerComposable.spacer(androidx.compose.foundation.layout.c_2.h(modifierCompanion, DimenTokens.tileTextGap), composer);
            TextValue subtitleStyle = TextValue.copy(TypographyTokens.tileSubtitle, 0L, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 0, 2, 12582911);
            Text.show(subtitle, null, ColorTokens.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer,
                    fresh2 >> 3 & 0xe, 0, 65530);
            // These two endGroup calls close the text column and then the tile column.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new TileRestart(title, subtitle, modifier, onClick, icon, changed, 1);
        }
    }
}
