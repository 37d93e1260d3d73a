/*
 * Click handler that sets a MutableState to true and then reports a choice through onSelect. kind
 * decides whether the call is guarded and whether CameraMode.CONVERSATION or null is passed.
 */
package app.firstrun2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.firstrun.CameraMode;

public final class ConversationSelectAction implements Function0 {

    public final Function1 onSelect;
    public final int kind;
    public final MutableState visibleState;

    public ConversationSelectAction(Function1 function1, MutableState visible, int i) {
        kind = i;
        onSelect = function1;
        visibleState = visible;


    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kinds 0 and 1 act only while the state reads false. The first call flips it to true
            // and fires onSelect, and repeat calls do nothing until something sets the state back
            // to false.
            case 0:
                if (!((Boolean) visibleState.getValue()).booleanValue()) {
                    visibleState.setValue(Boolean.TRUE);
                    onSelect.invoke(CameraMode.CONVERSATION);
                }
                return Unit.INSTANCE;
            case 1:
                if (!((Boolean) visibleState.getValue()).booleanValue()) {
                    visibleState.setValue(Boolean.TRUE);
                    onSelect.invoke(null);
                }
                return Unit.INSTANCE;
            // Kind 2 and every other kind skip the guard and fire on each call.
            case 2:
                visibleState.setValue(Boolean.TRUE);
                onSelect.invoke(null);
                return Unit.INSTANCE;
            default:
                visibleState.setValue(Boolean.TRUE);
                onSelect.invoke(null);
                return Unit.INSTANCE;
        }
    }
}
