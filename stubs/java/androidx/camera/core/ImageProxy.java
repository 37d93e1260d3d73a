package androidx.camera.core;

import android.graphics.Bitmap;

/**
 * Stand-in for CameraX (androidx.camera, not served by the registry). The camera is a device: this
 * stand-in has only what the app calls and takes its frames from an image file, named by the system
 * property "camerax.standin.frame" (see StandInCamera).
 * One frame handed to an analyzer; the stand-in's frames are bitmaps.
 */
public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    ImageInfo getImageInfo();

    Bitmap toBitmap();

    /** The frame's planes, those of its media image: Y, U and V. */
    PlaneProxy[] getPlanes();

    /** The camera's media image, in the analysis' output format (YUV_420_888). */
    android.media.Image getImage();

    interface PlaneProxy {
        java.nio.ByteBuffer getBuffer();
    }

    @Override
    void close();
}
