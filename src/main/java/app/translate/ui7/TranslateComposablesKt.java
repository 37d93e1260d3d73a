/*
 * Emits the controls of a translate screen through the Compose runtime: a row with a camera
 * button, a central mic button with optional waves and a status label, and a conversation button,
 * plus a bar that fades a translate action in and out. TranslateScreen lays out the row and calls
 * IconTextButton for both side buttons, passing on the change state it already knows for their
 * arguments. Each composable compares its arguments with the last composition to decide whether to
 * skip. Each also remembers its tap and position handlers, rebuilding them only when their inputs
 * change, and registers a restart lambda that replays the call. Every layout node is built in one
 * fixed order: start it, set measure policy, locals, key hash and modifier, emit children, end it.
 */
package app.translate.ui7;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.camera2.CallbackAdapter;
import app.camera2.ActionRunner;
import app.theme.AppColorPalette;
import app.theme.AppTheme;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationViewModel;
import app.translate.ui3.ComposeBuilderLambda;
import app.translate.ui3.ComposeCallbackLambda;
import app.translate.ui3.TranslateCallback;
import app.translate.ui3.MicTapHandler;
import app.translate.ui3.TranslateActionLambda;

import com.zoho.translate.R;
import com.zoho.translate.database.models.Language;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.ClickableBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.ProduceStateBridge;
import app.compose.bridge.TransitionBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.ShapeBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.UnitBridge;
import app.compose.bridge.UpdaterBridge;
import app.layout.measure.ThemeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.semantics.Role;
import app.compose.bridge.ArrangementBridge;
import app.compose.bridge.IconBridge;
import app.compose.bridge.ScaffoldBridge;

