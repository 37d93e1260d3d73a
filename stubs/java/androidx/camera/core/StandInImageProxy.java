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
    public PlaneProxy[] getPlanes() {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] luminance = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            luminance[i] = (byte) ((((p >> 16) & 255) * 299 + ((p >> 8) & 255) * 587 + (p & 255) * 114) / 1000);
        }
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.wrap(luminance);
        return new PlaneProxy[] {() -> buffer};
    }

    @Override
    public android.media.Image getImage() {
        return null;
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
