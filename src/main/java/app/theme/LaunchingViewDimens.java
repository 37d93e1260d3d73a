package app.theme;

/**
 * Holds a single size; two instances are equal exactly when their sizes compare equal.
 */
public final class LaunchingViewDimens {
    public final float fabIconSize;

    public LaunchingViewDimens(float f) {
        this.fabIconSize = f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LaunchingViewDimens)) {
            return false;
        }
        return F1.e_2.a(this.fabIconSize, ((LaunchingViewDimens) obj).fabIconSize);
    }

    public final int hashCode() {
        return Float.hashCode(this.fabIconSize);
    }

    public final String toString() {
        return A.u_2.p("LaunchingViewDimens(fabIconSize=", F1.e_2.b(this.fabIconSize), ")");
    }
}
