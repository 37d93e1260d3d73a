/*
 * Data-free ConstraintsState subclass whose single shared instance is INSTANCE.
 */
package app.work.constraints;

public final class ConstraintsMet extends ConstraintsState {
    public static final ConstraintsMet INSTANCE = new ConstraintsMet();
}
