/*
 * Orders Comparable values either naturally or in reverse, depending on an int kind. The two
 * shared instances cover both directions, and reversed() switches between them instead of
 * allocating a new comparator.
 */
package app.comparator;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator ASCENDING = new NaturalOrderComparator(0);
    public static final NaturalOrderComparator DESCENDING = new NaturalOrderComparator(1);
    /**
     * A value of 0 gives ascending order. Every other value gives descending order, because
     * compare and reversed only test for 0.
     */
    public final int kind;

    public NaturalOrderComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Both branches cast to Comparable, so an argument that is not Comparable throws
        // ClassCastException, and a null argument fails the not-null check before compareTo runs.
        switch (this.kind) {
            case 0:
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                Intrinsics.checkNotNullParameter(comparable, "a");
                Intrinsics.checkNotNullParameter(comparable2, "b");
                return comparable.compareTo(comparable2);
            default:
                Comparable comparable3 = (Comparable) obj;
                Comparable comparable4 = (Comparable) obj2;
                Intrinsics.checkNotNullParameter(comparable3, "a");
                Intrinsics.checkNotNullParameter(comparable4, "b");
                // Swapping the receiver gives descending order: for 3 and 5 this returns
                // 5.compareTo(3), which is positive, so 5 sorts first.
                return comparable4.compareTo(comparable3);
        }
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        // Returns a shared instance instead of wrapping this one, so reversing a comparator of any
        // non-zero kind yields ASCENDING.
        switch (this.kind) {
            case 0:
                return DESCENDING;
            default:
                return ASCENDING;
        }
    }
}
