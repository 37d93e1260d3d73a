/*
 * Supplies two pieces of composable content tied to one Boolean state. Kind 0 is a TextButton
 * label that reads "Hide original" when the state is true and "Show original" otherwise. Any other
 * kind is AnimatedVisibility content that emits a Row holding an IconButton, whose click handler
 * is an ActionFlagSetter on the same state.
 */
package app.translate.ui;

import app.translate.ui4.ActionFlagSetter;

import app.loader.ComposableHolder;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.bridge.TextBridge;
import app.compose.bridge.UnitBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleTextButtonLambda implements Function3 {
    public final int kind;
    public final MutableState showOriginalState;

    public ToggleTextButtonLambda(MutableState mutableState, int i) {
        this.kind = i;
        this.showOriginalState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                RowScope o0Var = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(o0Var, "$this$TextButton");
                // Skips only when the changed bits masked with 17 equal 16 and skipping is
                // allowed; 17 or 0 redraws the label.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextBridge.Text(((Boolean) this.showOriginalState.getValue()).booleanValue() ? "Hide original" : "Show original", null, 0L, UnitBridge.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
            default:
                // The changed bits are converted but ignored, so this branch never skips and emits
                // the row again on every pass.
                AnimatedVisibilityScope w_2Var = (AnimatedVisibilityScope) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(w_2Var, "$this$AnimatedVisibility");
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // Start arrangement with top alignment, the same defaults a plain Row uses.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer2, 0);
                int i = composer2.getCompoundKeyHash();
                CompositionLocalMap m = composer2.getCurrentCompositionLocalMap();
                Modifier d = ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Node emission must stay balanced: startReusableNode pairs with endNode at the
                // end. A node is created only while inserting; otherwise the existing one is
                // reused.
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                // The measure policy, composition locals and modifier are pushed through
                // UpdaterBridge.set; the key hash is handled separately below.
                UpdaterBridge.set(composer2, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                UpdaterBridge.set(composer2, m, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is applied only on insertion or when it differs from the remembered
                // one, so it is not reset on every recomposition.
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i))) {
                    composer2.updateRememberedValue(i); composer2.apply(i, nodeSetter);
                }
                UpdaterBridge.set(composer2, d, ComposeUiNode.Companion.getSetModifier());
                // Remembered with no keys, so the ActionFlagSetter is built once for this slot and
                // keeps the state captured on first composition.
                composer2.startReplaceGroup(-496174971);
                Object remembered = composer2.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new ActionFlagSetter(this.showOriginalState, 5);
                    composer2.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer2.endReplaceGroup();
                IconButtonKt.IconButton(onClick, null, false, null, ComposableHolder.composable, composer2, 24582, 14);
                composer2.endNode();
                return Unit.INSTANCE;
        }
    }
}
