package app.firstrun2;

import app.translate.ui7.SheetComposablesKt;

import app.firstrun.AppMode;

/**
 * Restart lambda that replays TitledPanel with the same mode, expansion, offset and callbacks
 * captured at the first composition.
 */
public final class TitledPanelLambda implements m9.e_2 {
    public final AppMode mode;
    public final boolean expanded;
    public final float offset;
    public final m9.c_2 onSelect;
    public final m9.a_2 onDismiss;
    public final int changed;

    public TitledPanelLambda(AppMode appMode, boolean z, float f, m9.c_2 function1, m9.a_2 function0, int i2) {
        this.mode = appMode;
        this.expanded = z;
        this.offset = f;
        this.onSelect = function1;
        this.onDismiss = function0;
        this.changed = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        final x0.o_2 composer = (x0.o_2) obj;
        ((Integer) obj2).intValue();
        // The low bit is ORed in so the replayed call does not skip; the composer-supplied integer
        // is read but ignored.
        int changedFlags = x0.d_2.e0(this.changed | 1);
        SheetComposablesKt.TitledPanel(this.mode, this.expanded, this.offset, this.onSelect, this.onDismiss, composer, changedFlags);
        return Z8.p_2.a;
    }
}
