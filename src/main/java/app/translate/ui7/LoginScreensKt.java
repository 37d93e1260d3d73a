/*
 * Builds a first-run sign-in screen with Jetpack Compose. LoginScreen keeps the screen's state (a
 * coroutine scope and two remembered boolean states) and starts two effects. It also wraps its
 * callbacks in remembered lambdas and passes them to MainContent, which stacks LoginHeader, a
 * title, two tile rows laid out by ScreenContainer, ForwardButton and ContentCard inside a
 * scrolling column on a gradient. The other composables draw small pieces out of StatusBanner
 * chips, dots and bars, and ServiceTile draws one pressable tile. Each function opens a restart
 * group, builds a changed bitmask that decides whether it may skip, emits its layout nodes by hand
 * in start/end pairs, and registers a restart object at the end.
 */
package app.translate.ui7;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.compose.bridge.ArrangementBridge;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.IconBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.Outlines;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.ShapeBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.UnitBridge;
import app.compose.bridge.UpdaterBridge;
import com.zoho.translate.R;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import androidx.compose.foundation.layout.FlowLayoutKt;
import app.translate.ui.ExplicitShareCallback;
import app.translate.ui.MultiDispatchFunction;
import app.translate.ui.ShareScreenWrapper;
import app.translate.ui3.ComposeBuilderLambda;
import app.translate.ui4.ControlComposable;
import app.translate.ui4.DelegatingComposable;
import app.translate.ui4.ConversationModeLambda;
import app.translate.ui4.SemanticsBlock;
import androidx.compose.foundation.shape.RoundedCornerShape;
import kotlin.coroutines.EmptyCoroutineContext;
import app.translate.ui2.ActionDispatch;
import app.translate.ui2.ViewEffectHandler;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.compose.bridge.ShadowBridge;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.Density;
import app.firstrun2.ContentLambda;
import app.firstrun2.DelegatingContentLambda;
import app.firstrun2.SemanticsLabel;
import app.firstrun2.TileRowContent;
import app.firstrun2.TileRowLabels;
import app.firstrun2.TileStyles;
import app.firstrun2.WelcomeShownCoroutine;
import app.firstrun2.WelcomeSignInAction;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.draw.ClipKt;
import app.options.TranslationOptions;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.geometry.OffsetKt;
import app.compose.bridge.BoxedColorBridge;
import app.compose.bridge.TextStyleBridge;
import app.theme.ColorTokens;
import app.theme.DimenTokens;
import app.theme.TypographyTokens;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.BorderStroke;





import app.layout.measure.BorderStrokes;





import app.layout.measure.ThemeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.rounded.ArrowForwardKt;

public abstract class LoginScreensKt {

    /**
     * Draws a row holding a white rounded logo box with the app icon, a gap, and the onboarding
     * title. The modifier owns the three-bit slot under mask 6 of changed: 2 means the same value,
     * 4 a different one, 6 a value that cannot change, and 0 means the caller did not know, so the
     * composer compares it. MainContent passes 6, so no comparison runs and (6 & 3) == 2 lets the
     * body skip whenever the composer is skipping.
     */
    public static final void LoginHeader(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1747076518);
        // Mask 3 keeps bit 0 and the low bit of the modifier slot. The test equals 2 only when bit
        // 0 is clear and the modifier is the same or unchanging. A value of 4 (different) fails it
        // and the body is composed again.
        if ((((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The third argument, 48, is the flag word for rowMeasurePolicy itself, describing its
            // two inputs as fixed.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // On the first pass (inserting) a new layout node is built from the factory. On later
            // passes the existing node at this position is reused. Either way, the setters below
            // push the measure policy, composition locals, key hash and modifier onto it. Every
            // startNode in this file is matched by an endNode in reverse order, so adding a child
            // layout means adding both calls.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, locals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when the node is new or when the remembered hash differs.
            // This spares a node update on passes where this position in the tree is unchanged.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, materialized, setModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Size is applied before background, so the white rounded fill covers exactly the
            // logoBoxSize square.
            Modifier logoBox = BackgroundBridge.background(SizeBridge.size(modifierCompanion, DimenTokens.logoBoxSize),
                    ColorBridge.getWhite(), ShapeBridge.RoundedCornerShape(DimenTokens.logoCorner));
            // The box centres its one child, the icon image. The false argument means the box does
            // not pass its minimum constraints down to that child.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, logoBox);
            // The nested logo box reuses the factory and the setter functions fetched for the row.
            // Its endNode comes before the spacer, so the spacer and the title become children of
            // the row, not of the box.
            composer.startNode();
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
            // The image has no content description (null) and is sized to logoImageSize inside the
            // larger logo box.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.translate_app_icon, composer, 6), null, SizeBridge.size(modifierCompanion, DimenTokens.logoImageSize), null,
                    null, 0.0F, null, composer, 432, 120);
            composer.endNode();
            SpacerKt.Spacer(SizeBridge.width(modifierCompanion, DimenTokens.headerGap), composer, 0);
            String title = StringResources_androidKt.stringResource(R.string.onboarding_title, composer, 0);
            TextStyle headerStyle = TypographyTokens.header;
            TextBridge.Text(title, null, ColorTokens.headerText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 0,
                    1572864, 65530);
            // Closes the row opened at the top of the else branch.
            composer.endNode();
        }
        // endRestartGroup returns null when nothing in this group can trigger a restart. Otherwise
        // the scope keeps an object built from the same changed value and modifier, which it calls
        // when this function alone must be composed again.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DelegatingContentLambda(changed, 1, modifier));
        }
    }

