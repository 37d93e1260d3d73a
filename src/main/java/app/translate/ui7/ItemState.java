/*
 * Value object holding the ModelState taken from a TraceRecorder's value; hashCode hashes model
 * together with three null slots.
 */
package app.translate.ui7;

import java.util.Arrays;

import app.trace.TraceRecorder;

public final class ItemState {
    public final ModelState model;

    /**
     * The recorder's value must be a ModelState or null, otherwise this cast throws
     * ClassCastException.
     */
    public ItemState(TraceRecorder ModelState) {
        this.model = (ModelState) ModelState.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ItemState)) {
            return false;
        }
        ItemState ItemState = (ItemState) obj;
        return d5.t_2.j(model, ItemState.model) && d5.t_2.j(null, null) && d5.t_2.j(null, null) && d5.t_2.j(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{model, null, null, null});
    }
}
