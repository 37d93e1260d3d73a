/*
 * Decodes an image file so that its longer side is at most maxSize, then turns or mirrors it to
 * match its EXIF orientation. Decoding takes three steps: a bounds-only pass to learn the size, a
 * decode subsampled by a power of two, and an exact rescale if the result is still too large.
 * Returns null when the file cannot be decoded. If the EXIF data cannot be read, the error is
 * logged and the image is kept as decoded. A bitmap replaced by a new one is recycled unless the
 * call returned the same object.
 */
package app.util;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import app.support2.AppConstants;
import androidx.exifinterface.media.ExifInterface;
import kotlin.io.CloseableKt;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public abstract class BitmapLoader {
    public static final Bitmap loadScaled(ContentResolver resolver, String imagePath, int maxSize) {
        Bitmap bitmap;
        int sampleSize;
        int inSampleSize;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        // The bounds-only pass gave no usable size, so nothing is decoded and the method returns
        // null.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            bitmap = null;
        } else {
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            int max = Math.max(options.outWidth, options.outHeight);
            if (max > maxSize) {
                int half = max / 2;
                // Doubles sampleSize while half the longer side divided by it is still at least
                // maxSize. Example: side 4000, maxSize 1000, half 2000: 2000/1 and 2000/2 pass,
                // 2000/4 = 500 stops, giving 4 and a decoded side of 1000.
                for (sampleSize = 1; half / sampleSize >= maxSize; sampleSize *= 2) {
                }
            } else {
                sampleSize = 1;
            }
            if (sampleSize >= 1) {
                inSampleSize = sampleSize;
            } else {
                inSampleSize = 1;
            }
            options2.inSampleSize = inSampleSize;
            options2.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(imagePath, options2);
            if (bitmap != null) {
                int decodedMax = Math.max(bitmap.getWidth(), bitmap.getHeight());
                if (decodedMax > maxSize) {
                    // Second example: side 3000, maxSize 1000 gives sampleSize 2 and a 1500-pixel
                    // side, so scale = 1000/1500. A 1500x900 decode becomes 1000x600. Each side is
                    // truncated but kept at least 1.
                    float scale = (float) maxSize / decodedMax;
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)), Math.max(1, (int) (bitmap.getHeight() * scale)), true);
                    // createScaledBitmap can hand back the same object. Recycling only a different
                    // one keeps the bitmap that is returned usable.
                    if (!scaled.equals(bitmap)) {
                        bitmap.recycle();
                    }
                    bitmap = scaled;
                }
            }
        }
        if (bitmap == null) {
            return null;
        }
        // Uri.fromFile builds a file-scheme URI, which the resolver opens to read the EXIF data.
        Uri fromFile = Uri.fromFile(new File(imagePath));
        int orientation = 0;
        if ("content".equals(fromFile.getScheme()) || "file".equals(fromFile.getScheme())) {
            try {
                InputStream openInputStream = resolver.openInputStream(fromFile);
                // With no stream the orientation stays 0, which falls to the default case and
                // applies no transform.
                if (openInputStream == null) {
                    CloseableKt.closeFinally(openInputStream, null);
                } else {
                    ExifInterface exif;
                    try {
                        exif = new ExifInterface(openInputStream);
                    } catch (Throwable error) {
                        // Closes the stream while keeping the constructor's error, then rethrows
                        // it; an IOException is caught below and logged.
                        CloseableKt.closeFinally(openInputStream, error);
                        throw error;
                    }
                    CloseableKt.closeFinally(openInputStream, null);
                    // ExifInterface parses the stream in its constructor, so the attribute can be
                    // read after the stream is closed. A missing tag yields ORIENTATION_NORMAL,
                    // which applies no transform.
                    orientation = exif.getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
                }
            } catch (IOException e) {
                int level = AppConstants.LEVEL_NONE;
                Logger2.logError("IMAGE_TRANSLATE_ERROR", "failed to open file to read rotation meta data: " + fromFile, e);
            }
        }
        // Maps the EXIF orientation to a rotation and mirroring of the image.
        int rotation = 90;
        boolean mirrorX = true;
        boolean mirrorY = false;
        // Starts from a 90° turn with a horizontal mirror, which is what TRANSPOSE keeps; each
        // other case overrides part of it. FLIP_HORIZONTAL only mirrors, ROTATE_180 turns 180°,
        // FLIP_VERTICAL only mirrors vertically, ROTATE_90 turns 90°, TRANSVERSE turns -90° and
        // mirrors, ROTATE_270 turns -90°, and any other value does nothing.
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                rotation = 0;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotation = 180;
                mirrorX = false;
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                rotation = 0;
                mirrorY = true;
                mirrorX = false;
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                mirrorX = false;
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                rotation = -90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotation = -90;
                mirrorX = false;
                break;
            default:
                rotation = 0;
                mirrorX = false;
                break;
        }
        if (rotation != 0 || mirrorX || mirrorY) {
            Matrix matrix = new Matrix();
            // The scale is applied after the rotation. For TRANSPOSE and TRANSVERSE the mirror
            // therefore acts on the already turned image, and swapping the two calls would give a
            // different result.
            matrix.postRotate(rotation);
            matrix.postScale(mirrorX ? -1.0F : 1.0F, mirrorY ? -1.0F : 1.0F);
            Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // As with scaling, the source is recycled only when a new bitmap was made.
            if (!createBitmap.equals(bitmap)) {
                bitmap.recycle();
            }
            bitmap = createBitmap;
        }
        return bitmap;
    }
}
