/*
 * Builds the rows of a settings list and the account settings screen that hosts them, using
 * Jetpack Compose runtime calls directly. Each composable opens a restart group and folds its
 * arguments into a bit mask of per-argument change states. It skips its body when every tracked
 * argument is unchanged and the composer allows skipping; otherwise it emits layout nodes straight
 * through the composer. Callbacks and mutable state are cached with
 * rememberedValue/updateRememberedValue so they survive recompositions, and each function ends by
 * registering a restart lambda that carries its arguments so the runtime can recompose it alone.
 * HomeScreen resolves a session view model, collects flows into state, and passes shared boolean
 * flags to the scaffold's top bar and body lambdas and to its overlay and dialog branches.
 */
package app.translate.ui7;

import android.content.Context;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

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
import com.zoho.translate.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import app.camera2.TranslationLambdaFactory;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.DividerBridge;
import app.compose.bridge.ScaffoldBridge;
import app.compose.bridge.Outlines;
import app.compose.bridge.SurfaceBridge;
import app.compose.bridge.SwitchBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.UpdaterBridge;
import app.feedback.CallbackInvoker;
import app.feedback.SettingsItemWrapper;
import app.firstrun2.ConversationSelectAction;
import app.lambdas.EmptyAction;
import app.loader.ScreenComposable;
import app.translate.TranslateScreenViewModel;
import app.translate.ui.StateSetAction;
import app.translate.ui3.RatePromptAction;
import app.translate.ui4.ConversationModeLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import unnamed.WindowInfo;
import unnamed.WindowInfoKt;
import com.zoho.translate.viewmodels.SettingsUiState;

/**
 * Static-only holder. The four composables share no fields and interact only through their
 * parameters and the composer they receive.
 */
public abstract class SettingsRowsKt {

