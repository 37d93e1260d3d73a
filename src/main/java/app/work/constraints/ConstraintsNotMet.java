/*
 * ConstraintsState that carries an integer reason and compares by value on it.
 */
package app.work.constraints;

public final class ConstraintsNotMet extends ConstraintsState {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConstraintsNotMet)) {
            return false;
        }
        // Equal exactly when the reasons match, which keeps equals consistent with hashCode
        // hashing the same int.
        return reason == ((ConstraintsNotMet) o).reason;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(reason);
    }

    @Override
    public String toString() {
        return R1.f_2.r(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
