/*
 * Pure transitions on FirstRunState: each builds a new state through FirstRunState.copy, whose
 * mask keeps every field whose bit is set, so only the fields with cleared bits change. Mode sets
 * grow by set union, so adding a mode that is already present gives an equal state, which
 * FirstRunStore.updateState treats as no change.
 */
package app.firstrun;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FirstRunReducers {

    public static final FirstRunReducers INSTANCE;

    static {
        FirstRunReducers firstRunReducers;
        firstRunReducers = new FirstRunReducers();
        INSTANCE = firstRunReducers;
    }

    public static FirstRunState resolveLanguageSheet(FirstRunState firstRunState) {
        Intrinsics.checkNotNullParameter(firstRunState, "s");
        // Mask 16381 sets all fourteen bits except 0x2, so only languageSheetResolved is replaced,
        // with true.
        return FirstRunState.copy(firstRunState, false, true, false, false, false, null, null, null, 0, null, false,
                null, null, 16381);
    }

    public static FirstRunState addSpeakMode(FirstRunState firstRunState) {
        Intrinsics.checkNotNullParameter(firstRunState, "s");
        CameraMode speakMode = CameraMode.SPEAK;
        // Mask 16343 clears 0x8 and 0x20, so micPulseRetired becomes true and modesTried gains
        // SPEAK.
        return FirstRunState.copy(firstRunState, false, false, false, true, false,
                SetsKt.plus(firstRunState.modesTried, speakMode), null, null, 0, null, false, null, null, 16343);
    }

    /**
     * A camera capture: cameraHintRetired becomes true and modesTried gains CAMERA (mask 16335).
     */
    public static FirstRunState onCameraCaptured(FirstRunState firstRunState) {
        Intrinsics.checkNotNullParameter(firstRunState, "s");
        return FirstRunState.copy(firstRunState, false, false, false, false, true,
                SetsKt.plus(firstRunState.modesTried, CameraMode.CAMERA), null, null, 0, null, false, null, null, 16335);
    }

    public static FirstRunState addMode(FirstRunState firstRunState, CameraMode cameraMode) {
        Intrinsics.checkNotNullParameter(cameraMode, "mode");
        // SPEAK returns the state unchanged, because addSpeakMode records it together with the mic
        // pulse flag; any other mode uses mask 16351, which clears only 0x20.
        if (cameraMode == CameraMode.SPEAK) {
            return firstRunState;
        }
        return FirstRunState.copy(firstRunState, false, false, false, false, false,
                SetsKt.plus(firstRunState.modesTried, cameraMode), null, null, 0, null, false, null, null, 16351);
    }
}
