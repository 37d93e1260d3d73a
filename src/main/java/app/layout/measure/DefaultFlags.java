/*
 * Holds a single zero-valued constant, NONE, for places where no flags are set.
 */
package app.layout.measure;

public abstract class DefaultFlags {
    public static final int NONE = 0;
}
