/*
 * Draws a card for one TranslatedData as a ConstraintLayout-style MultiMeasureLayout whose content
 * comes from TranslationToolbar. On each run that is not skipped, it reads the copied string, the
 * clipboard manager and the Context from the composition and remembers a Boolean flag plus the
 * measurer, scope and layout state. It passes all of these, together with the caller's data, text,
 * enabled and onAction, into the content lambda. When the restart scope is invalidated,
 * ComposableWrapper replays the call with the same arguments.
 */
package app.translate.ui7;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.zoho.translate.R;
import com.zoho.translate.database.models.TranslatedData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import app.compose.bridge.LambdaBridge;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.compose.bridge.ScaffoldBridge;

public abstract class TranslatedDataComposables {

    /**
     * Only modifier is null-checked here; data, text and onAction are passed on without a check.
     */
    public static final void TranslatedDataCard(Modifier modifier, TranslatedData data, boolean enabled, String text, Function3 onAction, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.startRestartGroup(-1332639081);
        int dirty;
        if ((changed & 6) == 0) {
            // The five parameters take slots 0x6, 0x30, 0x180, 0xc00 and 0x6000. For each slot the
            // caller left at zero, the value is compared, setting the higher bit when it changed
            // and the lower bit when it did not.
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(data) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(text) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onAction) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the unchanged bit of all five slots, and 9362 (0x2492) is that
        // mask without bit 0. So the body runs when bit 0 is set, when any argument is marked
        // different, or when the composer is not skipping.
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            // The copied text, clipboard manager and Context are read again on every run, so the
            // toolbar always gets the current values.
            String label = StringResources_androidKt.stringResource(R.string.copied, composer, 0);
            ClipboardManager localValue = composer.consume(CompositionLocalsKt.getLocalClipboardManager());
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(-1095642799);
            Object rememberedFlag = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Despite its name, this holds structural equality, and both remembered Boolean states
            // use it. Setting a state to the value it already has therefore does not count as a
            // change.
            Object neverEqual = SnapshotStateKt.structuralEqualityPolicy();
            if (rememberedFlag == empty) {
                // flagState starts false and survives recompositions. Nothing in this method
                // writes it; it is handed to the toolbar.
                rememberedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) neverEqual);
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableState flagState = (MutableState) rememberedFlag;
            composer.endReplaceGroup();
            // Only modifier's three change bits (dirty & 0xe) are passed on to the content lambda.
            int modifierFlags = dirty & 0xe;
            composer.startReplaceableGroup(-270267587);
            composer.startReplaceableGroup(-3687241);
            Object rememberedMeasurer = composer.rememberedValue();
            // The measurer, scope and layout state are created only on first composition. The
            // Measurer keeps the density read then, because no key rebuilds it.
            if (rememberedMeasurer == empty) {
                rememberedMeasurer = new Measurer(composer.consume(CompositionLocalsKt.getLocalDensity()));
                composer.updateRememberedValue(rememberedMeasurer);
            }
            composer.endReplaceGroup();
            Measurer measurer = (Measurer) rememberedMeasurer;
            composer.startReplaceableGroup(-3687241);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = new ConstraintLayoutScope();
                composer.updateRememberedValue(rememberedScope);
            }
            composer.endReplaceGroup();
            ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) rememberedScope;
            composer.startReplaceableGroup(-3687241);
            Object rememberedLayoutFlag = composer.rememberedValue();
            if (rememberedLayoutFlag == empty) {
                rememberedLayoutFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) neverEqual);
                composer.updateRememberedValue(rememberedLayoutFlag);
            }
            composer.endReplaceGroup();
            // The first element of the pair becomes the measure policy. The second is the callback
            // the toolbar receives as onHelpersChanged, which ties the toolbar to the same scope
            // and measurer.
            Pair rememberLayoutScope = ScaffoldBridge.rememberConstraintLayoutMeasurePolicy(257, layoutScope, (MutableState) rememberedLayoutFlag, measurer, composer, 0);
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberLayoutScope.getFirst();
            Function0 onHelpersChanged = (Function0) rememberLayoutScope.getSecond();
            // The semantics from SemanticsApplier(measurer, 5) go on the caller's modifier, and
            // the toolbar receives every value gathered above.
            LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(modifier, false, new app.translate.ui2.SemanticsApplier(measurer, 5)),
                    LambdaBridge.composableLambda(composer, -819894182, new app.translate.ui6.TranslationToolbar(layoutScope, modifierFlags, onHelpersChanged, text, localValue, enabled, data, context, label, onAction, flagState)), measurePolicy, composer, 48, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ComposableWrapper carries all five arguments, the original changed value and 1.
            endRestartGroup.updateScope(new app.translate.ui5.ComposableWrapper(modifier, data, enabled, text, onAction, changed, 1));
        }
    }
}
