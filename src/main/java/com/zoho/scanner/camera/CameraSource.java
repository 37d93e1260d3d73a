/*
 * Opens one legacy camera of the requested facing, sets its preview size, picture size, fps range,
 * formats, rotation, focus and flash, and runs its preview on a Camera1TextureView's surface
 * texture. The Builder stores the requested values, and createCamera reads them only when start
 * opens the camera. Every method that touches mCamera holds mCameraLock. stop releases the camera
 * and sets it to null, so a later start opens it again. safePicture gates takePicture: start sets
 * it, a picture clears it until the JPEG arrives and the preview restarts, and stop clears it.
 */
package com.zoho.scanner.camera;

import android.Manifest;
import android.app.Activity;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.Surface;

import androidx.annotation.RequiresPermission;

import com.zoho.scanner.listeners.CameraListener;
import com.zoho.scanner.ratio.Size;
import com.zoho.scanner.utils.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Drives one legacy android.hardware.Camera for ZCameraView: opens the camera of the requested
 * facing, shows its preview on a Camera1TextureView, forwards preview frames, focuses, switches
 * flash and takes JPEG pictures.
 */
@SuppressWarnings("deprecation")
public class CameraSource {
    public static final String TAG = "CameraSource";

    public interface PictureCallback {
        void onPictureTaken(byte[] data);
    }

    public interface ShutterCallback {
        void onShutter();
    }

    public interface AutoFocusCallback {
        void onAutoFocus(boolean success);
    }

    public final Activity mActivity;
    /**
     * Guards mCamera and safePicture; the picture callback takes it again before restarting the
     * preview.
     */
    public final Object mCameraLock = new Object();
    public Camera mCamera;
    public int mFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Picture rotation in quarter turns, 0 to 3, derived in setRotation.
     */
    public int mRotation;
    /**
     * The requested focus mode before the camera opens; afterwards, the mode the camera actually
     * reports.
     */
    public String mFocusMode;
    /**
     * The last flash mode accepted by setFlashMode. stop does not clear it, so createCamera
     * applies it again when the camera is reopened.
     */
    public String mFlashMode;
    public int mRequestedPreviewWidth = 1024;
    public int mRequestedPreviewHeight = 768;
    /**
     * Frames per second; chooseFpsRange multiplies it by 1000 to match the camera's fps ranges, so
     * 30 becomes 30000.
     */
    public float mRequestedFps = 30.0f;
    public Size mPreviewSize;
    /**
     * Kept so start can attach it to a camera opened after setCallback.
     */
    public Camera.PreviewCallback mCallback;
    /**
     * Whether a picture may be taken now: set when the preview runs, cleared while a picture is
     * being taken.
     */
    public Boolean safePicture = Boolean.FALSE;

    private CameraSource(Activity activity) {
        mActivity = activity;
    }

    public static class Builder {
        private final CameraSource mCameraSource;

        public Builder(Activity activity) {
            mCameraSource = new CameraSource(activity);
        }

        public Builder setFacing(int facing) {
            mCameraSource.mFacing = facing;
            return this;
        }

        public Builder setFocusMode(String focusMode) {
            mCameraSource.mFocusMode = focusMode;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            mCameraSource.mRequestedPreviewWidth = width;
            mCameraSource.mRequestedPreviewHeight = height;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            mCameraSource.mRequestedFps = fps;
            return this;
        }

        public CameraSource build() {
            return mCameraSource;
        }
    }

    public int getCameraFacing() {
        return mFacing;
    }

    /**
     * The preview size chosen when the camera was opened, or null before that.
     */
    public Size getRatioPreviewSize() {
        return mPreviewSize;
    }

    /**
     * Reports the picture sizes of the opened camera; does nothing when no camera is open.
     */
    public void getAvailableSize(CameraListener.PictureSizeListener listener) {
        synchronized (mCameraLock) {
            if (listener == null || mCamera == null) {
                return;
            }
            List<Size> sizes = new ArrayList<>();
            for (Camera.Size size : mCamera.getParameters().getSupportedPictureSizes()) {
                sizes.add(new Size(size.width, size.height));
            }
            Collections.sort(sizes);
            listener.onPictureSizesAvailable(sizes);
        }
    }

    public void setCallback(Camera.PreviewCallback callback) {
        synchronized (mCameraLock) {
            mCallback = callback;
            if (mCamera != null) {
                // Applies at once to an open camera; otherwise start attaches it when the camera
                // opens.
                mCamera.setPreviewCallback(callback);
            }
        }
    }

