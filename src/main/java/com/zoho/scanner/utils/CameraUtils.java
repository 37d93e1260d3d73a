/*
 * Helpers for camera handling: they check whether every camera reports at least LIMITED Camera2
 * hardware support, read the screen orientation and the EXIF rotation of a JPEG, and turn NV21
 * preview frames into rotated bitmaps. isCamera2ApiSupported calls getNumberOfCamera2 and then
 * allowCamera2Support, which delegates to isHardwareLevelSupported for each camera.
 * yuvBytesToBitmap compresses a frame to JPEG, decodes it, then rotates it through
 * getCameraRotateBitmap.
 */
package com.zoho.scanner.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class CameraUtils {

    public static final int CAMERA_FACING_BACK = 0;
    public static final int CAMERA_FACING_FRONT = 1;
    public static final String TAG = "CameraUtils";
    public static final int START = 0, STOP = 1;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean isCamera2ApiSupported(Context context) {
        // The camera count is queried again on each loop pass. One camera below LIMITED makes the
        // whole check false, and zero cameras also gives false.
        if (CameraUtils.getNumberOfCamera2(context) != 0) {
            for (int i = 0; i < CameraUtils.getNumberOfCamera2(context); i++) {
                if (!CameraUtils.allowCamera2Support(i, context)) {
                    Log.d(TAG, "camera " + i + "doesn't have limited or full support for Camera2 API");
                    return false;
                }
            }
            return true;
        } else {
            Log.d(TAG, "Camera2 reports 0 cameras");
            return false;
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public static int getNumberOfCamera2(Context context) {
        int nbCameras = 0;
        // If the manager is null or listing the ids throws, the count is 0, which
        // isCamera2ApiSupported treats as no Camera2 support.
        final CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (manager != null) {
            try {
                nbCameras = manager.getCameraIdList().length;
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }  catch (Exception e) {
                e.printStackTrace();
            }
        }
        return nbCameras;
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean allowCamera2Support(int cameraIndex, Context context) {
        final CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            if (manager != null) {
                // cameraIndex is a position in the list returned by getCameraIdList, not a camera
                // id, so it must be below getNumberOfCamera2.
                CameraCharacteristics cc = manager.getCameraCharacteristics(manager.getCameraIdList()[cameraIndex]);
                return CameraUtils.isHardwareLevelSupported(cc);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return false;
    }
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean isHardwareLevelSupported(@NonNull CameraCharacteristics c) {
        // LEVEL_3, FULL and LIMITED count as supported. LEGACY and any unrecognised level do not.
        int deviceLevel = c.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        switch (deviceLevel) {
            case CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3:
                Log.d(TAG, "Camera has level 3 FULL Camera2 support");
                return true;
            case CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL:
                Log.d(TAG, "Camera has FULL Camera2 support");
                return true;
            case CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED:
                Log.d(TAG, "Camera has LIMITED Camera2 support");
                return true;
            case CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY:
                Log.d(TAG, "Camera has LEGACY Camera2 support");
                return false;
            default:
                Log.d(TAG, "Camera has unknown Camera2 support: " + deviceLevel);
                return false;
        }
    }

    public static boolean isPortraitMode(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Parses EXIF from the raw JPEG bytes and maps the orientation tag to degrees. Flipped or
     * transposed orientations, a missing tag and unreadable data all give 0.
     */
    public static int getCamera1ExifRotationDegree(byte[] bmpData){
        try {
            ExifInterface exifInterface = new ExifInterface(new ByteArrayInputStream(bmpData));
            switch (exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static Bitmap getCameraRotateBitmap(Bitmap localbBitmap, int rotationDegrees) {
        Matrix matrix = new Matrix();
        // A positive angle rotates clockwise in Android's y-down coordinates, and filter=true
        // smooths the result. createBitmap can return the source bitmap itself, which
        // yuvBytesToBitmap checks before recycling.
        matrix.postRotate(rotationDegrees);
        Bitmap rotatedBitmap = Bitmap.createBitmap(localbBitmap, 0, 0, localbBitmap.getWidth(),
                localbBitmap.getHeight(), matrix, true);
        return rotatedBitmap;
    }

    public static Bitmap yuvBytesToBitmap(byte[] data, int width, int height, int rotationDegrees){
        try {
            // data must hold an NV21 frame of exactly width x height. Null strides let YuvImage
            // use its default row strides.
            YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, width, height, null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // YuvImage offers pixels only through JPEG compression, so the frame makes a lossy
            // round trip at quality 80 before it is decoded.
            yuvImage.compressToJpeg(new Rect(0, 0, width, height), 80, out);
            byte[] imageBytes = out.toByteArray();
            Bitmap bmp = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            out.close();
            out = null;
            imageBytes = null;

            Bitmap rotatedBitmap = CameraUtils.getCameraRotateBitmap(bmp, rotationDegrees);

            // The decoded frame is freed only when rotation produced a separate bitmap, so a
            // result that is the same object stays valid.
            if(bmp != null && bmp != rotatedBitmap) {
                bmp.recycle();
                bmp = null;
            }

            return rotatedBitmap;
        } catch (Exception e){
            Log.e("Sys", "Error:" + e.getMessage());
        }

        return null;
    }
}
