package app.translate.ui7;

import android.content.Context;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.WeakHashMap;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.compose.bridge.ClickableBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.UnitBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public abstract class SettingsRowsKt {

    public static final void ClickableRow(String title, int iconRes, functions.NoArgCallback onClick,
            functions.NoArgCallback onLongClick, boolean isLast, boolean isFirst, boolean showDivider,
            app.graphics.ColorFilterValue colorFilter, runtime.ComposeContext composer, int changed, int defaults) {
        intrinsics.Checks.checkNotNullParameter(title, "title");
        intrinsics.Checks.checkNotNullParameter(onClick, "onClick");
        composer.beginRestartGroup(815746027);
        // Each bit pair of the mask records whether an argument changed since the last composition.
        int dirty;
        // A bit pair of 00 in changed means the caller did not know whether the argument changed,
        // so it is compared here; 01 records unchanged and 10 records changed.
        if ((changed & 6) == 0) {
            dirty = (composer.changedObject(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(iconRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // A set bit in defaults means the caller omitted that argument, so its pair is marked 11
        // (static) and no comparison is made.
        int longClickDefault = defaults & 8;
        functions.NoArgCallback longClick;
        if (longClickDefault != 0) {
            dirty |= 0xc00;
            longClick = onLongClick;
        } else if ((changed & 0xc00) == 0) {
            longClick = onLongClick;
            dirty |= composer.changedInstance(onLongClick) ? 2048 : 1024;
        } else {
            longClick = onLongClick;
        }
        int isLastDefault = defaults & 0x10;
        if (isLastDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(isLast) ? 16384 : 8192;
        }
        int isFirstDefault = defaults & 0x20;
        if (isFirstDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(isFirst) ? 131072 : 65536;
        }
        int showDividerDefault = defaults & 0x40;
        if (showDividerDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.changedBoolean(showDivider) ? 1048576 : 524288;
        }
        app.graphics.ColorFilterValue filterForRestart;
        // Skip only when every parameter that was checked compared unchanged (its bit pair reads
        // 01) and the composer allows skipping; the mask 0x92493 covers the low bit of each pair
        // plus the stability bit.
        if ((dirty & 0x92493) == 599186 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            filterForRestart = colorFilter;
        } else {
            // Defaults are applied only after the skip check, so a skipped pass never overwrites
            // the caller's values; an omitted long-click handler becomes null, which selects the
            // plain clickable branch below.
            if (longClickDefault != 0) {
                longClick = null;
            }
            if (isLastDefault != 0) {
                isLast = true;
            }
            if (isFirstDefault != 0) {
                isFirst = true;
            }
            if (showDividerDefault != 0) {
                showDivider = true;
            }
            // Corner shape for the row's place in its group; the result is not used.
            if (isFirst && !isLast) {
                // The last argument is a mask of which corners are omitted and take the default;
                // the shape is built but not applied to any modifier.
                shape.CornerShapes.roundedCorners(10, 10, 0, 0, 12);
            } else if (!isFirst && isLast) {
                shape.CornerShapes.roundedCorners(0, 0, 10, 10, 3);
            } else if (!isFirst && !isLast) {
                shape.CornerShapes.roundedAll(0);
            } else {
                shape.CornerShapes.roundedAll(10);
            }
            Modifier.Companion base = Modifier.Companion;
            ui.ModifierChain rowModifier = SizeBridge.height(SizeKt.fillMaxWidth(base, 1.0F),
                    app.theme.ThemeDefaults.currentDimens(composer).rowPadding.value);
            runtime.Token empty = runtime.ComposerTokens.EMPTY;
            ui.ModifierChain clickModifier;
            // The two branches use different replace-group keys, so switching between having and
            // not having a long-click handler discards the cached click wrappers instead of
            // reusing the wrong slot.
            if (longClick != null) {
                composer.beginReplaceGroup(-570438810);
                composer.beginReplaceGroup(-18396828);
                // The handler is rebuilt only when the long-click bit pair reads 10 (changed) or
                // nothing has been remembered yet; otherwise the cached wrapper keeps its identity
                // across recompositions.
                int longClickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object cachedLongClick = composer.rememberedValue();
                if (longClickChanged != 0 || cachedLongClick == empty) {
                    cachedLongClick = new rows.ClickHandler(longClick, 1);
                    composer.updateRememberedValue(cachedLongClick);
                }
                functions.NoArgCallback longClickHandler = (functions.NoArgCallback) cachedLongClick;
                composer.endGroup(false);
                composer.beginReplaceGroup(-18398752);
                int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object cachedClick = composer.rememberedValue();
                if (clickChanged != 0 || cachedClick == empty) {
                    cachedClick = new rows.ClickHandler(onClick, 2);
                    composer.updateRememberedValue(cachedClick);
                }
                functions.NoArgCallback clickHandler = (functions.NoArgCallback) cachedClick;
                composer.endGroup(false);
                clickModifier = ui.ModifierFactory.withElement(base,
                        new foundation.CombinedClickElement(true, null, null, null, longClickHandler, null, clickHandler));
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(-570230521);
                composer.beginReplaceGroup(-18393280);
                int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object cachedClick = composer.rememberedValue();
                if (clickChanged != 0 || cachedClick == empty) {
                    cachedClick = new rows.ClickHandler(onClick, 3);
                    composer.updateRememberedValue(cachedClick);
                }
                functions.NoArgCallback clickHandler = (functions.NoArgCallback) cachedClick;
                composer.endGroup(false);
                clickModifier = ClickableBridge.clickable(base, false, null, null, clickHandler, 7);
                composer.endGroup(false);
            }
            ui.ModifierChain boxModifier = rowModifier.then(clickModifier);
            measure.LayoutPolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = composer.compoundKeyHash;
            runtime.LocalsMap boxLocals = composer.currentLocals();
            ui.ModifierChain boxMaterialized = ui.ModifierFactory.materialize(boxModifier, composer);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // When inserting, a new layout node is created; otherwise the existing node at this
            // position is reused and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            runtime.RuntimeUtils.setNodeProperty(boxPolicy, setPolicy, composer);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            runtime.RuntimeUtils.setNodeProperty(boxLocals, setLocals, composer);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or when the remembered hash differs, so
            // an unchanged node is not touched.
            if (composer.inserting || !intrinsics.Checks.areEqual(composer.rememberedValue(), boxHash)) {
                compose.ComposeHelpers.applyCompositeKeyHash(boxHash, composer, boxHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            runtime.RuntimeUtils.setNodeProperty(boxMaterialized, setModifier, composer);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            ui.ModifierChain startModifier = boxScope.align(base, Alignment.Companion.getCenterStart());
            ui.VerticalAlign centerVertically = Alignment.Companion.getCenterVertically();
            layout.RowPolicy rowPolicy = layout.RowLayouts.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = composer.compoundKeyHash;
            runtime.LocalsMap rowLocals = composer.currentLocals();
            ui.ModifierChain rowMaterialized = ui.ModifierFactory.materialize(startModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.RuntimeUtils.setNodeProperty(rowPolicy, setPolicy, composer);
            runtime.RuntimeUtils.setNodeProperty(rowLocals, setLocals, composer);
            if (composer.inserting || !intrinsics.Checks.areEqual(composer.rememberedValue(), rowHash)) {
                compose.ComposeHelpers.applyCompositeKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            runtime.RuntimeUtils.setNodeProperty(rowMaterialized, setModifier, composer);
            ui.ModifierChain iconModifier = PaddingBridge.padding(base, 8, 0.0F, 0.0F, 0.0F, 14);
            composer.beginReplaceGroup(-175770035);
            Object cachedIconTap = composer.rememberedValue();
            // The icon tap action has no inputs, so it is built once and then reused for the life
            // of this group.
            if (cachedIconTap == empty) {
                cachedIconTap = new common.IconTapAction(1);
                composer.updateRememberedValue(cachedIconTap);
            }
            functions.NoArgCallback iconTap = (functions.NoArgCallback) cachedIconTap;
            composer.endGroup(false);
            material.MaterialWidgets.iconButton(iconTap, iconModifier, false, null, null,
                    LambdaBridge.rememberComposableLambda(-1956979470, new app.feedback.SignInScreen(iconRes), composer), composer, 197046, 24);
            long fontSize = UnitBridge.textUnit(16.0F, 4294967296L);
            material.TextLabels.render(title, null, app.theme.AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), fontSize,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe, 0, 131058);
            // Closes the inner row node; the following endGroup closes the outer box, so the
            // number of these calls must match the startReusableNode calls above.
            composer.endGroup(true);
            ui.ModifierChain arrowModifier = PaddingBridge.padding(boxScope.align(base, Alignment.Companion.getCenterEnd()), 0.0F,
                    0.0F, app.theme.ThemeDefaults.currentDimens(composer).spacing.value, 0.0F, 11);
            painter.ImagePainter arrow = PainterResources_androidKt.painterResource(2131230852, composer, 6);
            long tint = app.theme.AppColorPalette.iconTint;
            ImageKt.Image(arrow, "RightArrow", arrowModifier, null, null, 0.0F,
                    new app.graphics.ColorFilterValue(tint, 5,
                    Build.VERSION.SDK_INT >= 29 ? app.graphics.ColorFilterFactory.Api29.tint(tint, 5)
                            : new PorterDuffColorFilter(app.graphics.ColorUtils.toArgb(tint), app.graphics.ColorUtils.toBlendMode(5))),
                    composer, 1572912, 56);
            composer.endGroup(true);
            if (showDivider) {
                material.MaterialWidgets.horizontalDivider(SizeBridge.height(base,
                        app.theme.ThemeDefaults.currentDimens(composer).cardPadding.bottom), 0.0F,
                        app.theme.AppTheme.dividerColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), composer, 0, 2);
            }
            filterForRestart = null;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-run with the original changed and defaults flags so the restart resolves the same
            // defaults again; on a skipped pass the caller's color filter is carried through,
            // otherwise it is null.
            scope.updateScope(new rows.ClickableRowRestarter(title, iconRes, onClick, longClick, isLast, isFirst, showDivider,
                    filterForRestart, changed, defaults));
        }
    }

    public static final void ClickableRowWithSubtitle(String title, functions.NoArgCallback onClick, boolean isLast,
            boolean isFirst, boolean showDivider, app.graphics.ColorFilterValue colorFilter, String subtitle,
            runtime.ComposeContext composer, int changed) {
        intrinsics.Checks.checkNotNullParameter(title, "title");
        intrinsics.Checks.checkNotNullParameter(onClick, "onClick");
        composer.beginRestartGroup(-266533435);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedObject(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(2131231101) ? 32 : 16;
        }
        // The icon, isLast, isFirst and showDivider slots are forced to the static pattern 0x36c00
        // because this row fixes them rather than taking them from the caller.
        int flags = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onClick) ? 256 : 128) : dirty) | 0x36c00;
        if ((0xc00000 & changed) == 0) {
            flags |= composer.changedObject(subtitle) ? 8388608 : 4194304;
        }
        app.graphics.ColorFilterValue filterForRestart;
        // Skip only when title, click and subtitle all compared unchanged; 0x412493 leaves out the
        // slots that are forced to static.
        if ((0x412493 & flags) == 4269202 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            filterForRestart = colorFilter;
        } else {
            shape.CornerShapes.roundedAll(10);
            Modifier.Companion base = Modifier.Companion;
            ui.ModifierChain rowModifier = SizeBridge.height(SizeKt.fillMaxWidth(base, 1.0F),
                    app.theme.ThemeDefaults.currentDimens(composer).rowPadding.value);
            composer.beginReplaceGroup(-574942069);
            int clickChanged = (flags & 0x380) == 256 ? 1 : 0;
            Object cachedClick = composer.rememberedValue();
            runtime.Token empty = runtime.ComposerTokens.EMPTY;
            if (clickChanged != 0 || cachedClick == empty) {
                cachedClick = new rows.ClickHandler(onClick, 0);
                composer.updateRememberedValue(cachedClick);
            }
            functions.NoArgCallback clickHandler = (functions.NoArgCallback) cachedClick;
            composer.endGroup(false);
            ui.ModifierChain clickModifier = ClickableBridge.clickable(rowModifier, false, null, null, clickHandler, 7);
            measure.LayoutPolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = composer.compoundKeyHash;
            runtime.LocalsMap boxLocals = composer.currentLocals();
            ui.ModifierChain boxMaterialized = ui.ModifierFactory.materialize(clickModifier, composer);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            runtime.RuntimeUtils.setNodeProperty(boxPolicy, setPolicy, composer);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            runtime.RuntimeUtils.setNodeProperty(boxLocals, setLocals, composer);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.inserting || !intrinsics.Checks.areEqual(composer.rememberedValue(), boxHash)) {
                compose.ComposeHelpers.applyCompositeKeyHash(boxHash, composer, boxHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            runtime.RuntimeUtils.setNodeProperty(boxMaterialized, setModifier, composer);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            ui.ModifierChain startModifier = boxScope.align(SizeKt.fillMaxSize(base, 1.0F), Alignment.Companion.getCenterStart());
            ui.VerticalAlign centerVertically = Alignment.Companion.getCenterVertically();
            layout.RowPolicy rowPolicy = layout.RowLayouts.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = composer.compoundKeyHash;
            runtime.LocalsMap rowLocals = composer.currentLocals();
            ui.ModifierChain rowMaterialized = ui.ModifierFactory.materialize(startModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.RuntimeUtils.setNodeProperty(rowPolicy, setPolicy, composer);
            runtime.RuntimeUtils.setNodeProperty(rowLocals, setLocals, composer);
            if (composer.inserting || !intrinsics.Checks.areEqual(composer.rememberedValue(), rowHash)) {
                compose.ComposeHelpers.applyCompositeKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            runtime.RuntimeUtils.setNodeProperty(rowMaterialized, setModifier, composer);
            ui.ModifierChain iconModifier = PaddingBridge.padding(base, 8, 0.0F, 0.0F, 0.0F, 14);
            composer.beginReplaceGroup(-1226554716);
            Object cachedIconTap = composer.rememberedValue();
            if (cachedIconTap == empty) {
                cachedIconTap = new common.IconTapAction(1);
                composer.updateRememberedValue(cachedIconTap);
            }
            functions.NoArgCallback iconTap = (functions.NoArgCallback) cachedIconTap;
            composer.endGroup(false);
            material.MaterialWidgets.iconButton(iconTap, iconModifier, false, null, null,
                    LambdaBridge.rememberComposableLambda(833250782, new rows.StaticIconContent(5), composer), composer, 197046, 24);
            long fontSize = UnitBridge.textUnit(16.0F, 4294967296L);
            material.TextLabels.render(title, null, app.theme.AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), fontSize,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, flags & 0xe, 0, 131058);
            composer.endGroup(true);
            ui.ModifierChain endModifier = PaddingBridge.padding(boxScope.align(SizeKt.fillMaxSize(base,
                    1.0F), Alignment.Companion.getCenterEnd()), 0.0F, 0.0F, app.theme.ThemeDefaults.currentDimens(composer).spacing.value, 0.0F, 11);
            layout.RowPolicy endRowPolicy = layout.RowLayouts.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), centerVertically, composer, 54);
            int endRowHash = composer.compoundKeyHash;
            runtime.LocalsMap endRowLocals = composer.currentLocals();
            ui.ModifierChain endRowMaterialized = ui.ModifierFactory.materialize(endModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.RuntimeUtils.setNodeProperty(endRowPolicy, setPolicy, composer);
            runtime.RuntimeUtils.setNodeProperty(endRowLocals, setLocals, composer);
            if (composer.inserting || !intrinsics.Checks.areEqual(composer.rememberedValue(), endRowHash)) {
                compose.ComposeHelpers.applyCompositeKeyHash(endRowHash, composer, endRowHash, setKeyHash);
            }
            runtime.RuntimeUtils.setNodeProperty(endRowMaterialized, setModifier, composer);
            composer.beginReplaceGroup(-1226531549);
            // A null subtitle draws nothing, but the replace group is still opened and closed so
            // the slot table keeps the same shape either way.
            if (subtitle != null) {
                long subtitleSize = UnitBridge.textUnit(14.0F, 4294967296L);
                material.TextLabels.render(subtitle, null, graphics.ColorValues.secondary, subtitleSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, flags >> 21 & 0xe | 0x180, 0, 131058);
            }
            composer.endGroup(false);
            painter.ImagePainter arrow = PainterResources_androidKt.painterResource(2131230852, composer, 6);
            long tint = app.theme.AppColorPalette.iconTint;
            ImageKt.Image(arrow, "RightArrow", null, null, null, 0.0F,
                    new app.graphics.ColorFilterValue(tint, 5,
                    Build.VERSION.SDK_INT >= 29 ? app.graphics.ColorFilterFactory.Api29.tint(tint, 5)
                            : new PorterDuffColorFilter(app.graphics.ColorUtils.toArgb(tint), app.graphics.ColorUtils.toBlendMode(5))),
                    composer, 1572912, 60);
            // Two endGroup calls close the end row and then the outer box, in the reverse of the
            // order they were opened.
            composer.endGroup(true);
            composer.endGroup(true);
            material.MaterialWidgets.horizontalDivider(SizeBridge.height(base,
                    app.theme.ThemeDefaults.currentDimens(composer).cardPadding.bottom), 0.0F,
                    app.theme.AppTheme.dividerColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), composer, 0, 2);
            filterForRestart = null;
            // On a recomposed pass the restart lambda stores the values this row always uses: true
            // for isLast, isFirst and showDivider.
            isLast = true;
            isFirst = true;
            showDivider = true;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new rows.SubtitleRowRestarter(title, onClick, isLast, isFirst, showDivider, filterForRestart, subtitle, changed));
        }
    }

    public static final void ToggleRow(String title, boolean checked, functions.OneArgCallback onCheckedChange,
            runtime.ComposeContext composer, int changed) {
        intrinsics.Checks.checkNotNullParameter(title, "title");
        intrinsics.Checks.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        composer.beginRestartGroup(-931637595);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedObject(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(2131231006) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(checked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 2048 : 1024;
        }
        // Skip only when title, checked and onCheckedChange compared unchanged; the icon slot is
        // checked against a fixed resource id.
        if ((dirty & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion base = Modifier.Companion;
            // The whole row is toggleable with the switch role, so tapping anywhere in it calls
            // onCheckedChange with the new state.
            ui.ModifierChain rowModifier = PaddingBridge.padding(androidx.compose.foundation.selection.b_2.c(SizeBridge.height(SizeKt.fillMaxWidth(base,
                    1.0F), app.theme.ThemeDefaults.currentDimens(composer).rowPadding.value), checked, new semantics.RoleValue(2), onCheckedChange),
                    0.0F, 0.0F, app.theme.ThemeDefaults.currentDimens(composer).spacing.value, 0.0F, 11);
            ui.VerticalAlign centerVertically = Alignment.Companion.getCenterVertically();
            layout.RowPolicy rowPolicy = layout.RowLayouts.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = composer.compoundKeyHash;
            runtime.LocalsMap rowLocals = composer.currentLocals();
            ui.ModifierChain rowMaterialized = ui.ModifierFactory.materialize(rowModifier, composer);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.RuntimeUtils.setNodeProperty(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            runtime.RuntimeUtils.setNodeProperty(rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.inserting || !intrinsics.Checks.areEqual(composer.rememberedValue(), rowHash)) {
                compose.ComposeHelpers.applyCompositeKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            runtime.RuntimeUtils.setNodeProperty(rowMaterialized, ComposeUiNode.Companion.getSetModifier(), composer);
            layout.RowScopeImpl rowScope = layout.RowScopeImpl.INSTANCE;
            ui.ModifierChain iconModifier = PaddingBridge.padding(base, 8, 0.0F, 0.0F, 0.0F, 14);
            composer.beginReplaceGroup(-1171102302);
            Object cachedIconTap = composer.rememberedValue();
            if (cachedIconTap == runtime.ComposerTokens.EMPTY) {
                cachedIconTap = new common.IconTapAction(1);
                composer.updateRememberedValue(cachedIconTap);
            }
            functions.NoArgCallback iconTap = (functions.NoArgCallback) cachedIconTap;
            composer.endGroup(false);
            material.MaterialWidgets.iconButton(iconTap, iconModifier, false, null, null,
                    LambdaBridge.rememberComposableLambda(853542118, new rows.StaticIconContent(6), composer), composer, 197046, 24);
            ui.ModifierChain titleModifier = rowScope.weight(base, 1.0F, true);
            long fontSize = UnitBridge.textUnit(16.0F, 4294967296L);
            material.TextLabels.render(title, titleModifier, app.theme.AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), fontSize,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe, 0, 131056);
            material.ToggleSwitch.render(checked, null, null, null, false,
                    material.MaterialWidgets.switchColors(MaterialTheme.INSTANCE.getColorScheme(composer, 6).primary,
                            graphics.ColorValues.withAlpha(0.3F, MaterialTheme.INSTANCE.getColorScheme(composer, 6).primary),
                            graphics.ColorValues.uncheckedTrack, composer), null, composer,
                    dirty >> 6 & 0xe | 0x30, 92);
            composer.endGroup(true);
            material.MaterialWidgets.horizontalDivider(SizeBridge.height(base,
                    app.theme.ThemeDefaults.currentDimens(composer).cardPadding.bottom), 0.0F,
                    app.theme.AppTheme.dividerColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), composer, 0, 2);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new common.RowRestarter(title, checked, onCheckedChange, changed, 2));
        }
    }

    public static final void HomeScreen(functions.OneArgCallback navigateTo, functions.NoArgCallback onLoggedOut,
            viewmodels.HomeViewModel homeViewModel, app.translate.UserSessionViewModel sessionViewModel,
            functions.OneArgCallback onOpenScreen, app.prefs.SettingsRepository appPreferences, app.auth.login.AuthManager zLoginHelper,
            runtime.ComposeContext composer, int changed) {
        intrinsics.Checks.checkNotNullParameter(navigateTo, "navigateTo");
        intrinsics.Checks.checkNotNullParameter(onLoggedOut, "onLoggedOut");
        intrinsics.Checks.checkNotNullParameter(homeViewModel, "homeViewModel");
        intrinsics.Checks.checkNotNullParameter(appPreferences, "appPreferences");
        intrinsics.Checks.checkNotNullParameter(zLoginHelper, "zLoginHelper");
        composer.beginRestartGroup(-2115935758);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(navigateTo) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onLoggedOut) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(homeViewModel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // This slot always reads 01 because the session view model is resolved inside the
            // defaults block below instead of being compared.
            dirty |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onOpenScreen) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(appPreferences) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(zLoginHelper) ? 1048576 : 524288;
        }
        app.translate.UserSessionViewModel sessionModel;
        if ((0x92493 & dirty) == 599186 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            sessionModel = sessionViewModel;
        } else {
            composer.beginDefaults();
            int resolvedFlags;
            // Bit 0 set with valid defaults means the defaults were already resolved on an earlier
            // pass, so the passed view model is kept and no new lookup is made.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedFlags = dirty & ~0x1c00;
                sessionModel = sessionViewModel;
            } else {
                composer.beginReplaceableGroup(1890788296);
                ViewModelStoreOwner storeOwner = app.ui.locals.ViewCompositionLocals.currentOwner(composer);
                // A view model can only be obtained inside a composition that supplies a store
                // owner; without one this throws instead of creating an unscoped instance.
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                hilt.ModelFactory factory = ViewModelFactories.create(storeOwner, composer);
                composer.beginReplaceableGroup(1729797275);
                // Creation extras come from the owner when it supplies defaults and fall back to
                // the empty extras otherwise.
                extras.Extras creationExtras = storeOwner instanceof lifecycle.DefaultsProvider
                        ? ((lifecycle.DefaultsProvider) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                lifecycle.ViewModelBase created = ViewModels.obtain(app.translate.UserSessionViewModel.class, storeOwner, factory,
                        creationExtras, composer);
                composer.endGroup(false);
                composer.endGroup(false);
                sessionModel = (app.translate.UserSessionViewModel) created;
                // The view-model slot is cleared from the flags so that later change checks ignore
                // it.
                resolvedFlags = dirty & ~0x1c00;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            runtime.StateHolder sessionState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) sessionModel.uiState, (LifecycleOwner) null, null, null, composer, 0, 7);
            runtime.StateHolder homeState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) homeViewModel.stateFlow, (LifecycleOwner) null, null, null, composer, 0, 7);
            runtime.StateHolder statusState = runtime.RuntimeUtils.collectAsState(homeViewModel.statusFlow, composer, 0);
            widgets.WindowSize windowSize = widgets.WindowSizeLocals.current(composer).size;
            // The window size class is read here, but nothing uses the result.
            if (!(windowSize instanceof unnamed.CompactWindow)) {
                boolean isMedium = windowSize instanceof unnamed.MediumWindow;
            }
            foundation.InsetsState insetsState = ScrollKt.rememberScrollState(6, composer, 0, 0);
            composer.beginReplaceGroup(342977824);
            Object cachedBack = composer.rememberedValue();
            runtime.Token empty = runtime.ComposerTokens.EMPTY;
            runtime.Token structuralPolicy = runtime.Token.STRUCTURAL_EQUALITY;
            if (cachedBack == empty) {
                cachedBack = runtime.RuntimeUtils.stateOf(Boolean.FALSE, structuralPolicy);
                composer.updateRememberedValue(cachedBack);
            }
            runtime.StateHolder backState = (runtime.StateHolder) cachedBack;
            // Each Boolean state starts as false and is remembered under its own group key, so the
            // order of these blocks must stay fixed between compositions.
            Object cachedBody = helpers.GroupHelpers.nextGroupValue(composer, false, 342979648);
            if (cachedBody == empty) {
                cachedBody = runtime.RuntimeUtils.stateOf(Boolean.FALSE, structuralPolicy);
                composer.updateRememberedValue(cachedBody);
            }
            runtime.StateHolder bodyState = (runtime.StateHolder) cachedBody;
            composer.endGroup(false);
            Object cachedScope = composer.rememberedValue();
            // The coroutine scope is created once and remembered, so it lives as long as this
            // composition and not just one pass.
            coroutines.Scope coroutineScope = ((runtime.ScopeHolder) (cachedScope == empty
                    ? compose.ComposeHelpers.rememberScopeHolder(runtime.RuntimeUtils.createCoroutineScope(composer), composer)
                    : cachedScope)).scope;
            composer.beginReplaceGroup(342983072);
            Object cachedActions = composer.rememberedValue();
            if (cachedActions == empty) {
                cachedActions = runtime.RuntimeUtils.stateOf(Boolean.FALSE, structuralPolicy);
                composer.updateRememberedValue(cachedActions);
            }
            runtime.StateHolder actionsState = (runtime.StateHolder) cachedActions;
            Object cachedLoading = helpers.GroupHelpers.nextGroupValue(composer, false, 342985312);
            if (cachedLoading == empty) {
                cachedLoading = runtime.RuntimeUtils.stateOf(Boolean.FALSE, structuralPolicy);
                composer.updateRememberedValue(cachedLoading);
            }
            runtime.StateHolder loadingState = (runtime.StateHolder) cachedLoading;
            Object cachedDialog = helpers.GroupHelpers.nextGroupValue(composer, false, 342987360);
            if (cachedDialog == empty) {
                cachedDialog = runtime.RuntimeUtils.stateOf(Boolean.FALSE, structuralPolicy);
                composer.updateRememberedValue(cachedDialog);
            }
            runtime.StateHolder dialogState = (runtime.StateHolder) cachedDialog;
            Object cachedPending = helpers.GroupHelpers.nextGroupValue(composer, false, 342989696);
            if (cachedPending == empty) {
                cachedPending = runtime.RuntimeUtils.stateOf(Boolean.FALSE, structuralPolicy);
                composer.updateRememberedValue(cachedPending);
            }
            runtime.StateHolder pendingState = (runtime.StateHolder) cachedPending;
            Object cachedHeader = helpers.GroupHelpers.nextGroupValue(composer, false, 342991776);
            if (cachedHeader == empty) {
                cachedHeader = runtime.RuntimeUtils.stateOf(Boolean.FALSE, structuralPolicy);
                composer.updateRememberedValue(cachedHeader);
            }
            runtime.StateHolder headerState = (runtime.StateHolder) cachedHeader;
            composer.endGroup(false);
            composer.beginReplaceGroup(342996285);
            int navigateFlags = resolvedFlags & 0xe;
            // The value 4 in navigateTo's bit pair means it changed; cached actions that capture
            // it are rebuilt only then.
            int navigateChanged = navigateFlags == 4 ? 1 : 0;
            Object cachedBackAction = composer.rememberedValue();
            if (navigateChanged != 0 || cachedBackAction == empty) {
                cachedBackAction = new navigation.BackAction(navigateTo, backState, 2);
                composer.updateRememberedValue(cachedBackAction);
            }
            functions.NoArgCallback backAction = (functions.NoArgCallback) cachedBackAction;
            composer.endGroup(false);
            BackPressHandler.handle(false, backAction, composer, 0, 1);
            lifecycle.Owner lifecycleOwner = (lifecycle.Owner) composer.consume(lifecyclelocals.LifecycleLocals.LOCAL_OWNER);
            composer.beginReplaceGroup(343001644);
            // The lifecycle observer effect is rebuilt when any of the values it captures changes,
            // including the logout callback (flag 32 in the 0x70 slot).
            boolean effectChanged = composer.changedObject(statusState) | composer.changedInstance(appPreferences)
                    | composer.changedInstance(homeViewModel) | composer.changedInstance(sessionModel)
                    | (resolvedFlags & 0x70) == 32 | composer.changedInstance(lifecycleOwner);
            Object cachedEffect = composer.rememberedValue();
            runtime.StateHolder statusRef;
            if (!effectChanged && cachedEffect != empty) {
                statusRef = statusState;
            } else {
                home.LifecycleObserverEffect effect = new home.LifecycleObserverEffect(lifecycleOwner, appPreferences, homeViewModel,
                        statusRef = statusState, loadingState, sessionModel, onLoggedOut);
                composer.updateRememberedValue(effect);
                cachedEffect = effect;
            }
            functions.OneArgCallback effectBody = (functions.OneArgCallback) cachedEffect;
            composer.endGroup(false);
            // The effect is keyed on the lifecycle owner, so a new owner disposes of the old
            // observer before a new one is registered.
            runtime.RuntimeUtils.disposableEffect(lifecycleOwner, effectBody, composer);
            app.feedback.AccountSettingsActions accountActions = new app.feedback.AccountSettingsActions(coroutineScope, homeViewModel, zLoginHelper,
                    navigateTo, actionsState, headerState, sessionModel, pendingState);
            WeakHashMap insetsCache = layout.InsetsHolder.cache;
            layout.InsetsHolder insetsHolder = layout.InsetsLocals.current(composer);
            Context contextRef;
            lambdas.ComposableBody topBar = LambdaBridge.rememberComposableLambda(-586971986,
                    new app.feedback.ScreenContentLambda(navigateTo, backState, sessionModel, contextRef = context, onLoggedOut, homeViewModel,
                            onOpenScreen, accountActions, statusRef, actionsState, headerState), composer);
            lambdas.ComposableBody bottomBar = app.feedback.AppearanceComposables.contentLambda;
            app.feedback.AccountSettingsScreen bodyLambda;
            lambdas.ComposableBody body = LambdaBridge.rememberComposableLambda(-947718013,
                    bodyLambda = new app.feedback.AccountSettingsScreen(insetsState, sessionModel, statusRef, contextRef, onOpenScreen, accountActions,
                            navigateTo, appPreferences, coroutineScope, homeState, sessionState, bodyState, actionsState, pendingState,
                            dialogState), composer);
            material.ScreenFrame.show(null, topBar, bottomBar, null, null, 0, 0L, 0L, insetsHolder.contentInsets, body, composer,
                    805306800, 249);
            composer.beginReplaceGroup(343569742);
            // The session loader and the local loading flag each draw their own overlay, so both
            // can show at once.
            if (((app.translate.SettingsUiState) sessionState.getValue()).showLoader) {
                LoadingOverlayKt.LoadingOverlay(null, StringResources_androidKt.stringResource(2131886730, composer, 0), null, null, composer, 0, 13);
            }
            composer.endGroup(false);
            composer.beginReplaceGroup(343573467);
            if ((Boolean) loadingState.getValue()) {
                LoadingOverlayKt.LoadingOverlay(null, null, null, null, composer, 0, 15);
            }
            composer.endGroup(false);
            // The dialog's actions are remembered only while it is visible; when it closes, its
            // groups and cached actions are dropped.
            if ((Boolean) dialogState.getValue()) {
                composer.beginReplaceGroup(343578015);
                boolean confirmChanged = composer.changedInstance(appPreferences) | composer.changedInstance(context);
                Object cachedConfirm = composer.rememberedValue();
                runtime.StateHolder dialogRef;
                boolean alwaysTrue;
                if (!confirmChanged && cachedConfirm != empty) {
                    dialogRef = dialogState;
                    alwaysTrue = true;
                } else {
                    alwaysTrue = true;
                    cachedConfirm = new dialogs.DialogConfirmAction(appPreferences, context, dialogRef = dialogState, 1);
                    composer.updateRememberedValue(cachedConfirm);
                }
                functions.NoArgCallback confirmAction = (functions.NoArgCallback) cachedConfirm;
                composer.endGroup(false);
                composer.beginReplaceGroup(343587156);
                // The navigate action is rebuilt when the preferences instance changes or when
                // navigateTo's bit pair reads changed (4).
                boolean navigateActionChanged = composer.changedInstance(appPreferences) | (navigateFlags != 4 ? false : alwaysTrue);
                Object cachedNavigate = composer.rememberedValue();
                if (navigateActionChanged || cachedNavigate == empty) {
                    cachedNavigate = new actions.NavigateAction(appPreferences, navigateTo, dialogRef, 15);
                    composer.updateRememberedValue(cachedNavigate);
                }
                functions.NoArgCallback navigateAction = (functions.NoArgCallback) cachedNavigate;
                // The dismiss action depends only on the dialog state holder, so it is created
                // once per dialog group.
                Object cachedDismiss = helpers.GroupHelpers.nextGroupValue(composer, false, 343593659);
                if (cachedDismiss == empty) {
                    cachedDismiss = new home.StateResetAction(dialogRef, 18);
                    composer.updateRememberedValue(cachedDismiss);
                }
                functions.NoArgCallback dismissAction = (functions.NoArgCallback) cachedDismiss;
                composer.endGroup(false);
                ActionDialogKt.ActionDialog(confirmAction, navigateAction, dismissAction, composer, 384);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart passes the resolved session view model, so a restarted pass uses the
            // same instance rather than resolving it again.
            scope.updateScope(new screen.HomeScreenRestarter(navigateTo, onLoggedOut, homeViewModel, sessionModel, onOpenScreen,
                    appPreferences, zLoginHelper, changed));
        }
    }
}
