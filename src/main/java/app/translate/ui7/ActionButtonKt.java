/*
 * Draws a full-width box whose centered, rounded, theme-colored row pairs a feedback description
 * text with a text button that calls the caller's callback. ActionButton folds per-argument change
 * checks into a bitmask so unchanged recompositions can be skipped. It then emits the box node and
 * the row node inside it. Last, it registers a restart lambda so the runtime can re-run it with
 * the same arguments.
 */
package app.translate.ui7;

import app.translate.singletons.ComposableSingletons$ActionButtonKt;
import app.theme.AppColorPalette;
import app.theme.AppTheme;
import app.theme.ThemeDefaults;
import app.translate.ui.ComposableDispatchLambda;
import app.compose.bridge.Outlines;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.ShapeBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.UnitBridge;
import app.compose.bridge.UpdaterBridge;
import app.layout.measure.ThemeUtils;
import com.zoho.translate.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActionButtonKt {
    /**
     * i2 carries three change bits per argument, with slots ordered modifier, z, function0.
     * Setting z to true stretches the row to full width.
     */
    public static final void ActionButton(final int i2, Modifier modifier, Function0 function0, Composer composer, boolean z) {
        int i3;
        Intrinsics.checkNotNullParameter(function0, "onButtonClicked");
        composer.startRestartGroup(1798424736);
        // Bits the caller left unset are filled by asking the composer: 4 means changed and 2
        // means same. z uses 32 and 16, and function0 uses 256 and 128.
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.changed(modifier) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(z) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composer.changedInstance(function0) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 and each slot's "same" bit. Example: modifier 2 + z 16 + function0
        // 128 = 146, so the body is skipped if the composer allows it. If z changed, 32 replaces
        // 16 and the test fails.
        if ((i3 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BoxScopeInstance columnScope = BoxScopeInstance.INSTANCE;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int i4 = composer.getCompoundKeyHash();
            CompositionLocalMap m = composer.getCurrentCompositionLocalMap();
            Modifier d2 = ComposedModifierKt.materializeModifier(composer, fillWidth);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A node is created only while inserting. Otherwise the node already at this position
            // is reused, and only its properties are updated below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, m, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids a redundant node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i4))) {
                Outlines.setCompositeKeyHash(i4, composer, i4, nodeSetter);
            }
            UpdaterBridge.set(composer, d2, ComposeUiNode.Companion.getSetModifier());
            Modifier aligned = columnScope.align(Modifier.Companion, Alignment.Companion.getCenter());
            MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            composer.startReplaceGroup(1478393923);
            // The background picks the dark or light palette entry according to the current theme
            // check.
            long background = ThemeUtils.isDarkTheme(composer) ? AppColorPalette.darkButtonBackground : AppColorPalette.lightButtonBackground;
            composer.endReplaceGroup();
            // The row is centered in the box and filled with that color under a rounded shape
            // using the theme's corner radius. It takes the full width only when z is true.
            Modifier j = BackgroundBridge.background(aligned, background, ShapeBridge.RoundedCornerShape(ThemeDefaults.current(composer).dimens.cornerRadius)).then(z ? SizeKt.fillMaxWidth(Modifier.Companion, 1.0f) : Modifier.Companion);
            // SpaceBetween puts the text at the start of the row and the button at the end.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
            int i5 = composer.getCompoundKeyHash();
            CompositionLocalMap m2 = composer.getCurrentCompositionLocalMap();
            Modifier d3 = ComposedModifierKt.materializeModifier(composer, j);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, m2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i5))) {
                Outlines.setCompositeKeyHash(i5, composer, i5, nodeSetter);
            }
            UpdaterBridge.set(composer, d3, ComposeUiNode.Companion.getSetModifier());
            TextBridge.Text(StringResources_androidKt.stringResource(R.string.good_feedback_desc, composer, 0), PaddingBridge.padding(Modifier.Companion, ThemeDefaults.current(composer).dimens.horizontalPadding, 0.0f, 2), AppTheme.errorTextColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), UnitBridge.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
            // (i3 >> 6) & 14 moves function0's bits from slot 2 to slot 0, which is the button's
            // onClick; for example, 384 >> 6 = 6. Default mask 510 sets bits 1–8, so arguments two
            // through nine take the button's own defaults.
            ButtonKt.TextButton(function0, null, false, null, null, null, null, null, null, ComposableSingletons$ActionButtonKt.buttonContent, composer, (i3 >> 6 & 14) | 805306368, 510);
            // Closes the row node and then the box node, mirroring the two startReusableNode calls
            // in reverse.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope v = composer.endRestartGroup();
        // A returned scope gets a lambda that re-invokes ActionButton with the same modifier, z,
        // callback and original i2.
        if (v != null) {
            v.updateScope(new ComposableDispatchLambda(modifier, z, function0, i2, 1));
        }
    }
}
