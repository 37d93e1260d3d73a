package app.firstrun;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The ways to enter text on the translation screen. The first-run state stores the modes a user
 * has tried by name.
 */
public enum CameraMode {
    TYPE,
    SPEAK,
    CAMERA,
    CONVERSATION;

    public static final List<CameraMode> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
