/*
 * Holds a single zero-valued constant, NONE_LIMIT, for callers that pass no limit.
 */
package app.layout.measure;

public abstract class DefaultLimits {
    public static final int NONE_LIMIT = 0;
}
