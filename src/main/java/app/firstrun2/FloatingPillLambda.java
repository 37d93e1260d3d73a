package app.firstrun2;

import app.translate.ui7.SheetComposablesKt;

/**
 * Restart lambda that re-invokes FloatingPill with the captured arguments when the composer asks
 * this group to recompose.
 */
public final class FloatingPillLambda implements m9.e_2 {
    public final Float value;
    public final float start;
    public final float end;
    public final F0.d_2 content;
    public final int changed;

    public FloatingPillLambda(Float f, float f2, float f3, F0.d_2 composableLambda, int i2) {
        this.value = f;
        this.start = f2;
        this.end = f3;
        this.content = composableLambda;
        this.changed = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        final x0.o_2 composer = (x0.o_2) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 forces the callee to treat its parameters as changed, so the restarted
        // call recomposes rather than skipping.
        int changedFlags = x0.d_2.e0(this.changed | 1);
        SheetComposablesKt.FloatingPill(this.value, this.start, this.end, this.content, composer, changedFlags);
        return Z8.p_2.a;
    }
}
