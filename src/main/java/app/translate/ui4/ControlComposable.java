package app.translate.ui4;

import app.translate.ui7.CaptionComposables;
import app.translate.ui7.LoginScreensKt;
import app.translate.ui7.ProfileComposables;

/**
 * A frame wrapper for one of three screens, chosen by kind. Any kind other than 0 or 1 falls
 * through to the profile frame.
 */
public final class ControlComposable implements m9.e_2 {
    public final int kind;
    public final F0.d_2 $content;
    public final int $$changed;

    public ControlComposable(F0.d_2 content, int changed, int variant) {
        kind = variant;
        $content = content;
        $$changed = changed;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        int variant = kind;
        x0.o_2 composer = (x0.o_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                {
                    // Bit 1 marks this as a forced recomposition of the same call site.
                    int updatedChanged = x0.d_2.e0($$changed | 1);
                    CaptionComposables.CaptionFrame($content, composer, updatedChanged);
                    return Z8.p_2.a;
                }
            case 1:
                {
                    int updatedChanged = x0.d_2.e0($$changed | 1);
                    LoginScreensKt.LoginFrame($content, composer, updatedChanged);
                    return Z8.p_2.a;
                }
            default:
                {
                    int updatedChanged = x0.d_2.e0($$changed | 1);
                    ProfileComposables.ProfileFrame($content, composer, updatedChanged);
                    return Z8.p_2.a;
                }
        }
    }
}
