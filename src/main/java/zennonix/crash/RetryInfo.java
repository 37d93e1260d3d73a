/*
 * An immutable value holding a retry count and first and last attempt timestamps, any of which may
 * be null. Equality checks all three fields in turn, and hashing combines them, with a null field
 * counted as 0.
 */
package zennonix.crash;

import kotlin.jvm.internal.Intrinsics;

public final class RetryInfo {
    public final Integer retryCount;

    public final Long firstAttemptTimestamp;

    public final Long lastAttemptTimestamp;

    public RetryInfo(Integer retryCount, Long firstAttemptTimestamp, Long lastAttemptTimestamp) {
        this.retryCount = retryCount;
        this.firstAttemptTimestamp = firstAttemptTimestamp;
        this.lastAttemptTimestamp = lastAttemptTimestamp;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RetryInfo)) {
            return false;
        }
        RetryInfo other = (RetryInfo) object;
        if (!Intrinsics.a(this.retryCount, other.retryCount)) {
            return false;
        }
        if (!Intrinsics.a(this.firstAttemptTimestamp, other.firstAttemptTimestamp)) {
            return false;
        }
        if (!Intrinsics.a(this.lastAttemptTimestamp, other.lastAttemptTimestamp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer retryCount = this.retryCount;
        // The result is (h(retryCount) * 31 + h(first)) * 31 + h(last), with 0 for a null field.
        // For example, retryCount 2, first 5L and last null give (62 + 5) * 31 = 2077, and three
        // nulls give 0.
        int i = (retryCount == null ? 0 : retryCount.hashCode()) * 31;
        Long firstAttemptTimestamp = this.firstAttemptTimestamp;
        int i1 = (i + (firstAttemptTimestamp == null ? 0 : firstAttemptTimestamp.hashCode())) * 31;
        Long lastAttemptTimestamp = this.lastAttemptTimestamp;
        return i1 + (lastAttemptTimestamp != null ? lastAttemptTimestamp.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as the text null.
        return "RetryInfo(retryCount=" + this.retryCount + ", firstAttemptTimestamp=" + this.firstAttemptTimestamp + ", lastAttemptTimestamp=" + this.lastAttemptTimestamp + ")";
    }
}
