package androidx.camera.core;

import android.graphics.Bitmap;

/**
 * Stand-in for CameraX (androidx.camera, not served by the registry). The camera is a device: this
 * stand-in has only what the app calls and takes its frames from an image file, named by the system
 * property "camerax.standin.frame" (see StandInCamera).
 * The stand-in camera's frame: a decoded image file, upright (rotation 0), with its media image
 * (YUV_420_888) whose planes are the proxy's planes; closing it lets the next frame come.
 */
final class StandInImageProxy implements ImageProxy, ImageInfo {
    private final Bitmap frame;
    private final long timestamp = System.nanoTime();
    private final StandInMediaImage image;
    private final Runnable onClose;
    private boolean closed;

    StandInImageProxy(Bitmap frame, Runnable onClose) {
        this.frame = frame;
        this.image = new StandInMediaImage(frame, timestamp);
        this.onClose = onClose;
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
        android.media.Image.Plane[] planes = image.getPlanes();
        PlaneProxy[] proxies = new PlaneProxy[planes.length];
        for (int i = 0; i < planes.length; i++) {
            proxies[i] = planes[i]::getBuffer;
        }
        return proxies;
    }

    @Override
    public android.media.Image getImage() {
        return image;
    }

    @Override
    public synchronized void close() {
        if (!closed) {
            closed = true;
            onClose.run();
        }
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
