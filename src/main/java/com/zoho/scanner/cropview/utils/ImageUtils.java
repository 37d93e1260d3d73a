package com.zoho.scanner.cropview.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.zoho.scanner.utils.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class ImageUtils {
    /**
     * Method used to convert Bitmap to Mat.
     *
     * @param bitmap bitmap to be converted in Mat format
     * @return mat object converted from bitmap
     */
    public static Mat bitmapToMat(Bitmap bitmap) {
        // The CV_8UC1 type here is only a starting allocation; Utils.bitmapToMat reallocates the
        // Mat to match the bitmap's pixel format, so callers should not assume a single channel.
        Mat mat = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Utils.bitmapToMat(bitmap, mat);
        return mat;
    }
    /**
     * Method used to convert mat to bitmap.
     *
     * @param mat mat to be converted in Bitmap format
     * @return Bitmap object converted from mat
     */

    public static Bitmap matToBitmap(Mat mat) {
        Bitmap bitmap = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(mat, bitmap);
        return bitmap;
    }
    /**
     * Method used to save Bitmap to a uniquely named file in cache directory.
     *
     * @param sourceBitmap Bitmap to be saved
     * @param prefix       prefix that used to create unique file in cache dir
     * @return file absolute path
     */
    public static String saveImageToCache(Context context, Bitmap sourceBitmap, String prefix) {
        File tempFile;
        FileOutputStream fileOutputStream = null;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // The whole JPEG is encoded in memory at quality 100 before the file is opened, so peak
        // memory holds both the bitmap and its full compressed copy.
        sourceBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

        try {
            tempFile = File.createTempFile(prefix, ".jpg", context.getCacheDir());
            fileOutputStream = new FileOutputStream(tempFile);
            fileOutputStream.write(outputStream.toByteArray());
            fileOutputStream.flush();
            return tempFile.getAbsolutePath();
        } catch (IOException e) {
            Log.d("ImageUtils", e.getMessage());
        } finally {
            try {
                if (fileOutputStream != null)
                    fileOutputStream.close();
            } catch (IOException e) {
                Log.d("ImageUtils", e.getMessage());
            }
        }
        // Null is returned when the temp file cannot be created or written; callers must check for
        // it.
        return null;
    }
}
