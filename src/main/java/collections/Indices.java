package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Index helpers of the compiled list loops (Kotlin's lastIndex and its index-overflow check).
 */
public final class Indices {
    private Indices() {
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** Thrown when a forEachIndexed counter passes Int.MAX_VALUE. */
    public static void overflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
