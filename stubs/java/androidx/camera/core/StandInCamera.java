package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Stand-in for CameraX (androidx.camera, not served by the registry). The camera is a device: this
 * stand-in has only what the app calls and takes its frames from an image file, named by the system
 * property "camerax.standin.frame" (see StandInCamera).
 * This class is the frame source: the current frame is the decoded image file, or null when no
 * file is configured or it cannot be decoded.
 */
public final class StandInCamera {
    public static final String FRAME_PROPERTY = "camerax.standin.frame";

    private StandInCamera() {
    }

    public static Bitmap currentFrame() {
        String path = System.getProperty(FRAME_PROPERTY);
        return path == null ? null : BitmapFactory.decodeFile(path);
    }

    public static String framePath() {
        return System.getProperty(FRAME_PROPERTY);
    }
}
