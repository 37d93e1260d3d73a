/*
 * Groups the cropper's progress callbacks into four nested interfaces, each pairing a success
 * method with a failure method; the load and whole-crop failures carry a message, and the two crop
 * successes hand over their result.
 */
package com.zoho.scanner.cropview.crop;

import android.graphics.Bitmap;

/**
 * Progress callbacks of the cropper.
 */
public interface ZImageCropProgressListener {

    interface ImageLoadedListener {
        void imageLoadedSuccess();

        void imageLoadedFailed(String errorMsg);
    }

    interface ImageCroppedListener {
        void imageCroppedSuccess(CroppedImageInfo croppedImageInfo);

        void imageCroppedFailed(String message);
    }

    interface ImageCurrentCroppingPart {
        void imageCroppedPartSuccess(Bitmap bitmap);

        void imageCroppedPartFailed();
    }

    interface ImageFilterListener {
        void imageFilterSuccess();

        void imageFilterFailed();
    }
}
