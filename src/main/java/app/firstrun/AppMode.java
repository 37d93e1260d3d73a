package app.firstrun;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * First-run tips: one for the first translation and one for each input mode, shown in
 * promptOrder until retired. The first-run state stores retired tips by name.
 */
public enum AppMode {
    FIRST_TRANSLATION(null),
    SPEAK(CameraMode.SPEAK),
    CAMERA(CameraMode.CAMERA),
    CONVERSATION(CameraMode.CONVERSATION);

    public static final List<AppMode> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
    public static final List<AppMode> promptOrder = ENTRIES;

    /** The input mode this tip points at; null for the first-translation tip. */
    public final CameraMode cameraMode;

    AppMode(CameraMode cameraMode) {
        this.cameraMode = cameraMode;
    }
}