    /**
     * Opens the camera and starts its preview on the texture view's surface.
     */
    @RequiresPermission(Manifest.permission.CAMERA)
    public CameraSource start(Camera1TextureView textureView) {
        synchronized (mCameraLock) {
            // A camera that is already open is left as it is, so repeated calls do nothing.
            if (mCamera != null) {
                return this;
            }
            try {
                mCamera = createCamera();
            } catch (RuntimeException e) {
                Log.e(TAG, "Could not open the camera", e);
                return this;
            }
            // createCamera returns null when no camera has the requested facing.
            if (mCamera == null) {
                return this;
            }
            try {
                mCamera.setPreviewTexture(textureView.getSurfaceTexture());
                if (mCallback != null) {
                    mCamera.setPreviewCallback(mCallback);
                }
                mCamera.startPreview();
                // Pictures are allowed only once the preview runs.
                safePicture = Boolean.TRUE;
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, "Could not start the camera preview", e);
                // Releases the opened camera and nulls it, so a later start can try again.
                release();
            }
        }
        return this;
    }

    private Camera createCamera() {
        int cameraId = getIdForRequestedCamera(mFacing);
        if (cameraId == -1) {
            Log.e(TAG, "Could not find requested camera.");
            return null;
        }
        Camera camera = Camera.open(cameraId);
        try {
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size previewSize = choosePreviewSize(parameters.getSupportedPreviewSizes());
            if (previewSize != null) {
                mPreviewSize = new Size(previewSize.width, previewSize.height);
                parameters.setPreviewSize(previewSize.width, previewSize.height);
                Camera.Size pictureSize = choosePictureSize(parameters.getSupportedPictureSizes(), previewSize);
                if (pictureSize != null) {
                    parameters.setPictureSize(pictureSize.width, pictureSize.height);
                }
            }
            int[] fpsRange = chooseFpsRange(parameters.getSupportedPreviewFpsRange());
            if (fpsRange != null) {
                parameters.setPreviewFpsRange(fpsRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX],
                        fpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
            }
            parameters.setPreviewFormat(ImageFormat.NV21);
            parameters.setPictureFormat(ImageFormat.JPEG);
            setRotation(camera, parameters, cameraId);
            if (mFocusMode != null && parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(mFocusMode)) {
                parameters.setFocusMode(mFocusMode);
            }
            // Reads the mode back, so mFocusMode holds what the camera uses even when the
            // requested mode was not supported.
            mFocusMode = parameters.getFocusMode();
            if (mFlashMode != null && parameters.getSupportedFlashModes() != null
                    && parameters.getSupportedFlashModes().contains(mFlashMode)) {
                parameters.setFlashMode(mFlashMode);
            }
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            // Releases the camera before rethrowing, so a failed setup leaves no camera open;
            // start catches the exception.
            camera.release();
            throw e;
        }
        return camera;
    }

    private static int getIdForRequestedCamera(int facing) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); ++i) {
            Camera.getCameraInfo(i, cameraInfo);
            // The first camera with the requested facing wins; -1 means there is none.
            if (cameraInfo.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The supported preview size closest to the requested one.
     */
    private Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) return null;
        Camera.Size best = null;
        int minDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // Distance is the sum of the width and height differences, and on a tie the earlier
            // size stays. With 1024x768 requested, 1280x720 scores 256+48=304 and 960x720 scores
            // 64+48=112, so 960x720 is chosen.
            int diff = Math.abs(size.width - mRequestedPreviewWidth) + Math.abs(size.height - mRequestedPreviewHeight);
            if (diff < minDiff) {
                best = size;
                minDiff = diff;
            }
        }
        return best;
    }

    /**
     * The largest supported picture size with the preview's aspect ratio, else the largest one.
     */
    private static Camera.Size choosePictureSize(List<Camera.Size> sizes, Camera.Size previewSize) {
        if (sizes == null || sizes.isEmpty()) return null;
        float previewRatio = (float) previewSize.width / previewSize.height;
        Camera.Size best = null;
        Camera.Size largest = null;
        for (Camera.Size size : sizes) {
            if (largest == null || size.width * size.height > largest.width * largest.height) {
                largest = size;
            }
            // Ratios within 0.01 count as equal. With a 960x720 preview (1.333), 4000x3000 matches
            // and 4000x2250 (1.778) does not, so the largest 4:3 size is used. If nothing matches,
            // the largest size overall is returned.
            if (Math.abs((float) size.width / size.height - previewRatio) < 0.01f
                    && (best == null || size.width * size.height > best.width * best.height)) {
                best = size;
            }
        }
        return best != null ? best : largest;
    }

    /**
     * The supported fps range closest to the requested rate.
     */
    private int[] chooseFpsRange(List<int[]> ranges) {
        if (ranges == null) return null;
        int desired = (int) (mRequestedFps * 1000.0f);
        int[] selected = null;
        int minDiff = Integer.MAX_VALUE;
        for (int[] range : ranges) {
            // Scores a range by how far both of its ends lie from the desired rate. For 30000,
            // [15000, 30000] scores 15000 and [30000, 30000] scores 0 and wins. An empty list
            // returns null.
            int diff = Math.abs(desired - range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX])
                    + Math.abs(desired - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
            if (diff < minDiff) {
                selected = range;
                minDiff = diff;
            }
        }
        return selected;
    }

    private void setRotation(Camera camera, Camera.Parameters parameters, int cameraId) {
        int degrees = 0;
        // Display rotation in degrees; ROTATION_0 matches no case and leaves 0.
        switch (mActivity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        int angle;
        int displayAngle;
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front camera: the display angle is mirrored. Orientation 270 with the display at 0
            // gives angle 270 and display angle 90.
            angle = (cameraInfo.orientation + degrees) % 360;
            displayAngle = (360 - angle) % 360;
        } else {
            // Back camera: orientation 90 with the display at 90 gives 0 for both. Adding 360
            // keeps the result non-negative.
            angle = (cameraInfo.orientation - degrees + 360) % 360;
            displayAngle = angle;
        }
        mRotation = angle / 90;
        camera.setDisplayOrientation(displayAngle);
        // Only written into parameters here; createCamera applies it afterwards with
        // setParameters.
        parameters.setRotation(angle);
    }

    public void stop() {
        synchronized (mCameraLock) {
            // Cleared first so takePicture is refused from here on.
            safePicture = Boolean.FALSE;
            if (mCamera != null) {
                // The preview stops and the frame callback is removed before the camera is
                // released.
                mCamera.stopPreview();
                mCamera.setPreviewCallback(null);
                try {
                    mCamera.setPreviewTexture(null);
                } catch (IOException e) {
                    Log.e(TAG, "Failed to clear camera preview", e);
                }
                mCamera.release();
                // Setting it to null lets start open the camera again.
                mCamera = null;
            }
        }
    }

    public void release() {
        synchronized (mCameraLock) {
            // mCameraLock is reentrant, so stop can take it again while it is held here.
            stop();
        }
    }

    /**
     * @return whether the camera accepted the focus mode
     */
    public boolean setFocusMode(String mode) {
        synchronized (mCameraLock) {
            if (mCamera != null && mode != null) {
                Camera.Parameters parameters = mCamera.getParameters();
                List<String> supported = parameters.getSupportedFocusModes();
                if (supported != null && supported.contains(mode)) {
                    parameters.setFocusMode(mode);
                    mCamera.setParameters(parameters);
                    mFocusMode = mode;
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * @return whether the camera accepted the flash mode
     */
    public boolean setFlashMode(String mode) {
        synchronized (mCameraLock) {
            if (mCamera != null && mode != null) {
                Camera.Parameters parameters = mCamera.getParameters();
                List<String> supported = parameters.getSupportedFlashModes();
                if (supported != null && supported.contains(mode)) {
                    parameters.setFlashMode(mode);
                    mCamera.setParameters(parameters);
                    mFlashMode = mode;
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Focuses once; a camera without an auto focus mode reports success at once.
     */
    public void autoFocus(final AutoFocusCallback callback) {
        synchronized (mCameraLock) {
            if (mCamera == null) {
                if (callback != null) callback.onAutoFocus(false);
                return;
            }
            String mode = mCamera.getParameters().getFocusMode();
            // In fixed and infinity modes the camera does not focus, so success is reported
            // without calling it.
            if (Camera.Parameters.FOCUS_MODE_FIXED.equals(mode) || Camera.Parameters.FOCUS_MODE_INFINITY.equals(mode)) {
                if (callback != null) callback.onAutoFocus(true);
                return;
            }
            // The result arrives later through the camera's callback, after this lock has been
            // released.
            mCamera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    if (callback != null) callback.onAutoFocus(success);
                }
            });
        }
    }

    public void cancelAutoFocus() {
        synchronized (mCameraLock) {
            if (mCamera != null) {
                mCamera.cancelAutoFocus();
            }
        }
    }

    /**
     * Takes one JPEG picture; ignored while another picture is being taken.
     */
    public void takePicture(final ShutterCallback shutter, final PictureCallback jpeg) {
        synchronized (mCameraLock) {
            if (mCamera == null || !Boolean.TRUE.equals(safePicture)) {
                return;
            }
            // Cleared before the call, so any further takePicture is ignored until the JPEG
            // arrives.
            safePicture = Boolean.FALSE;
            // Only shutter and JPEG callbacks are passed; the raw image callback is null.
            mCamera.takePicture(shutter == null ? null : new Camera.ShutterCallback() {
                @Override
                public void onShutter() {
                    shutter.onShutter();
                }
            }, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    // The JPEG is handed over before the preview restarts.
                    if (jpeg != null) {
                        jpeg.onPictureTaken(data);
                    }
                    synchronized (mCameraLock) {
                        // The preview stops while a picture is taken. It is restarted, and
                        // pictures allowed again, only if stop has not released the camera in the
                        // meantime.
                        if (mCamera != null) {
                            mCamera.startPreview();
                            safePicture = Boolean.TRUE;
                        }
                    }
                }
            });
        }
    }
}
