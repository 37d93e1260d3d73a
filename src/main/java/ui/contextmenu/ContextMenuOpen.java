/*
 * Status for a shown context menu, holding the packed offset where it opened. An unspecified
 * offset is rejected at construction, so an open status always carries a real position.
 */
package ui.contextmenu;

import app.layout.measure.OffsetUtils;

import geometry.PackedOffset;

public final class ContextMenuOpen extends ContextMenuStatus {
    public final long offset;

    public ContextMenuOpen(long j) {
        this.offset = j;
        if (!OffsetUtils.isSpecified(j)) {
            throw new IllegalStateException("ContextMenuState.Status should never be open with an unspecified offset. Use ContextMenuState.Status.Closed instead.");
        }
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContextMenuOpen)) {
            return false;
        }
        // Offsets are compared through the helper, while hashCode uses the raw long.
        return PackedOffset.isSameOffset(this.offset, ((ContextMenuOpen) obj).offset);
    }

    public final int hashCode() {
        long j = this.offset;
        return Long.hashCode(j);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Open(offset=" + PackedOffset.describe(this.offset) + ')';
    }
}
