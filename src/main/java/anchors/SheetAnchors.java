package anchors;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

/**
 * Where the guide sheet points: the on-screen rect of the first-translation target, and the rect of
 * each camera-mode button (keyed by CameraMode) as the screen reports them. Both are snapshot state,
 * so the sheet repositions when a rect is recorded or moves.
 */
public final class SheetAnchors {
    /** State holding the first-translation target's Rect (null until it is laid out). */
    public final MutableState firstTranslationRect = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** CameraMode -> Rect of that mode's button. */
    public final SnapshotStateMap cameraModeRects = SnapshotStateKt.mutableStateMapOf();
}
