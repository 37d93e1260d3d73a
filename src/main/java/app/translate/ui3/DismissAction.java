/*
 * Callback for a dialog's sign-in action: it sets enabledState through HomeScreenKt.setEnabled,
 * sets confirmedState to true, then passes authCallback to onSignIn. Every variant runs the same
 * three steps, so the variant value changes nothing. ModeChangeHandler builds it with variant 0
 * for the guest-mode conversation dialog.
 */
package app.translate.ui3;

import app.translate.ui7.HomeScreenKt;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class DismissAction implements Function0 {
    public final int variant;
    /**
     * May be null; the sign-in step is then skipped, but both states are still updated.
     */
    public final Function1 onSignIn;
    public final TranslationCallback authCallback;
    public final MutableState enabledState;
    public final MutableState confirmedState;

    public DismissAction(Function1 onSignIn, TranslationCallback authCallback, MutableState enabledState, MutableState confirmedState, int variant) {
        this.variant = variant;
        this.onSignIn = onSignIn;
        this.authCallback = authCallback;
        this.enabledState = enabledState;
        this.confirmedState = confirmedState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Both states are written before onSignIn runs, so any code that onSignIn triggers
                // already sees the dialog confirmed and enabled set to true.
                HomeScreenKt.setEnabled(this.enabledState, true);
                Boolean bool = Boolean.TRUE;
                this.confirmedState.setValue(bool);
                Function1 function1 = this.onSignIn;
                if (function1 != null) {
                    function1.invoke(this.authCallback);
                }
                break;
            case 1:
                HomeScreenKt.setEnabled(this.enabledState, true);
                Boolean bool2 = Boolean.TRUE;
                this.confirmedState.setValue(bool2);
                Function1 function12 = this.onSignIn;
                if (function12 != null) {
                    function12.invoke(this.authCallback);
                }
                break;
            default:
                HomeScreenKt.setEnabled(this.enabledState, true);
                Boolean bool3 = Boolean.TRUE;
                this.confirmedState.setValue(bool3);
                Function1 function13 = this.onSignIn;
                if (function13 != null) {
                    function13.invoke(this.authCallback);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
