package androidx.camera.video;

import android.content.Context;

/**
 * Stand-in for CameraX (androidx.camera, not served by the registry). The camera is a device: this
 * stand-in has only what the app calls and takes its frames from an image file, named by the system
 * property "camerax.standin.frame" (see androidx.camera.core.StandInCamera).
 * Makes recordings to files.
 */
public final class Recorder {
    private Recorder() {
    }

    public PendingRecording prepareRecording(Context context, FileOutputOptions options) {
        return new PendingRecording(options.getFile());
    }

    public static final class Builder {
        public Recorder build() {
            return new Recorder();
        }
    }
}
