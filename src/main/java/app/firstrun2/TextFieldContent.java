package app.firstrun2;

import K0.Modifier;
import Z8.Unit;
import app.translate.ui7.ComposeButtons;
import app.translate.ui7.ComposeWidgets;
import m9.Function0;
import m9.Function2;
import x0.Composer;

/**
 * Restart lambda with two shapes; the constructor used sets kind, and kind decides how payload and
 * d are cast.
 */
public final class TextFieldContent implements Function2 {

    public final int kind,$changed,$Changed1;
    public final Z8.Function payload;
    public final Object d;
    public final String label;

    public final Modifier m;

    /**
     * Kind 0: d is a second Modifier and payload a content lambda, for LabeledText.
     */
    public TextFieldContent(String label,Modifier modifier, Modifier ss,F0.d_2 function2, int changed, int changed1) {
        super();

        this.label = label;
        m = modifier;
      d=  ss;
        payload = function2;
        this.$changed = changed;
        this.$Changed1= changed1;
        kind = 0;

    }

    /**
     * Kind 1: d is a String and payload a click action, for TextActionButton.
     */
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
                // Valid only for kind 0; the other constructor stores a Function0 here.
                F0.d_2 c1_ = (F0.d_2) payload;
                ComposeWidgets.LabeledText(label,m, (Modifier) d,c1_,c_, x0.d_2.updateChangedFlags($changed | 1),$Changed1);

                return Unit.INSTANCE;
            default:
                Composer c = (Composer) p1;
                Function0 c1 = (Function0) payload;
                ((Integer) p2).getClass();
                // The modifier comes first here, the reverse of kind 0's call.
                ComposeButtons.TextActionButton(m,label,(String) d,c1,c, x0.d_2.updateChangedFlags($changed | 1),$Changed1);

                return Unit.INSTANCE;
        }
    }

}
