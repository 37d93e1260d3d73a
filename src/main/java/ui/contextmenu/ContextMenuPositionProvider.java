/*
 * Places a popup at a fixed offset from its anchor bounds, computing x and y separately with the
 * same placement routine.
 */
package ui.contextmenu;

import androidx.compose.ui.unit.LayoutDirection;

import app.layout.measure.IntOffsets;
import app.layout.measure.PopupPlacement;

import popup.Action;

import units.IntBounds;

public final class ContextMenuPositionProvider implements Action {

    public final long offset;

    public ContextMenuPositionProvider(long j) {
        this.offset = j;
    }

    @Override
    public final long calculatePosition(IntBounds intBounds, long j, LayoutDirection layoutDirection, long j2) {
        int left = intBounds.left;
        long offset = this.offset;
        // Packed longs hold x in the high 32 bits and y in the low 32. Only x depends on layout
        // direction; y always passes true.
        return IntOffsets.pack(PopupPlacement.place(((int) (offset >> 32)) + left, (int) (j2 >> 32), (int) (j >> 32), layoutDirection == LayoutDirection.Ltr), PopupPlacement.place(intBounds.top + ((int) (offset & 4294967295L)), (int) (j2 & 4294967295L), (int) (j & 4294967295L), true));
    }
}
