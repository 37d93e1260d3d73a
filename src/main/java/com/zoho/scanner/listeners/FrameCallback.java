/*
 * Declares the callbacks shared by the three camera front ends (the camera-one view, the
 * camera-two view and the CameraX manager). Through them each front end registers its preview,
 * delivers preview frames, passes edge-detection results to a RecognitionIntent and cancels a
 * timer. It can also ask for crop points for a bitmap, identified by a Long and an int, and get
 * back an ImageBitmapModel.
 */
package com.zoho.scanner.listeners;

import android.graphics.Bitmap;
import android.hardware.Camera;

import com.zoho.scanner.camera.ZCameraView;
import com.zoho.scanner.cameratwo.ZCameraTwoView;
import com.zoho.scanner.model.ImageBitmapModel;
import com.zoho.scanner.xcamera.CameraXManager;
import com.zoho.scanner.zocr.RecognitionIntent;

import java.lang.ref.WeakReference;

public interface FrameCallback {

    void onPreviewFrame(byte[] data, Camera camera, ZCameraView zCameraView);

    void getEdgeDataCallback(RecognitionIntent recognitionIntent, WeakReference<?> bytes, boolean isOCR);

    void getCameraOnePreviewCallback(ZCameraView zCameraView);

    void getCameraTwoPreviewCallback(ZCameraTwoView zCameraTwoView);

    void onPreviewFrame(ZCameraTwoView zCameraTwoView);

    void cancellingTimer ();

    void getCameraXPreviewCallback(CameraXManager cameraXManager);
    ImageBitmapModel getCameraCropPoints(Long ts, int qua, Bitmap bitmap);

    void onPreviewCameraXFrame(CameraXManager cameraXManager);
}
