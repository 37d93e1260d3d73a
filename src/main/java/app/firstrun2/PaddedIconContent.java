package app.firstrun2;

import Z8.Unit;
import m9.Function4;
import x0.Composer;

/**
 * Stateless four-argument content lambda; the single INSTANCE is shared by moreStyle.
 */
public final class PaddedIconContent implements Function4 {

    public static final PaddedIconContent INSTANCE = new PaddedIconContent();
    public PaddedIconContent() {
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        float f = ((F1.e_2) p1).R;
        long j = ((R0.w_2) p2).a;
        Composer composer = (Composer) p3;
        int i = ((Number) p4).intValue();
        // Bits 1-2 record whether the size changed: 4 if changed, 2 if known unchanged, only
        // computed when the caller left them unset.
        if ((i & 6) == 0) {
            i |= composer.changed(f) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i |= composer.changed(j) ? 32 : 16;
        }
        // nothing to redraw when neither size nor color changed
        if ((i & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Fixed 4 padding, then the size f, background colour j and a rounded shape of 2.
            c0.o_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.r(K0.o_2.a, 4), f), j, h0.f_2.e(2)), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
