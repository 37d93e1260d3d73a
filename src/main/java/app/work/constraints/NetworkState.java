/*
 * Immutable value holding four connectivity flags, with equality, hashing and text built from all
 * of them.
 */
package app.work.constraints;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) o;
        // Equal only when all four flags match, so two states that differ only in roaming are not
        // equal.
        return this.isConnected == networkState.isConnected && this.isValidated == networkState.isValidated && this.isMetered == networkState.isMetered && this.isNotRoaming == networkState.isNotRoaming;
    }

    @Override
    public int hashCode() {
        // Folds the flags as base-31 digits of 0 or 1; with only isConnected and isValidated true:
        // 1, then 32, then 992, then 30752.
        int hash = this.isConnected ? 1 : 0;
        hash = hash * 31 + (this.isValidated ? 1 : 0);
        hash = hash * 31 + (this.isMetered ? 1 : 0);
        hash = hash * 31 + (this.isNotRoaming ? 1 : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming + ')';
    }
}