    /**
     * Draws a full-width, fixed-height row with an icon, the title and a trailing chevron,
     * handling taps and optionally long presses, with an optional divider beneath. `changed`
     * carries the caller's per-argument change states in three-bit slots, with slot n starting at
     * bit 3n+1. `defaults` flags which of onLongClick, isLast, isFirst and showDivider (bits 3 to
     * 6) fall back to their defaults, which are null, true, true and true.
     */
    public static final void ClickableRow(String title, int iconRes, Function0 onClick,
            Function0 onLongClick, boolean isLast, boolean isFirst, boolean showDivider,
            BlendModeColorFilter colorFilter, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(815746027);
        // Each bit pair of the mask records whether an argument changed since the last composition.
        int dirty;
        // Title sits in slot 0 (bits 1–2). If the caller left it undetermined, it is compared with
        // the stored value: 4 marks it different, 2 the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot 1 (bits 4–5): 32 means iconRes differs from the stored value, 16 that it matches.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(iconRes) ? 32 : 16;
        }
        // onClick is compared by instance, so a fresh lambda object on each call counts as changed
        // even if it behaves identically.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int longClickDefault = defaults & 8;
        Function0 longClick;
        // A defaulted argument gets both bits of its slot set (0xc00 for slot 3). This marks it
        // static, so it never blocks skipping.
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
            dirty |= composer.changed(isLast) ? 16384 : 8192;
        }
        int isFirstDefault = defaults & 0x20;
        if (isFirstDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(isFirst) ? 131072 : 65536;
        }
        int showDividerDefault = defaults & 0x40;
        if (showDividerDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(showDivider) ? 1048576 : 524288;
        }
        BlendModeColorFilter filterForRestart;
        // Mask 0x92493 keeps bit 0 (forced recompose) and the low bit of slots 0–6. The target
        // 599186 (0x92492) needs every low bit set and bit 0 clear. Example: a changed title puts
        // 4 (binary 100) in slot 0, which leaves bit 1 clear, so the comparison fails and the row
        // recomposes.
        if ((dirty & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On the skip path nothing is re-emitted, and colorFilter is carried unchanged into
            // the restart lambda.
            filterForRestart = colorFilter;
        } else {
            // Defaults are applied only on the compose path. The skip path hands the raw arguments
            // and the original `defaults` to the restart lambda, so the next run resolves them
            // again.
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
                RoundedCornerShapeKt.RoundedCornerShape(10, 10, 0, 0);
            } else if (!isFirst && isLast) {
                RoundedCornerShapeKt.RoundedCornerShape(0, 0, 10, 10);
            } else if (!isFirst && !isLast) {
                RoundedCornerShapeKt.RoundedCornerShape(0);
            } else {
                RoundedCornerShapeKt.RoundedCornerShape(10);
            }
            Modifier.Companion base = Modifier.Companion;
            // Height comes from the theme's settings dimensions, so every row built here shares
            // one height.
            Modifier rowModifier = SizeBridge.height(SizeKt.fillMaxWidth(base, 1.0F),
                    app.theme.ThemeDefaults.currentDimens(composer).settings.settingsItemHeight);
            Object empty = Composer.Companion.getEmpty();
            Modifier clickModifier;
            // The two branches use different replace-group keys. Switching between having and not
            // having a long press therefore drops the other branch's remembered callbacks instead
            // of reusing its slots.
            if (longClick != null) {
                composer.startReplaceGroup(-570438810);
                composer.startReplaceGroup(-18396828);
                // (dirty & 0x1c00) == 2048 means slot 3 was reported different. A new wrapper is
                // built only then, or when nothing is remembered yet, so an unchanged onLongClick
                // keeps the same handler instance.
                int longClickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object cachedLongClick = composer.rememberedValue();
                if (longClickChanged != 0 || cachedLongClick == empty) {
                    cachedLongClick = new CallbackInvoker(longClick, 1);
                    composer.updateRememberedValue(cachedLongClick);
                }
                Function0 longClickHandler = (Function0) cachedLongClick;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-18398752);
                int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object cachedClick = composer.rememberedValue();
                // Same rule for onClick: (dirty & 0x380) == 256 means slot 2 was reported
                // different.
                if (clickChanged != 0 || cachedClick == empty) {
                    cachedClick = new CallbackInvoker(onClick, 2);
                    composer.updateRememberedValue(cachedClick);
                }
                Function0 clickHandler = (Function0) cachedClick;
                composer.endReplaceGroup();
                clickModifier = base.then(ClickableBridge.combinedClickable(Modifier.Companion, true, null, null, null, longClickHandler, null, clickHandler));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-570230521);
                composer.startReplaceGroup(-18393280);
                int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object cachedClick = composer.rememberedValue();
                if (clickChanged != 0 || cachedClick == empty) {
                    cachedClick = new CallbackInvoker(onClick, 3);
                    composer.updateRememberedValue(cachedClick);
                }
                Function0 clickHandler = (Function0) cachedClick;
                composer.endReplaceGroup();
                // Without a long press, a plain clickable is applied to the base modifier and
                // later chained after the size modifier.
                clickModifier = ClickableBridge.clickable(base, false, null, null, clickHandler, 7);
                composer.endReplaceGroup();
            }
            // Size comes first and click handling second, so the touch target covers the whole
            // full-width, fixed-height box.
            Modifier boxModifier = rowModifier.then(clickModifier);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Node emission pattern used for every layout here. It creates a node when the
            // composer is inserting (first composition of this group) and otherwise reuses the
            // existing one. It then sets measure policy, composition locals, key hash and modifier
            // in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, boxPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, boxLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // copy, which avoids a node update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                composer.updateRememberedValue(boxHash); composer.apply(boxHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, boxMaterialized, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The inner row is centred vertically at the box's start edge. The chevron added later
            // is aligned to the centre end of the same box.
            Modifier startModifier = boxScope.align(base, Alignment.Companion.getCenterStart());
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, startModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, rowPolicy, setPolicy);
            UpdaterBridge.set(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                composer.updateRememberedValue(rowHash); composer.apply(rowHash, setKeyHash);
            }
            UpdaterBridge.set(composer, rowMaterialized, setModifier);
            // The icon button gets a leading padding of 8 and keeps defaults on the other sides.
            Modifier iconModifier = PaddingBridge.padding(base, 8, 0.0F, 0.0F, 0.0F, 14);
            composer.startReplaceGroup(-175770035);
            Object cachedIconTap = composer.rememberedValue();
            // Created once at this call site and never replaced, so the icon button receives the
            // same onClick instance on every recomposition.
            if (cachedIconTap == empty) {
                cachedIconTap = new EmptyAction(1);
                composer.updateRememberedValue(cachedIconTap);
            }
            Function0 iconTap = (Function0) cachedIconTap;
            composer.endReplaceGroup();
            // The icon content lambda is remembered under a fixed key and built from iconRes.
            IconButtonKt.IconButton(iconTap, iconModifier, false, null, null,
                    LambdaBridge.rememberComposableLambda(-1956979470, new app.feedback.SignInScreen(iconRes), composer), composer, 197046, 24);
            long fontSize = UnitBridge.textUnit(16.0F, 4294967296L);
            // `dirty & 0xe` forwards the title's slot-0 change bits as Text's own first-slot
            // state, letting Text skip when the title did not change.
            TextBridge.Text(title, null, app.theme.AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), fontSize,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe, 0, 131058);
            // Closes the inner row, so the chevron that follows becomes the box's second child.
            composer.endNode();
            // The chevron is centred vertically at the box's end edge and inset from it by the
            // theme's horizontal spacing.
            Modifier arrowModifier = PaddingBridge.padding(boxScope.align(base, Alignment.Companion.getCenterEnd()), 0.0F,
                    0.0F, app.theme.ThemeDefaults.currentDimens(composer).spacing.horizontal, 0.0F, 11);
            Painter arrow = PainterResources_androidKt.painterResource(R.drawable.baseline_chevron_right_24, composer, 6);
            long tint = app.theme.AppColorPalette.iconTint;
            ImageKt.Image(arrow, "RightArrow", arrowModifier, null, null, 0.0F,
                    ColorBridge.blendModeColorFilter(tint, 5,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ColorBridge.nativeBlendModeColorFilter(tint, 5)
                            : new PorterDuffColorFilter(ColorBridge.toArgb(tint), ColorBridge.toPorterDuffMode(5))),
                    composer, 1572912, 56);
            // Closes the box. The divider below is emitted after it, as a sibling in the caller's
            // layout rather than inside the fixed-height box.
            composer.endNode();
            if (showDivider) {
                DividerBridge.HorizontalDivider(SizeBridge.height(base,
                        app.theme.ThemeDefaults.currentDimens(composer).spacing.dividerThickness), 0.0F,
                        app.theme.AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), composer, 0, 2);
            }
            // After a full composition, the restart lambda receives null in place of colorFilter.
            filterForRestart = null;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A non-null scope means this group can be invalidated. The lambda lets the runtime re-run
        // just this row with the captured arguments and the original masks.
        if (scope != null) {
            scope.updateScope(new SettingsItemWrapper(title, iconRes, onClick, longClick, isLast, isFirst, showDivider,
                    filterForRestart, changed, defaults));
        }
    }

    /**
     * Like ClickableRow, but with a fixed icon, no long press, and an optional grey subtitle
     * placed before the chevron at the end edge. isLast, isFirst, showDivider and colorFilter do
     * not affect what is drawn: one corner radius is used for all corners and the divider is
     * always emitted.
     */
    public static final void ClickableRowWithSubtitle(String title, Function0 onClick, boolean isLast,
            boolean isFirst, boolean showDivider, BlendModeColorFilter colorFilter, String subtitle,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-266533435);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Slot 1 compares the constant drawable id rather than a parameter, so after the first
            // composition it reports unchanged.
            dirty |= composer.changed(R.drawable.preferred_languages) ? 32 : 16;
        }
        // onClick fills slot 2. 0x36c00 then sets both bits of slots 3, 4 and 5, marking them
        // static whatever was passed.
        int flags = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onClick) ? 256 : 128) : dirty) | 0x36c00;
        // Subtitle occupies slot 7 (bits 22–23): 8388608 means different, 4194304 the same.
        if ((0xc00000 & changed) == 0) {
            flags |= composer.changed(subtitle) ? 8388608 : 4194304;
        }
        BlendModeColorFilter filterForRestart;
        // Mask 0x412493 checks bit 0 and the low bits of slots 0–5 and 7, and the target 4269202
        // (0x412492) needs all of those low bits set. Example: a changed subtitle adds 8388608,
        // which leaves bit 22 clear, so the body runs.
        if ((0x412493 & flags) == 4269202 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            filterForRestart = colorFilter;
        } else {
            RoundedCornerShapeKt.RoundedCornerShape(10);
            Modifier.Companion base = Modifier.Companion;
            Modifier rowModifier = SizeBridge.height(SizeKt.fillMaxWidth(base, 1.0F),
                    app.theme.ThemeDefaults.currentDimens(composer).settings.settingsItemHeight);
            composer.startReplaceGroup(-574942069);
            // A new click wrapper is built only when onClick was reported different or nothing is
            // cached yet.
            int clickChanged = (flags & 0x380) == 256 ? 1 : 0;
            Object cachedClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (clickChanged != 0 || cachedClick == empty) {
                cachedClick = new CallbackInvoker(onClick, 0);
                composer.updateRememberedValue(cachedClick);
            }
            Function0 clickHandler = (Function0) cachedClick;
            composer.endReplaceGroup();
            // Here clickable is chained directly onto the sized modifier, so sizing precedes click
            // handling in one chain.
            Modifier clickModifier = ClickableBridge.clickable(rowModifier, false, null, null, clickHandler, 7);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, clickModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, boxPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, boxLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                composer.updateRememberedValue(boxHash); composer.apply(boxHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, boxMaterialized, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Unlike ClickableRow, both inner rows fill the whole box before alignment. Their
            // horizontal arrangement, not their size, decides where the content sits.
            Modifier startModifier = boxScope.align(SizeKt.fillMaxSize(base, 1.0F), Alignment.Companion.getCenterStart());
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, startModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, rowPolicy, setPolicy);
            UpdaterBridge.set(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                composer.updateRememberedValue(rowHash); composer.apply(rowHash, setKeyHash);
            }
            UpdaterBridge.set(composer, rowMaterialized, setModifier);
            Modifier iconModifier = PaddingBridge.padding(base, 8, 0.0F, 0.0F, 0.0F, 14);
            composer.startReplaceGroup(-1226554716);
            Object cachedIconTap = composer.rememberedValue();
            if (cachedIconTap == empty) {
                cachedIconTap = new EmptyAction(1);
                composer.updateRememberedValue(cachedIconTap);
            }
            Function0 iconTap = (Function0) cachedIconTap;
            composer.endReplaceGroup();
            IconButtonKt.IconButton(iconTap, iconModifier, false, null, null,
                    LambdaBridge.rememberComposableLambda(833250782, new rows.StaticIconContent(5), composer), composer, 197046, 24);
            long fontSize = UnitBridge.textUnit(16.0F, 4294967296L);
            TextBridge.Text(title, null, app.theme.AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), fontSize,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, flags & 0xe, 0, 131058);
            composer.endNode();
            Modifier endModifier = PaddingBridge.padding(boxScope.align(SizeKt.fillMaxSize(base,
                    1.0F), Alignment.Companion.getCenterEnd()), 0.0F, 0.0F, app.theme.ThemeDefaults.currentDimens(composer).spacing.horizontal, 0.0F, 11);
            // Arrangement.End packs the subtitle and the chevron against the end edge, with the
            // subtitle first.
            MeasurePolicy endRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), centerVertically, composer, 54);
            int endRowHash = composer.getCompoundKeyHash();
            CompositionLocalMap endRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier endRowMaterialized = ComposedModifierKt.materializeModifier(composer, endModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, endRowPolicy, setPolicy);
            UpdaterBridge.set(composer, endRowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), endRowHash)) {
                composer.updateRememberedValue(endRowHash); composer.apply(endRowHash, setKeyHash);
            }
            UpdaterBridge.set(composer, endRowMaterialized, setModifier);
            // The optional subtitle has its own replace group, so its presence or absence does not
            // shift the remembered slots that follow.
            composer.startReplaceGroup(-1226531549);
            if (subtitle != null) {
                long subtitleSize = UnitBridge.textUnit(14.0F, 4294967296L);
                // `flags >> 21 & 0xe` moves the subtitle's slot-7 bits into Text's slot 0.
                // Example: a different subtitle sets 8388608 (bit 23), which shifts down to 4, the
                // "different" value. 0x180 marks Text's third slot, the fixed grey, as static.
                TextBridge.Text(subtitle, null, ColorBridge.getGray(), subtitleSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, flags >> 21 & 0xe | 0x180, 0, 131058);
            }
            composer.endReplaceGroup();
            Painter arrow = PainterResources_androidKt.painterResource(R.drawable.baseline_chevron_right_24, composer, 6);
            long tint = app.theme.AppColorPalette.iconTint;
            // No modifier is passed, so the chevron takes its natural size inside the end row.
            ImageKt.Image(arrow, "RightArrow", null, null, null, 0.0F,
                    ColorBridge.blendModeColorFilter(tint, 5,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ColorBridge.nativeBlendModeColorFilter(tint, 5)
                            : new PorterDuffColorFilter(ColorBridge.toArgb(tint), ColorBridge.toPorterDuffMode(5))),
                    composer, 1572912, 60);
            // The first endNode closes the end row and the second closes the box.
            composer.endNode();
            composer.endNode();
            // In this row the divider is drawn unconditionally.
            DividerBridge.HorizontalDivider(SizeBridge.height(base,
                    app.theme.ThemeDefaults.currentDimens(composer).spacing.dividerThickness), 0.0F,
                    app.theme.AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), composer, 0, 2);
            filterForRestart = null;
            // After a full composition the restart lambda receives true for all three booleans; on
            // the skip path the caller's values pass through.
            isLast = true;
            isFirst = true;
            showDivider = true;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new rows.SubtitleRowRestarter(title, onClick, isLast, isFirst, showDivider, filterForRestart, subtitle, changed));
        }
    }

    /**
     * Draws a fixed-height row with a fixed icon, the title and a Switch, followed by a divider.
     * The whole row is toggleable with the given checked value and forwards toggles to
     * onCheckedChange. The Switch itself gets no callback, so toggling comes from the row's
     * modifier rather than from the Switch.
     */
    public static final void ToggleRow(String title, boolean checked, Function1 onCheckedChange,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        composer.startRestartGroup(-931637595);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Slot 1 tracks the constant settings icon id, so it reports unchanged after the first
            // composition.
            dirty |= composer.changed(R.drawable.ic_settings) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(checked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 2048 : 1024;
        }
        // Mask 0x493 covers bit 0 and slots 0–3 (title, icon id, checked, onCheckedChange). 1170
        // (0x492) means all four are unchanged and no recompose is forced.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion base = Modifier.Companion;
            // Order matters: size first, then toggleable, then end padding. The toggle area
            // therefore covers the full row, and the padding insets only the content inside it.
            Modifier rowModifier = PaddingBridge.padding(SurfaceBridge.toggleable(SizeBridge.height(SizeKt.fillMaxWidth(base,
                    1.0F), app.theme.ThemeDefaults.currentDimens(composer).settings.settingsItemHeight), checked, ScaffoldBridge.role(2), onCheckedChange),
                    0.0F, 0.0F, app.theme.ThemeDefaults.currentDimens(composer).spacing.horizontal, 0.0F, 11);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                composer.updateRememberedValue(rowHash); composer.apply(rowHash, setKeyHash);
            }
            UpdaterBridge.set(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon button gets a leading padding of 8 and keeps defaults on the other sides.
            Modifier iconModifier = PaddingBridge.padding(base, 8, 0.0F, 0.0F, 0.0F, 14);
            composer.startReplaceGroup(-1171102302);
            Object cachedIconTap = composer.rememberedValue();
            // The icon tap action is created once and reused on every recomposition.
            if (cachedIconTap == Composer.Companion.getEmpty()) {
                cachedIconTap = new EmptyAction(1);
                composer.updateRememberedValue(cachedIconTap);
            }
            Function0 iconTap = (Function0) cachedIconTap;
            composer.endReplaceGroup();
            IconButtonKt.IconButton(iconTap, iconModifier, false, null, null,
                    LambdaBridge.rememberComposableLambda(853542118, new rows.StaticIconContent(6), composer), composer, 197046, 24);
            // weight(1, fill = true) gives the title all width left after the icon and switch,
            // pushing the switch to the end.
            Modifier titleModifier = rowScope.weight(base, 1.0F, true);
            long fontSize = UnitBridge.textUnit(16.0F, 4294967296L);
            TextBridge.Text(title, titleModifier, app.theme.AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), fontSize,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe, 0, 131056);
            // `dirty >> 6 & 0xe` moves checked from slot 2 (bits 7–8) into Switch's slot 0.
            // Example: checked reported different gives 256, which becomes 4. 0x30 marks the null
            // callback in slot 1 as static.
            SwitchKt.Switch(checked, null, null, null, false,
                    SwitchBridge.switchColors(ColorSchemeBridge.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                            ColorBridge.copy(ColorSchemeBridge.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0.3F),
                            ColorBridge.getTransparent(), composer, 0), null, composer,
                    dirty >> 6 & 0xe | 0x30, 92);
            // Closes the row; the divider follows as a sibling in the caller's layout.
            composer.endNode();
            DividerBridge.HorizontalDivider(SizeBridge.height(base,
                    app.theme.ThemeDefaults.currentDimens(composer).spacing.dividerThickness), 0.0F,
                    app.theme.AppTheme.dividerLineColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), composer, 0, 2);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries the original `changed` mask together with the arguments.
            scope.updateScope(new common.RowRestarter(title, checked, onCheckedChange, changed, 2));
        }
    }

    /**
     * Composes the account settings screen: a scaffold whose top bar and body come from composable
     * lambdas, two loading overlays, and an optional action dialog. It resolves sessionViewModel
     * inside the defaults group and collects three flows into state. Seven remembered boolean
     * states are shared among the lambdas, and a disposable effect tied to the lifecycle owner is
     * attached.
     */
    public static final void HomeScreen(Function1 navigateTo, Function0 onLoggedOut,
            TranslateScreenViewModel homeViewModel, app.translate.UserSessionViewModel sessionViewModel,
            Function1 onOpenScreen, app.prefs.SettingsRepository appPreferences, app.auth.login.AuthManager zLoginHelper,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navigateTo, "navigateTo");
        Intrinsics.checkNotNullParameter(onLoggedOut, "onLoggedOut");
        Intrinsics.checkNotNullParameter(homeViewModel, "homeViewModel");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(zLoginHelper, "zLoginHelper");
        composer.startRestartGroup(-2115935758);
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
        // Slot 3 (sessionViewModel) is never compared. Its low bit is set so it counts as
        // unchanged for the skip test, and its bits are cleared once defaults are resolved.
        if ((changed & 0xc00) == 0) {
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
        // Same skip rule as ClickableRow over slots 0–6: every argument must be reported
        // unchanged, and recomposition must not be forced.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            sessionModel = sessionViewModel;
        } else {
            // Default values are computed between startDefaults and endDefaults, so the runtime
            // can skip this part when the defaults are already known.
            composer.startDefaults();
            int resolvedFlags;
            // Bit 0 of changed together with still-valid defaults means the defaults were computed
            // in an earlier pass, so the passed sessionViewModel is used as it is.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedFlags = dirty & ~0x1c00;
                sessionModel = sessionViewModel;
            } else {
                // Otherwise a UserSessionViewModel is always obtained from the view-tree owner,
                // whatever was passed in. With no owner, an IllegalStateException is thrown.
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner storeOwner = app.ui.locals.ViewCompositionLocals.currentViewTreeOwner(composer);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(storeOwner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                // The owner's default creation extras are used when it provides them; otherwise
                // empty extras are used.
                CreationExtras creationExtras = storeOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel created = ViewModelProvidersKt.createViewModel(app.translate.UserSessionViewModel.class, storeOwner, factory,
                        creationExtras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                sessionModel = (app.translate.UserSessionViewModel) created;
                resolvedFlags = dirty & ~0x1c00;
            }
            composer.endDefaults();
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED,
            // so sessionState and homeState keep their last value meanwhile. guestMode uses plain
            // collectAsState, which does not depend on the lifecycle.
            MutableState sessionState = (MutableState) FlowExtKt.collectAsStateWithLifecycle((StateFlow) sessionModel.uiState, (LifecycleOwner) null, null, null, composer, 0, 7);
            MutableState homeState = (MutableState) FlowExtKt.collectAsStateWithLifecycle((StateFlow) homeViewModel.imagePathFlow, (LifecycleOwner) null, null, null, composer, 0, 7);
            MutableState statusState = (MutableState) SnapshotStateKt.collectAsState(homeViewModel.guestMode, null, composer, 0, 1);
            WindowInfo.WindowType windowSize = WindowInfoKt.rememberWindowInfo(composer, 0).getScreenWidthInfo();
            if (!(windowSize instanceof WindowInfo.WindowType.Compact)) {
                boolean isMedium = windowSize instanceof WindowInfo.WindowType.Medium;
            }
            // A scroll state starting at 0, remembered here and handed to the body lambda.
            ScrollState insetsState = ScrollKt.rememberScrollState(0, composer, 6, 0);
            composer.startReplaceGroup(342977824);
            Object cachedBack = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Object structuralPolicy = SnapshotStateKt.structuralEqualityPolicy();
            // Each boolean flag below is created once as false with structural equality and then
            // reused. Writing the same value again does not trigger recomposition.
            if (cachedBack == empty) {
                cachedBack = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) structuralPolicy);
                composer.updateRememberedValue(cachedBack);
            }
            MutableState backState = (MutableState) cachedBack;
            Object cachedBody = Outlines.nextGroupRemembered(composer, false, 342979648);
            if (cachedBody == empty) {
                cachedBody = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) structuralPolicy);
                composer.updateRememberedValue(cachedBody);
            }
            MutableState bodyState = (MutableState) cachedBody;
            composer.endReplaceGroup();
            Object cachedScope = composer.rememberedValue();
            // The coroutine scope is remembered through its canceller object. It is tied to this
            // composition and stays the same across recompositions.
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) (cachedScope == empty
                    ? Outlines.rememberScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer), composer)
                    : cachedScope)).getCoroutineScope();
            composer.startReplaceGroup(342983072);
            Object cachedActions = composer.rememberedValue();
            if (cachedActions == empty) {
                cachedActions = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) structuralPolicy);
                composer.updateRememberedValue(cachedActions);
            }
            MutableState actionsState = (MutableState) cachedActions;
            Object cachedLoading = Outlines.nextGroupRemembered(composer, false, 342985312);
            if (cachedLoading == empty) {
                cachedLoading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) structuralPolicy);
                composer.updateRememberedValue(cachedLoading);
            }
            MutableState loadingState = (MutableState) cachedLoading;
            Object cachedDialog = Outlines.nextGroupRemembered(composer, false, 342987360);
            if (cachedDialog == empty) {
                cachedDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) structuralPolicy);
                composer.updateRememberedValue(cachedDialog);
            }
            MutableState dialogState = (MutableState) cachedDialog;
            Object cachedPending = Outlines.nextGroupRemembered(composer, false, 342989696);
            if (cachedPending == empty) {
                cachedPending = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) structuralPolicy);
                composer.updateRememberedValue(cachedPending);
            }
            MutableState pendingState = (MutableState) cachedPending;
            Object cachedHeader = Outlines.nextGroupRemembered(composer, false, 342991776);
            if (cachedHeader == empty) {
                cachedHeader = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) structuralPolicy);
                composer.updateRememberedValue(cachedHeader);
            }
            MutableState headerState = (MutableState) cachedHeader;
            composer.endReplaceGroup();
            composer.startReplaceGroup(342996285);
            // navigateFlags holds navigateTo's slot-0 bits; a value of 4 means the caller reported
            // a different navigateTo.
            int navigateFlags = resolvedFlags & 0xe;
            int navigateChanged = navigateFlags == 4 ? 1 : 0;
            Object cachedBackAction = composer.rememberedValue();
            // The back action captures navigateTo and backState. It is rebuilt only when
            // navigateTo was reported different, so BackHandler otherwise keeps one callback.
            if (navigateChanged != 0 || cachedBackAction == empty) {
                cachedBackAction = new ConversationSelectAction(navigateTo, backState, 2);
                composer.updateRememberedValue(cachedBackAction);
            }
            Function0 backAction = (Function0) cachedBackAction;
            composer.endReplaceGroup();
            BackHandlerKt.BackHandler(false, backAction, composer, 0, 1);
            LifecycleOwner lifecycleOwner = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            composer.startReplaceGroup(343001644);
            // The effect lambda is rebuilt when any of these changes: the guest-mode state object,
            // appPreferences, homeViewModel, sessionModel, onLoggedOut (slot 1 equal to 32,
            // meaning different) or the lifecycle owner.
            boolean effectChanged = composer.changed(statusState) | composer.changedInstance(appPreferences)
                    | composer.changedInstance(homeViewModel) | composer.changedInstance(sessionModel)
                    | (resolvedFlags & 0x70) == 32 | composer.changedInstance(lifecycleOwner);
            Object cachedEffect = composer.rememberedValue();
            MutableState statusRef;
            if (!effectChanged && cachedEffect != empty) {
                statusRef = statusState;
            } else {
                ConversationModeLambda effect = new ConversationModeLambda(lifecycleOwner, appPreferences, homeViewModel,
                        statusRef = statusState, loadingState, sessionModel, onLoggedOut);
                composer.updateRememberedValue(effect);
                cachedEffect = effect;
            }
            Function1 effectBody = (Function1) cachedEffect;
            composer.endReplaceGroup();
            // DisposableEffect restarts only when lifecycleOwner changes. A lambda rebuilt for
            // another reason is stored but runs only at the next restart.
            EffectsKt.DisposableEffect(lifecycleOwner, effectBody, composer, 0);
            // accountActions is constructed anew on every composition of this path, not
            // remembered, and is shared by the top bar and body lambdas.
            app.feedback.AccountSettingsActions accountActions = new app.feedback.AccountSettingsActions(coroutineScope, homeViewModel, zLoginHelper,
                    navigateTo, actionsState, headerState, sessionModel, pendingState);
            WindowInsetsHolder insetsHolder = WindowInsetsHolder.Companion.current(composer, 0);
            Context contextRef;
            // The top bar captures navigation, the session model, context, account actions and the
            // shared back, actions and header flags. A flag set there is therefore visible to the
            // body, which captures the same state objects.
            Function2 topBar = LambdaBridge.rememberComposableLambda(-586971986,
                    new app.feedback.ScreenContentLambda(navigateTo, backState, sessionModel, contextRef = context, onLoggedOut, homeViewModel,
                            onOpenScreen, accountActions, statusRef, actionsState, headerState), composer);
            Function2 bottomBar = app.feedback.AppearanceComposables.lambda2;
            app.feedback.AccountSettingsScreen bodyLambda;
            // The body receives the scroll state, collected states, the coroutine scope and the
            // body, actions, pending and dialog flags, so a dialog opened from the body shows
            // through dialogState below.
            Function2 body = LambdaBridge.rememberComposableLambda(-947718013,
                    bodyLambda = new app.feedback.AccountSettingsScreen(insetsState, sessionModel, statusRef, contextRef, onOpenScreen, accountActions,
                            navigateTo, appPreferences, coroutineScope, homeState, sessionState, bodyState, actionsState, pendingState,
                            dialogState), composer);
            // The scaffold receives the system-bar insets from the current insets holder.
            ScaffoldBridge.scaffold(null, topBar, bottomBar, null, null, 0, 0L, 0L, insetsHolder.getSystemBars(), body, 249, composer, 0, 0);
            composer.startReplaceGroup(343569742);
            // The session state's showLoader flag shows an overlay with the signing-out caption.
            // It is independent of the loadingState overlay below, so both can appear at once.
            if (((SettingsUiState) sessionState.getValue()).getShowLoader()) {
                LoadingOverlayKt.LoadingOverlay(null, StringResources_androidKt.stringResource(R.string.signing_out_capt, composer, 0), null, null, composer, 0, 13);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(343573467);
            // loadingState is passed into the effect lambda; while it is true, an overlay without
            // a caption is drawn.
            if ((Boolean) loadingState.getValue()) {
                LoadingOverlayKt.LoadingOverlay(null, null, null, null, composer, 0, 15);
            }
            composer.endReplaceGroup();
            // The dialog and its three callbacks exist only while dialogState is true. Their
            // remembered groups sit inside this branch, so they are dropped when the flag turns
            // false and rebuilt the next time it turns true.
            if ((Boolean) dialogState.getValue()) {
                composer.startReplaceGroup(343578015);
                // The confirm action is rebuilt when appPreferences or the context instance
                // changes.
                boolean confirmChanged = composer.changedInstance(appPreferences) | composer.changedInstance(context);
                Object cachedConfirm = composer.rememberedValue();
                MutableState dialogRef;
                boolean alwaysTrue;
                if (!confirmChanged && cachedConfirm != empty) {
                    dialogRef = dialogState;
                    alwaysTrue = true;
                } else {
                    alwaysTrue = true;
                    cachedConfirm = new RatePromptAction(appPreferences, context, dialogRef = dialogState, 1);
                    composer.updateRememberedValue(cachedConfirm);
                }
                Function0 confirmAction = (Function0) cachedConfirm;
                composer.endReplaceGroup();
                composer.startReplaceGroup(343587156);
                // When navigateFlags is not 4 this term is false. The navigate action is therefore
                // rebuilt when appPreferences changes or navigateTo was reported different.
                boolean navigateActionChanged = composer.changedInstance(appPreferences) | (navigateFlags != 4 ? false : alwaysTrue);
                Object cachedNavigate = composer.rememberedValue();
                if (navigateActionChanged || cachedNavigate == empty) {
                    cachedNavigate = new TranslationLambdaFactory(appPreferences, navigateTo, dialogRef, 15);
                    composer.updateRememberedValue(cachedNavigate);
                }
                Function0 navigateAction = (Function0) cachedNavigate;
                Object cachedDismiss = Outlines.nextGroupRemembered(composer, false, 343593659);
                // The dismiss action captures only dialogState, so it is created once each time
                // the dialog branch is entered.
                if (cachedDismiss == empty) {
                    cachedDismiss = new StateSetAction(dialogRef, 18);
                    composer.updateRememberedValue(cachedDismiss);
                }
                Function0 dismissAction = (Function0) cachedDismiss;
                composer.endReplaceGroup();
                ActionDialogKt.ActionDialog(confirmAction, navigateAction, dismissAction, composer, 384);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda passes sessionModel, the resolved view model, in place of the
            // original argument.
            scope.updateScope(new ScreenComposable(navigateTo, onLoggedOut, homeViewModel, sessionModel, onOpenScreen,
                    appPreferences, zLoginHelper, changed));
        }
    }
}
