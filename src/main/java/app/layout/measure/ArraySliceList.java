/*
 * A fixed-size list view over an array, exposing size entries where entry i is read from
 * elements[offset + 2 * i]; the constructor stores the array reference as given.
 */
package app.layout.measure;

import java.util.Objects;

public final class ArraySliceList extends ImmutableList {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int size;

    public ArraySliceList(int offset, int size, Object[] elements) {
        this.elements = elements;
        this.offset = offset;
        this.size = size;
    }

    // Reads every second slot of the backing array, starting at the offset.
    public final Object get(int index) {
        app.util.P2_2.a(index, this.size);
        // Example: offset 1 and index 3 read elements[7], so the array needs at least offset + 2 *
        // size - 1 slots.
        int idx = index + index;
        // A null slot throws NullPointerException rather than returning null.
        return Objects.requireNonNull(this.elements[idx + this.offset]);
    }

    public final int size() {
        return this.size;
    }
}
