/*
 * Draws one row of a language picker as a Compose Box: a fixed-height, full-width, clickable strip
 * with the language name at the start and a checkmark at the end when selected. There are two
 * variants with the same flow, one for Language and one for OcrLanguage. Each variant turns
 * changed into per-parameter flags, skips the body when nothing it checks has changed, fills
 * defaults from the theme and remembers a ConditionalAction as the click handler. It then emits
 * the layout node and finally registers a restart lambda holding its arguments. Unavailable items
 * are drawn with dimmed gray text.
 */
package app.translate.ui7;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.zoho.translate.R;
import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;

import app.theme.AppTheme;
import app.theme.ThemeDefaults;
import app.translate.ui2.LanguageItemComposable;
import app.translate.ui2.OcrLanguageItemComposable;
import app.translate.ui2.ConditionalAction;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.ClickableBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.TextStyleBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.layout.measure.ThemeUtils;

public abstract class LanguageItems {
    /**
     * Parameter slots in changed are three bits each from bit 1: language 1–3, background 4–6,
     * horizontalPadding 7–9, selected 10–12, clickEnabled 13–15, option 16–18, available 19–21,
     * onItemClick 22–24, onDisabled 25–27. defaults has one bit per defaulted parameter: 4
     * horizontalPadding, 8 selected, 32 option, 64 available.
     */
    public static final void renderLanguageItem(Language language, long background, float horizontalPadding, boolean selected,
            boolean clickEnabled, boolean option, boolean available, Function1 onItemClick, Function0 onDisabled,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(onDisabled, "onDisabled");
        // The restart group brackets the whole body so the composer can skip it, or re-run it
        // alone later.
        composer.startRestartGroup(-986841569);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(language) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // background's slot gets only the unchanged bit (16) here; the stored colour is never
        // compared, and the slot is cleared again once defaults are handled.
        if ((changed & 48) == 0) {
            dirty |= 16;
        }
        if ((changed & 384) == 0) {
            // A defaulted padding is always marked unchanged (128); otherwise it is compared, and
            // a new value adds 256.
            dirty |= (defaults & 4) == 0 && composer.changed(horizontalPadding) ? 256 : 128;
        }
        int selectedDefault = defaults & 8;
        if (selectedDefault != 0) {
            // When selected is defaulted, its slot gets both low bits (3072), which the skip check
            // counts as unchanged.
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(selected) ? 2048 : 1024;
        }
        // 24576 sets both low bits of clickEnabled's slot, so that argument is never compared;
        // option's slot gets no bits at all.
        int dirtyFull = dirty | 24576;
        int availableDefault = defaults & 64;
        if (availableDefault != 0) {
            // 1597440 is 24576 plus 1572864, which marks both clickEnabled and a defaulted
            // available as needing no comparison.
            dirtyFull = 1597440 | dirty;
        } else if ((changed & 1572864) == 0) {
            dirtyFull |= composer.changed(available) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirtyFull |= composer.changedInstance(onItemClick) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirtyFull |= composer.changedInstance(onDisabled) ? 67108864 : 33554432;
        }
        // 38282387 picks bit 0 and the lower bit of every slot except option's. XOR with 38282386
        // gives zero only when each of those slots reads unchanged and bit 0 is clear, and only
        // then, while the composer is skipping, does the else branch skip the body.
        if (((38282387 & dirtyFull) ^ 38282386) != 0 || !composer.getSkipping()) {
            composer.startDefaults();
            int flags;
            // With bit 0 of changed set and defaults still valid, the defaults group is skipped
            // and the slots of defaulted parameters are cleared from flags; otherwise theme
            // defaults are computed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -1009 clears bits 4 to 9 (the background and horizontalPadding slots) when
                // padding was defaulted, and -113 clears only bits 4 to 6 (background).
                flags = (defaults & 4) != 0 ? dirtyFull & -1009 : dirtyFull & -113;
            } else {
                // In this branch background is read from the current colour scheme's header
                // colour.
                background = AppTheme.headerBackgroundColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer);
                flags = dirtyFull & -113;
                if ((defaults & 4) != 0) {
                    // Default padding comes from the language-selection dimensions of the current
                    // theme.
                    horizontalPadding = ThemeDefaults.currentDimens(composer).languageSelection.listItemPadding;
                    flags = dirtyFull & -1009;
                }
                if (selectedDefault != 0) {
                    selected = false;
                }
                if ((defaults & 32) != 0) {
                    option = true;
                }
                clickEnabled = true;
                if (availableDefault != 0) {
                    available = true;
                }
            }
            composer.endDefaults();
            Modifier.Companion companion = Modifier.Companion;
            // Base of the row: a fixed height of 48, filled with background on a rectangle shape.
            Modifier backgroundModifier = BackgroundBridge.background(SizeBridge.height(companion, 48), background, RectangleShapeKt.getRectangleShape());
            composer.startReplaceGroup(1239199927);
            // The masks pick the changed bit of the available slot (bit 20), the onItemClick slot
            // (bit 23) and the onDisabled slot (bit 26). Any of these, or a new language instance,
            // rebuilds the remembered ConditionalAction; otherwise it is reused across
            // recompositions.
            boolean actionChanged = ((flags & 234881024) == 67108864)
                    | (((flags & 3670016) == 1048576) | ((flags & 29360128) == 8388608) | composer.changedInstance(language));
            Object action = composer.rememberedValue();
            if (actionChanged || action == Composer.Companion.getEmpty()) {
                action = new ConditionalAction(available, onItemClick, language, onDisabled, 1);
                composer.updateRememberedValue(action);
            }
            composer.endReplaceGroup();
            // Background and click handling come before the padding, so both span the padded edges
            // too; the row then fills the available width.
            Modifier modifier = SizeKt.fillMaxWidth(PaddingBridge.padding(
                    ClickableBridge.clickable(backgroundModifier, clickEnabled, null, null, (Function0) action, 6), horizontalPadding, 0.0f, 2), 1.0f);
            // This is an inlined Box layout: the node is created on first insertion and reused
            // afterwards, and children place themselves through boxScope.align.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is remembered, so it reaches the node only when inserting or when it
            // changed.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, nodeSetter);
            }
            UpdaterBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            String languageName = language.getLanguageName();
            composer.startReplaceGroup(-1668879589);
            // A null name leaves the row without text, while the checkmark can still appear.
            if (languageName != null) {
                Modifier textModifier = boxScope.align(companion, Alignment.Companion.getCenterStart());
                TextStyle textStyle = TextStyleBridge.textStyle(AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), ThemeDefaults.currentDimens(composer).languageSelection.listItemTextSize,
                        null, null, 0L, 0, 0, 0L, 16777212);
                composer.startReplaceGroup(-1668868081);
                // Available items use the divider-line colour; unavailable ones use gray passed
                // through ColorBridge.copy with 0.7.
                long textColor = available ? AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer) : ColorBridge.copy(ColorBridge.getGray(), 0.7f);
                composer.endReplaceGroup();
                TextBridge.Text(languageName, textModifier, textColor, 0L, null, null, null, 0L, null, TextStyleBridge.textAlign(3), 0L, 2, false, 0, 0, null,
                        textStyle, composer, 0, 48, 62968);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1668864405);
            // The checkmark is drawn only for the selected row, aligned to the end.
            if (selected) {
                Modifier iconModifier = boxScope.align(companion, Alignment.Companion.getCenterEnd());
                Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_checkmark, composer, 6);
                ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                ColorScheme scheme = (ColorScheme) composer.consume(colorSchemeLocal);
                ColorScheme defaultScheme = AppTheme.lightColors;
                Intrinsics.checkNotNullParameter(scheme, "<this>");
                composer.startReplaceGroup(208043913);
                long tint;
                // Dark theme tints white; light theme uses the scheme's secondary colour.
                if (ThemeUtils.isDarkTheme(composer)) {
                    tint = ColorBridge.getWhite();
                } else {
                    tint = ColorSchemeBridge.secondary((ColorScheme) composer.consume(colorSchemeLocal));
                }
                composer.endReplaceGroup();
                // From API 29 (Q), ColorBridge.nativeBlendModeColorFilter supplies the filter.
                // Below that level, a PorterDuffColorFilter is built from the ARGB tint and the
                // converted mode.
                ImageKt.Image(painter, "", iconModifier, null, null, 0.0f,
                        ColorBridge.blendModeColorFilter(tint, 5, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ColorBridge.nativeBlendModeColorFilter(tint, 5)
                                : new PorterDuffColorFilter(ColorBridge.toArgb(tint), ColorBridge.toPorterDuffMode(5))), composer, 48, 56);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The LanguageItemComposable receives the values after defaults were applied, so a restart
        // sees the resolved colour, padding and flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LanguageItemComposable(language, background, horizontalPadding, selected, clickEnabled, option, available,
                    onItemClick, onDisabled, changed, defaults));
        }
    }

    /**
     * Draws the same row for an OcrLanguage, with no option parameter and no defaults mask.
     * selected comes before horizontalPadding, so the slots are: ocrLanguage 1–3, inverseOnSurface
     * 4–6, selected 7–9, horizontalPadding 10–12, clickEnabled 13–15, available 16–18, onItemClick
     * 19–21, onDisabled 22–24.
     */
    public static final void renderOcrLanguageItem(OcrLanguage ocrLanguage, long inverseOnSurface, boolean selected, float horizontalPadding,
            boolean clickEnabled, boolean available, Function1 onItemClick, Function0 onDisabled, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(ocrLanguage, "ocrLanguage");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(onDisabled, "onDisabled");
        composer.startRestartGroup(-1327500849);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(ocrLanguage) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // inverseOnSurface, like background in renderLanguageItem, is marked unchanged without
        // comparison.
        if ((changed & 48) == 0) {
            dirty |= 16;
        }
        // 221184 is 196608 plus 24576, which marks clickEnabled and available with both low bits.
        // selected gets both low bits (384), and horizontalPadding gets the unchanged bit 1024
        // unless the caller set its slot.
        int dirtyFull = 221184 | ((changed & 3072) == 0 ? dirty | 1408 : dirty | 384);
        if ((changed & 1572864) == 0) {
            dirtyFull |= composer.changedInstance(onItemClick) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirtyFull |= composer.changedInstance(onDisabled) ? 8388608 : 4194304;
        }
        // 4793491 covers bit 0 and the lower bit of all eight slots, so any slot that reads
        // changed forces the body to run.
        if (((dirtyFull & 4793491) ^ 4793490) != 0 || !composer.getSkipping()) {
            composer.startDefaults();
            int flags;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -7281 clears bits 4 to 6 and 10 to 12 (112 plus 7168), the slots of
                // inverseOnSurface and horizontalPadding.
                flags = dirtyFull & -7281;
            } else {
                // Colour and padding come from the current colour scheme and the
                // language-selection dimensions.
                inverseOnSurface = AppTheme.headerBackgroundColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer);
                horizontalPadding = ThemeDefaults.currentDimens(composer).languageSelection.listItemPadding;
                flags = dirtyFull & -7281;
                selected = false;
                clickEnabled = true;
                available = true;
            }
            composer.endDefaults();
            Modifier.Companion companion = Modifier.Companion;
            Modifier backgroundModifier = BackgroundBridge.background(SizeBridge.height(companion, 48), inverseOnSurface, RectangleShapeKt.getRectangleShape());
            composer.startReplaceGroup(1239250651);
            // The action is rebuilt when the onItemClick slot equals 1048576, the available slot
            // 131072 or the onDisabled slot 8388608, when ocrLanguage is a new instance, or on
            // first composition.
            boolean actionChanged = ((flags & 3670016) == 1048576) | ((flags & 458752) == 131072) | composer.changedInstance(ocrLanguage)
                    | ((flags & 29360128) == 8388608);
            Object action = composer.rememberedValue();
            if (actionChanged || action == Composer.Companion.getEmpty()) {
                action = new ConditionalAction(available, onItemClick, ocrLanguage, onDisabled, 0);
                composer.updateRememberedValue(action);
            }
            composer.endReplaceGroup();
            Modifier modifier = SizeKt.fillMaxWidth(PaddingBridge.padding(
                    ClickableBridge.clickable(backgroundModifier, clickEnabled, null, null, (Function0) action, 6), horizontalPadding, 0.0f, 2), 1.0f);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, nodeSetter);
            }
            UpdaterBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            String languageName = ocrLanguage.getLanguageName();
            composer.startReplaceGroup(-1668828718);
            if (languageName != null) {
                Modifier textModifier = boxScope.align(companion, Alignment.Companion.getCenterStart());
                // The text style here is the typography's titleMedium instead of a custom size.
                TextStyle textStyle = composer.consume(TypographyKt.getLocalTypography()).getTitleMedium();
                composer.startReplaceGroup(-1668819473);
                long textColor = available ? AppTheme.dividerLineColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer) : ColorBridge.copy(ColorBridge.getGray(), 0.7f);
                composer.endReplaceGroup();
                TextBridge.Text(languageName, textModifier, textColor, 0L, null, null, null, 0L, null, TextStyleBridge.textAlign(3), 0L, 2, false, 0, 0, null,
                        textStyle, composer, 0, 48, 62968);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1668815801);
            if (selected) {
                Modifier iconModifier = boxScope.align(companion, Alignment.Companion.getCenterEnd());
                Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_checkmark, composer, 6);
                // Unlike the Language row, the tint is always the secondary colour, with no
                // dark-theme branch.
                long tint = ColorSchemeBridge.secondary(composer.consume(ColorSchemeKt.getLocalColorScheme()));
                ImageKt.Image(painter, "", iconModifier, null, null, 0.0f,
                        ColorBridge.blendModeColorFilter(tint, 5, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ColorBridge.nativeBlendModeColorFilter(tint, 5)
                                : new PorterDuffColorFilter(ColorBridge.toArgb(tint), ColorBridge.toPorterDuffMode(5))), composer, 48, 56);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // OcrLanguageItemComposable gets the resolved arguments and changed, for restarts.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OcrLanguageItemComposable(ocrLanguage, inverseOnSurface, selected, horizontalPadding, clickEnabled, available,
                    onItemClick, onDisabled, changed));
        }
    }
}
