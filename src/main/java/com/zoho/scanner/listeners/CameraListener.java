package com.zoho.scanner.listeners;

import com.zoho.scanner.ratio.Size;

import java.util.List;

/**
 * Listeners a host registers on the camera views.
 */
public interface CameraListener {

    interface CameraAutoFrameTrigger {
        /**
         * A capture is about to start, either from an auto-captured frame or a user request.
         */
        void OnFrameTrigger();
    }

    interface CameraFlashListener {
        void onCameraFlashChanged(boolean isFlashOn);
    }

    interface CameraManualModeListener {
        void onManualModeChanged();
    }

    interface PictureSizeListener {
        /**
         * The picture sizes the opened camera supports, smallest first.
         */
        void onPictureSizesAvailable(List<Size> sizes);
    }
}
