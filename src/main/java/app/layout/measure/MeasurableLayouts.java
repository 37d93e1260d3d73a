/*
 * Connects measurables to per-key layout node state and keeps a layout scope and its measure parts
 * across recompositions. applyMeasurables hands each measurable to the node found for its layout
 * id and prepares it. rememberLayoutScope caches a LayoutScopeHolder, plus a Pair of a
 * MeasureBlock and a DispatchLambda, in the composer's slots; both parts are built around the same
 * holder and remeasure-request state.
 */
package app.layout.measure;

import androidx.compose.ui.layout.LayoutIdKt;
import app.datastore.DispatchLambda;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import reference.LayoutNodeState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import ui.layout.LayoutMeasurer;
import ui.layout.LayoutScope;
import ui.layout.LayoutScopeHolder;
import ui.layout.LayoutState;
import ui.layout.MeasureBlock;
import ui.measure.Measurable;
import widgets.ConstraintsNode;

public abstract class MeasurableLayouts {
    public static final void applyMeasurables(LayoutState state, List measurables) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        int index = 0;
        // An empty list gives lastIndex -1, so nothing is looked up or prepared.
        int lastIndex = measurables.size() - 1;
        if (lastIndex >= 0) {
            while (true) {
                int nextIndex = index + 1;
                Measurable measurable = (Measurable) measurables.get(index);
                Object layoutId = LayoutIdKt.getLayoutId(measurable);
                Object key = layoutId;
                // Each measurable without a layout id gets a fresh key, so each has its own node.
                if (layoutId == null) {
                    key = new Object();
                }
                // A missing node is not an error, and the measurable is still prepared below.
                LayoutNodeState nodeFor = state.nodeFor(key);
                if (nodeFor != null) {
                    nodeFor.measurable = measurable;
                    ConstraintsNode constraintsNode = nodeFor.constraints;
                    if (constraintsNode != null) {
                        constraintsNode.measurable = measurable;
                    }
                }
                // prepare runs for every measurable, after any matching node and its constraints
                // node have been pointed at it.
                measurable.prepare();
                if (nextIndex > lastIndex) {
                    return;
                } else {
                    index = nextIndex;
                }
            }
        }
    }

    public static final Pair rememberLayoutScope(LayoutScope scope, MutableState remeasureRequesterState, LayoutMeasurer measurer, Composer composer) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(remeasureRequesterState, "remeasureRequesterState");
        Intrinsics.checkNotNullParameter(measurer, "measurer");
        // The groups must stay balanced: the three starts here are closed by the three endGroup
        // calls below, innermost first.
        composer.startGroup(-441911751);
        composer.startGroup(-3687241);
        Object rememberedValue = composer.rememberedValue();
        // The holder is created once from the first scope, so later calls with a different scope
        // get the remembered holder.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new LayoutScopeHolder(scope);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endGroup(false);
        LayoutScopeHolder layoutScopeHolder = (LayoutScopeHolder) rememberedValue;
        composer.startGroup(-3686930);
        boolean changed = composer.changed(257);
        Object remembered = composer.rememberedValue();
        // The pair is rebuilt only when the slot is empty or the constant key 257 differs from the
        // stored one, so a measurer or remeasureRequesterState from later calls is not picked up
        // while the cached pair exists.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            Pair pair = new Pair(new MeasureBlock(measurer, layoutScopeHolder, remeasureRequesterState), new DispatchLambda(remeasureRequesterState, 3, layoutScopeHolder));
            composer.updateRememberedValue(pair);
            remembered = pair;
        }
        composer.endGroup(false);
        Pair pair2 = (Pair) remembered;
        composer.endGroup(false);
        return pair2;
    }
}
