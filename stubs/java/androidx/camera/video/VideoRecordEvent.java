package androidx.camera.video;

import android.net.Uri;

/**
 * Stand-in for CameraX (androidx.camera, not served by the registry). The camera is a device: this
 * stand-in has only what the app calls and takes its frames from an image file, named by the system
 * property "camerax.standin.frame" (see androidx.camera.core.StandInCamera).
 * Recording events; Finalize carries the written file or the error.
 */
public class VideoRecordEvent {
    public static final int ERROR_NONE = 0;
    public static final int ERROR_NO_VALID_DATA = 8;

    public static final class Finalize extends VideoRecordEvent {
        private final Uri outputUri;
        private final int error;

        Finalize(Uri outputUri, int error) {
            this.outputUri = outputUri;
            this.error = error;
        }

        public Uri getOutputUri() {
            return outputUri;
        }

        public boolean hasError() {
            return error != ERROR_NONE;
        }

        public int getError() {
            return error;
        }
    }
}
