package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * Stand-in for CameraX (androidx.camera, not served by the registry). The camera is a device: this
 * stand-in has only what the app calls and takes its frames from an image file, named by the system
 * property "camerax.standin.frame" (see StandInCamera).
 * The frame as the media image an analyzer reads (ImageProxy.getImage()): YUV_420_888, as the
 * analysis use case's output format, in three planes (Y a byte a pixel, then U and V a byte each
 * 2x2 block, BT.601), worked out from the frame's pixels.
 */
final class StandInMediaImage extends Image {
    private final int width;
    private final int height;
    private final long timestamp;
    private final Plane[] planes;

    StandInMediaImage(Bitmap frame, long timestamp) {
        width = frame.getWidth();
        height = frame.getHeight();
        this.timestamp = timestamp;
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] y = new byte[width * height];
        byte[] u = new byte[chromaWidth * chromaHeight];
        byte[] v = new byte[chromaWidth * chromaHeight];
        for (int row = 0; row < height; row++) {
            for (int column = 0; column < width; column++) {
                int p = pixels[row * width + column];
                int r = (p >> 16) & 255;
                int g = (p >> 8) & 255;
                int b = p & 255;
                y[row * width + column] = (byte) (16 + ((66 * r + 129 * g + 25 * b + 128) >> 8));
                if (row % 2 == 0 && column % 2 == 0) {
                    int chroma = (row / 2) * chromaWidth + column / 2;
                    u[chroma] = (byte) (128 + ((-38 * r - 74 * g + 112 * b + 128) >> 8));
                    v[chroma] = (byte) (128 + ((112 * r - 94 * g - 18 * b + 128) >> 8));
                }
            }
        }
        planes = new Plane[] {plane(y, width), plane(u, chromaWidth), plane(v, chromaWidth)};
    }

    private static Plane plane(byte[] data, int rowStride) {
        return new Plane() {
            @Override
            public int getRowStride() {
                return rowStride;
            }

            @Override
            public int getPixelStride() {
                return 1;
            }

            @Override
            public ByteBuffer getBuffer() {
                return ByteBuffer.wrap(data);
            }
        };
    }

    @Override
    public int getFormat() {
        return ImageFormat.YUV_420_888;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int getTransform() {
        return 0;
    }

    @Override
    public int getScalingMode() {
        return 0;
    }

    @Override
    public Plane[] getPlanes() {
        return planes;
    }

    @Override
    public void close() {
    }
}
