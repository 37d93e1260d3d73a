package app.camera2;

import u0.G0_2;
import u0.g2_2;
import app.translate.ui7.H6_2;
import app.translate.ui7.I6_2;
import app.translate.ui7.K7_2;
import m9.Function2;
import Z8.Unit;

/**
 * A single Function2 whose kind field picks the composable body. The kinds are 0 header, 1 empty
 * state, 2 close, 3 swap languages, 4 gallery and 5 rescan.
 */
public final class OverlayContent implements Function2 {
    public static final OverlayContent headerContent = new OverlayContent(0);
    public static final OverlayContent emptyStateContent = new OverlayContent(1);
    public static final OverlayContent closeButtonContent = new OverlayContent(2);
    public static final OverlayContent swapLanguagesContent = new OverlayContent(3);
    public static final OverlayContent pickGalleryContent = new OverlayContent(4);
    public static final OverlayContent rescanContent = new OverlayContent(5);

    public final int kind;

    public OverlayContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                x0.o_2 composer = (x0.o_2) obj;
                // When the low two bits of the change flags equal 2 and the composer allows
                // skipping, nothing is drawn and the previous output is reused.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    g2_2.b(
                        I6_2.a(2131886340, composer),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        new s1.I_2(0L, 0L, x1.k_2.W, null, 0L, 0, 0, 0L, 16777211),
                        composer,
                        0,
                        1572864,
                        65534);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                x0.o_2 composer = (x0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    g2_2.b(
                        I6_2.a(2131886776, composer),
                        null,
                        R0.w_2.b,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        384,
                        0,
                        131066);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                x0.o_2 composer = (x0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    W0.c_2 painter = H6_2.a(2131230966, 6, composer);
                    long tint = R0.w_2.e;
                    G0_2.a(
                        painter,
                        "Close",
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.n(K0.o_2.a, 32),
                                R0.w_2.b(0.5F, R0.w_2.b),
                                h0.f_2.a),
                            6),
                        tint,
                        composer,
                        3120,
                        0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                x0.o_2 composer = (x0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    W0.c_2 painter = H6_2.a(2131231010, 6, composer);
                    long tint = R0.w_2.e;
                    G0_2.a(painter, "Swap languages", androidx.compose.foundation.layout.c_2.n(K0.o_2.a, 20), tint, composer,
                            3504, 0);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                x0.o_2 composer = (x0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    G0_2.a(H6_2.a(2131230918, 6, composer), "Pick from gallery", null, R0.w_2.e, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            // Every kind from 5 up, and any unknown kind, draws the rescan icon.
            default: {
                x0.o_2 composer = (x0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    G0_2.b(K7_2.a(), "Re-scan", null, R0.w_2.e, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
