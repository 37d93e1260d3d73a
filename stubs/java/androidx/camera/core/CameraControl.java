package androidx.camera.core;

/**
 * Stand-in for CameraX (androidx.camera, not served by the registry). The camera is a device: this
 * stand-in has only what the app calls and takes its frames from an image file, named by the system
 * property "camerax.standin.frame" (see StandInCamera).
 * Torch control; the stand-in camera has no torch, so enableTorch changes nothing.
 */
public final class CameraControl {
    CameraControl() {
    }

    public void enableTorch(boolean torch) {
    }
}
