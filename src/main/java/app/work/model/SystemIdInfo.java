/*
 * Immutable row value that ties a work spec id and its generation to a system id, with equality
 * and hashing over all three fields.
 */
package app.work.model;

import kotlin.jvm.internal.Intrinsics;

public final class SystemIdInfo {
    public final int generation;

    public final String workSpecId;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        // A null workSpecId is rejected by checkNotNullParameter, which throws at construction.
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
        return Intrinsics.areEqual(this.workSpecId, systemIdInfo.workSpecId) && this.generation == systemIdInfo.generation && this.systemId == systemIdInfo.systemId;
    }

    public final int hashCode() {
        // Computes (h*31 + generation)*31 + systemId, where h is the id's hash, because
        // Integer.hashCode returns its argument; h=0, generation 1 and systemId 5 give 36.
        return Integer.hashCode(this.systemId) + ((this.workSpecId.hashCode() * 31 + Integer.hashCode(this.generation)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SystemIdInfo(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", systemId=");
        return sb.append(this.systemId).append(')').toString();
    }
}
