package selection;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

/**
 * Where the first-run highlight points: the bounds (androidx.compose.ui.geometry.Rect) measured for each
 * highlighted slot of the screen, and the bounds used when a slot has none. Both live in snapshot state, so
 * the highlight follows them.
 */
public final class SelectionState {
    /** The bounds the highlight falls back to (app.firstrun2.StateAssignCoroutine writes them). */
    public final MutableState defaultBounds = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** The measured bounds per slot. */
    public final SnapshotStateMap slotBounds = new SnapshotStateMap();
}
