/*
 * Composes the translated-text area: a box that provides a custom text toolbar and primary-based
 * selection colors to the TranslationScreen content lambda. TranslateTextField remembers a flag,
 * an offset and a string as snapshot state. It also reads the clipboard, the context and the
 * copied message, and hands all of these with the caller's callbacks to that content. When z3 is
 * true, it clears the flag and calls function0 during composition, before the box is emitted.
 */
package app.translate.ui7;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.ui.platform.CustomTextToolbar;
import app.compose.bridge.ProduceStateBridge;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.translate.ui4.SemanticsBlock;
import app.translate.ui6.TranslationScreen;
import app.translate.ui6.TranslationPanelContent;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.Outlines;
import app.compose.bridge.UpdaterBridge;
import com.zoho.translate.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class TranslateTextFieldKt {
    /**
     * i2 carries change bits for the first ten arguments, modifier through function12, in slots
     * 0–9. i3 carries the change bits for function13 in its slot 0.
     */
    public static final void TranslateTextField(Modifier modifier, Modifier modifier2, boolean z, TextFieldValue translationState, boolean z3, Function0 function0, Function1 function1, Function0 function02, TextStyle textValue, Function1 function12, Function1 function13, Composer composer, int i2, int i3) {
        int i4;
        int i7;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(modifier2, "textModifier");
        Intrinsics.checkNotNullParameter(translationState, "textState");
        Intrinsics.checkNotNullParameter(function0, "resetSelectedTranslatedText");
        Intrinsics.checkNotNullParameter(function1, "updateTextInViewModel");
        Intrinsics.checkNotNullParameter(function02, "sendFeedBackForTranslation");
        Intrinsics.checkNotNullParameter(function12, "setOutsideTouched");
        composer.startRestartGroup(-1919704855);
        // For each argument whose bits the caller left empty, the composer reports either changed,
        // the higher value, or same, the lower value.
        if ((i2 & 6) == 0) {
            i4 = i2 | (composer.changed(modifier) ? 4 : 2);
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= composer.changed(modifier2) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= composer.changed(z) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i4 |= composer.changed(translationState) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i4 |= composer.changed(z3) ? 16384 : 8192;
        }
        if ((i2 & 196608) == 0) {
            i4 |= composer.changedInstance(function0) ? 131072 : 65536;
        }
        if ((i2 & 1572864) == 0) {
            i4 |= composer.changedInstance(function1) ? 1048576 : 524288;
        }
        if ((i2 & 12582912) == 0) {
            i4 |= composer.changedInstance(function02) ? 8388608 : 4194304;
        }
        if ((i2 & 100663296) == 0) {
            i4 |= composer.changed(textValue) ? 67108864 : 33554432;
        }
        if ((i2 & 805306368) == 0) {
            i4 |= composer.changedInstance(function12) ? 536870912 : 268435456;
        }
        if ((i3 & 6) == 0) {
            // The ternary reads inverted but gives the same mapping: 4 when function13 changed and
            // 2 when it did not.
            i7 = i3 | (!composer.changedInstance(function13) ? 2 : 4);
        } else {
            i7 = i3;
        }
        // The body is skipped only when all ten i4 slots and function13's slot in i7 report
        // unchanged. Example: a new translationState sets 2048 rather than 1024, the masked value
        // lacks 1024, and the body runs.
        if ((306783379 & i4) == 306783378 && (i7 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // No default values are computed here. The group only needs skipping when bit 0 is set
            // and the defaults remain valid.
            if ((i2 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            String string2 = StringResources_androidKt.stringResource(R.string.copied, composer, 0);
            composer.startReplaceGroup(1662254392);
            // Three states are remembered: a false flag, an offset and a string. Each is created
            // once, when its slot is empty, and reused on later compositions.
            Object objK = composer.rememberedValue();
            Object obj = Composer.Companion.getEmpty();
            Object policy = SnapshotStateKt.structuralEqualityPolicy();
            if (objK == obj) {
                objK = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) policy);
                composer.updateRememberedValue(objK);
            }
            MutableState mutableState2 = (MutableState) objK;
            composer.endReplaceGroup();
            ClipboardManager platformLocal = composer.consume(CompositionLocalsKt.getLocalClipboardManager());
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
            long primary = ColorSchemeBridge.primary((ColorScheme) composer.consume(colorSchemeLocal));
            // Selection colors pair the primary color with ColorBridge.copy(primary, 0.2f), both
            // read from the current color scheme.
            long jA = ColorBridge.copy(ColorSchemeBridge.primary((ColorScheme) composer.consume(colorSchemeLocal)), 0.2f);
            TextSelectionColors selectionColors = ProduceStateBridge.textSelectionColors(primary, jA);
            composer.startReplaceGroup(1662266506);
            Object objK2 = composer.rememberedValue();
            if (objK2 == obj) {
                objK2 = SnapshotStateKt.mutableStateOf(ProduceStateBridge.boxedOffset(0L), (SnapshotMutationPolicy) policy);
                composer.updateRememberedValue(objK2);
            }
            MutableState mutableState3 = (MutableState) objK2;
            Object objK3 = Outlines.nextGroupRemembered(composer, false, 1662268981);
            if (objK3 == obj) {
                objK3 = SnapshotStateKt.mutableStateOf("", (SnapshotMutationPolicy) policy);
                composer.updateRememberedValue(objK3);
            }
            MutableState mutableState4 = (MutableState) objK3;
            composer.endReplaceGroup();
            // This runs on every composition in which z3 is true, not only when it turns true, so
            // function0 is called each of those times.
            if (z3) {
                setStateValue(mutableState2, false);
                function0.invoke();
            }
            // A Box measure policy with top-start alignment and no propagation of minimum
            // constraints wraps the whole field.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int i8 = composer.getCompoundKeyHash();
            CompositionLocalMap m = composer.getCurrentCompositionLocalMap();
            Modifier modifierD = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // The node is created on first insertion and reused otherwise. Policy, locals, key
            // hash and modifier are then updated in that order.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, m, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is stored and applied to the node only on insertion or when it differs from
            // the remembered value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i8))) {
                composer.updateRememberedValue(i8); composer.apply(i8, nodeSetter);
            }
            UpdaterBridge.set(composer, modifierD, ComposeUiNode.Companion.getSetModifier());
            ProvidableCompositionLocal toolbarLocal = CompositionLocalsKt.getLocalTextToolbar();
            composer.startReplaceGroup(-23869033);
            Object objK4 = composer.rememberedValue();
            // The selected-rect callback instance is built once and stays the same, while the
            // toolbar object wrapping it is created on every composition.
            if (objK4 == obj) {
                objK4 = new SemanticsBlock(11);
                composer.updateRememberedValue(objK4);
            }
            Function1 onSelectedRect = (Function1) objK4;
            composer.endReplaceGroup();
            // Two values are provided to the content. The custom toolbar replaces the default text
            // toolbar, and the selection colors replace the defaults for text inside.
            ProvidedValue[] providedValues = new ProvidedValue[2];
            Intrinsics.checkNotNullParameter(onSelectedRect, "onSelectedRect");
            CustomTextToolbar toolbar = new CustomTextToolbar(onSelectedRect);
            providedValues[0] = toolbarLocal.provides(toolbar);
            providedValues[1] = TextSelectionColorsKt.getLocalTextSelectionColors().provides(selectionColors);
            // The content lambda is remembered under a fixed key with the captured states,
            // clipboard, context, copied text and callbacks.
            CompositionLocalKt.CompositionLocalProvider(providedValues, LambdaBridge.rememberComposableLambda(-1972531357, new TranslationScreen(modifier2, textValue, translationState, function1, function12, z, mutableState3, mutableState2, mutableState4, platformLocal, context, string2, function13, function0, function02), composer), composer, 56);
            // Ends the box node opened above.
            composer.endNode();
        }
        ScopeUpdateScope v = composer.endRestartGroup();
        // The restart lambda re-runs the field with the same arguments and both flag words, i2 and
        // i3.
        if (v != null) {
            v.updateScope(new TranslationPanelContent(modifier, modifier2, z, translationState, z3, function0, function1, function02, textValue, function12, function13, i2, i3));
        }
    }

    /**
     * Writes through the state's setter after boxing the boolean, so a snapshot-backed state
     * notifies its readers and schedules their recomposition.
     */
    public static final void setStateValue(MutableState state, boolean value) {
        state.setValue(value);
    }
}
