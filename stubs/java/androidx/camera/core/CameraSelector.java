package androidx.camera.core;

/**
 * Stand-in for CameraX (androidx.camera, not served by the registry). The camera is a device: this
 * stand-in has only what the app calls and takes its frames from an image file, named by the system
 * property "camerax.standin.frame" (see StandInCamera).
 * Which lens to use; the stand-in has one frame source for both.
 */
public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }

    public static final class Builder {
        public Builder requireLensFacing(int lensFacing) {
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector();
        }
    }
}
