package app.translate.ui;

import com.zoho.translate.R;

public final class ActionIconContent implements m9.e_2 {
    public static final ActionIconContent CLOSE_ICON = new ActionIconContent(0);
    public static final ActionIconContent COPY_ICON = new ActionIconContent(1);
    public static final ActionIconContent SHARE_ICON = new ActionIconContent(2);

    public final int $id;

    public ActionIconContent(int i) {
        this.$id = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.$id) {
            case 0: {
                x0.o_2 composer = (x0.o_2) obj;
                int intValue = ((Number) obj2).intValue();
                // The low two bits equal to 2 mean the parameters are unchanged; only then, and
                // when the composer allows skipping, is drawing skipped via R().
                if ((intValue & 3) != 2 || !composer.D()) {
                    u0.G0_2.a(
                            app.translate.ui7.H6_2.a(R.drawable.ic_close_size_white, 6, composer),
                            "Close",
                            null,
                            ((u0.b0_2) composer.k(u0.d0_2.a)).q,
                            composer, ((0 << 9) & 7168) | 48, 4);
                } else {
                    composer.R();
                }
                return Z8.p_2.a;
            }
            case 1: {
                x0.o_2 composer2 = (x0.o_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.D()) {
                    u0.G0_2.a(
                            app.translate.ui7.H6_2.a(R.drawable.ic_copy, 6, composer2),
                            "Copy",
                            null,
                            R0.w_2.b(0.6f, ((u0.b0_2) composer2.k(u0.d0_2.a)).q),
                            composer2, ((0 << 9) & 7168) | 48, 4);
                } else {
                    composer2.R();
                }
                return Z8.p_2.a;
            }
            default: {
                x0.o_2 composer3 = (x0.o_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !composer3.D()) {
                    u0.G0_2.a(
                            app.translate.ui7.H6_2.a(R.drawable.outline_share_24, 6, composer3),
                            "Share",
                            null,
                            R0.w_2.b(0.6f, ((u0.b0_2) composer3.k(u0.d0_2.a)).q),
                            composer3, ((0 << 9) & 7168) | 48, 4);
                } else {
                    composer3.R();
                }
                return Z8.p_2.a;
            }
        }
    }
}
