/*
 * Zero-argument action that raises the loading flag through TranslateScreens.setFlag, marks the
 * dialog state as shown and then hands the held TranslationListener to the optional selection
 * callback. Both branches of the variant switch run these same steps, so the variant value never
 * changes the outcome.
 */
package app.translate.ui2;

import app.translate.ui7.TranslateScreens;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissAction implements Function0 {
    public final int variant;
    public final MutableState isDialogShown$delegate;
    public final Function1 onSelected;
    public final TranslationListener language;
    public final MutableState showLoading$delegate;

    public DismissAction(Function1 onSelected, TranslationListener language, MutableState showLoading, MutableState isDialogShown, int variant) {
        this.variant = variant;
        this.onSelected = onSelected;
        this.language = language;
        this.showLoading$delegate = showLoading;
        this.isDialogShown$delegate = isDialogShown;
    }

    @Override
    public final Object invoke() {
        // Both state writes finish before the callback runs, so anything the callback reads from
        // these two states already sees true.
        switch (this.variant) {
            case 0:
                TranslateScreens.setFlag(this.showLoading$delegate, true);
                this.isDialogShown$delegate.setValue(Boolean.TRUE);
                Function1 callback = this.onSelected;
                // A null onSelected skips only the hand-off; the two states stay changed.
                if (callback != null) {
                    callback.invoke(this.language);
                }
                return Unit.INSTANCE;
            default:
                TranslateScreens.setFlag(this.showLoading$delegate, true);
                this.isDialogShown$delegate.setValue(Boolean.TRUE);
                Function1 callback2 = this.onSelected;
                if (callback2 != null) {
                    callback2.invoke(this.language);
                }
                return Unit.INSTANCE;
        }
    }
}
