package androidx.camera.core;

/**
 * Stand-in for CameraX (androidx.camera, not served by the registry). The camera is a device: this
 * stand-in has only what the app calls and takes its frames from an image file, named by the system
 * property "camerax.standin.frame" (see StandInCamera).
 * The preview use case: hands its surface provider the stand-in frames (nothing is drawn).
 */
public final class Preview extends UseCase {
    public interface SurfaceProvider {
        void onFrame(android.graphics.Bitmap frame);
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
        if (provider != null && bound) {
            provider.onFrame(StandInCamera.currentFrame());
        }
    }

    void onBound() {
        if (surfaceProvider != null) {
            surfaceProvider.onFrame(StandInCamera.currentFrame());
        }
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
