/*
 * Iterator over exactly one element. hasNext stays true until next first returns the stored value.
 * Any later next call throws NoSuchElementException.
 */
package app.translate.ui7;

import java.util.NoSuchElementException;

public final class SingleValueIterator extends w5.m_2 {
    public boolean consumed;
    public final Object value;

    public SingleValueIterator(Object obj) {
        super(1);
        this.value = obj;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        }
        throw new NoSuchElementException();
    }
}
