/*
 * Restart lambda whose shape is chosen by the constructor used. Kind 0 re-runs
 * ComposeWidgets.LabeledText with a label, two modifiers and a composable slot. Kind 1 re-runs
 * ComposeButtons.TextActionButton with a modifier, a label, a second string and a click callback.
 */
package app.firstrun2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.translate.ui7.ComposeButtons;
import app.translate.ui7.ComposeWidgets;

public final class TextFieldContent implements Function2 {

    /**
     * Only $changed gets the force bit on restart, and $Changed1 is passed on unchanged.
     */
    public final int kind,$changed,$Changed1;
    public final Function payload;
    /**
     * Holds a Modifier for kind 0 and a String for kind 1, and invoke casts it back according to
     * kind.
     */
    public final Object d;
    public final String label;

    public final Modifier m;

    /**
     * The two constructors take their arguments in different orders: this one takes the label
     * before the modifier, the other takes the modifier first.
     */
    public TextFieldContent(String label,Modifier modifier, Modifier ss,Function2 function2, int changed, int changed1) {
        super();

        this.label = label;
        m = modifier;
      d=  ss;
        payload = function2;
        this.$changed = changed;
        this.$Changed1= changed1;
        kind = 0;

    }

    public TextFieldContent(Modifier modifer,String label, String  container, Function0 function0, int changed, int changed1){
        super();

        this.label = label;
        m = modifer;
        d = container;
        payload = function0;
        this.$changed = changed;
        this.$Changed1= changed1;
        kind = 1;

    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                Composer c_ = (Composer) p1;
                ((Integer) p2).getClass();
                // Kind 0 requires the stored slot to be a ComposableLambda; any other Function2
                // throws ClassCastException here.
                ComposableLambda c1_ = (ComposableLambda) payload;
                ComposeWidgets.LabeledText(label,m, (Modifier) d,c1_,c_, RecomposeScopeImplKt.updateChangedFlags($changed | 1),$Changed1);

                return Unit.INSTANCE;
            default:
                Composer c = (Composer) p1;
                Function0 c1 = (Function0) payload;
                ((Integer) p2).getClass();
                ComposeButtons.TextActionButton(m,label,(String) d,c1,c, RecomposeScopeImplKt.updateChangedFlags($changed | 1),$Changed1);

                return Unit.INSTANCE;
        }
    }

}
