/*
 * Restart lambda for a four-action dialog. It holds a title, a subtitle, four callbacks and the
 * caller's change flags. Each invoke re-runs ComposeWidgets.SwapConfirmDialog with those values on
 * the composer it is given.
 */
package app.firstrun2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.translate.ui7.ComposeWidgets;

public final class ActionButtonRow implements Function2 {



    /**
     * The four callbacks reach the dialog in constructor order: primary, secondary, tertiary, then
     * quaternary.
     */
    public final Function0 primaryAction, secondaryAction,tertiaryAction,quaternaryAction;

    public final int changed;
    public final String title,subTitle;
    public ActionButtonRow(String s, String sub, Function0 function0,
                    Function0 function02, Function0 function03,
                    Function0 function04, int changed) {

        title = s;
        primaryAction = function0;
        secondaryAction = function02;
        tertiaryAction = function03;
        quaternaryAction =function04;
        this.changed = changed;
        subTitle = sub;


    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();


        // OR-ing 1 into the saved flags sets the lowest (force) bit, so the dialog runs its body
        // on this restart rather than skipping.
        ComposeWidgets.SwapConfirmDialog(title,subTitle,primaryAction,secondaryAction,tertiaryAction,quaternaryAction,composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
