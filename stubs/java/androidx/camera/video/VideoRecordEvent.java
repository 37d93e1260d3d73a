package androidx.camera.video;

/**
 * Stand-in for CameraX (androidx.camera, not served by the registry). The camera is a device: this
 * stand-in has only what the app calls and takes its frames from an image file, named by the system
 * property "camerax.standin.frame" (see androidx.camera.core.StandInCamera).
 * Recording events; Finalize carries the error (ERROR_NONE when the file was written).
 */
public class VideoRecordEvent {
    public static final int ERROR_NONE = 0;
    public static final int ERROR_NO_VALID_DATA = 8;

    public static final class Finalize extends VideoRecordEvent {
        private final int error;

        Finalize(int error) {
            this.error = error;
        }

        public boolean hasError() {
            return error != ERROR_NONE;
        }

        public int getError() {
            return error;
        }
    }
}
