package app.translate.ui4;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Key of a lazy-list row by its index: the key selector applied to the item at that index (what
 * LazyListScope.items(list, key, ...) builds from a per-item key).
 */
public final class ItemKeyAtIndex extends Lambda implements Function1 {
    public final Function1 keySelector;
    public final List items;

    public ItemKeyAtIndex(Function1 keySelector, List items) {
        super(1);
        this.keySelector = keySelector;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.keySelector.invoke(this.items.get(((Number) index).intValue()));
    }
}
