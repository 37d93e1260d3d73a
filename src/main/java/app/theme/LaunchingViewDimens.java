/*
 * Holds one size for the launching view, compared and hashed by value.
 */
package app.theme;

import app.compose.bridge.UnitBridge;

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
        // Float.compare treats NaN as equal to NaN and separates 0.0 from -0.0, which matches
        // Float.hashCode below.
        return (Float.compare(this.fabIconSize, ((LaunchingViewDimens) obj).fabIconSize) == 0);
    }

    public final int hashCode() {
        return Float.hashCode(this.fabIconSize);
    }

    public final String toString() {
        return ("LaunchingViewDimens(fabIconSize=" + UnitBridge.dpToString(this.fabIconSize) + ")");
    }
}
