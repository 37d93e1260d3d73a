package app.firstrun2;

import app.translate.ui7.SheetComposablesKt;

/**
 * Restart lambda that replays IconToggle with the captured checked state and size.
 */
public final class IconToggleLambda implements m9.e_2 {
    public final boolean checked;
    public final float size;
    public final int changed;

    public IconToggleLambda(float f, int i2, boolean z) {
        this.checked = z;
        this.size = f;
        this.changed = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        final x0.o_2 composer = (x0.o_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 marks the arguments as changed so the replay recomposes; the composer's integer
        // argument is not used.
        int changedFlags = x0.d_2.e0(this.changed | 1);
        SheetComposablesKt.IconToggle(this.checked, this.size, composer, changedFlags);
        return Z8.p_2.a;
    }
}
