/*
 * Draws one of ten small toolbar images, picked by kind; isActive switches the drawable, label,
 * tint or padding. Every branch starts the same way: if the changed flags allow it and the
 * composer is skipping, the group is skipped and Unit returned with nothing emitted. Tinted images
 * build their color filter through ColorBridge, using the framework's blend-mode filter on API 29
 * and above and a PorterDuff filter below, since BlendModeColorFilter exists only from API 29.
 * Kinds 2 and 6 emit a layout node by hand before placing their content.
 */
package app.translate.ui;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import app.feedback.SettingsComposables;
import app.theme.AppTheme;
import app.theme.ThemeDefaults;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.IconBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.UpdaterBridge;
import com.zoho.translate.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import com.zoho.translate.ui.elements.v2.ConnectivityStatusBarKt;
import androidx.compose.animation.AnimatedVisibilityKt;

public final class ShareToolbarIcons implements Function2 {
    /**
     * Picks the image: 0 play, 1 speak, 2 close button, 3 to 5 play or pause, 6 animated column
     * with status bar, 7 copy, 8 share, anything else star.
     */
    public final int kind;
    public final boolean isActive;

    public ShareToolbarIcons(int kind, boolean isActive) {
        this.kind = kind;
        this.isActive = isActive;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Painter playPainter = PainterResources_androidKt.painterResource(R.drawable.ic_play, composer, 6);
                long playTint;
                // The two tint paths sit in replace groups with different keys, so flipping
                // isActive swaps one group for the other and keeps the composer's slots in step
                // with the path taken.
                if (this.isActive) {
                    composer.startReplaceGroup(310290871);
                    playTint = ColorSchemeBridge.primary(composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(310294114);
                    // The inactive tint is the scheme's onSurface color at 0.6 alpha; the active
                    // tint is primary.
                    playTint = ColorBridge.copy(ColorSchemeBridge.onSurface(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0.6f);
                    composer.endReplaceGroup();
                }
                IconBridge.Icon(playPainter, "Play audio", SizeBridge.size(Modifier.Companion, 24), playTint, composer, 432, 0);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier.Companion speakModifier = Modifier.Companion;
                // A stop drawable while active and the audio drawable otherwise. The tint is
                // always white, so this icon does not follow the color scheme.
                Painter speakPainter = PainterResources_androidKt.painterResource(this.isActive ? R.drawable.baseline_stop_24 : R.drawable.audio, composer2, 0);
                long speakTint = ColorBridge.getWhite();
                // The framework filter is built only on API 29 and above; below that a
                // PorterDuffColorFilter with the matching mode wraps the same tint.
                ImageKt.Image(speakPainter, "Speak", speakModifier, null, null, 0.0f, ColorBridge.blendModeColorFilter(speakTint, 5, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ColorBridge.nativeBlendModeColorFilter(speakTint, 5) : new PorterDuffColorFilter(ColorBridge.toArgb(speakTint), ColorBridge.toPorterDuffMode(5))), composer2, 1573296, 56);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier.Companion closeModifier = Modifier.Companion;
                composer3.startReplaceGroup(1129695623);
                // Horizontal padding is the theme's icon padding while active and zero otherwise;
                // the replace group keeps the slots aligned because the theme is read only on the
                // active path.
                float horizontalPadding = this.isActive ? ThemeDefaults.current(composer3).spacing.iconPadding : 0;
                composer3.endReplaceGroup();
                // Modifier order matters: padding first, then the icon-button size, then the
                // circular clip, so the clip covers the sized box but not the padding around it.
                Modifier boxModifier = ClipKt.clip(SizeBridge.size(PaddingBridge.padding(closeModifier, horizontalPadding, 0.0f, 2), ThemeDefaults.current(composer3).sizes.iconButton), RoundedCornerShapeKt.getCircleShape());
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int boxKey = composer3.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer3.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer3, boxModifier);
                ComposeUiNode.Companion.getClass();
                Function0 boxFactory = ComposeUiNode.Companion.getConstructor();
                // On first insertion a new node is created, and on recomposition the existing one
                // is reused; in both cases its measure policy, composition locals and modifier are
                // then set.
                composer3.startReusableNode();
                if (composer3.getInserting()) {
                    composer3.createNode(boxFactory);
                } else {
                    composer3.useNode();
                }
                UpdaterBridge.set(composer3, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                UpdaterBridge.set(composer3, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 boxSetKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on insertion or when it differs from the remembered
                // one, so an unchanged key causes no node update.
                if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(boxKey))) {
                    composer3.updateRememberedValue(boxKey); composer3.apply(boxKey, boxSetKey);
                }
                UpdaterBridge.set(composer3, boxMaterialized, ComposeUiNode.Companion.getSetModifier());
                // The close icon is centered in the box and tinted with the theme's divider line
                // color.
                Modifier closeIconModifier = BoxScopeInstance.INSTANCE.align(closeModifier, Alignment.Companion.getCenter());
                IconBridge.IconM2(CloseKt.getClose(Icons.Filled.INSTANCE), "Close", closeIconModifier, AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer3, 6), composer3), composer3, 0);
                // Must pair with startReusableNode above; the close icon is the box's only child.
                composer3.endNode();
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Kinds 3 and 4 are identical: pause drawable and label while active, play
                // otherwise, tinted primary and drawn with the default modifier, so the painter's
                // own size applies.
                Painter audioPainter = PainterResources_androidKt.painterResource(this.isActive ? R.drawable.ic_pause : R.drawable.ic_play, composer4, 0);
                String audioLabel = this.isActive ? "Pause Audio" : "Play Audio";
                long audioTint = ColorSchemeBridge.primary(composer4.consume(ColorSchemeKt.getLocalColorScheme()));
                ImageKt.Image(audioPainter, audioLabel, null, null, null, 0.0f, ColorBridge.blendModeColorFilter(audioTint, 5, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ColorBridge.nativeBlendModeColorFilter(audioTint, 5) : new PorterDuffColorFilter(ColorBridge.toArgb(audioTint), ColorBridge.toPorterDuffMode(5))), composer4, 0, 60);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Painter audioPainter2 = PainterResources_androidKt.painterResource(this.isActive ? R.drawable.ic_pause : R.drawable.ic_play, composer5, 0);
                String audioLabel2 = this.isActive ? "Pause Audio" : "Play Audio";
                long audioTint2 = ColorSchemeBridge.primary(composer5.consume(ColorSchemeKt.getLocalColorScheme()));
                ImageKt.Image(audioPainter2, audioLabel2, null, null, null, 0.0f, ColorBridge.blendModeColorFilter(audioTint2, 5, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ColorBridge.nativeBlendModeColorFilter(audioTint2, 5) : new PorterDuffColorFilter(ColorBridge.toArgb(audioTint2), ColorBridge.toPorterDuffMode(5))), composer5, 0, 60);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Painter audioPainter3 = PainterResources_androidKt.painterResource(this.isActive ? R.drawable.ic_pause : R.drawable.ic_play, composer6, 0);
                String audioLabel3 = this.isActive ? "Pause Audio" : "Play Audio";
                // Same as kinds 3 and 4, but fixed at size 20.
                Modifier audioModifier = SizeBridge.size(Modifier.Companion, 20);
                long audioTint3 = ColorSchemeBridge.primary(composer6.consume(ColorSchemeKt.getLocalColorScheme()));
                ImageKt.Image(audioPainter3, audioLabel3, audioModifier, null, null, 0.0f, ColorBridge.blendModeColorFilter(audioTint3, 5, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ColorBridge.nativeBlendModeColorFilter(audioTint3, 5) : new PorterDuffColorFilter(ColorBridge.toArgb(audioTint3), ColorBridge.toPorterDuffMode(5))), composer6, 384, 56);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier.Companion columnModifier = Modifier.Companion;
                // Column with top arrangement and start alignment, emitted node by node the same
                // way as the box in kind 2.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer7, 0);
                int columnKey = composer7.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer7.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer7, columnModifier);
                ComposeUiNode.Companion.getClass();
                Function0 columnFactory = ComposeUiNode.Companion.getConstructor();
                composer7.startReusableNode();
                if (composer7.getInserting()) {
                    composer7.createNode(columnFactory);
                } else {
                    composer7.useNode();
                }
                UpdaterBridge.set(composer7, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                UpdaterBridge.set(composer7, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 columnSetKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer7.getInserting() || !Intrinsics.areEqual(composer7.rememberedValue(), Integer.valueOf(columnKey))) {
                    composer7.updateRememberedValue(columnKey); composer7.apply(columnKey, columnSetKey);
                }
                UpdaterBridge.set(composer7, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                Function3 visibleContent = SettingsComposables.animatedContent;
                // animatedContent is shown or hidden with animation as isActive changes, while the
                // status bar below is composed in every case.
                AnimatedVisibilityKt.AnimatedVisibility(columnScope, this.isActive, null, null, null, null, visibleContent, composer7, 1572870, 30);
                ConnectivityStatusBarKt.ConnectivityStatusBar(null, composer7, 0, 1);
                composer7.endNode();
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier.Companion copyModifier = Modifier.Companion;
                composer8.startReplaceGroup(911340185);
                // The active copy icon uses primary and the inactive one uses gray; the replace
                // group keeps the slots aligned because only the active path reads the color
                // scheme.
                long copyTint = this.isActive ? ColorSchemeBridge.primary(composer8.consume(ColorSchemeKt.getLocalColorScheme())) : ColorBridge.getGray();
                composer8.endReplaceGroup();
                BlendModeColorFilter copyFilter = ColorBridge.blendModeColorFilter(copyTint, 5, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ColorBridge.nativeBlendModeColorFilter(copyTint, 5) : new PorterDuffColorFilter(ColorBridge.toArgb(copyTint), ColorBridge.toPorterDuffMode(5)));
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_content_copy, composer8, 6), "Copy Content", copyModifier, null, null, 0.0f, copyFilter, composer8, 432, 56);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier.Companion copyModifier2 = Modifier.Companion;
                composer9.startReplaceGroup(911357017);
                // Same active and inactive tint rule as the copy icon, applied to the share
                // drawable.
                long copyTint2 = this.isActive ? ColorSchemeBridge.primary(composer9.consume(ColorSchemeKt.getLocalColorScheme())) : ColorBridge.getGray();
                composer9.endReplaceGroup();
                BlendModeColorFilter copyFilter2 = ColorBridge.blendModeColorFilter(copyTint2, 5, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ColorBridge.nativeBlendModeColorFilter(copyTint2, 5) : new PorterDuffColorFilter(ColorBridge.toArgb(copyTint2), ColorBridge.toPorterDuffMode(5)));
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_share, composer9, 6), "Share Content", copyModifier2, null, null, 0.0f, copyFilter2, composer9, 432, 56);
                return Unit.INSTANCE;
            default:
                Composer composer10 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier.Companion shareModifier = Modifier.Companion;
                // The star's tint is the divider line color whatever isActive is; only the
                // drawable changes, baseline_star_24 when active and less_stroke_star_24
                // otherwise.
                long shareTint = AppTheme.dividerLineColor(composer10.consume(ColorSchemeKt.getLocalColorScheme()), composer10);
                BlendModeColorFilter shareFilter = ColorBridge.blendModeColorFilter(shareTint, 5, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ColorBridge.nativeBlendModeColorFilter(shareTint, 5) : new PorterDuffColorFilter(ColorBridge.toArgb(shareTint), ColorBridge.toPorterDuffMode(5)));
                ImageKt.Image(PainterResources_androidKt.painterResource(this.isActive ? R.drawable.baseline_star_24 : R.drawable.less_stroke_star_24, composer10, 0), "Share Content", shareModifier, null, null, 0.0f, shareFilter, composer10, 432, 56);
                return Unit.INSTANCE;
        }
    }
}
