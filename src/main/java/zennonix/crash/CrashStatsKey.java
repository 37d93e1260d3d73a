/*
 * Mutable row fields sit beside two final ids set in the constructor, and toString prints only
 * those two ids.
 */
package zennonix.crash;

/**
 * CrashStats row; equality and hash only use deviceRowId and userRowId.
 */
public final class CrashStatsKey {
    public int rowId;
    public int syncFailedCounter;
    public long timeStamp;
    public int retryCount;
    public long firstAttemptTimestamp;
    public long lastAttemptTimestamp;
    public final int deviceRowId;
    public final int userRowId;
    public String crashJson;

    public CrashStatsKey(int deviceRowId, int userRowId) {
        this.deviceRowId = deviceRowId;
        this.userRowId = userRowId;
        this.crashJson = "";
    }

    @Override
    public final boolean equals(Object o) {
        // Two rows with different rowId, retryCount or crashJson but the same device and user
        // compare equal, so a HashSet of them keeps only one.
        if (this == o) return true;
        if (!(o instanceof CrashStatsKey)) return false;
        CrashStatsKey other = (CrashStatsKey) o;
        if (this.deviceRowId != other.deviceRowId) return false;
        if (this.userRowId != other.userRowId) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so deviceRowId 2 and userRowId 5 hash to 2 *
        // 31 + 5 = 67; both inputs are final, so the hash stays fixed while the other fields
        // change.
        int _hashcode = Integer.hashCode(deviceRowId);
        _hashcode = _hashcode * 31 + Integer.hashCode(userRowId);
        return _hashcode;
    }

    @Override
    public final String toString() {
        return "CrashStats(deviceRowId=" + deviceRowId + ", userRowId=" + userRowId + ')';
    }
}
