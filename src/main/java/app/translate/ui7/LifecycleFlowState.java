package app.translate.ui7;

import java.io.Serializable;
import java.util.Arrays;

public abstract class LifecycleFlowState {

    /**
     * Collects the flow while the ambient lifecycle owner is at least STARTED, so collection
     * pauses when the screen leaves the foreground and resumes when it returns.
     */
    public static final x0.U_2 collectAsStateWithLifecycle(A9.h_2 flow, Serializable initialValue, x0.o_2 composer, int changed) {
        composer.Z(-1485997211);
        h3.v_2 lifecycleOwner = (h3.v_2) composer.k(i3.f_2.a);
        h3.n_2 minActiveState = h3.n_2.STARTED;
        d9.j context = d9.j.R;
        // Only the flow-parameter bits (0x70) of the caller's change mask are forwarded, because
        // the other arguments here are fixed and never come from the caller.
        x0.U_2 state = collectFlowWithLifecycle(flow, initialValue, lifecycleOwner.getLifecycle(), minActiveState, context, composer, changed & 0x70);
        composer.p(false);
        return state;
    }

    public static final x0.U_2 collectFlowWithLifecycle(A9.h_2 flow, Object initialValue, h3.o_2 lifecycle, h3.n_2 minActiveState, d9.i context, x0.o_2 composer, int changed) {
        composer.Z(1977777920);
        // These four values are the effect keys; changing any of them cancels the running
        // collection and starts a new one.
        Object[] keys = {flow, lifecycle, minActiveState, context};
        composer.Z(710004817);
        boolean lifecycleChanged = composer.h(lifecycle);
        // The collecting block is rebuilt whenever the lifecycle, context, flow or minimum state
        // changes, so it never keeps collecting with stale inputs.
        boolean invalid = ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.f(minActiveState) || (changed & 0xc00) == 2048) | lifecycleChanged | composer.h(context) | composer.h(flow);
        Object rememberedBlock = composer.N();
        x0.O_2 empty = x0.l_2.a;
        if (invalid || rememberedBlock == empty) {
            i3.d_2 block = new i3.d_2(lifecycle, minActiveState, context, flow, null);
            composer.i0(block);
            rememberedBlock = block;
        }
        m9.e_2 collectBlock = (m9.e_2) rememberedBlock;
        composer.p(false);
        Object rememberedState = composer.N();
        // The state holder is created once and kept across recompositions; a new block writes into
        // the same state, so the UI keeps the last value instead of falling back to the initial
        // value.
        if (rememberedState == empty) {
            // The policy is the one used for every flag in these files, so setting an equal value
            // still counts as a change.
            rememberedState = x0.d_2.R(initialValue, x0.O_2.W);
            composer.i0(rememberedState);
        }
        x0.U_2 state = (x0.U_2) rememberedState;
        Object[] effectKeys = Arrays.copyOf(keys, 4);
        boolean blockChanged = composer.h(collectBlock);
        Object rememberedEffect = composer.N();
        // The effect object is rebuilt only when the block identity changes, so an unchanged block
        // keeps its running coroutine.
        if (blockChanged || rememberedEffect == empty) {
            rememberedEffect = new x0.K0_2(collectBlock, state, null);
            composer.i0(rememberedEffect);
        }
        x0.d_2.j(effectKeys, (m9.e_2) rememberedEffect, composer);
        composer.p(false);
        return state;
    }

    public static final x0.U_2 collectStateFlowWithLifecycle(A9.U_2 stateFlow, x0.o_2 composer) {
        composer.Z(743249048);
        h3.v_2 lifecycleOwner = (h3.v_2) composer.k(i3.f_2.a);
        h3.n_2 minActiveState = h3.n_2.STARTED;
        d9.j context = d9.j.R;
        // The flow's current value is the initial value, so the first frame shows real data
        // instead of a placeholder.
        x0.U_2 state = collectFlowWithLifecycle(stateFlow, stateFlow.getValue(), lifecycleOwner.getLifecycle(), minActiveState, context, composer, 0);
        composer.p(false);
        return state;
    }
}