    /**
     * Draws a shadowed, filled chip with text and, if showIcon is set, a thin bar after the text.
     * Each parameter owns a three-bit slot of changed and dirty: text 0x6, background 0x30,
     * contentColor 0x180, shape 0xc00, modifier 0x6000, showIcon 0x30000. A slot left at zero by
     * the caller is filled here by comparing the value, giving 2 << 3i for the same value and 4 <<
     * 3i for a different one. Example: background compared as different adds 32.
     */
    public static final void StatusBanner(String text, long background, long contentColor, RoundedCornerShape shape, Modifier modifier, boolean showIcon, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(747382619);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(background) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(shape) ? 2048 : 1024;
        }
        // Bit 0x10 of defaults means the caller omitted modifier and bit 0x20 means it omitted
        // showIcon. An omitted argument's slot is marked with value 6 (0x6000 or 0x30000), so it
        // counts as unchanged in the skip test.
        int modifierDefault = defaults & 0x10;
        Modifier modifier2;
        if (modifierDefault != 0) {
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
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(showIcon) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 plus the low bit of each of the six slots, and 74898 is the same
        // bits with bit 0 clear. Skipping needs every argument to be the same or unchanging and
        // bit 0 to be clear. Example: 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898 skips. If the
        // text differs, bit 1 drops to 0 (4 instead of 2), the test fails, and the chip is
        // recomposed.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Defaults are applied only after the skip test, so a skipped pass leaves modifier2 as
            // received. An omitted modifier becomes the empty Modifier and an omitted showIcon
            // becomes false, whatever was passed in its place.
            if (modifierDefault != 0) {
                modifier2 = modifierCompanion;
            }
            if (showIconDefault != 0) {
                showIcon = false;
            }
            float one = 1;
            // Shadow and background share the caller's shape and sit before the padding in the
            // chain. The padding therefore lies inside the filled, shadowed area, and the text
            // never touches the edge.
            Modifier bannerModifier = PaddingBridge.padding(BackgroundBridge.background(ShadowBridge.shadow(modifier2, one,
                    shape, false, 0L, 0L, 28), background, shape), 9, 4);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, bannerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // dirty & 0x38e keeps the text slot (bits 1 to 3) and the contentColor slot (bits 7 to
            // 9) in place. These are the first and third slots, where TextBridge.Text receives the
            // string and the colour, so Text can make its own skip decision from them.
            TextBridge.Text(text, null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyTokens.label, composer,
                    dirty & 0x38e, 1572864, 65530);
            // The optional bar sits in its own replace group. Switching showIcon then inserts or
            // removes just that group, and the groups around it keep their positions.
            composer.startReplaceGroup(-180288632);
            if (showIcon) {
                // A rectangle 1.5 wide and 13 tall in the primary colour, padded away from the
                // text.
                BoxKt.Box(BackgroundBridge.background(SizeBridge.height(SizeBridge.width(PaddingBridge.padding(modifierCompanion,
                        one, 0.0F, 0.0F, 0.0F, 14), (float) 1.5), 13), ColorTokens.primary, RectangleShapeKt.getRectangleShape()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // modifier2 is handed on together with the original defaults bits. A restart therefore
            // applies the same defaulting as this call.
            restartScope.updateScope(new TileRowContent(text, background, contentColor, shape, modifier2, showIcon, changed, defaults));
        }
    }

    /**
     * Draws a 78-by-50 box with a rounded bracket in each corner and, in the middle, a loading
     * label above two placeholder bars. The function has no inputs besides changed. It skips when
     * changed is 0 and the composer is skipping, and any nonzero changed value makes it redraw.
     */
    public static final void LoadingIndicator(int changed, Composer composer) {
        composer.startRestartGroup(1839966656);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier boxModifier = SizeBridge.height(SizeBridge.width(modifierCompanion, 78), 50);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Shared by all eight corner bars: a thickness of 2.5, drawn in the primary colour,
            // inside corner boxes 12 square.
            float barThickness = (float) 2.5;
            float cornerSize = 12;
            long barColor = ColorTokens.primary;
            // The loop is wrapped in a replace group. It runs four times in a fixed order over a
            // fixed list, so each corner node keeps the same position from pass to pass.
            composer.startReplaceGroup(-1521704779);
            Alignment topEnd = Alignment.Companion.getTopEnd();
            Alignment bottomStart = Alignment.Companion.getBottomStart();
            // One L-shaped frame corner per box corner
            for (Alignment corner : CollectionsKt.listOf(new Alignment[]{topStart, topEnd, bottomStart, Alignment.Companion.getBottomEnd()})) {
                // isTop is 1 for topStart and topEnd, and isStart is 1 for topStart and
                // bottomStart. Example: topEnd gives isTop 1 and isStart 0, so its bars run along
                // the top and the end side and form a bracket opening toward the bottom start.
                // bottomStart gives 0 and 1, a bracket opening toward the top end.
                int isTop = !Intrinsics.areEqual(corner, topStart) && !Intrinsics.areEqual(corner, topEnd) ? 0 : 1;
                int isStart = !Intrinsics.areEqual(corner, topStart) && !Intrinsics.areEqual(corner, bottomStart) ? 0 : 1;
                // Each corner box is aligned to its corner of the outer box. Its own policy places
                // children at topStart, but each bar then aligns itself with align.
                Modifier cornerModifier = SizeBridge.size(boxScope.align(modifierCompanion, corner), cornerSize);
                MeasurePolicy cornerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int cornerKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap cornerLocals = composer.getCurrentCompositionLocalMap();
                Modifier cornerMaterialized = ComposedModifierKt.materializeModifier(composer, cornerModifier);
                ComposeUiNode.Companion.getClass();
                Function0 cornerFactory = ComposeUiNode.Companion.getConstructor();
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(cornerFactory);
                } else {
                    composer.useNode();
                }
                UpdaterBridge.set(composer, cornerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                UpdaterBridge.set(composer, cornerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 cornerSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cornerKeyHash)) {
                    composer.updateRememberedValue(cornerKeyHash); composer.apply(cornerKeyHash, cornerSetKeyHash);
                }
                UpdaterBridge.set(composer, cornerMaterialized, ComposeUiNode.Companion.getSetModifier());
                // The horizontal bar fills the corner box's width and hugs its top or bottom edge,
                // depending on isTop. Its 2-radius rounding softens the bracket ends.
                Modifier horizontalBar = SizeBridge.height(SizeKt.fillMaxWidth(boxScope.align(modifierCompanion,
                        isTop != 0 ? Alignment.Companion.getTopCenter() : Alignment.Companion.getBottomCenter()), 1.0F), barThickness);
                float barCorner = 2;
                BoxKt.Box(BackgroundBridge.background(horizontalBar, barColor, ShapeBridge.RoundedCornerShape(barCorner)), composer, 0);
                // The vertical bar fills the corner box's height and hugs its start or end edge,
                // depending on isStart. Together with the horizontal bar it forms an L.
                BoxKt.Box(BackgroundBridge.background(SizeBridge.width(SizeKt.fillMaxHeight(boxScope.align(modifierCompanion,
                        isStart != 0 ? Alignment.Companion.getCenterStart() : Alignment.Companion.getCenterEnd()), 1.0F), barThickness), barColor, ShapeBridge.RoundedCornerShape(barCorner)), composer, 0);
                // Closes the corner node opened in this iteration, so the four corners are
                // siblings inside the outer box.
                composer.endNode();
            }
            composer.endReplaceGroup();
            // The label column is centred in the outer box and emitted after the corners. A Box
            // draws later children above earlier ones, so the text sits on top if they overlap.
            Modifier labelColumn = boxScope.align(modifierCompanion, Alignment.Companion.getCenter());
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, labelColumn);
            ComposeUiNode.Companion.getClass();
            Function0 columnFactory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, columnSetKeyHash);
            }
            UpdaterBridge.set(composer, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
            String label = StringResources_androidKt.stringResource(R.string.onboarding_loading, composer, 0);
            TextStyle labelStyle = ShadowBridge.textStyleSized(TypographyTokens.label, 10, FontWeight.Companion.getSemiBold(),
                    (float) 0.12);
            TextBridge.Text(label, null, ColorTokens.textPrimary, 0L, null, null, null, 0L, null, TextStyleBridge.textAlign(3), 0L, 0, false, 0, 0, null, labelStyle,
                    composer, 0, 0, 65018);
            // Below the label come two placeholder bars, 40 and 28 wide and 3 tall, each preceded
            // by a spacer of the same height 3.
            float barHeight = 3;
            SpacerKt.Spacer(SizeBridge.height(modifierCompanion, barHeight), composer, 0);
            Modifier longBar = SizeBridge.height(SizeBridge.width(modifierCompanion, 40), barHeight);
            long placeholderColor = ColorTokens.placeholderBar;
            float placeholderCorner = 2;
            BoxKt.Box(BackgroundBridge.background(longBar, placeholderColor, ShapeBridge.RoundedCornerShape(placeholderCorner)), composer, 0);
            SpacerKt.Spacer(SizeBridge.height(modifierCompanion, barHeight), composer, 0);
            BoxKt.Box(BackgroundBridge.background(SizeBridge.height(SizeBridge.width(modifierCompanion,
                    28), barHeight), placeholderColor, ShapeBridge.RoundedCornerShape(placeholderCorner)), composer, 0);
            // Closes the label column, then the outer box. The corner nodes were already closed
            // inside the loop.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart object carries changed plus a fixed selector, the same pattern used by
            // HelpSection, ProgressDots and FooterSection with different numbers.
            restartScope.updateScope(new ActionDispatch(changed, 4));
        }
    }

    /**
     * Draws a 104-wide column, children spaced 5 apart, holding two chat-like rows. The first row
     * is an incoming avatar dot, a gap and a white chip. The second row sits at the end and holds
     * a primary-coloured chip followed by an outgoing avatar dot. Like LoadingIndicator, it skips
     * when changed is 0 and the composer is skipping.
     */
    public static final void HelpSection(int changed, Composer composer) {
        composer.startRestartGroup(-511114718);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = SizeBridge.width(modifierCompanion, 104);
            // The flag 6 tells columnMeasurePolicy its first input is fixed. Here that input is
            // the spacedBy(5) arrangement.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementBridge.spacedBy(5), Alignment.Companion.getStart(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, locals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, materialized, setModifier);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startNode();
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
            // Both avatar dots are 14 across and circular, and they are separated from the chips
            // by a gap of 6.
            float avatarSize = 14;
            Modifier avatarModifier = SizeBridge.size(modifierCompanion, avatarSize);
            long incomingColor = ColorTokens.avatarIncoming;
            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            BoxKt.Box(BackgroundBridge.background(avatarModifier, incomingColor, circle), composer, 0);
            float gap = 6;
            SpacerKt.Spacer(SizeBridge.width(modifierCompanion, gap), composer, 0);
            String incoming = StringResources_androidKt.stringResource(R.string.onboarding_bubble_2, composer, 0);
            long white = ColorBridge.getWhite();
            long textColor = ColorTokens.textPrimary;
            float corner = 10;
            float tail = 3;
            // changed 48 marks the background slot as unchanging, since white is a constant.
            // defaults 48 sets both the modifier and the showIcon default bits, so StatusBanner
            // uses the empty Modifier and hides the bar. The tail value 3 is the fourth corner
            // argument here and the third in the reply chip, so the two chips mirror each other.
            StatusBanner(incoming, white, textColor, ShapeBridge.RoundedCornerShape(corner, corner, corner, tail), null, false, composer, 48, 48);
            composer.endNode();
            Alignment.Horizontal end = Alignment.Companion.getEnd();
            // HorizontalAlignElement(end) pushes this row to the end of the column. The row itself
            // still lays its children out from the start.
            HorizontalAlignElement element = new HorizontalAlignElement(end);
            MeasurePolicy outgoingPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int outgoingKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap outgoingLocals = composer.getCurrentCompositionLocalMap();
            Modifier outgoingMaterialized = ComposedModifierKt.materializeModifier(composer, element);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, outgoingPolicy, setMeasurePolicy);
            UpdaterBridge.set(composer, outgoingLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outgoingKeyHash)) {
                composer.updateRememberedValue(outgoingKeyHash); composer.apply(outgoingKeyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, outgoingMaterialized, setModifier);
            // changed 384 marks the contentColor slot (white) as unchanging. The chip reverses the
            // colours of the first one: primary fill with white text.
            StatusBanner(StringResources_androidKt.stringResource(R.string.onboarding_bubble_3, composer, 0), ColorTokens.primary, white, ShapeBridge.RoundedCornerShape(corner, corner, tail, corner), null, false, composer, 384, 48);
            SpacerKt.Spacer(SizeBridge.width(modifierCompanion, gap), composer, 0);
            BoxKt.Box(BackgroundBridge.background(SizeBridge.size(modifierCompanion, avatarSize), ColorTokens.avatarOutgoing, circle),
                    composer, 0);
            composer.endNode();
            // Two endNodes: one for the outgoing row and one for the outer column. The incoming
            // row was closed right after its chip.
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ActionDispatch(changed, 1));
        }
    }

    /**
     * Lays out a full-width FlowRow whose items are centred both along each line and across lines.
     * The items come from a remembered composable lambda that wraps onClick. The only input is
     * onClick, compared by instance, so the body skips when the same function object is passed
     * again.
     */
    public static final void ContentCard(Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1728881476);
        if ((((changed & 6) == 0 ? (composer.changedInstance(onClick) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
            // rememberComposableLambda keeps one lambda object for this position and refreshes
            // what it captures. A new onClick therefore reaches the items without creating a new
            // lambda.
            FlowLayoutKt.FlowRow(fillModifier, center, center, 0, 0, null, LambdaBridge.rememberComposableLambda(-815517591, new ComposeBuilderLambda(onClick, 1), composer), composer, 1573302, 56);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ContentLambda(changed, 0, onClick));
        }
    }

    /**
     * Draws a row of dots spaced 4 apart that grow toward a central circle holding a microphone
     * icon, then shrink in the same steps: sizes 10, 20, 28, then the 38 circle, then 28, 20, 10.
     * The two small sizes use dotLight and the 28 size uses dotDark. It skips when changed is 0
     * and the composer is skipping.
     */
    public static final void ProgressDots(int changed, Composer composer) {
        composer.startRestartGroup(346634127);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The shared dot content is called with a boxed size and a boxed colour for each dot,
            // so every dot is drawn by the same composable.
            ComposableLambda progressDots = TileStyles.dot;
            float spacing = 4;
            Arrangement.HorizontalOrVertical spacedArrangement = ArrangementBridge.spacedBy(spacing);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacedArrangement, centerVertically, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, locals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, materialized, setModifier);
            float smallSize = 10;
            Object smallDot = ShadowBridge.boxDp(smallSize);
            long lightColor = ColorTokens.dotLight;
            progressDots.invoke(smallDot, BoxedColorBridge.boxColor(lightColor), composer, 390);
            float mediumSize = 20;
            progressDots.invoke(ShadowBridge.boxDp(mediumSize), BoxedColorBridge.boxColor(lightColor), composer, 390);
            float largeSize = 28;
            Object largeDot = ShadowBridge.boxDp(largeSize);
            long darkColor = ColorTokens.dotDark;
            progressDots.invoke(largeDot, BoxedColorBridge.boxColor(darkColor), composer, 390);
            // The centre circle is padded and sized to 38, filled with the primary colour, and
            // centres a 22-sized white mic icon drawn from ic_outline_mic.
            Modifier centerModifier = BackgroundBridge.background(SizeBridge.size(PaddingBridge.padding(modifierCompanion,
                    spacing, 0.0F, 2), 38), ColorTokens.primary, RoundedCornerShapeKt.getCircleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, centerModifier);
            composer.startNode();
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
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_outline_mic, composer, 6);
            long white = ColorBridge.getWhite();
            IconBridge.Icon(painter, null, SizeBridge.size(modifierCompanion, 22), white, composer, 3504, 0);
            composer.endNode();
            // The calls after the circle mirror the ones before it, so the row is symmetric around
            // the microphone.
            progressDots.invoke(ShadowBridge.boxDp(largeSize), BoxedColorBridge.boxColor(darkColor), composer, 390);
            progressDots.invoke(ShadowBridge.boxDp(mediumSize), BoxedColorBridge.boxColor(lightColor), composer, 390);
            progressDots.invoke(ShadowBridge.boxDp(smallSize), BoxedColorBridge.boxColor(lightColor), composer, 390);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ActionDispatch(changed, 2));
        }
    }

    /**
     * Draws a full-width continue button, a row with the label, a gap and a forward arrow. It
     * shrinks slightly and darkens while pressed. The only input is onClick, compared by instance.
     */
    public static final void ForwardButton(Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-361197217);
        if ((((changed & 6) == 0 ? (composer.changedInstance(onClick) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1846419008);
            Object remembered = composer.rememberedValue();
            // The interaction source is reused from the slot table. The helper is called only when
            // the slot is still empty, so the same source follows the button across passes.
            InteractionSource interactionSource = (InteractionSource) (remembered == Composer.Companion.getEmpty() ? Outlines.rememberInteractionSource(composer) : remembered);
            composer.endReplaceGroup();
            // collectIsPressedAsState turns the press interactions into a State. Reading it below
            // makes press and release recompose this button.
            State pressed = PressInteractionKt.collectIsPressedAsState(interactionSource, composer, 6);
            boolean reduceMotion = MotionPreferences.reduceMotion(composer);
            RoundedCornerShape shape = ShapeBridge.RoundedCornerShape(DimenTokens.buttonCorner);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Scale is 0.97 while pressed unless reduced motion is requested, in which case it
            // stays 1. Scale sits outermost in the chain, so the shadow, the fill and the content
            // all shrink together.
            Modifier scaled = ScaleKt.scale(SizeBridge.height(SizeKt.fillMaxWidth(modifierCompanion,
                    1.0F), DimenTokens.buttonHeight), ((Boolean) pressed.getValue()).booleanValue() && !reduceMotion ? 0.97F : 1.0F);
            long primary = ColorTokens.primary;
            // The shadow uses the primary colour at 0.6 alpha. The fill switches to primaryPressed
            // while pressed. The clip comes before clickableWithRole, so the press area and any
            // press feedback follow the rounded shape.
            Modifier clickable = ShadowBridge.clickableWithRole(ClipKt.clip(BackgroundBridge.background(ShadowBridge.shadow(scaled, 10,
                    shape, false, ColorBridge.copy(primary, 0.6F), ColorBridge.copy(primary, 0.6F), 4),
                    ((Boolean) pressed.getValue()).booleanValue() ? ColorTokens.primaryPressed : primary, shape), shape), interactionSource, null, false, 0,
                    onClick, 12);
            // The flag 54 tells rowMeasurePolicy that both inputs are fixed. Here they are centre
            // arrangement and vertical centring.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            String label = StringResources_androidKt.stringResource(R.string.option_continue, composer, 0);
            TextStyle buttonStyle = TypographyTokens.button;
            long onPrimary = ColorTokens.onPrimary;
            TextBridge.Text(label, null, onPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, composer, 0, 1572864,
                    65530);
            SpacerKt.Spacer(SizeBridge.width(modifierCompanion, DimenTokens.arrowGap), composer, 0);
            // The auto-mirrored arrow flips in right-to-left layouts, so it keeps pointing in the
            // reading direction.
            ImageVector imageVector = ArrowForwardKt.getArrowForward(Icons.AutoMirrored.Rounded.INSTANCE);
            IconBridge.Icon(imageVector, null, SizeBridge.size(modifierCompanion, DimenTokens.arrowSize), onPrimary, composer, 432, 0);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ContentLambda(changed, 1, onClick));
        }
    }

    /**
     * Lays out one full-width row whose children, supplied by content, are spaced tileGap apart
     * and top-aligned. content occupies the 0x6 slot. It is compared by instance when the caller
     * left the slot at 0, and the body skips when it is the same.
     */
    public static final void ScreenContainer(ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1288001078);
        int changed2;
        if ((changed & 6) == 0) {
            changed2 = (composer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The row fills the width first, then applies the wrapping modifier from height(IntrinsicSize.Min),
            // so the modifier acts on the full-width box.
            Modifier rowModifier = ShadowBridge.minIntrinsicHeight(SizeKt.fillMaxWidth(Modifier.Companion,
                    1.0F));
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            Arrangement.HorizontalOrVertical spacedArrangement = ArrangementBridge.spacedBy(DimenTokens.tileGap);
            // Moves content's slot bits 1 to 3 up to bits 10 to 12 and adds 0x36. A later shift of
            // 6 then lands them in bits 4 to 6, the second slot of the lambda's flags. Example:
            // content different gives changed2 = 4, then 4 << 9 = 2048, 2048 | 0x36 = 2102, 2102
            // >> 6 & 0x70 = 32, and 32 | 6 = 38 passed to invoke.
            int contentFlags = changed2 << 9 & 0x1c00 | 0x36;
            // Top alignment keeps tiles of unequal content height lined up at their upper edges.
            // The height(IntrinsicSize.Min) wrapper gives the row a definite height for them to
            // fill.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacedArrangement, Alignment.Companion.getTop(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The 6 in the lowest slot marks the RowScope argument as unchanging, because
            // RowScopeInstance is a single shared object.
            content.invoke(RowScopeInstance.INSTANCE, composer, 6 | contentFlags >> 6 & 0x70);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ControlComposable(content, changed, 1));
        }
    }

    /**
     * Draws a 96-wide column with a white chip that shows the thin bar, a gap of 6, and a
     * primary-coloured reply chip aligned to the end. It skips when changed is 0 and the composer
     * is skipping.
     */
    public static final void FooterSection(int changed, Composer composer) {
        composer.startRestartGroup(1485387787);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = SizeBridge.width(modifierCompanion, 96);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            String outgoing = StringResources_androidKt.stringResource(R.string.onboarding_bubble_1, composer, 0);
            long white = ColorBridge.getWhite();
            long textColor = ColorTokens.textPrimary;
            float corner = 10;
            float tail = 3;
            // changed 196656 is 0x30 plus 0x30000, marking background and showIcon as unchanging.
            // defaults 16 omits only the modifier, so the passed true for showIcon is kept and the
            // bar is drawn.
            StatusBanner(outgoing, white, textColor, ShapeBridge.RoundedCornerShape(corner, corner, corner, tail), null, true, composer, 196656, 16);
            SpacerKt.Spacer(SizeBridge.height(modifierCompanion, 6), composer, 0);
            String reply = StringResources_androidKt.stringResource(R.string.onboarding_reply, composer, 0);
            long primary = ColorTokens.primary;
            RoundedCornerShape replyShape = ShapeBridge.RoundedCornerShape(corner, corner, tail, corner);
            Alignment.Horizontal end = Alignment.Companion.getEnd();
            // defaults 32 omits showIcon, so the false passed here is replaced by the default
            // false. The end-alignment modifier is kept because its default bit is clear.
            StatusBanner(reply, primary, white, replyShape, new HorizontalAlignElement(end), false, composer, 384, 32);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ActionDispatch(changed, 3));
        }
    }

    /**
     * Builds the whole sign-in layout from three callbacks: onTile for the tile rows, onStart for
     * ForwardButton and onSignIn for ContentCard. A null callback fails at once in
     * checkNotNullParameter, before any group is started. The callbacks own slots 0x6, 0x30 and
     * 0x180 and are compared by instance when the caller leaves a slot at 0.
     */
    public static final void MainContent(Function1 onTile, Function0 onStart, Function0 onSignIn, Composer composer, int changed) {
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
        int changed3 = (changed & 0x180) == 0 ? changed2 | (composer.changedInstance(onSignIn) ? 256 : 128) : changed2;
        // 0x93 keeps bit 0 and the low bit of the three slots, and 146 is 2 + 16 + 128. The screen
        // skips only when all three callbacks are the same instances and bit 0 is clear.
        if ((changed3 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Pair[] gradientStops = ColorTokens.backgroundGradient;
            Pair[] stopsCopy = Arrays.copyOf(gradientStops, gradientStops.length);
            Pair[] stops = Arrays.copyOf(stopsCopy, stopsCopy.length);
            long startOffset = OffsetKt.Offset(0.0F, 0.0F);
            // An end offset of (0, infinity) makes the gradient vertical. Compose resolves an
            // infinite coordinate to the edge of the drawn area, so the stops run from the top to
            // the bottom of the screen.
            long endOffset = OffsetKt.Offset(0.0F, Float.POSITIVE_INFINITY);
            // Each gradient stop is a Pair of a position (first, any Number) and a Color (second).
            // The two loops split the stops into parallel colour and position lists of equal
            // length. A stop holding other types fails with ClassCastException, and an empty token
            // array yields two empty lists.
            int colorCount = stops.length;
            ArrayList colors = new ArrayList<>(colorCount);
            for (int index = 0; index < colorCount; index++) {
                long color = ColorBridge.value((Color) stops[index].getSecond());
                colors.add(BoxedColorBridge.boxColor(color));
            }
            int positionCount = stops.length;
            ArrayList positions = new ArrayList<>(positionCount);
            for (int index = 0; index < positionCount; index++) {
                positions.add(Float.valueOf(((Number) stops[index].getFirst()).floatValue()));
            }
            // The gradient background is applied over the full screen size with a rectangle shape
            // and alpha 1. The outer box exists only to carry this background.
            Modifier backgroundModifier = BackgroundKt.background(fillMaxSize, ShadowBridge.linearGradient(colors, positions, startOffset, endOffset), RectangleShapeKt.getRectangleShape(), 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, locals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, materialized, setModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // fillMaxSize comes first, then status bar and navigation bar padding, then
            // verticalScroll. The system bar insets therefore stay outside the scrolling area, and
            // scrolled content never slides under the bars. The scroll state starts at position 0
            // and is remembered across passes.
            Modifier scrollModifier = ScrollKt.verticalScroll(WindowInsetsPadding_androidKt.navigationBarsPadding(WindowInsetsPadding_androidKt.statusBarsPadding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F))), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            composer.startNode();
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
            // The inner column fills the available width within the widthIn bound of 480. It is
            // padded horizontally by screenPadding, so on wide screens the content stays a
            // readable width while the scroll column centres it.
            Modifier contentModifier = PaddingBridge.padding(SizeKt.fillMaxWidth(SizeBridge.widthIn(modifierCompanion,
                    0.0F, 480, 1), 1.0F), DimenTokens.screenPadding, 0.0F, 2);
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
            int contentKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, contentPolicy, setMeasurePolicy);
            UpdaterBridge.set(composer, contentLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentKeyHash)) {
                composer.updateRememberedValue(contentKeyHash); composer.apply(contentKeyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, contentMaterialized, setModifier);
            // changed 6 marks the padded modifier as unchanging, so LoginHeader skips comparing
            // it. The padding adds 18 above the header.
            LoginHeader(PaddingBridge.padding(modifierCompanion, 0.0F, 18, 0.0F, 0.0F, 13), composer, 6);
            SpacerKt.Spacer(SizeBridge.height(modifierCompanion, DimenTokens.headerBottomGap), composer, 0);
            composer.startReplaceGroup(-475383169);
            // The title's semantics block is created once, when its slot is empty, and reused
            // afterwards. The semantics modifier therefore receives the same lambda instance on
            // each pass.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new SemanticsBlock(9);
                composer.updateRememberedValue(remembered);
            }
            Function1 titleSemantics = (Function1) remembered;
            composer.endReplaceGroup();
            Modifier titleModifier = SemanticsModifierKt.semantics(modifierCompanion, false, titleSemantics);
            String title = StringResources_androidKt.stringResource(R.string.path_title, composer, 0);
            TextStyle titleStyle = ShadowBridge.headingStyle(TypographyTokens.title
                    );
            TextBridge.Text(title, titleModifier, ColorTokens.headerText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                    65528);
            SpacerKt.Spacer(SizeBridge.height(modifierCompanion, DimenTokens.titleBottomGap), composer, 0);
            String firstTileTitle = StringResources_androidKt.stringResource(R.string.path_speak, composer, 0);
            String firstTileSubtitle = StringResources_androidKt.stringResource(R.string.speak_capt, composer, 0);
            String secondTileTitle = StringResources_androidKt.stringResource(R.string.camera_scan, composer, 0);
            String secondTileSubtitle = StringResources_androidKt.stringResource(R.string.continue_with_camera, composer, 0);
            // Each tile row is a remembered composable lambda holding the two strings for its
            // tile, the shared onTile callback and a row index (0 or 1). The two rows differ only
            // in those values and in their lambda keys.
            ScreenContainer(LambdaBridge.rememberComposableLambda(-335953547, new TileRowLabels(firstTileTitle, onTile, firstTileSubtitle, 0), composer), composer, 6);
            SpacerKt.Spacer(SizeBridge.height(modifierCompanion, DimenTokens.tileGap), composer, 0);
            ScreenContainer(LambdaBridge.rememberComposableLambda(-1785851028, new TileRowLabels(secondTileTitle, onTile, secondTileSubtitle, 1), composer), composer, 6);
            SpacerKt.Spacer(SizeBridge.height(modifierCompanion, DimenTokens.buttonTopGap), composer, 0);
            // Shifting changed3 right by 3 moves onStart's slot (0x30) into the lowest slot, which
            // is where ForwardButton reads its onClick flags. For example, 32 (different) becomes
            // 4.
            ForwardButton(onStart, composer, changed3 >> 3 & 0xe);
            // The gap under the button is bottomGap reduced by bottomGapInset. Changing either
            // token moves ContentCard.
            SpacerKt.Spacer(SizeBridge.height(modifierCompanion, DimenTokens.bottomGap - DimenTokens.bottomGapInset), composer, 0);
            // Shifting by 6 moves onSignIn's slot (0x180) into the lowest slot for ContentCard.
            // For example, 256 becomes 4.
            ContentCard(onSignIn, composer, changed3 >> 6 & 0xe);
            SpacerKt.Spacer(SizeBridge.height(modifierCompanion, 24), composer, 0);
            // Three endNodes close, in order, the content column, the scrolling column and the
            // gradient box.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart object holds all three callbacks with the original changed value and a
            // fixed selector.
            restartScope.updateScope(new MultiDispatchFunction(onTile, onStart, onSignIn, changed, 5));
        }
    }

    /**
     * Top of the sign-in screen. It remembers a coroutine scope and two boolean states, starts a
     * view effect and a one-off launched effect, and turns loginWithAccount, onModeSelected,
     * onSignedIn and the shared state into three remembered callbacks for MainContent. The three
     * callbacks are checked for null first. Parameters take slots 0x6, 0x30, 0x180 and 0xc00, and
     * options is also compared by instance.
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
        // 0x493 keeps bit 0 and the low bit of the four slots, and 1170 is 2 + 16 + 128 + 1024.
        // The screen skips only when all four arguments are unchanged and bit 0 is clear.
        if ((fresh & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading LocalContext ties this composable to the context. A different context
            // instance rebuilds the tile callback below.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedScope = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The coroutine scope is taken from the slot table when present. It is created through
            // createCompositionCoroutineScope only when the slot is empty, so callbacks launched
            // from it share one scope for the life of this composition.
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) (rememberedScope == empty ? Outlines.rememberScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer), composer) : rememberedScope)).getCoroutineScope();
            composer.startReplaceGroup(-1201334254);
            Object rememberedSigningIn = composer.rememberedValue();
            // Both states start as false and use structural equality, so setting a state to the
            // value it already holds does not notify readers.
            SnapshotMutationPolicy structuralPolicy = SnapshotStateKt.structuralEqualityPolicy();
            if (rememberedSigningIn == empty) {
                rememberedSigningIn = SnapshotStateKt.mutableStateOf(Boolean.FALSE, structuralPolicy);
                composer.updateRememberedValue(rememberedSigningIn);
            }
            // signingIn is read near the end of this function. Any change to it recomposes
            // LoginScreen and decides whether the loader dialog is shown.
            MutableState signingIn = (MutableState) rememberedSigningIn;
            Object rememberedPending = Outlines.nextGroupRemembered(composer, false, -1201330030);
            if (rememberedPending == empty) {
                rememberedPending = SnapshotStateKt.mutableStateOf(Boolean.FALSE, structuralPolicy);
                composer.updateRememberedValue(rememberedPending);
            }
            MutableState pendingAction = (MutableState) rememberedPending;
            composer.endReplaceGroup();
            boolean darkTheme = ThemeUtils.isDarkTheme(composer);
            View view = composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-1201291552);
            // The view handler is rebuilt when the View instance changes or darkTheme flips, and
            // kept otherwise.
            boolean viewChanged = composer.changedInstance(view) | composer.changed(darkTheme);
            Object rememberedEffect = composer.rememberedValue();
            if (viewChanged || rememberedEffect == empty) {
                rememberedEffect = new ViewEffectHandler(view, darkTheme);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function1 barsEffect = (Function1) rememberedEffect;
            composer.endReplaceGroup();
            // Keyed on Unit, this DisposableEffect starts when LoginScreen enters the composition
            // and is disposed when it leaves. A rebuilt handler does not restart it while the key
            // stays Unit.
            EffectsKt.DisposableEffect(unit, barsEffect, composer, 6);
            composer.startReplaceGroup(-1201276173);
            boolean optionsChanged = composer.changedInstance(options);
            Object rememberedLaunch = composer.rememberedValue();
            // The launched block is rebuilt when options is a different instance. Because the
            // LaunchedEffect key is Unit, it is launched once on entry and cancelled when
            // LoginScreen leaves the composition.
            if (optionsChanged || rememberedLaunch == empty) {
                rememberedLaunch = new WelcomeShownCoroutine(options, null);
                composer.updateRememberedValue(rememberedLaunch);
            }
            Function2 welcomeEffect = (Function2) rememberedLaunch;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(unit, welcomeEffect, composer, 0);
            composer.startReplaceGroup(-1201269944);
            boolean contextChanged = composer.changedInstance(context);
            // These slot tests read the flags computed above. loginFlags == 4 means
            // loginWithAccount is a different instance, signedInFlags == 256 means onSignedIn is,
            // and modeFlags == 32 means onModeSelected is.
            int loginFlags = fresh & 0xe;
            boolean alwaysTrue = true;
            boolean tileKeysChanged = contextChanged | loginFlags == 4 | composer.changedInstance(coroutineScope);
            int signedInFlags = fresh & 0x380;
            int modeFlags = fresh & 0x70;
            // The tile callback is rebuilt when any of its captures change: context,
            // loginWithAccount, the coroutine scope, onSignedIn or onModeSelected. Otherwise the
            // remembered instance is reused, which lets MainContent see the same object and skip.
            boolean tileChanged = tileKeysChanged | signedInFlags == 256 | modeFlags == 32;
            Object rememberedTile = composer.rememberedValue();
            MutableState tilePending;
            CoroutineScope tileScope;
            if (!tileChanged && rememberedTile != empty) {
                tilePending = pendingAction;
                tileScope = coroutineScope;
            } else {
                // The rebuilt callback captures both boolean states and the scope. Because those
                // are remembered, a rebuilt callback shares state with the one it replaces.
                ConversationModeLambda multiModeCallback = new ConversationModeLambda(context, loginWithAccount, signingIn, onSignedIn, tilePending = pendingAction, tileScope = coroutineScope, onModeSelected);
                composer.updateRememberedValue(multiModeCallback);
                rememberedTile = multiModeCallback;
            }
            Function1 onTile = (Function1) rememberedTile;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1201237898);
            int modeChanged = modeFlags == 32 ? 1 : 0;
            Object rememberedStart = composer.rememberedValue();
            MutableState startPending;
            // onStart is rebuilt only when onModeSelected is a different instance. It captures the
            // same pending state as the tile callback.
            if (modeChanged == 0 && rememberedStart != empty) {
                startPending = tilePending;
            } else {
                rememberedStart = new ExplicitShareCallback(onModeSelected, 11, startPending = tilePending);
                composer.updateRememberedValue(rememberedStart);
            }
            Function0 onStart = (Function0) rememberedStart;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1201235853);
            boolean loginChanged;
            if (loginFlags == 4) {
                loginChanged = true;
            } else {
                loginChanged = false;
            }
            // onSignIn is rebuilt when loginWithAccount, the coroutine scope or onSignedIn
            // changes. The trailing expression is true exactly when signedInFlags is 256.
            boolean signInChanged = loginChanged | composer.changedInstance(tileScope) | (signedInFlags != 256 ? false : alwaysTrue);
            Object rememberedSignIn = composer.rememberedValue();
            if (signInChanged || rememberedSignIn == empty) {
                WelcomeSignInAction welcomeSignInAction = new WelcomeSignInAction(loginWithAccount, signingIn, onSignedIn, startPending, tileScope, 0);
                composer.updateRememberedValue(welcomeSignInAction);
                rememberedSignIn = welcomeSignInAction;
            }
            Function0 onSignIn = (Function0) rememberedSignIn;
            composer.endReplaceGroup();
            // changed 0 leaves every slot unknown, so MainContent compares each callback by
            // instance. Stable remembered callbacks are what allow it to skip.
            MainContent(onTile, onStart, onSignIn, composer, 0);
            // Emitted after MainContent, so the loader dialog appears above the screen whenever
            // signingIn holds true. It uses the log_in_loader string.
            if ((Boolean) signingIn.getValue()) {
                AlertDialogs.show(null, StringResources_androidKt.stringResource(R.string.log_in_loader, composer, 0), null, null, composer, 0, 13);
            }
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart object keeps all four arguments and the original changed value.
            restartScope.updateScope(new ShareScreenWrapper(changed, 6, onSignedIn, loginWithAccount, onModeSelected, options));
        }
    }

    /**
     * Draws one pressable tile: a full-size card with shadow, border and rounded clip, an icon
     * area on top, then a title and a subtitle. Screen readers get one combined label instead of
     * the inner texts. Slots are title 0x6, subtitle 0x30, modifier 0x180, onClick 0xc00 and icon
     * 0x6000. Strings and the modifier are compared by value, and the two functions by instance.
     */
    public static final void ServiceTile(String title, String subtitle, Modifier modifier, Function0 onClick, Function2 icon, Composer composer, int changed) {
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
        // 0x2493 keeps bit 0 and the low bit of the five slots, and 9362 is 2 + 16 + 128 + 1024 +
        // 8192. The tile skips only when all five inputs are unchanged and bit 0 is clear.
        if ((fresh2 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-923261735);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The interaction source is reused from its slot and created only while the slot is
            // empty. The press state and the clickable below therefore share one source.
            InteractionSource interactionSource = (InteractionSource) (remembered == empty ? Outlines.rememberInteractionSource(composer) : remembered);
            composer.endReplaceGroup();
            State pressed = PressInteractionKt.collectIsPressedAsState(interactionSource, composer, 6);
            boolean reduceMotion = MotionPreferences.reduceMotion(composer);
            RoundedCornerShape shape = ShapeBridge.RoundedCornerShape(DimenTokens.tileCorner);
            // The caller's modifier comes first, then fillMaxSize and a minimum height of
            // tileMinHeight, then the press scale. Scale is 0.97 while pressed unless reduced
            // motion is requested.
            Modifier scaled = ScaleKt.scale(SizeBridge.heightIn(SizeKt.fillMaxSize(modifier,
                    1.0F), DimenTokens.tileMinHeight, 0.0F, 2), ((Boolean) pressed.getValue()).booleanValue() && !reduceMotion ? 0.97F : 1.0F);
            long shadowColor = ColorTokens.tileShadow;
            // The shadow has an elevation of 10 in the tileShadow colour. The background after it
            // shares the tile shape.
            Modifier backgroundModifier = BackgroundBridge.background(ShadowBridge.shadow(scaled, 10, shape, false, shadowColor, shadowColor, 4), ColorTokens.tileBackground, shape);
            float borderWidth = DimenTokens.tileBorderWidth;
            BorderStroke borderStroke = BorderStrokes.createBorderStroke(borderWidth, ColorTokens.tileBorder);
            Brush borderBrush = borderStroke.getBrush();
            // The border is drawn over the background. The clip then trims both to the shape, and
            // the clickable comes last in that chain, so the ripple and the press area follow the
            // rounded outline.
            Modifier clickable = ShadowBridge.clickableWithRole(ClipKt.clip(BorderKt.border(backgroundModifier, borderStroke, shape),
                    shape), interactionSource, ShadowBridge.defaultRipple(), false, 0, onClick, 12);
            composer.startReplaceGroup(-923234722);
            int titleFlags = fresh2 & 0xe;
            // The semantics label is rebuilt when the title or the subtitle slot reports a
            // different value (4 or 32), or when its slot is empty.
            int labelChanged = (titleFlags == 4 ? 1 : 0) | ((fresh2 & 0x70) == 32 ? 1 : 0);
            Object rememberedLabel = composer.rememberedValue();
            if (labelChanged != 0 || rememberedLabel == empty) {
                rememberedLabel = new SemanticsLabel(title, 1, subtitle);
                composer.updateRememberedValue(rememberedLabel);
            }
            Function1 labelSemantics = (Function1) rememberedLabel;
            composer.endReplaceGroup();
            // clearAndSetSemantics replaces every descendant's semantics with the remembered
            // label, so the texts are not announced separately. The padding adds the border width
            // to tilePadding, keeping content off the stroke. For example, 12 plus a 1 border
            // gives 13.
            Modifier tileModifier = PaddingBridge.padding(SemanticsModifierKt.clearAndSetSemantics(clickable, labelSemantics), DimenTokens.tilePadding + borderWidth);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, tileModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, locals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, materialized, setModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The icon area fills the tile's width at tileIconBoxHeight, with its own background
            // and rounding, and centres the icon.
            Modifier iconBox = BackgroundBridge.background(SizeBridge.height(SizeKt.fillMaxWidth(modifierCompanion,
                    1.0F), DimenTokens.tileIconBoxHeight), ColorTokens.tileIconBackground, ShapeBridge.RoundedCornerShape(DimenTokens.tileIconBoxCorner));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBox);
            composer.startNode();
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
            // Icon content is drawn with font scale fixed at 1
            ProvidableCompositionLocal densityLocal = CompositionLocalsKt.getLocalDensity();
            // Only the current density is read. The new Density keeps it, so dp sizes in the icon
            // are unchanged while its font scale is replaced.
            float density = ((Density) composer.consume(densityLocal)).getDensity();
            CompositionLocalKt.CompositionLocalProvider(densityLocal.provides(DensityKt.Density(density, 1.0F)), icon, composer, 56);
            composer.endNode();
            SpacerKt.Spacer(SizeBridge.height(modifierCompanion, DimenTokens.tileIconGap), composer, 0);
            // The texts get an extra horizontal inset of tileTextPadding inside the tile padding.
            Modifier textModifier = PaddingBridge.padding(modifierCompanion, DimenTokens.tileTextPadding, 0.0F, 2);
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int textKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, textModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, textPolicy, setMeasurePolicy);
            UpdaterBridge.set(composer, textLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                composer.updateRememberedValue(textKeyHash); composer.apply(textKeyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, textMaterialized, setModifier);
            TextStyle titleStyle = ShadowBridge.hyphenated(TypographyTokens.tileTitle);
            // titleFlags is the title's own slot, already in the lowest position, so Text can skip
            // when the title string is unchanged.
            TextBridge.Text(title, null, ColorTokens.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, titleFlags, 0,
                    65530);
            SpacerKt.Spacer(SizeBridge.height(modifierCompanion, DimenTokens.tileTextGap), composer, 0);
            TextStyle subtitleStyle = ShadowBridge.hyphenated(TypographyTokens.tileSubtitle);
            // Shifting right by 3 moves the subtitle slot into the lowest position. For example,
            // 32 (different) becomes 4.
            TextBridge.Text(subtitle, null, ColorTokens.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer,
                    fresh2 >> 3 & 0xe, 0, 65530);
            composer.endNode();
            // Closes the text column, then the tile column. The icon box was closed before the
            // spacer.
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart object holds all five arguments and the original changed value.
            restartScope.updateScope(new DelegatingComposable(title, subtitle, modifier, onClick, icon, changed, 1));
        }
    }
}
