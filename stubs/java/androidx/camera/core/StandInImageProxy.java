package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Stand-in for CameraX (androidx.camera, not served by the registry). The camera is a device: this
 * stand-in has only what the app calls and takes its frames from an image file, named by the system
 * property "camerax.standin.frame" (see StandInCamera).
 * The stand-in camera's frame, as a phone's back camera held upright gives it: the sensor lies across
 * the phone, so the frame is the picture (the decoded image file) turned a quarter left, with rotation
 * 90 (a quarter right stands it upright). Its media image (YUV_420_888) holds the same pixels, and its
 * planes are the proxy's; closing the proxy lets the next frame come.
 */
final class StandInImageProxy implements ImageProxy, ImageInfo {
    private final Bitmap frame;
    private final long timestamp = System.nanoTime();
    private final StandInMediaImage image;
    private final Runnable onClose;
    private boolean closed;

    StandInImageProxy(Bitmap picture, Runnable onClose) {
        Matrix sensor = new Matrix();
        sensor.postRotate(-90);
        this.frame = Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), sensor, false);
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
        return 90;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }
}
