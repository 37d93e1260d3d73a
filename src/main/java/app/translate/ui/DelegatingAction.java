/*
 * Wraps a no-argument callback so that, depending on an integer kind, an extra step can run just
 * before the callback. Every branch, including the default, ends by invoking the wrapped action
 * once, and the method then returns Unit. Kind 7 first records CAMERA in the first-run store.
 * Kinds 24 and 25 first log the same analytics event. All other kinds, including values outside 0
 * to 28, only delegate, so for them the wrapper behaves like the action itself.
 */
package app.translate.ui;

import com.zoho.translate.zennonix.Analytics;
import app.firstrun.FirstRunReducers;
import app.firstrun.FirstRunStore;
import app.firstrun.CameraMode;
import app.firstrun.FirstRunState;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    /**
     * Callback run at the end of every branch; invoke dereferences it without a check, so it must
     * be non-null.
     */
    public final Function0 action;
    /**
     * Selects the extra step to run before the action; any value not listed in the switch reaches
     * the default branch, which only delegates.
     */
    public final int kind;

    public DelegatingAction(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        final Unit unit;
        switch (this.kind) {
            case 0: {
                this.action.invoke();
                break;
            }
            case 1: {
                this.action.invoke();
                break;
            }
            case 2: {
                this.action.invoke();
                break;
            }
            case 3: {
                this.action.invoke();
                break;
            }
            case 4: {
                this.action.invoke();
                break;
            }
            case 5: {
                this.action.invoke();
                break;
            }
            case 6: {
                this.action.invoke();
                break;
            }
            case 7: {
                // record the camera capture in the first-run state before continuing
                final Function1 reference = s -> FirstRunReducers.addMode((FirstRunState) s, CameraMode.CAMERA);
                // The update is handed to the store as a reducer before the action runs, so
                // anything the action then reads from the first-run store sees the added camera
                // mode.
                FirstRunStore.updateState(reference);
                this.action.invoke();
                break;
            }
            case 8: {
                this.action.invoke();
                break;
            }
            case 9: {
                this.action.invoke();
                break;
            }
            case 10: {
                this.action.invoke();
                break;
            }
            case 11: {
                this.action.invoke();
                break;
            }
            case 12: {
                this.action.invoke();
                break;
            }
            case 13: {
                this.action.invoke();
                break;
            }
            case 14: {
                this.action.invoke();
                break;
            }
            case 15: {
                this.action.invoke();
                break;
            }
            case 16: {
                this.action.invoke();
                break;
            }
            case 17: {
                this.action.invoke();
                break;
            }
            case 18: {
                this.action.invoke();
                break;
            }
            case 19: {
                this.action.invoke();
                break;
            }
            case 20: {
                this.action.invoke();
                break;
            }
            case 21: {
                this.action.invoke();
                break;
            }
            case 22: {
                this.action.invoke();
                break;
            }
            case 23: {
                this.action.invoke();
                break;
            }
            case 24: {
                // Logged before the action runs, so the event is recorded even if the action then
                // throws.
                Analytics.INSTANCE.logEvent("DELETE_ACTION-TOOLVIEW_ACTIONS");
                this.action.invoke();
                break;
            }
            case 25: {
                // Uses the same event name as kind 24, so analytics cannot tell these two kinds
                // apart.
                Analytics.INSTANCE.logEvent("DELETE_ACTION-TOOLVIEW_ACTIONS");
                this.action.invoke();
                break;
            }
            case 26: {
                this.action.invoke();
                break;
            }
            case 27: {
                this.action.invoke();
                break;
            }
            case 28: {
                this.action.invoke();
                break;
            }
            default: {
                this.action.invoke();
                break;
            }
        }
        // Returning Unit meets the Function0 contract; whatever the wrapped action returned is
        // discarded.
        unit = Unit.INSTANCE;
        return unit;
    }
}
