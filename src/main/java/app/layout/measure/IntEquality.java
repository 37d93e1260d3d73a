/*
 * Returns whether two ints are equal, using primitive ==.
 */
package app.layout.measure;

public abstract class IntEquality {
    public static final boolean intsEqual(int i, int i2) {
        return i == i2;
    }
}
