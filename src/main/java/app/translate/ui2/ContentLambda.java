package app.translate.ui2;

/**
 * Two-argument composable body that draws nothing; kind 0 and kind 1 behave the same.
 */
public final class ContentLambda implements m9.e_2 {
    public static final ContentLambda plainInstance = new ContentLambda(0);
    public static final ContentLambda tintedInstance = new ContentLambda(1);
    public final int kind;

    public ContentLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object g(Object obj, Object num) {
        switch (this.kind) {
            case 0:
                {
                    x0.o_2 composer = (x0.o_2) obj;
                    // Nothing to draw: only skip the group when the composer allows it
                    if ((((Number) num).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    }
                    return Z8.p_2.a;
                }
            default:
                {
                    x0.o_2 composer = (x0.o_2) obj;
                    if ((((Number) num).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    }
                    return Z8.p_2.a;
                }
        }
    }
}
