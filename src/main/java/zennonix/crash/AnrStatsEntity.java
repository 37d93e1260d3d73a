/*
 * Holds one ANRStats row as a mutable record identified by device row id, user row id and
 * timestamp. Equality, hashing and toString use only those three final fields, so the row id,
 * retry fields and JSON payload can change without changing how the object compares.
 */
package zennonix.crash;

import hash.HashUtil;

public final class AnrStatsEntity {
    public int rowId;
    public int syncFailedCounter;
    public long sessionStartTime;
    public int retryCount;
    public long firstAttemptTimestamp;
    public long lastAttemptTimestamp;
    public final int deviceRowId;
    public final int userRowId;
    public final long timeStamp;
    public String anrJson;

    public AnrStatsEntity(int deviceRowId, int userRowId, long timeStamp) {
        this.deviceRowId = deviceRowId;
        this.userRowId = userRowId;
        this.timeStamp = timeStamp;
        // The payload starts as an empty string, not null.
        anrJson = "";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AnrStatsEntity)) {
            return false;
        }
        AnrStatsEntity other = (AnrStatsEntity) object;
        if (this.deviceRowId != other.deviceRowId) {
            return false;
        }
        if (this.userRowId != other.userRowId) {
            return false;
        }
        return this.timeStamp == other.timeStamp;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal entities get equal
        // hashes.
        int i = Integer.hashCode(this.deviceRowId) * 31;
        int combined = HashUtil.combine(this.userRowId, i, 31);
        return Long.hashCode(this.timeStamp) + combined;
    }

    @Override
    public final String toString() {
        return "ANRStats(deviceRowId=" + this.deviceRowId + ", userRowId=" + this.userRowId + ", timeStamp=" + this.timeStamp + ")";
    }
}
