/*
 * Index callback that reads the element at the given position from items, discards it, and always
 * returns null. The kind value picks one of several branches, but every branch does the same
 * lookup. The only visible effect of a call is therefore the list access itself: an index outside
 * the list throws IndexOutOfBoundsException, and a non-numeric argument fails the cast to Number.
 */
package app.translate.ui4;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListItemGetter extends Lambda implements Function1 {

    public final int kind;
    public final List items;

    public ListItemGetter(int kind, List items) {
        // Arity 1 for the Lambda base class, matching invoke's single argument.
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object value) {
        // Every case, default included, runs the same lookup, so kind never changes the result.
        switch(this.kind) {
            case 0: {
                int index = ((Number)value).intValue();
                // The fetched element is dropped. An out-of-range index still throws here before
                // null is returned.
                this.items.get(index);
                return null;
            }
            case 1: {
                int index = ((Number)value).intValue();
                this.items.get(index);
                return null;
            }
            case 2: {
                int index = ((Number)value).intValue();
                this.items.get(index);
                return null;
            }
            case 3: {
                int index = ((Number)value).intValue();
                this.items.get(index);
                return null;
            }
            case 4: {
                int index = ((Number)value).intValue();
                this.items.get(index);
                return null;
            }
            case 5: {
                int index = ((Number)value).intValue();
                this.items.get(index);
                return null;
            }
            case 6: {
                int index = ((Number)value).intValue();
                this.items.get(index);
                return null;
            }
            case 7: {
                int index = ((Number)value).intValue();
                List items = this.items;
                items.get(index);
                return null;
            }
            default: {
                int index = ((Number)value).intValue();
                this.items.get(index);
                return null;
            }
        }
    }
}
