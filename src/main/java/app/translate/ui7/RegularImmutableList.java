/*
 * Fixed-size read-only list view over a shared Object array, starting at offset and holding length
 * entries spaced two slots apart.
 */
package app.translate.ui7;

import app.util.Preconditions;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
    public final transient Object[] elements;
    public final transient int length;
    public final transient int offset;

    public RegularImmutableList(int i, int i10, Object[] objArr) {
        this.elements = objArr;
        this.offset = i;
        this.length = i10;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkIndex(i, this.length);
        // Entry i lives at 2i + offset, so with offset 1, get(3) reads elements[7]; a null in that
        // slot throws NullPointerException.
        Object obj = this.elements[(i + i) + this.offset];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
