/*
 * Wraps an upstream Flow so that each collection passes its values through a FlowFlagMapper whose
 * mode is picked by index. collect builds a new mapper around the downstream collector on every
 * call and hands it to the upstream flow. The UserPreferences object given at construction goes to
 * every mapper it creates.
 */
package app.prefs;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class IndexedFlowWrapper implements Flow {
    public final int index;
    public final Flow upstream;
    public final UserPreferences transform;

    public IndexedFlowWrapper(Flow upstream, UserPreferences transform, int index) {
        this.index = index;
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result;
        // Index 0, 1 and 2 choose the mapper mode with the same number, and any other value, such
        // as 7 or -1, chooses mode 3.
        switch (index) {
            case 0:
                FlowFlagMapper flowFlagMapper = new FlowFlagMapper(collector, transform, 0);
                result = this.upstream.collect(flowFlagMapper, continuation);
                // If the upstream collection suspended, the COROUTINE_SUSPENDED marker is returned
                // so the caller suspends too. Otherwise collection has ended and Unit is returned.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 1:
                FlowFlagMapper flowFlagMapper2 = new FlowFlagMapper(collector, transform, 1);
                result = this.upstream.collect(flowFlagMapper2, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 2:
                FlowFlagMapper flowFlagMapper3 = new FlowFlagMapper(collector, transform, 2);
                result = this.upstream.collect(flowFlagMapper3, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            default:
                FlowFlagMapper flowFlagMapper4 = new FlowFlagMapper(collector, transform, 3);
                result = this.upstream.collect(flowFlagMapper4, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
        }
    }
}
