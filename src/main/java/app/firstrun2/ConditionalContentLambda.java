package app.firstrun2;

/**
 * Content lambda that passes the remaining size (size minus padding) to the wrapped content.
 * Variant 0 passes false and any other variant passes true.
 */
public final class ConditionalContentLambda implements m9.e_2 {
    public final int variant;
    public final F0.d_2 content;
    public final float size;
    public final int padding;

    public ConditionalContentLambda(F0.d_2 composableLambda, float f, int i2, int i3) {
        this.variant = i3;
        this.content = composableLambda;
        this.size = f;
        this.padding = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                x0.o_2 composer = (x0.o_2) obj;
                // Skips only when the changed bits equal 2, meaning inputs are unchanged, and the
                // composer allows skipping. Otherwise it recomposes.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // For example, size 48 with padding 8 passes 40.0.
                    this.content.i(Boolean.FALSE, Float.valueOf(this.size - this.padding), composer, 6);
                } else {
                    composer.R();
                }
                return Z8.p_2.a;
            default:
                x0.o_2 composer2 = (x0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    this.content.i(Boolean.TRUE, Float.valueOf(this.size - this.padding), composer2, 6);
                } else {
                    composer2.R();
                }
                return Z8.p_2.a;
        }
    }
}
