package androidx.camera.core;

import android.graphics.Bitmap;

/**
 * Stand-in for CameraX (androidx.camera, not served by the registry). The camera is a device: this
 * stand-in has only what the app calls and takes its frames from an image file, named by the system
 * property "camerax.standin.frame" (see StandInCamera).
 * The stand-in camera's frame: a decoded image file, upright (rotation 0).
 */
final class StandInImageProxy implements ImageProxy, ImageInfo {
    private final Bitmap frame;
    private final long timestamp = System.nanoTime();

    StandInImageProxy(Bitmap frame) {
        this.frame = frame;
    }

    @Override
    public int getWidth() {
        return frame.getWidth();
    }

    @Override
    public int getHeight() {
        return frame.getHeight();
    }

    @Override
    public ImageInfo getImageInfo() {
        return this;
    }

    @Override
    public Bitmap toBitmap() {
        return frame;
    }

    @Override
    public void close() {
    }

    @Override
    public int getRotationDegrees() {
        return 0;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }
}
