/*
 * Holds four stateless composable bodies, picked by index through one switch; the shared INSTANCE_
 * objects are wrapped as composable lambdas in SettingsComposables and AppearanceComposables.
 * Cases 0 and 1 take an AnimatedVisibilityScope receiver and emit one padded, vertically centred
 * row node, showing either a gray tinted icon with the light label or only the dark label. Case 2
 * and the default case are TextButton content showing the ok or cancel label in the scheme's
 * selected-item colour. Only the button cases check change flags and may skip.
 */
package app.feedback;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.UnitBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.res.PainterResources_androidKt;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


import app.theme.AppTheme;
import app.theme.ThemeDefaults;


public final class AppearanceContentLambda implements Function3 {
    public static final AppearanceContentLambda INSTANCE_0 = new AppearanceContentLambda(0);
    public static final AppearanceContentLambda INSTANCE_1 = new AppearanceContentLambda(1);
    public static final AppearanceContentLambda INSTANCE_2 = new AppearanceContentLambda(2);
    public static final AppearanceContentLambda INSTANCE_3 = new AppearanceContentLambda(3);
    /**
     * Chooses the branch in invoke: 0 and 1 are rows, 2 is the ok label, and any other value is
     * the cancel label.
     */
    public final int index;

    public AppearanceContentLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (index) {
            case 0: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                Modifier.Companion modifier = Modifier.Companion;
                Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                float verticalPadding = ThemeDefaults.currentDimens(composer).spacing.vertical;
                // Row padding uses the theme's current horizontal and vertical spacing.
                Modifier b = PaddingBridge.padding(fillWidth, ThemeDefaults.currentDimens(composer).spacing.horizontal, verticalPadding);
                Alignment.Vertical receiver = Alignment.Companion.getCenterVertically();
                // Start-arranged row whose children are centred vertically.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), receiver, composer, 54);
                int receiver2 = composer.getCompoundKeyHash();
                CompositionLocalMap m = composer.getCurrentCompositionLocalMap();
                // The key hash and locals are read before the row node starts, so they belong to
                // this node's position.
                Modifier receiver3 = ComposedModifierKt.materializeModifier(composer, b);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                // Creates the row node on first insertion and reuses it afterwards.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                UpdaterBridge.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                UpdaterBridge.set(composer, m, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 predicate = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash reaches the node only on insertion or when it has changed.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), receiver2)) {
                    composer.updateRememberedValue(receiver2); composer.apply(receiver2, predicate);
                }
                UpdaterBridge.set(composer, receiver3, ComposeUiNode.Companion.getSetModifier());
                // Fixed 14-unit square for the icon.
                Modifier predicate2 = SizeBridge.size(modifier, 14);
                Painter painter = PainterResources_androidKt.painterResource(app.translate.R.drawable.menu_light, composer, 6);
                // One gray value tints the icon and colours the label, so the two always match.
                long texts = ColorBridge.getGray();
                // The colour filter is built with the same mode value on both sides of the API 29
                // check: a native blend-mode filter from Q on, otherwise a PorterDuffColorFilter
                // built from the colour's ARGB.
                ImageKt.Image(painter, "", predicate2, null, null, 0.0f, ColorBridge.blendModeColorFilter(texts, 5, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ColorBridge.nativeBlendModeColorFilter(texts, 5) : new PorterDuffColorFilter(ColorBridge.toArgb(texts), ColorBridge.toPorterDuffMode(5))), composer, 1573296, 56);
                // The gap between icon and label uses the theme's small spacing.
                SpacerKt.Spacer(SizeBridge.width(modifier, ThemeDefaults.currentDimens(composer).spacing.small), composer, 0);
                // The label text comes from the light string resource.
                String n = StringResources_androidKt.stringResource(app.translate.R.string.light, composer, 0);
                long compilations = UnitBridge.sp(14);
                Composer composer1 = composer;
                // 14 sp label with no modifier of its own.
                TextBridge.Text(n, null, texts, compilations, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 3456, 0, 131058);
                // Closes the row opened above; without it, later siblings would nest inside the
                // row.
                composer1.endNode();
                return Unit.INSTANCE;
            }
            case 1: {
                AnimatedVisibilityScope scope2 = (AnimatedVisibilityScope) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$AnimatedVisibility");
                Modifier.Companion modifier2 = Modifier.Companion;
                // Same padding as the light row, computed inline.
                Modifier b2 = PaddingBridge.padding(SizeKt.fillMaxWidth(modifier2, 1.0f), ThemeDefaults.currentDimens(composer2).spacing.horizontal, ThemeDefaults.currentDimens(composer2).spacing.vertical);
                Alignment.Vertical receiver4 = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), receiver4, composer2, 54);
                int receiver5 = composer2.getCompoundKeyHash();
                CompositionLocalMap m2 = composer2.getCurrentCompositionLocalMap();
                Modifier receiver6 = ComposedModifierKt.materializeModifier(composer2, b2);
                ComposeUiNode.Companion.getClass();
                Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(constructor2);
                } else {
                    composer2.useNode();
                }
                UpdaterBridge.set(composer2, rowPolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                UpdaterBridge.set(composer2, m2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 predicate3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), receiver5)) {
                    composer2.updateRememberedValue(receiver5); composer2.apply(receiver5, predicate3);
                }
                UpdaterBridge.set(composer2, receiver6, ComposeUiNode.Companion.getSetModifier());
                // Unlike the light row, this row holds only the label, at 16 sp and in the same
                // gray.
                String n2 = StringResources_androidKt.stringResource(app.translate.R.string.dark, composer2, 0);
                long compilations2 = UnitBridge.sp(16);
                TextBridge.Text(n2, modifier2, ColorBridge.getGray(), compilations2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3504, 0, 131056);
                // Closes the row node.
                composer2.endNode();
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope receiver7 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                // Change flags from the enclosing button.
                int i2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(receiver7, "$this$TextButton");
                // Skips when the flags mark the input unchanged and the composer allows skipping;
                // otherwise the label is drawn again.
                if ((i2 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    String n3 = StringResources_androidKt.stringResource(app.translate.R.string.ok, composer3, 0);
                    long compilations3 = UnitBridge.textUnit(16.0f, 4294967296L);
                    // The label colour follows the current colour scheme through
                    // AppTheme.selectedItemColor, so a theme switch recolours it.
                    TextBridge.Text(n3, null, AppTheme.selectedItemColor(composer3.consume(ColorSchemeKt.getLocalColorScheme()), composer3), compilations3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131058);
                }
                return Unit.INSTANCE;
            }
            // Reached for every index other than 0, 1 and 2, including INSTANCE_3; it mirrors case
            // 2.
            default: {
                RowScope receiver8 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int i3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(receiver8, "$this$TextButton");
                if ((i3 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Cancel label, otherwise identical to the ok label in case 2.
                    String n4 = StringResources_androidKt.stringResource(app.translate.R.string.cancel, composer4, 0);
                    long compilations4 = UnitBridge.textUnit(16.0f, 4294967296L);
                    TextBridge.Text(n4, null, AppTheme.selectedItemColor(composer4.consume(ColorSchemeKt.getLocalColorScheme()), composer4), compilations4, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131058);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
