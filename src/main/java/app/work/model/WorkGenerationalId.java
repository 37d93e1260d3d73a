/*
 * Immutable key made of a work spec id and a generation, compared and hashed on both;
 * getSystemIdInfo uses it to find a row.
 */
package app.work.model;

import kotlin.jvm.internal.Intrinsics;

public final class WorkGenerationalId {
    public final int generation;

    public final String workSpecId;

    public WorkGenerationalId(String workSpecId, int generation) {
        // A null workSpecId is rejected at construction by checkNotNullParameter.
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId workGenerationalId = (WorkGenerationalId) obj;
        return Intrinsics.areEqual(this.workSpecId, workGenerationalId.workSpecId) && this.generation == workGenerationalId.generation;
    }

    public final int hashCode() {
        // Computes h*31 + generation with h the id's hash, so an id hash of 2 and generation 3
        // give 65.
        return Integer.hashCode(this.generation) + (this.workSpecId.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkGenerationalId(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        return sb.append(this.generation).append(')').toString();
    }
}
