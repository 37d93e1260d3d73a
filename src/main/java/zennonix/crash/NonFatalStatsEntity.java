/*
 * Holds one NonFatalStats row as a mutable record identified by device row id, user row id and
 * session id. Equality, hashing and toString use only those three final fields, so two objects
 * with different row ids but the same key compare equal.
 */
package zennonix.crash;

import hash.HashUtil;

public final class NonFatalStatsEntity {
    public int rowId;
    public int syncFailedCounter;
    public long sessionStartTime;
    public int retryCount;
    public long firstAttemptTimestamp;
    public long lastAttemptTimestamp;
    public final int deviceRowId;
    public final int userRowId;
    public final long sessionId;
    public String nonFatalJson;

    public NonFatalStatsEntity(int deviceRowId, int userRowId, long sessionId) {
        this.deviceRowId = deviceRowId;
        this.userRowId = userRowId;
        this.sessionId = sessionId;
        // The payload defaults to an empty string; the table readers set it to null when the
        // stored column is NULL.
        nonFatalJson = "";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NonFatalStatsEntity)) {
            return false;
        }
        NonFatalStatsEntity other = (NonFatalStatsEntity) object;
        if (this.deviceRowId != other.deviceRowId) {
            return false;
        }
        if (this.userRowId != other.userRowId) {
            return false;
        }
        return this.sessionId == other.sessionId;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal objects get equal hashes.
        int i = Integer.hashCode(this.deviceRowId) * 31;
        int combined = HashUtil.combine(this.userRowId, i, 31);
        return Long.hashCode(this.sessionId) + combined;
    }

    @Override
    public final String toString() {
        return "NonFatalStats(deviceRowId=" + this.deviceRowId + ", userRowId=" + this.userRowId + ", sessionId=" + this.sessionId + ")";
    }
}
