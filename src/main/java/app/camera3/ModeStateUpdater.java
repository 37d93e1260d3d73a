/*
 * Reducer passed to FirstRunStore.updateState that returns a new FirstRunState with the chosen
 * camera mode recorded. Both kinds first copy the incoming state with its first flag set to true.
 * Kind 0 then always passes the mode to addMode. Any other kind resolves the language sheet first
 * and adds the mode only when one was given.
 */
package app.camera3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.firstrun.CameraMode;
import app.firstrun.FirstRunReducers;
import app.firstrun.FirstRunState;


public final class ModeStateUpdater implements Function1 {
    public final int kind;
    public final CameraMode mode;

    public ModeStateUpdater(CameraMode cameraMode, int i) {
        this.kind = i;
        this.mode = cameraMode;
    }

    @Override
    public final Object invoke(Object obj) {
        FirstRunState firstRunState = (FirstRunState) obj;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(firstRunState, "it");
                return FirstRunReducers.addMode(FirstRunState.copy(firstRunState, true, false, false, false, false, null, null, null, 0, null, false, null, null, 16382), this.mode);
            default:
                Intrinsics.checkNotNullParameter(firstRunState, "it");
                FirstRunState resolvedState = FirstRunReducers.resolveLanguageSheet(FirstRunState.copy(firstRunState, true, false, false, false, false, null, null, null, 0, null, false, null, null, 16382));
                CameraMode cameraMode = this.mode;
                // With a null mode, the state is returned after the language sheet is resolved and
                // no mode is added.
                return cameraMode != null ? FirstRunReducers.addMode(resolvedState, cameraMode) : resolvedState;
        }
    }
}
