/*
 * Draws an overlay sheet and its parts with Compose: a titled, clickable panel with a drag handle,
 * a status row with an icon, label, close icon and dismiss button, canvas fills, and a layer that
 * draws around a rectangle and routes taps outside it. drawSheetContent is the entry point: it
 * looks up the target rectangle in SheetAnchors for the current AppMode, keeps the visibility
 * transition, drag offset and close reason across recompositions, and fades a body lambda in and
 * out. drawTitledPanel nests drawStatusRow and drawDragHandle and passes its own change flags down
 * to them. Every composable follows the same pattern: work out dirty flags, skip when all inputs
 * are reported unchanged, rebuild remembered draw, measure or click lambdas only when their inputs
 * change, and register a restart lambda so it can recompose on its own.
 */
package app.translate.ui7;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.material3.MinimumInteractiveModifier;

import com.zoho.translate.R;
import java.util.List;

import anchors.SheetAnchors;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.bridge.Outlines;
import app.compose.bridge.RectBridge;
import app.compose.bridge.ShapeBridge;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.IconBridge;
import app.compose.bridge.ProduceStateBridge;
import app.compose.bridge.ScaffoldBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import callbacks.CallbackLambda;
import labels.SemanticsLambda;
import app.firstrun.CameraMode;
import app.firstrun.AppMode;
import regions.RegionsMeasure;
import shared.LayerConfig;
import shared.StateLambda;
import sheet.AutoCloseEffect;
import sheet.ColoredFillDrawer;
import sheet.ColoredFillRestart;
import sheet.DragHandleDrawer;
import sheet.DragHandleRestart;
import sheet.ExcludedRegionsLayer;
import sheet.ExcludedRegionsRestart;
import sheet.FilledBoxMeasure;
import sheet.FilledBoxRestart;
import sheet.SheetComposableSingletons;
import sheet.SheetContentRestart;
import sheet.ShowTransitionEffect;
import sheet.TapThroughHandler;
import sheet.TitledPanelRestart;
import sheetbody.SheetBodyContent;
import steps.StepClick;
import steps.StepRestart;
import theme.Dimens;
import theme.Palette;
import theme.TextStyles;
import app.layout.measure.BorderModifiers;

/**
 * Holds only static composables and helpers; being abstract, it cannot be instantiated.
 */
