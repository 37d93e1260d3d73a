package androidx.camera.core;

/**
 * Stand-in for CameraX (androidx.camera, not served by the registry). The camera is a device: this
 * stand-in has only what the app calls and takes its frames from an image file, named by the system
 * property "camerax.standin.frame" (see StandInCamera).
 * What is known of a frame: its rotation and time.
 */
public interface ImageInfo {
    int getRotationDegrees();

    long getTimestamp();
}
