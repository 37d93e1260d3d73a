package androidx.camera.video;

import androidx.camera.core.StandInCamera;
import androidx.core.util.Consumer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX (androidx.camera, not served by the registry). The camera is a device: this
 * stand-in has only what the app calls and takes its frames from an image file, named by the system
 * property "camerax.standin.frame" (see androidx.camera.core.StandInCamera).
 * A running recording. The stand-in camera has a single frame, so pausing and resuming change
 * nothing: stopping writes that frame's image file to the output file, or reports
 * ERROR_NO_VALID_DATA when there is no frame.
 */
public final class Recording {
    private final File output;
    private final Executor executor;
    private final Consumer<VideoRecordEvent> listener;
    private boolean stopped;

    Recording(File output, Executor executor, Consumer<VideoRecordEvent> listener) {
        this.output = output;
        this.executor = executor;
        this.listener = listener;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void stop() {
        if (stopped) return;
        stopped = true;
        int error = VideoRecordEvent.ERROR_NONE;
        String frame = StandInCamera.framePath();
        if (frame == null) {
            error = VideoRecordEvent.ERROR_NO_VALID_DATA;
        } else {
            try (InputStream in = new FileInputStream(frame); OutputStream out = new FileOutputStream(output)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                error = VideoRecordEvent.ERROR_NO_VALID_DATA;
            }
        }
        final VideoRecordEvent.Finalize event = new VideoRecordEvent.Finalize(error);
        executor.execute(() -> listener.accept(event));
    }
}
