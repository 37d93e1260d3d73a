/*
 * Wraps an upstream Flow so each collection goes through a SettingsSource adapter whose mode comes
 * from index. collect creates a new SettingsSource around the downstream collector on every call
 * and lets the upstream flow drive it. Because each call builds its own adapter, separate
 * collections share no collector object.
 */
package app.prefs;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import flow.SettingsSource;

public final class StateFlowMapper implements Flow {
    /**
     * Selects the SettingsSource mode in collect; values outside 0 to 6 all take the default
     * branch.
     */
    public final int index;
    public final Flow upstream;

    public StateFlowMapper(Flow upstream, int index) {
        this.index = index;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result;
        // The mapping is not number for number. Indexes 0, 1 and 2 give modes 1, 2 and 3, indexes
        // 3 through 6 give modes 6 through 9, and anything else gives 10, so modes 4 and 5 are
        // never chosen here. For example, index 4 creates SettingsSource(collector, 7).
        switch (index) {
            case 0:
                SettingsSource settingsSource = new SettingsSource(collector, 1);
                result = this.upstream.collect(settingsSource, continuation);
                // A COROUTINE_SUSPENDED result is passed back so the caller suspends; any other
                // result means collection finished and is reported as Unit.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 1:
                SettingsSource settingsSource2 = new SettingsSource(collector, 2);
                result = this.upstream.collect(settingsSource2, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 2:
                SettingsSource settingsSource3 = new SettingsSource(collector, 3);
                result = this.upstream.collect(settingsSource3, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 3:
                SettingsSource settingsSource4 = new SettingsSource(collector, 6);
                result = this.upstream.collect(settingsSource4, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 4:
                SettingsSource settingsSource5 = new SettingsSource(collector, 7);
                result = this.upstream.collect(settingsSource5, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 5:
                SettingsSource settingsSource6 = new SettingsSource(collector, 8);
                result = this.upstream.collect(settingsSource6, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 6:
                SettingsSource settingsSource7 = new SettingsSource(collector, 9);
                result = this.upstream.collect(settingsSource7, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            // Covers every index other than 0 to 6, including negative ones; for example, index 12
            // or -1 uses mode 10.
            default:
                SettingsSource settingsSource8 = new SettingsSource(collector, 10);
                result = this.upstream.collect(settingsSource8, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
        }
    }
}
