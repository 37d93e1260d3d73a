/*
 * Orders two Comparables that may be null: the same reference, including two nulls, compares
 * equal, and null sorts before any non-null value.
 */
package app.translate.ui7;

public abstract class ComparableUtils {
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }
}
