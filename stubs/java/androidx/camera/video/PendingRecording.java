package androidx.camera.video;

import androidx.core.util.Consumer;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX (androidx.camera, not served by the registry). The camera is a device: this
 * stand-in has only what the app calls and takes its frames from an image file, named by the system
 * property "camerax.standin.frame" (see androidx.camera.core.StandInCamera).
 * A recording ready to start.
 */
public final class PendingRecording {
    private final File output;

    PendingRecording(File output) {
        this.output = output;
    }

    public Recording start(Executor executor, Consumer<VideoRecordEvent> listener) {
        return new Recording(output, executor, listener);
    }
}
