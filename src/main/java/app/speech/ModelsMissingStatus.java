/*
 * Immutable status for models that are absent from the device. It holds the language tags needed,
 * an approximate size in megabytes, a network type and whether the previous attempt failed. Only
 * network is null-checked on construction. equals compares all four fields, with network compared
 * by reference.
 */
package app.speech;

import java.util.ArrayList;

/** Required model(s) are not present on the device. */
public final class ModelsMissingStatus implements ModelStatus {
    /**
     * Compared with ArrayList.equals, so the same tags in a different order make two statuses
     * unequal.
     */
    public final ArrayList languageTags;
    public final int approxSizeMb;
    public final NetworkType network;
    public final boolean lastAttemptFailed;

    public ModelsMissingStatus(ArrayList languageTags, int approxSizeMb, NetworkType network, boolean lastAttemptFailed) {
        if (network == null) throw new NullPointerException("network");

        this.languageTags = languageTags;
        this.approxSizeMb = approxSizeMb;
        this.network = network;
        this.lastAttemptFailed = lastAttemptFailed;
    }

    // region generated: equals/hashCode/toString

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ModelsMissingStatus)) return false;

        ModelsMissingStatus o_ = (ModelsMissingStatus)o;
        if (!languageTags.equals(o_.languageTags)) return false;
        if (approxSizeMb != o_.approxSizeMb) return false;
        if (network != o_.network) return false;
        if (lastAttemptFailed != o_.lastAttemptFailed) return false;

        return true;
    }

    @Override public int hashCode() {
        int r = languageTags.hashCode();
        // The size is folded into the 31-multiplier hash chain as its raw int value.
        r = 31 * r + approxSizeMb;
        r = 31 * r + network.hashCode();
        r = 31 * r + Boolean.hashCode(lastAttemptFailed);

        return r;
    }

    @Override public String toString() {
        return "ModelsMissing" + "(languageTags=" + languageTags + ", approxSizeMb=" + approxSizeMb + ", network=" + network + ", lastAttemptFailed=" + lastAttemptFailed + ")";
    }

    // endregion
}
