/*
 * Renders the content of an AnimatedVisibility block as a full-width banner: a Box painted with
 * the colour held in backgroundColor, holding a centred Row with an icon, a gap and a white label.
 * isActive picks both the drawable and the string, so icon and text always switch together. Each
 * layout node is emitted by hand in a fixed order: start a reusable node, create or reuse it, set
 * its measure policy, composition locals, key hash and modifier, emit its children, then end it.
 * The Row is started while the Box is still open, which makes it the Box's child.
 */
package app.autosize.ui;

import app.theme.ThemeDefaults;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.IconBridge;
import app.compose.bridge.MaterialTextBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.UpdaterBridge;
import com.zoho.translate.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;





/**
 * Compose calls invoke with the animated scope, the Composer and change flags; the captured state
 * and flag are the only inputs besides the theme and resources.
 */
public final class AnimatedIconContent implements Function3 {
    /**
     * Read with getValue inside invoke, so the banner recomposes whenever this State's colour
     * changes.
     */
    public final State backgroundColor;
    public final boolean isActive;

    public AnimatedIconContent(State backgroundColor, boolean isActive) {
        this.backgroundColor = backgroundColor;
        this.isActive = isActive;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object flags) {
        AnimatedVisibilityScope animatedScope = (AnimatedVisibilityScope) receiver;
        Composer composer = (Composer) composerObj;
        ((Number) flags).intValue();
        // Fails on a null scope before any node is started, so no node is left half open.
        Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
        Modifier.Companion baseModifier = Modifier.Companion;
        // Outer box filling the width with the background colour
        Modifier boxModifier = BackgroundBridge.background(SizeKt.fillMaxWidth(baseModifier, 1.0F),
                ColorBridge.value((Color) this.backgroundColor.getValue()), RectangleShapeKt.getRectangleShape());
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        // Key hash and locals are read here and written onto the node by the setters further down.
        int boxKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
        ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        // On first composition a fresh node is built from the ComposeUiNode constructor; on later
        // passes the existing node is reused and only the setters below touch it.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        UpdaterBridge.set(composer, boxPolicy, setMeasurePolicy);
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        UpdaterBridge.set(composer, boxLocals, setLocals);
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when it differs from the remembered one,
        // so an unchanged hash costs no node update.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
            composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash);
        }
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        UpdaterBridge.set(composer, boxMaterialized, setModifier);
        // Inner row holding the icon and the label
        Modifier rowModifier = PaddingBridge.padding(BoxScopeInstance.INSTANCE.align(baseModifier, Alignment.Companion.getCenter()),
                5);
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        // Centred horizontal arrangement plus centred vertical alignment keep icon and label
        // together in the middle; align(Center) with padding 5 on the modifier above centres the
        // row itself inside the Box.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), verticalAlignment, composer, 54);
        int rowKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
        // Started before the Box node is ended, so this node is nested under the Box.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        UpdaterBridge.set(composer, rowPolicy, setMeasurePolicy);
        UpdaterBridge.set(composer, rowLocals, setLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
            composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash);
        }
        UpdaterBridge.set(composer, rowMaterialized, setModifier);
        boolean active = this.isActive;
        // Example: isActive true gives online_24 with back_online; false gives offline_24 with
        // no_internet_connection.
        Painter icon = PainterResources_androidKt.painterResource(active ? R.drawable.online_24 : R.drawable.offline_24, composer, 0);
        long tint;
        // One white value serves as both the icon tint and the text colour.
        long textColor = tint = ColorBridge.getWhite();
        IconBridge.Icon(icon, "", null, tint, composer, 3120, 4);
        // The gap width is read from the theme's dimens during composition, so it follows whatever
        // theme is current.
        SpacerKt.Spacer(SizeBridge.width(baseModifier, ThemeDefaults.current(composer).dimens.gap), composer, 0);
        MaterialTextBridge.Text(StringResources_androidKt.stringResource(active ? R.string.back_online : R.string.no_internet_connection, composer, 0), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 384, 0, 131066);
        // Ends the Row node first, then the Box; the two calls must match the two
        // startReusableNode calls in reverse order or the node tree goes out of balance.
        composer.endNode();
        composer.endNode();
        return Unit.INSTANCE;
    }
}