public abstract class TranslateComposablesKt {
    /**
     * Both int flags carry one 3-bit slot per parameter, starting at bit 1: value 2 means the
     * argument is unchanged since the last composition and value 4 means it changed. changed
     * covers the first ten parameters and changed1 covers the last four, because one int cannot
     * hold fourteen slots.
     */
    public static final void TranslateScreen(Language language, boolean inputActive, boolean hasInput,
            TranslateScreenViewModel translateScreenViewModel, TranslationViewModel translationViewModel,
            Function0 chooseLanguageClicked, Function0 onCameraClicked, Function0 onTalkClicked, Modifier modifier,
            Function0 onMicClicked, boolean isListening, Function1 onMicPositioned, Function1 onCameraPositioned,
            Function1 onTalkPositioned, Composer composer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(chooseLanguageClicked, "chooseLanguageClicked");
        Intrinsics.checkNotNullParameter(onCameraClicked, "onCameraClicked");
        Intrinsics.checkNotNullParameter(onTalkClicked, "onTalkClicked");
        composer.startRestartGroup(574441925);
        int dirty;
        // A zero slot means the caller did not know the argument's state, so the composer compares
        // it with the stored value. For example, with changed = 0 and a new language instance,
        // dirty becomes 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(language) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(inputActive) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(hasInput) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(translateScreenViewModel) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(translationViewModel) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(chooseLanguageClicked) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changedInstance(onCameraClicked) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.changedInstance(onTalkClicked) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.changed(modifier) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer.changedInstance(onMicClicked) ? 536870912 : 268435456;
        }
        int dirty1;
        // The second set of slots restarts at bit 1, so isListening is slot 0 of dirty1 and the
        // positioning callbacks are slots 1 to 3.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(isListening) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= composer.changedInstance(onMicPositioned) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= composer.changedInstance(onCameraPositioned) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= composer.changedInstance(onTalkPositioned) ? 2048 : 1024;
        }
        // 0x12492493 keeps bit 0 and the low bit of every slot, and 306783378 is 0x12492492, so
        // both masks match only when every slot reads 2 (unchanged) and bit 0 is clear. A changed
        // argument reads 4, whose low bit is 0, so it fails the match and forces the body to run.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // When bit 0 of changed is set and the stored defaults are still valid, the defaults
            // group is skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String promptText = StringResources_androidKt.stringResource(R.string.no_internet_connection, composer, 0);
            String micPromptText = StringResources_androidKt.stringResource(R.string.mic_prompt, composer, 0);
            // One size is used for both the waves and the mic circle, so the waves are centred
            // behind a button of the same diameter.
            float micSize = 72;
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Row holding the camera button, the mic column and the talk button
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ArrangementBridge.spacedBy(40, Alignment.Companion.getCenterHorizontally()), Alignment.Companion.getCenterVertically(), composer, 54);
            // The key hash, locals and materialized modifier are read before the node starts, so
            // they describe the row's own position in the composition.
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused and only the setters below update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, rowLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when inserting or when it differs from the
            // remembered value, so unchanged recompositions skip that update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, rowMaterialized, setModifier);
            String cameraLabel = StringResources_androidKt.stringResource(R.string.camera_scan, composer, 0);
            composer.startReplaceGroup(1393111985);
            // 0x380000 isolates onCameraClicked's slot (bits 19 to 21), and 1048576 is value 4 in
            // that slot, so this term is true only when the caller's camera callback changed.
            boolean cameraChanged = composer.changedInstance(translateScreenViewModel) | (0x380000 & dirty) == 1048576
                    | composer.changedInstance(context) | composer.changed(promptText);
            Object cameraCached = composer.rememberedValue();
            // The camera tap handler is rebuilt whenever the view model, callback, context or
            // offline prompt changes, so it never keeps stale captures. Otherwise the remembered
            // instance is returned.
            if (cameraChanged || cameraCached == empty) {
                ActionRunner cameraHandler = new ActionRunner(translateScreenViewModel, onCameraClicked, context,
                        promptText, 7, false);
                composer.updateRememberedValue(cameraHandler);
                cameraCached = cameraHandler;
            }
            Function0 onCameraTap = (Function0) cameraCached;
            composer.endReplaceGroup();
            // dirty1 & 0x380 is onCameraPositioned's slot, which sits at the same bits as
            // IconTextButton's onPositioned slot, so its state passes through unchanged. The 6
            // fills the icon slot, so IconTextButton's (changed & 6) == 0 test fails and it never
            // compares the constant resource id. The label slot is left 0, so the label is
            // compared there.
            IconTextButton(R.drawable.camera, cameraLabel, onCameraPositioned, onCameraTap, composer, (dirty1 & 0x380) | 6);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // A fixed-width column stacks the mic area above the status text, centred
            // horizontally.
            Modifier columnModifier = SizeBridge.width(modifierCompanion, 112);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy);
            UpdaterBridge.set(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, columnMaterialized, setModifier);
            composer.startReplaceGroup(373220918);
            // 0x70 is onMicPositioned's slot in dirty1, and 32 is its "changed" value.
            boolean micPositionChanged = (dirty1 & 0x70) == 32;
            Object positionCached = composer.rememberedValue();
            if (micPositionChanged || positionCached == empty) {
                // Remembering the adapter gives the positioning modifier the same callback
                // instance across recompositions, until onMicPositioned itself changes.
                positionCached = new CallbackAdapter(1, onMicPositioned);
                composer.updateRememberedValue(positionCached);
            }
            Function1 micPositionCallback = (Function1) positionCached;
            composer.endReplaceGroup();
            // The outer box wraps both the waves and the button, so onMicPositioned receives the
            // coordinates of the whole mic area.
            Modifier outerBoxModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifierCompanion, micPositionCallback);
            Alignment center = Alignment.Companion.getCenter();
            // Both boxes centre their children, so the waves and the circle share one centre.
            MeasurePolicy outerBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int outerBoxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap outerBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerBoxMaterialized = ComposedModifierKt.materializeModifier(composer, outerBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, outerBoxPolicy, setMeasurePolicy);
            UpdaterBridge.set(composer, outerBoxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerBoxKeyHash)) {
                composer.updateRememberedValue(outerBoxKeyHash); composer.apply(outerBoxKeyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, outerBoxMaterialized, setModifier);
            composer.startReplaceGroup(-1334308008);
            // The waves are emitted before the circle, so the circle is drawn over them. They use
            // the primary colour at half alpha and appear only while listening.
            if (isListening) {
                MicWavesKt.MicWaves(micSize, ColorBridge.copy(ColorSchemeBridge.primary(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0.5F), null, composer, 6);
            }
            composer.endReplaceGroup();
            // The circle clip comes before the background, so the rectangle-shaped primary fill
            // ends up circular.
            Modifier clippedModifier = ClipKt.clip(SizeBridge.size(modifierCompanion, micSize),
                    RoundedCornerShapeKt.getCircleShape());
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
            Modifier backgroundModifier = BackgroundBridge.background(clippedModifier,
                    ColorSchemeBridge.primary((ColorScheme) composer.consume(colorSchemeLocal)), RectangleShapeKt.getRectangleShape());
            Role buttonRole = ScaffoldBridge.role(0);
            composer.startReplaceGroup(-1334293572);
            // (dirty & 0x70) == 32 and (dirty & 0x380) == 256 are true when inputActive and
            // hasInput changed, since the mic handler captures both.
            boolean handlerChanged = composer.changedInstance(translateScreenViewModel) | (dirty & 0x70) == 32
                    | (dirty & 0x380) == 256;
            // For the onMicClicked slot (bits 28 to 30), the XOR maps the values 2, 4 and 6 to
            // 0x20000000, 0x10000000 and 0, none of which exceeds 536870912. So the composer is
            // asked directly only for other slot values. The second operand is true when the slot
            // reads 536870912, the "changed" value. (dirty & 0x70000) == 131072 is the same
            // "changed" test for chooseLanguageClicked.
            boolean micChanged = handlerChanged
                    | (((dirty & 0x70000000) ^ 0x30000000) > 536870912 && composer.changed(onMicClicked)
                            || (dirty & 0x30000000) == 536870912)
                    | composer.changedInstance(context) | composer.changed(micPromptText) | composer.changedInstance(language)
                    | (dirty & 0x70000) == 131072 | composer.changed(promptText);
            Object micCached = composer.rememberedValue();
            if (micChanged || micCached == empty) {
                // The handler captures nine values, and each one appears among the keys above.
                // Changing any of them replaces the remembered handler rather than leaving it with
                // old values.
                MicTapHandler micTapHandler = new MicTapHandler(translateScreenViewModel, inputActive, hasInput,
                        onMicClicked, context, micPromptText, language, chooseLanguageClicked, promptText);
                composer.updateRememberedValue(micTapHandler);
                micCached = micTapHandler;
            }
            Function0 onMicTap = (Function0) micCached;
            composer.endReplaceGroup();
            // clickable is applied after the clip and background, so only the circular button
            // receives taps, not the waves around it.
            Modifier clickableModifier = ClickableBridge.clickable(backgroundModifier, false, null, buttonRole,
                    onMicTap, 3);
            MeasurePolicy innerBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int innerBoxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap innerBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerBoxMaterialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, innerBoxPolicy, setMeasurePolicy);
            UpdaterBridge.set(composer, innerBoxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerBoxKeyHash)) {
                composer.updateRememberedValue(innerBoxKeyHash); composer.apply(innerBoxKeyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, innerBoxMaterialized, setModifier);
            // A 32-unit white icon sits centred in the 72-unit circle. Its description reuses the
            // idle status text.
            Modifier iconModifier = SizeBridge.size(modifierCompanion, 32);
            IconBridge.IconM2(PainterResources_androidKt.painterResource(R.drawable.audio, composer, 6), StringResources_androidKt.stringResource(R.string.speak_capt, composer, 0), iconModifier, ColorBridge.getWhite(),
                    composer, 3456, 0);
            // The first endNode closes the inner clickable box and the second closes the outer
            // positioned box. These calls must mirror the startReusableNode nesting.
            composer.endNode();
            composer.endNode();
            // An 8-unit gap separates the mic area from the status label.
            SpacerKt.Spacer(SizeBridge.height(modifierCompanion, 8), composer, 0);
            // The same label resource, R.string.speak_capt, serves as both the idle status and the mic
            // icon's description, so both change together.
            String statusText = StringResources_androidKt.stringResource(isListening ? R.string.overlay_listening : R.string.speak_capt, composer, 0);
            long statusColor;
            // The two branches use distinct replace-group keys, so toggling isListening swaps the
            // group instead of reusing slots from the other branch.
            if (isListening) {
                composer.startReplaceGroup(373304917);
                statusColor = ColorSchemeBridge.primary((ColorScheme) composer.consume(colorSchemeLocal));
            } else {
                composer.startReplaceGroup(373306167);
                statusColor = AppTheme.dividerLineColor((ColorScheme) composer.consume(colorSchemeLocal), composer);
            }
            composer.endReplaceGroup();
            TextBridge.Text(statusText, null, statusColor, UnitBridge.sp(12), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, null, composer, 199680, 3072, 122834);
            // This endNode closes the mic column, so the conversation button becomes the row's
            // third child.
            composer.endNode();
            IconTextButton(R.drawable.conversation, StringResources_androidKt.stringResource(R.string.home_conversation, composer, 0), onTalkPositioned, onTalkClicked, composer,
                    ((dirty1 >> 3) & 0x380) | 6 | ((dirty >> 12) & 0x1c00));
            // Closes the row started at the top of the body.
            composer.endNode();
        }
        // A restart scope exists only when the body read state that can invalidate it. The lambda
        // replays the call with the same arguments and the original flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TranslateActionLambda(language, inputActive, hasInput, translateScreenViewModel,
                    translationViewModel, chooseLanguageClicked, onCameraClicked, onTalkClicked, modifier,
                    onMicClicked, isListening, onMicPositioned, onCameraPositioned, onTalkPositioned, changed,
                    changed1));
        }
    }

    /**
     * Draws one side button as a column: a 48-unit circle holding a 22-unit icon, an 8-unit gap
     * and a 12-sp label. The whole column is the click target, and onPositioned reports the
     * circle's placement.
     */
    public static final void IconTextButton(int iconRes, String label, Function1 onPositioned, Function0 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(-1855487542);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onPositioned) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and the low bit of the four slots, and 1170 requires all four to read 2
        // (unchanged) before skipping.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The order is minimum width 72, then a 16-rounded clip, then clickable, then padding.
            // The clickable region is therefore the rounded shape, and it includes the padded
            // content.
            Modifier buttonModifier = PaddingBridge.padding(ClickableBridge.clickable(
                    ClipKt.clip(SizeBridge.widthIn(modifierCompanion, 72, 0.0F, 2), ShapeBridge.RoundedCornerShape(16)),
                    false, null, ScaffoldBridge.role(0), onClick, 3), 0.0F, 4, 1);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, columnLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, columnMaterialized, setModifier);
            composer.startReplaceGroup(1782233508);
            // 896 is onPositioned's slot and 256 is its "changed" value.
            boolean positionChanged = (dirty & 896) == 256;
            Object positionCached = composer.rememberedValue();
            if (positionChanged || positionCached == Composer.Companion.getEmpty()) {
                positionCached = new CallbackAdapter(2, onPositioned);
                composer.updateRememberedValue(positionCached);
            }
            Function1 positionCallback = (Function1) positionCached;
            composer.endReplaceGroup();
            // onGloballyPositioned comes before the size and clip, so the callback sees the
            // 48-unit circle rather than the whole column.
            Modifier circleModifier = ClipKt.clip(SizeBridge.size(
                    OnGloballyPositionedModifierKt.onGloballyPositioned(modifierCompanion, positionCallback), 48), RoundedCornerShapeKt.getCircleShape());
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
            Modifier backgroundModifier = BackgroundBridge.background(circleModifier,
                    AppTheme.headerBackgroundColor((ColorScheme) composer.consume(colorSchemeLocal), composer), RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, boxPolicy, setMeasurePolicy);
            UpdaterBridge.set(composer, boxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, boxMaterialized, setModifier);
            Modifier iconModifier = SizeBridge.size(modifierCompanion, 22);
            // dirty & 14 hands painterResource the known state of iconRes, so it need not compare
            // the id again.
            Painter icon = PainterResources_androidKt.painterResource(iconRes, composer, dirty & 14);
            composer.startReplaceGroup(1611872131);
            // In dark theme the icon uses the accent colour; otherwise it uses the scheme's
            // primary colour.
            long tint = ThemeUtils.isDarkTheme(composer) ? AppColorPalette.accentColor
                    : ColorSchemeBridge.primary((ColorScheme) composer.consume(colorSchemeLocal));
            composer.endReplaceGroup();
            IconBridge.IconM2(icon, null, iconModifier, tint, composer, 432, 0);
            composer.endNode();
            SpacerKt.Spacer(SizeBridge.height(modifierCompanion, 8), composer, 0);
            // (dirty >> 3) & 14 moves the label's slot from bits 4 to 6 down to Text's first slot.
            TextBridge.Text(label, null, AppTheme.dividerLineColor((ColorScheme) composer.consume(colorSchemeLocal), composer),
                    UnitBridge.sp(12), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                    ((dirty >> 3) & 14) | 0x30c00, 3072, 122834);
            // Closes the column; the inner box was closed before the spacer.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays the button with the same arguments when its scope is invalidated.
            scope.updateScope(new TranslateCallback(iconRes, label, onPositioned, onClick, changed));
        }
    }

    /**
     * Places a box over the given modifier and fades a translate action in or out at its
     * centre-end. Visibility depends on input state, orientation and a view-model flag.
     */
    public static final void AnimatedTranslateBar(Modifier modifier, boolean inputActive, boolean hasInput,
            TranslateScreenViewModel translateScreenViewModel, Function0 onTranslateClicked, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(onTranslateClicked, "onTranslateClicked");
        composer.startRestartGroup(-1185762329);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(inputActive) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(hasInput) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(translateScreenViewModel) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onTranslateClicked) ? 16384 : 8192;
        }
        // 9363 and 9362 extend the same skip test to five slots.
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Orientation is read from the current configuration, so a rotation recomposes the bar
            // with a new visibility.
            boolean isLandscape = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).orientation == Configuration.ORIENTATION_LANDSCAPE;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, boxMaterialized, ComposeUiNode.Companion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // While input is active the bar only shows in landscape or when the view model pins it
            boolean visible = hasInput
                    && (!inputActive || isLandscape || translateScreenViewModel.isFoldable);
            EnterTransition enter = ProduceStateBridge.fadeIn(null, 0.0F, 3);
            ExitTransition exit = TransitionBridge.fadeOut(null, 3);
            // The bar is aligned to the centre-end of the enclosing box. Its content lambda is
            // remembered under a fixed key and wraps onTranslateClicked, so the tap action reaches
            // the animated content.
            AnimatedVisibilityKt.AnimatedVisibility(visible, boxScope.align(Modifier.Companion, Alignment.Companion.getCenterEnd()), enter, exit, null,
                    LambdaBridge.rememberComposableLambda(195562825, new ComposeBuilderLambda(onTranslateClicked, 0), composer), composer, 200064,
                    16);
            // Closes the box opened above. The AnimatedVisibility child must be emitted before
            // this call.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays AnimatedTranslateBar with the same arguments and flags when its scope is
            // invalidated.
            scope.updateScope(new ComposeCallbackLambda(modifier, inputActive, hasInput, translateScreenViewModel,
                    onTranslateClicked, changed));
        }
    }
}
