package lists;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import app.compose.bridge.TextBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The content of a language label's ConstraintLayout: the text, centred in the label, in the given colour. As
 * ConstraintLayout's own content step, it reports a change of the layout's helpers through onHelpersChanged.
 */
public final class LanguageListContent implements Function2 {
    public final ConstraintLayoutScope scope;
    public final Function0 onHelpersChanged;
    public final String text;
    public final long textColor;

    public LanguageListContent(ConstraintLayoutScope scope, Function0 onHelpersChanged, String text, long textColor) {
        this.scope = scope;
        this.onHelpersChanged = onHelpersChanged;
        this.text = text;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        int helpersHashCode = this.scope.getHelpersHashCode();
        this.scope.reset();
        ConstrainedLayoutReference label = this.scope.createRef();
        Modifier labelModifier = this.scope.constrainAs(Modifier.Companion, label, constrain -> {
            constrain.centerTo(constrain.getParent());
            return Unit.INSTANCE;
        });
        // text, modifier and colour given; every other Text parameter at its default
        TextBridge.Text(this.text, labelModifier, this.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131064);
        if (this.scope.getHelpersHashCode() != helpersHashCode) {
            this.onHelpersChanged.invoke();
        }
        return Unit.INSTANCE;
    }
}
