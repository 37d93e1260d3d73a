package app.translate.ui2;

import app.settings.SettingsAction;

import app.translate.TranslateScreenViewModel;

/**
 * Zero-argument action; the type of context depends on kind.
 */
public final class DialogAction implements m9.a_2 {
    public final int kind;
    public final Object context;

    public DialogAction(int i, Object obj) {
        this.kind = i;
        this.context = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((TranslateScreenViewModel) this.context).openScreen(SettingsAction.PrivacySecurity);
                return Z8.p_2.a;
            case 1:
                m9.c_2 function1 = (m9.c_2) this.context;
                // A null callback makes this action do nothing.
                if (function1 != null) {
                    function1.invoke(SettingsAction.PrivacySecurity);
                }
                return Z8.p_2.a;
            default:
                x9.h_2 continuation = (x9.h_2) this.context;
                // Resume only while the waiting coroutine is still active
                if (continuation.z()) {
                    continuation.j(true);
                }
                return Z8.p_2.a;
        }
    }
}
