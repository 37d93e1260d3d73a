package app.firstrun;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

/** The first-run progress as a screen reads it. */
public final class FirstRunStates {
    private FirstRunStates() {
    }

    /** The stored first-run state, collected from FirstRunStore (null until the store has been read). */
    public static FirstRunState remember(Composer composer) {
        return (FirstRunState) SnapshotStateKt.collectAsState(FirstRunStore.stateView, null, composer, 0, 1).getValue();
    }
}