public abstract class SheetComposablesKt {
    /**
     * Draws a thin full-width line, 1 dp tall, on a Canvas. When collapsed it is aligned to the
     * top centre of the enclosing Box. It must run inside a Box, because it aligns through
     * BoxScopeInstance; drawTitledPanel calls it from its outer Box.
     */
    public static final void drawDragHandle(boolean expanded, float offset, Composer composer, int changed) {
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        composer.startRestartGroup(293466353);
        int dirty;
        // Each parameter has a 3-bit slot in changed, starting at bit 1: 2 means unchanged, 4
        // means changed, 6 means static, and 0 means the caller did not say. Slot 0 here is the
        // box scope receiver, not a parameter. When the caller left a slot at 0, the composer is
        // asked and the answer is merged into dirty.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(expanded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(offset) ? 256 : 128;
        }
        // 0x93 tests bit 0 (force recompose) and the low bit of each of the three slots. A result
        // of 146 (0x92) means no force and every slot unchanged or static, so the whole body can
        // be skipped while the composer is skipping.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            // The density is read from the composition, so the pixel sizes below follow the
            // screen. For example, at density 3 the 10 dp width becomes 30 px and the 9 dp height
            // becomes 27 px.
            float widthPx = ScaffoldBridge.toPx(density, 10);
            float heightPx = ScaffoldBridge.toPx(density, 9);
            float lineHeight = 1;
            float lineHeightPx = ScaffoldBridge.toPx(density, lineHeight);
            Modifier base = Modifier.Companion;
            // The canvas is the full width and 1 dp tall. Top-centre alignment is added only when
            // collapsed; when expanded the bare modifier is used, so the Box places the line at
            // its own default alignment.
            Modifier modifier = SizeBridge.height(SizeKt.fillMaxWidth(base, 1.0F), lineHeight)
                    .then(!expanded ? boxScope.align(base, Alignment.Companion.getTopCenter()) : base);
            composer.startReplaceGroup(-626639208);
            // The drawer is rebuilt when expanded or offset is reported changed (slot values 32
            // and 256), or when any pixel size changes, for example after a density change.
            // Otherwise the remembered drawer is reused and the canvas keeps the same draw lambda.
            boolean invalid = (dirty & 0x70) == 32 | composer.changed(heightPx) | (dirty & 0x380) == 256 | composer.changed(widthPx) | composer.changed(lineHeightPx);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                DragHandleDrawer drawer = new DragHandleDrawer(heightPx, offset, widthPx, lineHeightPx, expanded);
                composer.updateRememberedValue(drawer);
                remembered = drawer;
            }
            Function1 onDraw = (Function1) remembered;
            composer.endReplaceGroup();
            CanvasKt.Canvas(modifier, onDraw, composer, 0);
        }
        // endRestartGroup returns null when nothing in the body read state. Otherwise the restart
        // lambda re-invokes this function with the original arguments and changed flags, so only
        // this part recomposes.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DragHandleRestart(offset, changed, expanded));
        }
    }

    /**
     * Shows the sheet body for one AppMode. The sheet is positioned from the anchor rectangle for
     * that mode, shifted by the current drag offset, and faded in and out through a
     * MutableTransitionState. Nothing is drawn until an anchor rectangle exists for the mode.
     * onClosed is passed to the auto-close effect; onOpenMode goes only to the body content.
     */
    public static final void drawSheetContent(AppMode step, SheetAnchors anchors, Function1 onClosed, Function1 onOpenMode, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(anchors, "anchors");
        Intrinsics.checkNotNullParameter(onClosed, "onClosed");
        Intrinsics.checkNotNullParameter(onOpenMode, "onOpenMode");
        composer.startRestartGroup(-1726310766);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(step) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(anchors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClosed) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onOpenMode) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            boolean animationsOff = AnimationSettings.isAnimationDisabled(composer);
            composer.startReplaceGroup(147938520);
            Object rememberedState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The transition state starts as not visible. It is created once per call site and
            // kept across recompositions, so the show effect and the close effect both work on the
            // same instance.
            if (rememberedState == empty) {
                rememberedState = new MutableTransitionState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedState);
            }
            MutableTransitionState visibleState = (MutableTransitionState) rememberedState;
            // Drag offset state starts at a zero offset and uses structural equality. Writing an
            // equal offset therefore does not trigger recomposition of the readers.
            Object rememberedOffset = Outlines.nextGroupRemembered(composer, false, 147940470);
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (rememberedOffset == empty) {
                rememberedOffset = SnapshotStateKt.mutableStateOf(ProduceStateBridge.boxedOffset(0L), policy);
                composer.updateRememberedValue(rememberedOffset);
            }
            MutableState dragOffset = (MutableState) rememberedOffset;
            // The close reason starts as null. It is the key of the close effect below, so any new
            // non-null value written here relaunches that effect.
            Object rememberedReason = Outlines.nextGroupRemembered(composer, false, 147942392);
            if (rememberedReason == empty) {
                rememberedReason = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedReason);
            }
            MutableState closeReason = (MutableState) rememberedReason;
            composer.endReplaceGroup();
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(147944591);
            boolean stateChanged = composer.changedInstance(visibleState);
            Object rememberedShow = composer.rememberedValue();
            // The show effect is rebuilt only if the transition state instance changes. It is
            // launched with Unit as its key, so it runs once when this call site enters the
            // composition and is not restarted by later recompositions.
            if (stateChanged || rememberedShow == empty) {
                rememberedShow = new ShowTransitionEffect(visibleState, null);
                composer.updateRememberedValue(rememberedShow);
            }
            Function2 showEffect = (Function2) rememberedShow;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(unit, showEffect, composer, 0);
            String reason = (String) closeReason.getValue();
            composer.startReplaceGroup(147946706);
            // The close effect is rebuilt when onClosed is reported changed (slot value 256), when
            // the transition state instance changes, or when the animation setting flips. In that
            // case it captures the new callback and the new disabled flag.
            boolean closeInvalid = (dirty & 0x380) == 256 | (composer.changedInstance(visibleState) | composer.changed(animationsOff));
            Object rememberedClose = composer.rememberedValue();
            if (closeInvalid || rememberedClose == empty) {
                AutoCloseEffect closeEffect = new AutoCloseEffect(visibleState, animationsOff, onClosed, closeReason, null);
                composer.updateRememberedValue(closeEffect);
                rememberedClose = closeEffect;
            }
            Function2 closeBlock = (Function2) rememberedClose;
            composer.endReplaceGroup();
            // Keyed on the current reason, this coroutine is cancelled and restarted each time
            // closeReason changes value, including the first change away from null.
            EffectsKt.LaunchedEffect(reason, closeBlock, composer, 0);
            composer.startReplaceGroup(147955092);
            Object rememberedTap = composer.rememberedValue();
            if (rememberedTap == empty) {
                rememberedTap = new StateLambda(closeReason, 14);
                composer.updateRememberedValue(rememberedTap);
            }
            Function0 onTap = (Function0) rememberedTap;
            composer.endReplaceGroup();
            // The trailing default mask 1 makes BackHandler use its own default for the first
            // argument, so the false passed here does not take effect. A back press runs the
            // remembered lambda built over closeReason, which is created once and never rebuilt.
            BackHandlerKt.BackHandler(false, onTap, composer, 48, 1);
            Rect sheetMaxRect;
            // FIRST_TRANSLATION reads its rectangle from a State, so this composable recomposes
            // when that rectangle changes. Every other mode looks up its camera mode in
            // cameraModeRects. A mode without a camera mode, or with no entry in the map, yields
            // null.
            switch (step) {
                case FIRST_TRANSLATION:
                    sheetMaxRect = (Rect) ((State) anchors.firstTranslationRect).getValue();
                    break;
                default:
                    {
                        CameraMode cameraMode = step.cameraMode;
                        if (cameraMode != null) {
                            sheetMaxRect = (Rect) anchors.cameraModeRects.get(cameraMode);
                            break;
                        }
                        sheetMaxRect = null;
                        break;
                    }
            }
            // With no rectangle the group is closed early and the function returns before any
            // visible content is emitted. The restart lambda is still registered, so a later
            // change of the anchor state can bring the sheet in.
            if (sheetMaxRect == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new SheetContentRestart(step, anchors, onClosed, onOpenMode, changed, 0));
                }
                return;
            }
            // Negates both packed coordinates of the drag offset.
            Rect shiftedRect = RectBridge.translateBack(sheetMaxRect, dragOffset.getValue());
            // The fade-in takes 200 ms and the fade-out 150 ms, both with fast-out-slow-in easing.
            // Both drop to 0 ms when animations are disabled, so the sheet appears and disappears
            // at once. The body lambda receives the shifted rectangle together with the shared
            // drag and close-reason state.
            AnimatedVisibilityKt.AnimatedVisibility(visibleState, null, ProduceStateBridge.fadeIn(AnimationSpecKt.tween(animationsOff ? 0 : 200, 0, EasingKt.getFastOutSlowInEasing()), 0.0F, 2),
                    ProduceStateBridge.fadeOut(AnimationSpecKt.tween(animationsOff ? 0 : 150, 0, EasingKt.getFastOutSlowInEasing()), 0.0f, 2), null,
                    LambdaBridge.rememberComposableLambda(-2093346630, new SheetBodyContent(dragOffset, step, shiftedRect, density, anchors, closeReason, onOpenMode), composer), composer, 196608, 18);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SheetContentRestart(step, anchors, onClosed, onOpenMode, changed, 1));
        }
    }

    /**
     * Writes str only while the state still holds null, so the first value stored wins and later
     * calls leave it unchanged.
     */
    public static final void initIfNull(String str, MutableState state) {
        if ((String) state.getValue() == null) {
            state.setValue(str);
        }
    }

    /**
     * When enabled, adds a pointer-input handler keyed on anchors; a new anchors value cancels the
     * running handler and starts a fresh one. When disabled, the modifier is returned unchanged
     * and no pointer handling is added.
     */
    public static final Modifier passTapsThrough(Modifier modifier, SheetAnchors anchors, boolean enabled, Function0 onTapThrough) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(anchors, "anchors");
        Intrinsics.checkNotNullParameter(onTapThrough, "onTapThrough");
        return enabled ? SuspendingPointerInputFilterKt.pointerInput(modifier, anchors, new TapThroughHandler(anchors, onTapThrough, null)) : modifier;
    }

    /**
     * Lays out a column that holds a row (a circular icon badge, a weighted title and a small
     * close icon button) above a right-aligned dismiss button. The icon and title depend on the
     * step. onClick is wrapped for the close icon, and onDismiss drives the button.
     */
    public static final void drawStatusRow(AppMode step, Function1 onClick, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(302525899);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(step) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The choice is made by ordinal, not by enum constant. Ordinal 1 gives the photo icon,
            // ordinal 2 gives the chat icon, and every other ordinal, including 0, falls back to
            // the mic icon. Reordering the AppMode constants would change which icon and text each
            // step shows.
            int ordinal = step.ordinal();
            Pair iconAndText;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    iconAndText = new Pair(R.drawable.ic_outline_mic, R.string.tour_step_text);
                } else {
                    iconAndText = new Pair(R.drawable.ic_outline_chat, R.string.tip_item_use_camera);
                }
            } else {
                iconAndText = new Pair(R.drawable.ic_outline_photo, R.string.tip_item_speak);
            }
            int iconRes = ((Number) iconAndText.getFirst()).intValue();
            int textRes = ((Number) iconAndText.getSecond()).intValue();
            Modifier.Companion base = Modifier.Companion;
            float verticalPadding = 12;
            // The column is padded by 14, 12, 6 and 12 dp. The 12 is also reused further down as
            // the width of the spacer between the badge and the label.
            Modifier columnModifier = PaddingBridge.padding(base, 14, verticalPadding, 6, verticalPadding);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Emitting a layout node follows a fixed order. The node is created when the composer
            // is inserting and reused otherwise. Then the measure policy, the composition locals,
            // the key hash and the materialized modifier are set. Every startReusableNode must be
            // matched by an endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, columnLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is pushed to the node only on insert or when it differs from
            // the stored value, which avoids a write on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, columnMaterialized, setModifier);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 0);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, rowPolicy, setMeasurePolicy);
            UpdaterBridge.set(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, rowMaterialized, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // In the padding call, mask 13 (binary 1101) leaves every argument except the second
            // at its default, so only the 2 dp value applies. The badge is then sized, filled with
            // the icon background colour, and clipped to a circle.
            Modifier iconBoxModifier = BackgroundBridge.background(SizeBridge.size(PaddingBridge.padding(base,
                    0.0F, 2, 0.0F, 0.0F, 13), Dimens.iconBackgroundSize), Palette.iconBackground, RoundedCornerShapeKt.getCircleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, boxPolicy, setMeasurePolicy);
            UpdaterBridge.set(composer, boxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, boxMaterialized, setModifier);
            Painter icon = PainterResources_androidKt.painterResource(iconRes, composer, 0);
            long tint = Palette.iconTint;
            IconBridge.Icon(icon, null, SizeBridge.size(base, Dimens.iconSize), tint, composer, 432, 0);
            // Closes the icon badge Box; the following spacer and label are placed in the row.
            composer.endNode();
            SpacerKt.Spacer(SizeBridge.width(base, verticalPadding), composer, 0);
            String label = StringResources_androidKt.stringResource(textRes, composer, 0);
            // A weight of 1 with fill lets the label take all the row width left over after the
            // badge, the spacer and the close button. Mask 13 again keeps only the 4 dp second
            // padding argument.
            Modifier labelModifier = PaddingBridge.padding(rowScope.weight(base, 1.0F, true), 0.0F, 4, 0.0F, 0.0F, 13);
            TextStyle titleStyle = TextStyles.title;
            TextBridge.Text(label, labelModifier, Palette.titleText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0,
                    1572864, 65528);
            composer.startReplaceGroup(-337870363);
            boolean clickChanged = (dirty & 0x70) == 32;
            Object rememberedClick = composer.rememberedValue();
            // The click wrapper is rebuilt only when onClick is reported changed (slot value 32
            // under mask 0x70). Otherwise the IconButton keeps the same lambda instance and can
            // skip.
            if (clickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = new CallbackLambda(7, onClick);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 onIconClick = (Function0) rememberedClick;
            composer.endReplaceGroup();
            CompositionLocal contentColor = ContentColorKt.getLocalContentColor();
            // The close button is 32 dp on top of a minimum-interactive-size modifier and shows a
            // shared icon lambda.
            IconButtonKt.IconButton(onIconClick, SizeBridge.size(MinimumInteractiveModifier.INSTANCE, 32), false, null,
                    null, SheetComposableSingletons.closeIcon, composer, 196656, 28);
            // Closes the row; the spacer and the button that follow stack in the column below it.
            composer.endNode();
            SpacerKt.Spacer(SizeBridge.height(base, 10), composer, 0);
            Alignment.Horizontal buttonAlignment = Alignment.Companion.getEnd();
            // The button is aligned to the end of the column. Mask 11 (binary 1011) keeps only the
            // third padding argument, 8 dp, before the fixed button height is applied.
            Modifier buttonModifier = SizeBridge.height(PaddingBridge.padding(new HorizontalAlignElement(buttonAlignment),
                    0.0F, 0.0F, 8, 0.0F, 11), Dimens.buttonHeight);
            RoundedCornerShape buttonShape = ShapeBridge.RoundedCornerShape(Dimens.buttonCornerRadius);
            // Mask 2 leaves the second argument at its default, so only the 18 dp value is set.
            // These values replace the button's default content padding.
            PaddingValues buttonPadding = PaddingBridge.PaddingValues(18, 0.0F, 2);
            PaddingValues defaultPadding = ButtonDefaults.INSTANCE.getContentPadding();
            // dirty >> 6 & 0xe moves the onDismiss slot (bits 7 to 9 here) into slot 0, which
            // belongs to Button's onClick. This lets Button skip when the dismiss callback is
            // unchanged.
            ButtonKt.Button(onDismiss, buttonModifier, false, buttonShape, RectBridge.buttonColors(Palette.buttonContainer, Palette.buttonContent, composer, 0), null, null, buttonPadding, null, SheetComposableSingletons.dismissLabel, composer,
                    dirty >> 6 & 0xe | 0x30c00000, 356);
            // Closes the outer column that was opened for the status row.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StepRestart(step, onClick, onDismiss, changed, 4));
        }
    }

    /**
     * Fills the whole available area with a Canvas. A remembered drawer draws in the given colour
     * using half the thickness, an inset and a size, all converted to pixels at the current
     * density.
     */
    public static final void drawColoredFill(long color, float thickness, Composer composer, int changed) {
        composer.startRestartGroup(-99447280);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(thickness) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            // Half the thickness is converted to pixels, so 4 dp at density 2 gives 4 px.
            float halfThicknessPx = ScaffoldBridge.toPx(density, thickness / 2);
            float insetPx = ScaffoldBridge.toPx(density, Dimens.colorFillInset);
            float sizePx = ScaffoldBridge.toPx(density, Dimens.colorFillSize);
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            composer.startReplaceGroup(832471158);
            // thickness has no bit check of its own because any change to it changes
            // halfThicknessPx. Only the colour slot (value 4 under 0xe) and the pixel values
            // decide whether the drawer is rebuilt.
            boolean invalid = (dirty & 0xe) == 4 | (composer.changed(halfThicknessPx) | composer.changed(sizePx)) | composer.changed(insetPx);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ColoredFillDrawer(halfThicknessPx, sizePx, insetPx, color);
                composer.updateRememberedValue(remembered);
            }
            Function1 onDraw = (Function1) remembered;
            composer.endReplaceGroup();
            CanvasKt.Canvas(fillElement, onDraw, composer, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ColoredFillRestart(color, thickness, changed));
        }
    }

    /**
     * Builds a full-width Box aligned to the top centre. Inside it is a shadowed, bordered,
     * clickable panel, and after the panel the drag handle is drawn over it. The panel shows a
     * headline and subtitle for FIRST_TRANSLATION and the status row for any other step. The outer
     * Box carries semantics built from the sheet title and onClick.
     */
    public static final void drawTitledPanel(AppMode step, boolean expanded, float offset, Function1 onClick, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1229582139);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(step) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(expanded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(offset) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // The mask 0x2493 covers the force bit and the low bit of all five slots; 9362 means every
        // slot is unchanged or static.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RoundedCornerShape panelShape = ShapeBridge.RoundedCornerShape(Dimens.panelCornerRadius);
            String title = StringResources_androidKt.stringResource(R.string.tip_sheet_title, composer, 0);
            Modifier.Companion base = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0F);
            composer.startReplaceGroup(495756302);
            boolean titleChanged = composer.changed(title);
            int clickBits = dirty & 0x1c00;
            // The semantics lambda is rebuilt when the resolved title string changes, for example
            // after a locale change, or when onClick is reported changed (value 2048 under
            // 0x1c00).
            boolean semanticsInvalid = titleChanged | clickBits == 2048;
            Object rememberedSemantics = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (semanticsInvalid || rememberedSemantics == empty) {
                rememberedSemantics = new SemanticsLambda(title, 7, onClick);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Function1 semanticsBlock = (Function1) rememberedSemantics;
            composer.endReplaceGroup();
            Modifier outerModifier = SemanticsModifierKt.semantics(fullWidth, false, semanticsBlock);
            Alignment panelAlignment = Alignment.Companion.getTopCenter();
            MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(panelAlignment, false);
            int outerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, outerModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, outerPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, outerLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerKeyHash)) {
                composer.updateRememberedValue(outerKeyHash); composer.apply(outerKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, outerMaterialized, setModifier);
            Modifier panelWidth = SizeKt.fillMaxWidth(base, 1.0F);
            float panelSpacing = 16;
            long shadowColor = Palette.panelShadow;
            // The order of the modifiers matters. The shadow is applied first with 16 dp
            // elevation, and clipping is on because the elevation is positive. Then come the
            // background and a 1 dp border, all using the same rounded shape, so the shadow, fill
            // and border line up.
            Modifier panelModifier = BorderModifiers.borderWithColor(BackgroundBridge.background(RectBridge.shadow(panelWidth, panelSpacing, panelShape, panelSpacing > 0.0f, shadowColor, shadowColor), Palette.panelBackground,
                    panelShape), 1, Palette.panelBorder, panelShape);
            composer.startReplaceGroup(1343829811);
            Object rememberedSource = composer.rememberedValue();
            // The stored interaction source is reused when one exists. Otherwise the helper
            // provides one, so press state survives recomposition.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? Outlines.rememberInteractionSource(composer) : rememberedSource);
            composer.endReplaceGroup();
            composer.startReplaceGroup(1343831811);
            int stepBits = dirty & 0xe;
            // The panel click lambda captures both step and onClick. It is rebuilt when either one
            // is reported changed, so a click never fires with a stale step.
            boolean clickInvalid = clickBits == 2048 | stepBits == 4;
            Object rememberedClick = composer.rememberedValue();
            if (clickInvalid || rememberedClick == empty) {
                rememberedClick = new StepClick(step, 10, onClick);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 onPanelClick = (Function0) rememberedClick;
            composer.endReplaceGroup();
            Modifier clickableModifier = ProduceStateBridge.clickable(panelModifier, interactionSource, null, false, null, onPanelClick, 28);
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(panelAlignment, false);
            int innerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, innerPolicy, setMeasurePolicy);
            UpdaterBridge.set(composer, innerLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                composer.updateRememberedValue(innerKeyHash); composer.apply(innerKeyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, innerMaterialized, setModifier);
            // Each branch uses its own replace group key, so switching between FIRST_TRANSLATION
            // and another step swaps the content cleanly instead of reusing nodes from the other
            // branch.
            if (step == AppMode.FIRST_TRANSLATION) {
                composer.startReplaceGroup(-1238499409);
                Modifier textPadding = PaddingBridge.padding(base, panelSpacing, 14);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int columnKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, textPadding);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy);
                UpdaterBridge.set(composer, columnLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
                }
                UpdaterBridge.set(composer, columnMaterialized, setModifier);
                String headline = StringResources_androidKt.stringResource(R.string.tour_headline, composer, 0);
                TextStyle titleStyle = TextStyles.title;
                TextBridge.Text(headline, null, Palette.titleText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0,
                        1572864, 65530);
                SpacerKt.Spacer(SizeBridge.height(base, 6), composer, 0);
                String subtitle = StringResources_androidKt.stringResource(R.string.tour_subtitle, composer, 0);
                TextStyle bodyStyle = TextStyles.body;
                TextBridge.Text(subtitle, null, Palette.subtitleText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0,
                        1572864, 65530);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1238083854);
                int shifted = dirty >> 6;
                // Shifting dirty right by 6 moves this function's onClick slot (bits 10 to 12) to
                // bits 4 to 6 and its onDismiss slot (bits 13 to 15) to bits 7 to 9. Those are the
                // onClick and onDismiss slots of drawStatusRow. Step stays in slot 0, so the child
                // can skip on the same evidence.
                drawStatusRow(step, onClick, onDismiss, composer, shifted & 0x380 | (shifted & 0x70 | stepBits));
                composer.endReplaceGroup();
            }
            // Closes the inner clickable panel Box; the drag handle below is a sibling of the
            // panel inside the outer Box.
            composer.endNode();
            // Value 6 marks the box scope receiver slot as static. expanded and offset already sit
            // in slots 1 and 2 here (masks 0x70 and 0x380), which are the same slots
            // drawDragHandle uses, so they pass through unchanged.
            drawDragHandle(expanded, offset, composer, dirty & 0x70 | 6 | dirty & 0x380);
            // Closes the outer top-centre Box.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitledPanelRestart(step, expanded, offset, onClick, onDismiss, changed));
        }
    }

    /**
     * Uses a full-size SubcomposeLayout whose measure lambda gets the nullable progress, both
     * offsets and the content lambda; that lambda measures and places the content.
     */
    public static final void drawFilledBox(Float progress, float startOffset, float endOffset, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(688375250);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(startOffset) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(endOffset) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            composer.startReplaceGroup(-722260843);
            // Any of the four slots reported changed rebuilds the measure lambda: progress 4,
            // startOffset 32, endOffset 256, content 2048. An uncertain slot is settled by the
            // composer at the top of the function before this check.
            boolean invalid = (dirty & 0xe) == 4 | ((dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048)
                    | (dirty & 0x70) == 32;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new FilledBoxMeasure(progress, startOffset, content, endOffset);
                composer.updateRememberedValue(remembered);
            }
            Function2 measure = (Function2) remembered;
            composer.endReplaceGroup();
            // Flag 6 marks the fill-size modifier as static for SubcomposeLayout.
            SubcomposeLayoutKt.SubcomposeLayout(fillElement, measure, composer, 6, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FilledBoxRestart(progress, startOffset, endOffset, content, changed));
        }
    }

    /**
     * Draws a full-size layer, shaped by rect, expanded, offset and progress, on a Canvas. Over
     * it, a SubcomposeLayout covers the four areas around rect, which tapping there reaches
     * onTapThrough.
     */
    public static final void drawExcludedRegions(Rect rect, boolean expanded, float offset, float progress, Function0 onTapThrough, Composer composer, int changed) {
        composer.startRestartGroup(45482640);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(rect) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(expanded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(offset) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(progress) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onTapThrough) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            composer.startReplaceGroup(-451215456);
            Object rememberedLayer = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The graphics-layer configuration has no inputs, so it is created once and reused for
            // as long as this call site stays in the composition.
            if (rememberedLayer == empty) {
                rememberedLayer = new LayerConfig(7);
                composer.updateRememberedValue(rememberedLayer);
            }
            Function1 layerBlock = (Function1) rememberedLayer;
            composer.endReplaceGroup();
            Modifier layered = GraphicsLayerModifierKt.graphicsLayer(fillElement, layerBlock);
            composer.startReplaceGroup(-451213182);
            // The draw lambda is rebuilt when rect, expanded, offset or progress is reported
            // changed. onTapThrough is left out because the draw lambda does not use it.
            boolean drawInvalid = (dirty & 0xe) == 4 | ((dirty & 0x70) == 32 | (dirty & 0x380) == 256)
                    | (dirty & 0x1c00) == 2048;
            Object rememberedDraw = composer.rememberedValue();
            if (drawInvalid || rememberedDraw == empty) {
                rememberedDraw = new ExcludedRegionsLayer(offset, expanded, rect, progress);
                composer.updateRememberedValue(rememberedDraw);
            }
            Function1 onDraw = (Function1) rememberedDraw;
            composer.endReplaceGroup();
            CanvasKt.Canvas(layered, onDraw, composer, 6);
            // Four areas covering everything outside the rect: above, below, left and right of it.
            Rect[] areas = new Rect[4];
            // For a rect from (100, 200) to (300, 500) the areas are: (0, 0) to (MAX, 200) above
            // it; (0, 500) to (MAX, MAX) below it; (0, 200) to (100, 500) on its left; and (300,
            // 200) to (MAX, 500) on its right. Float.MAX_VALUE keeps the outer edges open whatever
            // the screen size.
            areas[0] = RectBridge.rectOf(OffsetKt.Offset(0.0F, 0.0F), OffsetKt.Offset(Float.MAX_VALUE, rect.getTop()));
            float bottom = rect.getBottom();
            areas[1] = RectBridge.rectOf(OffsetKt.Offset(0.0F, bottom), OffsetKt.Offset(Float.MAX_VALUE, Float.MAX_VALUE));
            float top = rect.getTop();
            areas[2] = RectBridge.rectOf(OffsetKt.Offset(0.0F, top), OffsetKt.Offset(rect.getLeft(), bottom));
            areas[3] = RectBridge.rectOf(OffsetKt.Offset(rect.getRight(), top), OffsetKt.Offset(Float.MAX_VALUE, bottom));
            List regions = CollectionsKt.listOf(areas);
            composer.startReplaceGroup(-451189742);
            // The list is rebuilt on every composition, but it is compared by equality, and Rect
            // compares by its coordinates. So the measure lambda is recreated only when the rect
            // values or onTapThrough (value 16384 under 0xe000) change.
            boolean regionsInvalid = composer.changed(regions) | (dirty & 0xe000) == 16384;
            Object rememberedMeasure = composer.rememberedValue();
            if (regionsInvalid || rememberedMeasure == empty) {
                rememberedMeasure = new RegionsMeasure(regions, 2, onTapThrough);
                composer.updateRememberedValue(rememberedMeasure);
            }
            Function2 measure = (Function2) rememberedMeasure;
            composer.endReplaceGroup();
            // The regions layout shares the full-size modifier with the canvas but not the
            // graphics layer, so the tap areas use layout coordinates that the layer's settings do
            // not affect.
            SubcomposeLayoutKt.SubcomposeLayout(fillElement, measure, composer, 6, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ExcludedRegionsRestart(rect, expanded, offset, progress, onTapThrough, changed));
        }
    }
}
