/*
 * Declares a boolean test and an extraction, both on an i1.h_2.
 */
package app.translate.ui7;

public abstract class ValueResolver {
    public abstract boolean matches(i1.h_2 holder);

    public abstract Object extract(i1.h_2 holder);
}
