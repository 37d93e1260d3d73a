package actions;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A menu row's click by kind. Kind 12 (the conversation menu's summarize row, SettingsContentLambda):
 * closes the menu, then runs the row's action.
 */
public final class MenuActionLambda implements Function0 {
    public final Function0 action;
    public final MutableState expanded;
    public final int kind;

    public MenuActionLambda(Function0 action, MutableState expanded, int kind) {
        this.action = action;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.expanded.setValue(Boolean.FALSE);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
