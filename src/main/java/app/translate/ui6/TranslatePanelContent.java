/*
 * Composable toolbar body. A full-width box, whose height is the theme's toolbarHeight, holds a
 * row of four buttons. The first three are Material IconButtons that share isEnabled, and each has
 * its own click callback and remembered icon lambda. The fourth is a ToolbarIconButton that shows
 * the toolbar_speak drawable tinted with the primary color and calls onLanguageSelected. The box
 * and the row are emitted by hand as layout nodes, and each goes through the same create-or-reuse
 * and setter steps.
 */
package app.translate.ui6;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import app.theme.AppTheme;
import app.theme.ThemeDefaults;
import app.translate.ui.ShareToolbarIcons;
import app.translate.ui7.ToolbarIconButton;

import c0.m0_2;
import c0.n0_2;

import com.zoho.translate.R;
import h1.J_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.IconButtonKt;

import u0.N0_2;

import x0.f0_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.SizeBridge;

/** Toolbar row: three icon buttons followed by a tinted icon button. */
public final class TranslatePanelContent implements Function2 {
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
        // Bit 0 clear and bit 1 set lets the whole body be skipped when the composer is skipping.
        // For example, 2 skips and 3 does not.
        if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier boxModifier = SizeBridge.height(SizeKt.fillMaxWidth(companion, 1.0F),
                    ThemeDefaults.currentDimens(composer).dimens.toolbarHeight);
            J_2 boxPolicy = c0.o_2.e(K0.b_2.R, false);
            // keyHash is read before node setup and compared with composer.N() below to decide
            // whether R1.f_2.x runs.
            int keyHash = composer.P;
            f0_2 localMap = composer.m();
            K0.r_2 materializeModifier = K0.a_2.d(boxModifier, composer);
            ComposeUiNode.Companion.getClass();
            j1.i nodeFactory = j1.j.b;
            composer.startReusableNode();
            // A new node is created from nodeFactory only when composer.O is set; otherwise the
            // node at this position is reused.
            if (composer.O) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            j1.h_2 nodeSetter = j1.j.g;
            // The policy, local map, key and modifier are applied in this order, using setters
            // taken from j1.j.
            x0.d_2.a0(boxPolicy, nodeSetter, composer);
            j1.h_2 nodeSetter2 = j1.j.f;
            x0.d_2.a0(localMap, nodeSetter2, composer);
            j1.h_2 nodeSetter3 = j1.j.j;
            if (composer.O || !Intrinsics.areEqual(composer.N(), Integer.valueOf(keyHash))) {
                R1.f_2.x(keyHash, composer, keyHash, nodeSetter3);
            }
            j1.h_2 nodeSetter4 = j1.j.d;
            x0.d_2.a0(materializeModifier, nodeSetter4, composer);
            // The row reuses nodeFactory and the setter values fetched for the box; only its
            // policy, local map, key and modifier differ.
            K0.r_2 rowModifier = androidx.compose.foundation.layout.b_2.a.a(companion, K0.b_2.U);
            n0_2 rowPolicy = m0_2.b(c0.j.h, K0.b_2.a0, composer, 6);
            int rowKeyHash = composer.P;
            f0_2 rowLocalMap = composer.m();
            K0.r_2 materializeModifier2 = K0.a_2.d(rowModifier, composer);
            composer.startReusableNode();
            if (composer.O) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            x0.d_2.a0(rowPolicy, nodeSetter, composer);
            x0.d_2.a0(rowLocalMap, nodeSetter2, composer);
            if (composer.O || !Intrinsics.areEqual(composer.N(), Integer.valueOf(rowKeyHash))) {
                R1.f_2.x(rowKeyHash, composer, rowKeyHash, nodeSetter3);
            }
            x0.d_2.a0(materializeModifier2, nodeSetter4, composer);
            boolean enabled;
            // All three IconButtons take the same enabled value and the flags 24624 and 8. Only
            // the click callback and the icon lambda, each remembered under its own integer key,
            // change between them.
            Function2 sourceIcon = LambdaBridge.rememberComposableLambda(-1327755234, new ShareToolbarIcons(7, enabled = isEnabled), composer);
            IconButtonKt.IconButton(onSourceClick, companion, enabled, null, sourceIcon, composer, 24624, 8);
            Function2 targetIcon = LambdaBridge.rememberComposableLambda(558450965, new ShareToolbarIcons(8, enabled), composer);
            IconButtonKt.IconButton(onTargetClick, companion, enabled, null, targetIcon, composer, 24624, 8);
            // This icon lambda also receives isHighlighted, which is the only place that field is
            // used.
            Function2 swapIcon = LambdaBridge.rememberComposableLambda(1006566550, new RotationRunnable(enabled, isHighlighted), composer);
            IconButtonKt.IconButton(onSwapClick, companion, enabled, null, swapIcon, composer, 24624, 8);
            // The primary color is read here and used for the fourth button's tint. Below API
            // level 29, the tint filter is built as a PorterDuffColorFilter.
            long primaryColor = N0_2.a(composer).a;
            // Icon tinted with the primary color
            ToolbarIconButton.content(companion, false, enabled, 0.0F, R.drawable.toolbar_speak,
                    new R0.o_2(primaryColor, 5,
                    Build.VERSION.SDK_INT >= 29 ? null.a(primaryColor, 5)
                    : new PorterDuffColorFilter(R0.r_2.E(primaryColor), R0.r_2.I(5))), AppTheme.subtitleColor(N0_2.a(composer), composer), onLanguageSelected, composer, 24582, 10);
            composer.p(true);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
