/*
 * Turns a Flow into remembered Compose state, with collection built from a lifecycle, a minimum
 * lifecycle state and a coroutine context. Both wrappers read the LifecycleOwner from the
 * composition, fix the minimum at STARTED with an empty coroutine context, and delegate to
 * collectFlowWithLifecycle. That method remembers the collector block, a state seeded with the
 * initial value, and an effect that connects the two, launched through LaunchedEffect.
 */
package app.translate.ui7;

import java.io.Serializable;
import java.util.Arrays;
import app.compose.bridge.ProduceStateBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public abstract class LifecycleFlowState {

    /**
     * changed & 0x70 keeps only initialValue's slot; the flow's own bits are dropped.
     * minActiveState's slot stays zero, so in the check below 0 ^ 0xc00 gives 3072, which is above
     * 2048, and composer.changed is always asked.
     */
    public static final MutableState collectAsStateWithLifecycle(Flow flow, Serializable initialValue, Composer composer, int changed) {
        composer.startReplaceableGroup(-1485997211);
        LifecycleOwner lifecycleOwner = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        Lifecycle.State minActiveState = Lifecycle.State.STARTED;
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        MutableState state = collectFlowWithLifecycle(flow, initialValue, lifecycleOwner.getLifecycle(), minActiveState, context, composer, changed & 0x70);
        composer.endReplaceGroup();
        return state;
    }

    /**
     * Everything is remembered in a fixed order: the collector block, then the state, then the
     * effect lambda. Changing that order would shift the composer's slots between compositions.
     */
    public static final MutableState collectFlowWithLifecycle(Flow flow, Object initialValue, Lifecycle lifecycle, Lifecycle.State minActiveState, CoroutineContext context, Composer composer, int changed) {
        composer.startReplaceableGroup(1977777920);
        Object[] keys = {flow, lifecycle, minActiveState, context};
        composer.startReplaceableGroup(710004817);
        boolean lifecycleChanged = composer.changedInstance(lifecycle);
        // Slot 0x1c00 belongs to minActiveState, and a value of 2048 means the caller already
        // knows it changed. The non-short-circuit | runs every changedInstance call on each pass.
        // A change in any of flow, lifecycle, minActiveState or context rebuilds the block.
        boolean invalid = ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.changed(minActiveState) || (changed & 0xc00) == 2048) | lifecycleChanged | composer.changedInstance(context) | composer.changedInstance(flow);
        Object rememberedBlock = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (invalid || rememberedBlock == empty) {
            Function2 block = ProduceStateBridge.lifecycleCollector(lifecycle, minActiveState, context, flow);
            composer.updateRememberedValue(block);
            rememberedBlock = block;
        }
        Function2 collectBlock = (Function2) rememberedBlock;
        composer.endReplaceGroup();
        Object rememberedState = composer.rememberedValue();
        // The state is remembered with no keys, so initialValue only seeds the first composition.
        // Later calls with a new initial value keep the last collected value.
        if (rememberedState == empty) {
            rememberedState = SnapshotStateKt.mutableStateOf(initialValue, (SnapshotMutationPolicy) SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedState);
        }
        MutableState state = (MutableState) rememberedState;
        // LaunchedEffect restarts, cancelling the previous collection, whenever any of the four
        // keys differs from the last composition. The effect lambda itself is rebuilt only when
        // the block instance changes.
        Object[] effectKeys = Arrays.copyOf(keys, 4);
        boolean blockChanged = composer.changedInstance(collectBlock);
        Object rememberedEffect = composer.rememberedValue();
        if (blockChanged || rememberedEffect == empty) {
            rememberedEffect = ProduceStateBridge.produceStateEffect(collectBlock, state);
            composer.updateRememberedValue(rememberedEffect);
        }
        EffectsKt.LaunchedEffect(effectKeys, (Function2) rememberedEffect, composer, 0);
        composer.endReplaceGroup();
        return state;
    }

    /**
     * Seeds the state with stateFlow.getValue(), so the first composition already shows the flow's
     * current value. Passing 0 as changed makes every key be compared.
     */
    public static final MutableState collectStateFlowWithLifecycle(StateFlow stateFlow, Composer composer) {
        composer.startReplaceableGroup(743249048);
        LifecycleOwner lifecycleOwner = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        Lifecycle.State minActiveState = Lifecycle.State.STARTED;
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        MutableState state = collectFlowWithLifecycle(stateFlow, stateFlow.getValue(), lifecycleOwner.getLifecycle(), minActiveState, context, composer, 0);
        composer.endReplaceGroup();
        return state;
    }
}
