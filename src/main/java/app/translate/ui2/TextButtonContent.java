package app.translate.ui2;

import app.layout.measure.TextUnits;

import app.translate.ui7.StringResources;

/**
 * TextButton label content; kind 0 draws one label style, any other kind draws a second one.
 */
public final class TextButtonContent implements m9.f_2 {
    public static final TextButtonContent labelledInstance = new TextButtonContent(0);
    public static final TextButtonContent iconInstance = new TextButtonContent(1);
    public final int kind;

    public TextButtonContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    c0.o0 textButtonScope = (c0.o0) obj;
                    x0.o_2 composer = (x0.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    n9.k_2.f(textButtonScope, "$this$TextButton");
                    // Masking with 17 checks the skip bit together with the changed bit; the value
                    // 16 means skipping is allowed, and the composer must agree as well.
                    if ((intValue & 17) == 16 && composer.D()) {
                        composer.R();
                    } else {
                        // The trailing integers are the changed and default flags that match the
                        // arguments passed; changing an argument means changing these flags too.
                        u0.g2_2.b(StringResources.getString2(2131886270, composer), null, ((u0.b0_2) composer.k(u0.d0_2.a)).f, TextUnits.sp(16), null, x1.k_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    }
                    return Z8.p_2.a;
                }
            default:
                {
                    c0.o0 textButtonScope = (c0.o0) obj;
                    x0.o_2 composer = (x0.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    n9.k_2.f(textButtonScope, "$this$TextButton");
                    if ((intValue & 17) == 16 && composer.D()) {
                        composer.R();
                    } else {
                        // The flags differ from kind 0 because fewer arguments are passed
                        // explicitly here.
                        u0.g2_2.b(StringResources.getString2(2131886773, composer), null, R0.w_2.e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    }
                    return Z8.p_2.a;
                }
        }
    }
}
