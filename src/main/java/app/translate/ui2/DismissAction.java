package app.translate.ui2;

import app.translate.ui7.TranslateScreens;

/**
 * No-argument action that turns on loading, marks the dialog shown, then passes the listener to
 * the optional callback. Both variants run identical steps.
 */
public final class DismissAction implements m9.a_2 {
    public final int variant;
    public final x0.U_2 isDialogShown$delegate;
    public final m9.c_2 onSelected;
    public final TranslationListener language;
    public final x0.U_2 showLoading$delegate;

    public DismissAction(m9.c_2 onSelected, TranslationListener language, x0.U_2 showLoading, x0.U_2 isDialogShown, int variant) {
        this.variant = variant;
        this.onSelected = onSelected;
        this.language = language;
        this.showLoading$delegate = showLoading;
        this.isDialogShown$delegate = isDialogShown;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The loading flag is set before the callback runs, so the callback already sees
                // the loading state.
                TranslateScreens.setFlag(this.showLoading$delegate, true);
                this.isDialogShown$delegate.setValue(Boolean.TRUE);
                m9.c_2 callback = this.onSelected;
                // A null callback is allowed; the two state updates still take effect.
                if (callback != null) {
                    callback.invoke(this.language);
                }
                return Z8.p_2.a;
            default:
                TranslateScreens.setFlag(this.showLoading$delegate, true);
                this.isDialogShown$delegate.setValue(Boolean.TRUE);
                m9.c_2 callback2 = this.onSelected;
                if (callback2 != null) {
                    callback2.invoke(this.language);
                }
                return Z8.p_2.a;
        }
    }
}
