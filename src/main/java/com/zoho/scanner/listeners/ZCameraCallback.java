/*
 * Nests four callback interfaces for camera results: full and preview captures arrive as
 * ImageBitmapModel, raw captures as a bare Bitmap, barcodes as a string and saved videos as a file
 * path; image and video failures carry a message.
 */
package com.zoho.scanner.listeners;

import android.graphics.Bitmap;

import com.zoho.scanner.model.ImageBitmapModel;

/**
 * Result callbacks of the camera views.
 */
public interface ZCameraCallback {

    interface CameraImageCallback {
        void onImageCaptured(ImageBitmapModel imageBitmapModel);

        void onImageFailed(String message);

        void onPreviewImageCaptured(ImageBitmapModel imageBitmapModel);
    }

    interface CameraRawImageCallBack {
        void onRawImageCaptured(Bitmap bitmap);
    }

    interface BarcodeDataCallback {
        void onBarcodeDetected(String barcodeData);
    }

    interface CameraxVideoCallBack {
        void onVideoSaved(String filePath);

        void onVideoFailed(String message);
    }
}
