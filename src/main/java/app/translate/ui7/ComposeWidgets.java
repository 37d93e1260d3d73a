/*
 * Three composables written directly against the Composer API: a labelled field that hosts caller
 * content, a fixed-size rounded placeholder bar, and a modal bottom sheet for a language swap.
 * Each one opens a restart group, can skip its body, and ends by handing any returned restart
 * scope a block built from its arguments. LabeledText and SwapConfirmDialog first merge the
 * caller's change flags with their own changed checks into a dirty mask. The mask has one
 * three-bit slot per parameter from bit 1 upward, and bit 0 means forced recomposition.
 */
package app.translate.ui7;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.ProduceStateBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.ShapeBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import design.Dimens;
import design.Palette;
import design.Typography;
import app.translate.ui2.ActionDispatch;
import app.firstrun2.TextFieldContent;
import app.firstrun2.TranslateComposables;
import app.firstrun2.ActionButtonRow;

public abstract class ComposeWidgets {
    /**
     * Builds a column holding label text, a 6-unit spacer and a rounded, bordered field box that
     * composes composableLambda. modifier styles the column and modifier2 is chained onto the
     * field box. A value of 4 in i2 marks modifier2 as defaulted, and the empty Modifier is used
     * in its place.
     */
    public static final void LabeledText(String label, Modifier modifier, Modifier modifier2, ComposableLambda composableLambda, Composer composer, int i, int i2) {
        composer.startRestartGroup(371382740);
        int dirty;
        // A zero slot in i means the caller could not tell whether label changed, so the composer
        // compares it and records 4 for different or 2 for unchanged. A slot the caller already
        // filled is kept as given.
        if ((i & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // A defaulted modifier2 gets slot value 384, the static code, so it never blocks skipping.
        // The swap to the empty Modifier only happens inside the body.
        int defaultModifier2 = i2 & 4;
        Modifier contentModifier;
        if (defaultModifier2 != 0) {
            dirty |= 384;
            contentModifier = modifier2;
        } else if ((i & 384) == 0) {
            contentModifier = modifier2;
            dirty |= composer.changed(modifier2) ? 256 : 128;
        } else {
            contentModifier = modifier2;
        }
        int dirty1 = (i & 3072) == 0 ? dirty | (composer.changedInstance(composableLambda) ? 2048 : 1024) : dirty;
        // Skipping needs bit 0 clear and the low bit of every one of the four slots set, meaning
        // unchanged or static: 1170 = 2 + 16 + 128 + 1024, and 1171 adds bit 0. A label slot of 4
        // gives 4 & 3 = 0, so the body runs.
        if ((dirty1 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion emptyModifier = Modifier.Companion;
            if (defaultModifier2 != 0) {
                contentModifier = emptyModifier;
            }
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // On first insert a new layout node is created. Later passes reuse it, and only the
            // setters below push changed values into it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, columnMeasurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, localMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on first insert or when it differs from the remembered
            // value, so a pass with an unchanged hash skips the apply.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, materialized, setModifier);
            TextStyle labelStyle = Typography.LABEL;
            // dirty1 & 14 forwards only label's slot (bits 1 to 3), which is also Text's first
            // parameter slot.
            TextBridge.Text(label, null, Palette.LABEL_COLOR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, dirty1 & 14, 1572864, 65530);
            SpacerKt.Spacer(SizeBridge.height(emptyModifier, 6), composer, 0);
            RoundedCornerShape shape = ShapeBridge.RoundedCornerShape(Dimens.FIELD_CORNER_RADIUS);
            // Order matters here. The size is fixed, the box is clipped to the shape, filled, and
            // given a 1-unit border, and only then is contentModifier chained on, so caller
            // modifiers act inside the styled field.
            Modifier fieldModifier = ProduceStateBridge.border(BackgroundBridge.background(ClipKt.clip(SizeBridge.height(SizeKt.fillMaxWidth(emptyModifier,
                    1.0f), Dimens.FIELD_HEIGHT), shape), Palette.FIELD_BACKGROUND, shape), 1, Palette.FIELD_BORDER, shape).then(contentModifier);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, fieldModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, boxMeasurePolicy, setMeasurePolicy);
            UpdaterBridge.set(composer, localMap2, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                composer.updateRememberedValue(keyHash2); composer.apply(keyHash2, setKeyHash);
            }
            UpdaterBridge.set(composer, materialized2, setModifier);
            // Shifting right by 9 moves the lambda's slot into the first slot: different, 2048,
            // becomes 4, and unchanged, 1024, becomes 2.
            composableLambda.invoke(composer, (dirty1 >> 9) & 14);
            // The two endNode calls close the field box and then the column, mirroring the two
            // startReusableNode calls.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new TextFieldContent(label, modifier, contentModifier, composableLambda, i, i2));
        }
    }

    /**
     * Draws a padded box of fixed placeholder size and color with 2-unit rounded corners. With no
     * parameters besides the flag word i, it skips whenever i is 0 and the composer allows
     * skipping.
     */
    public static final void EmptyStatePlaceholder(int i, Composer composer) {
        composer.startRestartGroup(1640144864);
        if (i == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BoxKt.Box(BackgroundBridge.background(SizeBridge.height(SizeBridge.width(PaddingBridge.padding(Modifier.Companion,
                    0.0f, 12, 0.0f, 0.0f, 13), Dimens.PLACEHOLDER_WIDTH), Dimens.PLACEHOLDER_HEIGHT), Palette.PLACEHOLDER_COLOR, ShapeBridge.RoundedCornerShape(2)), composer, 0);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ActionDispatch(i, 5));
        }
    }

    /**
     * Shows a modal bottom sheet for a language swap. The language codes may be null, but each
     * callback throws if null. onDismiss goes to the sheet itself, while the codes and the other
     * three callbacks are captured by its content lambda.
     */
    public static final void SwapConfirmDialog(String sourceLangCode, String targetLangCode, Function0 onSwap, Function0 onChange, Function0 onContinue, Function0 onDismiss, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(onSwap, "onSwap");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        Intrinsics.checkNotNullParameter(onContinue, "onContinue");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-699220438);
        int dirty = (i & 6) == 0 ? i | (composer.changed(sourceLangCode) ? 4 : 2) : i;
        if ((i & 48) == 0) {
            dirty |= composer.changed(targetLangCode) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changedInstance(onSwap) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changedInstance(onChange) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.changedInstance(onContinue) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 131072 : 65536;
        }
        // Same skip rule as LabeledText, over six slots: 74898 = 2 + 16 + 128 + 1024 + 8192 +
        // 65536, one low bit per parameter, and 74899 adds bit 0.
        if ((dirty & 74899) != 74898 || !composer.getSkipping()) {
            // true skips the partially expanded state, so the sheet opens fully. The state is kept
            // across recompositions.
            SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
            float cornerRadius = Dimens.SHEET_CORNER_RADIUS;
            // Two corners take SHEET_CORNER_RADIUS and two stay square. The content lambda is
            // remembered under a fixed key.
            ProduceStateBridge.modalSheet(onDismiss, sheetState, ShapeBridge.RoundedCornerShape(cornerRadius, cornerRadius, 0.0F, 0.0F), Palette.SHEET_BACKGROUND, Palette.SCRIM_COLOR, LambdaBridge.rememberComposableLambda(-1426101459, new TranslateComposables(sourceLangCode, onSwap, targetLangCode, onChange, onContinue), composer), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ActionButtonRow(sourceLangCode, targetLangCode, onSwap, onChange, onContinue, onDismiss, i));
        }
    }
}
