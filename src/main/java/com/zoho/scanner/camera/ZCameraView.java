/*
 * A document-scanning camera view that runs one capture pipeline. takePicture marks a capture as
 * busy and focuses; a successful focus takes a picture, and onPictureTaken first sends a preview
 * image, then hands the JPEG bytes to ImageSaver on a thread pool. ImageSaver decodes the bytes
 * and, based on the stored camera mode, either delivers a rotated uncropped image or passes it to
 * processEdgeDetection, whose crop results reach the image callback. Live preview frames and timer
 * cancellation go to every FrameCallback registered with CameraManager. The busy flags
 * isPicProgress, focusProgress, isShakenProgress and mFrameCount are cleared only by
 * mRollbackState after a delay, which is what stops overlapping captures.
 */
package com.zoho.scanner.camera;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zoho.scanner.R;
import com.zoho.scanner.animation.ImageAnimation;
import com.zoho.scanner.listeners.CameraListener;
import com.zoho.scanner.listeners.FrameCallback;
import com.zoho.scanner.listeners.ZCameraCallback;
import com.zoho.scanner.model.ImageBitmapModel;
import com.zoho.scanner.ratio.AspectRatio;
import com.zoho.scanner.utils.CameraUtils;
import com.zoho.scanner.utils.Log;
import com.zoho.scanner.utils.StorageUtil;
import com.zoho.scanner.zocr.RecognitionIntent;
import com.zoho.scanner.zocr.ZohoOCRPreference;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ZCameraView extends CameraPreview implements CameraSource.PictureCallback {
    public static final String TAG = "ZCameraView";
    /**
     * Request code passed to ActivityCompat.requestPermissions, so the hosting activity's
     * permission result carries this value.
     */
    public static final int RC_HANDLE_CAMERA_PERM = 2;
    public CameraListener.CameraAutoFrameTrigger mAutoFrameTrigger;
    public CameraListener.CameraFlashListener cameraFlashListener;
    public CameraListener.CameraManualModeListener cameraManualModeListener;
    /**
     * Holds the doubled value stored by setEdgeFrameQueue; only this starting value of 5 is not
     * doubled.
     */
    public int edgeFrameQueue = 5;
    public CameraSource mCameraSource;
    public Activity mActivity;
    /**
     * Created in the constructor and bound to that thread's looper, so every rollback posted
     * through mRollbackState runs there, even when a worker thread calls it.
     */
    public Handler resetProcess;
    public int mFrameCount = 0;
    public int suggestFrameCount = 0;
    public boolean needAutoCapture = false;
    public ZohoOCRPreference prefUtils;
    public int pictureRotateDegree = 0;
    /**
     * Frame count given to autoSwitchToManualModeInFrame, defaulting to 10.
     */
    public int frame = 10;
    public int intervalSec = 5;
    public boolean autoSwitchManualInSec = false;
    public boolean autoSwitchManualInFrame = false;
    /**
     * Busy flags: isPicProgress blocks new captures and touch focus, and focusProgress blocks
     * overlapping touch focus; all three are cleared by mRollbackState.
     */
    public boolean isPicProgress, focusProgress, isShakenProgress;
    public boolean enableEdge = true;
    /**
     * Capture timestamp in milliseconds, set in onPictureTaken and used as the image ID for the
     * preview and for ImageSaver.
     */
    public long mImageID;
    public Boolean enableCrop = true;
    public ZCameraCallback.CameraImageCallback imageCaptureCallback;
    public ZCameraCallback.BarcodeDataCallback barcodeDataCallback;
    public ZCameraCallback.CameraRawImageCallBack cameraRawImageCallBack;
    public int scanMode;
    public ArrayList<Integer> animateMode;
    public boolean doAnimate;
    public boolean isAnimating;
    public boolean isEnablePreviewFreeze = true;
    public ImageSaver saver = null;
    public ImageAnimation imageAnimation;

    /**
     * The context must be an Activity, since init casts it; the handler is created before init so
     * rollbacks can be posted as soon as the camera source exists.
     */
    public ZCameraView(Context context) {
        super(context);
        resetProcess = new Handler();
        init(context);
    }

    /**
     * Reports the failure to the image callback if one is set, then clears the busy flags after
     * 100 ms so a new capture can start.
     */
    private void setCameraErrorCall(String message) {
        if (imageCaptureCallback != null) {
            imageCaptureCallback.onImageFailed(message);
        }
        mRollbackState(100);
    }

    private void setCameraMode(int mode) {
        prefUtils.putCameraMode(getContext(), mode);
    }

    private void setFlashMode(boolean value) {
        if (mCameraSource != null) {
            // FLASH_MODE_ON fires only when a picture is taken; the torch variant below keeps the
            // light on for the live preview.
            mCameraSource.setFlashMode(value ? Camera.Parameters.FLASH_MODE_ON : Camera.Parameters.FLASH_MODE_OFF);
            prefUtils.putCameraFlashMode(getContext(), value);
        }

    }

    private void setTorchMode(boolean value) {
        if (mCameraSource != null) {
            mCameraSource.setFlashMode(value ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            prefUtils.putCameraFlashMode(getContext(), value);

        }
    }

    /**
     * The bitmap passed in is recycled when the animation finishes, so callers must pass a copy
     * they no longer need, as previewCallback does; isAnimating is cleared at the same time.
     */
    public void animateImage(final Bitmap imageBitmap) {
        if (imageAnimation == null) {
            imageAnimation = new ImageAnimation(getContext(), imageView);
        }
        imageAnimation.startImageAnimation(imageBitmap, new ImageAnimation.AnimationDoneListener() {
            @Override
            public void animationDone() {
                ZCameraView.this.clearBitmap(imageBitmap);
                Log.d("ScanTracker", "animationDone");
                isAnimating = false;
            }
        });

    }

    public void autoSwitchToManualModeInFrame(boolean autoSwitchManualInFrame, int frameCount, CameraListener.CameraManualModeListener cameraManualModeListener) {
        this.autoSwitchManualInFrame = autoSwitchManualInFrame;
        this.frame = frameCount;
        this.cameraManualModeListener = cameraManualModeListener;
    }

    public void autoSwitchToManualModeInSec(boolean autoSwitchManualInSec, int secCount, CameraListener.CameraManualModeListener cameraManualModeListener) {
        this.autoSwitchManualInSec = autoSwitchManualInSec;
        this.intervalSec = secCount;
        this.cameraManualModeListener = cameraManualModeListener;
    }

    /**
     * With needCapture true, a sharp focus triggers the actual shot with this view as the
     * PictureCallback; a failed focus shows a toast, drops isPicProgress and reports an error.
     * With false it only colours the focus indicator green or red.
     */
    public void cameraFocus(final boolean needCapture) {
        new FocusListener(getContext(), mCameraSource, new FocusListener.AutoFocusListener() {
            @Override
            public void onAutoFocus(boolean success) {
                if (needCapture) {
                    if (success) {
                        Log.d("ScanTracker", "capture init after focus");
                        mCameraSource.takePicture(null, ZCameraView.this);
                    } else {
                        Toast.makeText(getContext(), R.string.not_clear, Toast.LENGTH_SHORT).show();
                        isPicProgress = false;
                        setCameraErrorCall(getResources().getString(R.string.not_clear));
                    }
                } else {
                    setIndicatorSuccessorFailure(ContextCompat.getColor(getContext(), (success) ? R.color.indicator_success_color : R.color.indicator_failure_color));
                }
            }
        });
    }

    public void cancelTimer() {
        // Each non-null registered frame callback is asked to cancel its timer; this runs before
        // pausing, stopping, detaching and mode changes.
        for (FrameCallback callbacks : CameraManager.getInstance().getLiveFrameCallbacks()) {
            if (callbacks != null)
                callbacks.cancellingTimer();
        }
    }

    public void clearBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Resets the animation and caption first so that only mode 2 shows them again; modes 2 and 3
     * force the back camera, which restarts the source only if another facing is active. Listeners
     * are always told the flash is now off.
     */
    public void configureModeCallbacks(int requiredMode) {
        stopAnimationDrawable();
        setCaptionInvisible();
        switch (requiredMode) {
            case 2:
                // 0 is the back-facing camera
                setCameraFacing(0);
                startAnimationDrawable();
                setCaptionVisible();
                break;
            case 3:
                setCameraFacing(0);
                break;
        }
        if (cameraFlashListener != null)
            cameraFlashListener.onCameraFlashChanged(false);
    }

    @SuppressLint("InlinedApi")
    public void createCameraSource() {
        // Without camera permission a toast is shown and the activity is asked to finish.
        int rc = ActivityCompat.checkSelfPermission(mActivity,
                Manifest.permission.CAMERA);
        if (rc != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getContext(), getContext().getString(R.string.user_permission_error), Toast.LENGTH_LONG).show();
            mActivity.finish();
        }
        // Scan mode starts at 1, the mode that ImageSaver treats as "no edge detection".
        scanMode = 1;
        prefUtils = new ZohoOCRPreference();
        getResources().getDisplayMetrics();

        // Back camera, auto focus on devices whose manufacturer matches the samsung_device string
        // and continuous-picture focus elsewhere, a 1280x1024 preview request and 2 fps.
        CameraSource.Builder builder = new CameraSource.Builder(mActivity)
                .setFacing(0)
                .setFocusMode((Build.MANUFACTURER.equalsIgnoreCase(getResources().getString(R.string.samsung_device))) ? Camera.Parameters.FOCUS_MODE_AUTO : Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
                .setRequestedPreviewSize(1280, 1024)
                .setRequestedFps(2.0f);
        mCameraSource = builder.build();
        // The default mode and flash-off setting are written to preferences only when CameraUtils
        // reports no Camera2 support.
        if (!CameraUtils.isCamera2ApiSupported(getContext())) {
            prefUtils.putCameraMode(getContext(), scanMode);
            prefUtils.putCameraFlashMode(getContext(), false);
        }
    }

    @SuppressWarnings("unused")
    public void enableCameraCropImage(Boolean crop) {
        enableCrop = crop;
    }

    /**
     * Fans each preview frame out to every non-null registered FrameCallback together with this
     * view; start and resume install this again whenever the source has no callback.
     */
    public void enableLiveFrameRecognition() {
        mCameraSource.setCallback((new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                for (FrameCallback callback : CameraManager.getInstance().getLiveFrameCallbacks()) {
                    if (callback != null) {
                        callback.onPreviewFrame(data, camera, ZCameraView.this);
                    }
                }
            }
        }));
    }

    /**
     * FOCUS AT CLICK
     */
    @SuppressWarnings("unused")
    public boolean focusOnTouch(MotionEvent e, float x, float y) {
        // A null event is accepted, so focus can be triggered in code as well as by a touch-down.
        // It returns true only when a new focus actually started, which is ignored while a capture
        // or an earlier focus is still running.
        if (e == null || e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (!isPicProgress && !focusProgress) {
                focusProgress = true;
                mDrawView.focusDraw = true;
                mDrawView.setFocusView((int) x, (int) y);
                cameraFocus(false);
                return true;
            }
        }

        return false;
    }

    /**
     * Releases the preview only when preview freezing is enabled; unFreezeCamera restarts it under
     * the same condition.
     */
    public void freezeCamera() {
        if (isEnablePreviewFreeze) {
            this.release();
        }
    }

    public ZCameraCallback.BarcodeDataCallback getBarcodeDataCallback() {
        return barcodeDataCallback;
    }

    @SuppressWarnings("unused")
    public int getCameraMode() {
        // Read from stored preferences on each call, not from scanMode, so it reflects the last
        // mode saved through setScanMode.
        return prefUtils.getCameraMode(getContext());
    }

    public int getEdgeFrameQueue() {
        return edgeFrameQueue;
    }

    public Boolean getEnableCrop() {
        return enableCrop;
    }

    /**
     * True when the camera has a current flash mode and supports at least one mode other than
     * plain off. For example, ["off"] gives false and ["off","torch"] gives true; a missing camera
     * or any exception gives false.
     */
    public boolean getFlashSupported() {
        try {
            if (mCameraSource.mCamera == null) {
                return false;
            } else {
                final Camera.Parameters parameters = mCameraSource.mCamera.getParameters();

                if (parameters.getFlashMode() == null) {
                    return false;
                }

                final List<String> supportedFlashModes = parameters.getSupportedFlashModes();
                return supportedFlashModes != null && !supportedFlashModes.isEmpty() && (supportedFlashModes.size() != 1 || !(supportedFlashModes.get(0).equals(Camera.Parameters.FLASH_MODE_OFF)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public int getFrameAfterSwitch() {
        return frame;
    }

    public ZCameraCallback.CameraImageCallback getImageCaptureCallback() {
        return imageCaptureCallback;
    }

    @SuppressWarnings("unused")
    public int getSecondsAfterSwitch() {
        return intervalSec;
    }

    /**
     * Binds the hosting activity and builds the camera source; the preview is not started here.
     */
    public void init(Context context) {
        mActivity = (Activity) context;
        prefUtils = new ZohoOCRPreference();
        createCameraSource();
    }

    @SuppressWarnings("unused")
    public boolean isAnimationEnable() {
        return doAnimate;
    }

    public boolean isAutoSwitchManualEnabledInFrames() {
        return autoSwitchManualInFrame;
    }

    public boolean isAutoSwitchManualEnabledInSeconds() {
        return autoSwitchManualInSec;
    }

    public Boolean isEdgeEnable() {
        return enableEdge;
    }

    public void isEdgeEnabled(boolean value) {
        enableEdge = value;
    }

    public boolean isNeedAutoCapture() {
        return needAutoCapture;
    }

    /**
     * Delayed reset of the busy flags and frame counter, posted to resetProcess. Delays used are 0
     * after decode, 10 on stop, 100 after errors and 500 after delivery, so a new capture can
     * start no earlier than that.
     */
    public void mRollbackState(int milliSecond) {
        resetProcess.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("ScanTracker", "postDelayed:resetting");
                isPicProgress = false;
                isShakenProgress = false;
                focusProgress = false;
                mFrameCount = 0;
            }
        }, milliSecond);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The camera is fully stopped and restarted on every configuration change, for example
        // rotation.
        super.onConfigurationChanged(newConfig);
        stopCameraSource();
        startCameraSource();
    }

    @Override
    public void onDetachedFromWindow() {
        cancelTimer();
        super.onDetachedFromWindow();
    }

    /**
     * Delivers a cropped result unless a preview animation is still running, in which case the
     * result is not delivered here. With no image callback, it only clears the busy state.
     */
    public synchronized void onImageCropped(ImageBitmapModel outputImages) {
        if (imageCaptureCallback != null) {
            Log.d("ScanTracker", "isAnimating:" + isAnimating + ",ID:" + outputImages.getImageID());
            if (!isAnimating)
                sendToImageCaptureCallback(outputImages);
        } else {
            mRollbackState(100);
        }

    }

    @Override
    public void onPictureTaken(byte[] data) {
        // The timestamp becomes the shared ID that links the preview model with the final image.
        mImageID = System.currentTimeMillis();
        Log.d("ScanTracker", "takePicture:" + mImageID);
        if (getImageCaptureCallback() != null) {
            // In mode 1 the preview is the current TextureView frame; otherwise each live frame
            // callback is asked for the preview, and isAnimating is set first so crop results are
            // held back meanwhile.
            if (prefUtils.getCameraMode(getContext()) == 1) {
                ImageBitmapModel previewModel = new ImageBitmapModel();
                previewModel.setUnCroppedBitmap(getTextureView().getBitmap());
                previewCallback(previewModel);
            } else {
                for (FrameCallback callback : CameraManager.getInstance().getLiveFrameCallbacks()) {
                    if (callback != null) {
                        isAnimating = true;
                        callback.getCameraOnePreviewCallback(ZCameraView.this);
                    }

                }
            }
        }
        // The EXIF rotation is read from the JPEG before the bytes go to the background decoder,
        // which uses it for rotation and recognition.
        pictureRotateDegree = CameraUtils.getCamera1ExifRotationDegree(data);
        saver = new ImageSaver(data, this);
        saver.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mImageID);
    }

    /**
     * Like stopCameraSource but keeps mImageID and does not schedule a rollback, so other busy
     * flags stay as they are.
     */
    public void pauseCameraSource() {
        cancelTimer();
        this.release();
        isShakenProgress = false;
    }

    /**
     * The animation gets its own mutable copy of the cropped bitmap, or the uncropped one when
     * there is no crop, because animateImage recycles what it receives; the model's bitmap still
     * goes to the callback.
     */
    public void previewCallback(ImageBitmapModel previewModel) {
        previewModel.setImageID(mImageID);
        if (isAnimationEnable() && animateMode.contains(scanMode)) {
            isAnimating = true;
            Bitmap clonedBitmap = (previewModel.getCroppedBitmap() == null) ? previewModel.getUnCroppedBitmap() : previewModel.getCroppedBitmap();
            animateImage(clonedBitmap.copy(clonedBitmap.getConfig(), true));
        }
        sendToPreviewCaptureCallback(previewModel);
    }

    /**
     * Called from the ImageSaver worker thread, so clearing the drawn edges and redrawing go
     * through runOnUiThread.
     */
    public void processEdgeDetection(Bitmap bitmap, Long imgID) {
        setPath(null);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                invalidateDraw();
            }
        });
        // With cropping enabled, each callback gets a RecognitionIntent carrying the ID, scan
        // mode, rotation and animation flag, plus a weak reference to this view. Without cropping,
        // each callback computes crop points directly and every non-null result is delivered, each
        // followed by a 500 ms rollback.
        if (getEnableCrop()) {
            RecognitionIntent recognitionIntent = new RecognitionIntent(bitmap);
            recognitionIntent.setImageID(imgID);
            recognitionIntent.setContext(mActivity.getApplicationContext());
            recognitionIntent.setScanMode(scanMode);
            recognitionIntent.setCameraTwoDegree(pictureRotateDegree);
            recognitionIntent.setNeedPreviewAnimation(isAnimationEnable());
            for (FrameCallback callbacks : CameraManager.getInstance().getLiveFrameCallbacks()) {
                if (callbacks != null)
                    callbacks.getEdgeDataCallback(recognitionIntent, new WeakReference<>(this), false);
            }
        } else {
            for (FrameCallback callbacks : CameraManager.getInstance().getLiveFrameCallbacks()) {
                if (callbacks != null) {
                    ImageBitmapModel outputImages = callbacks.getCameraCropPoints(imgID, pictureRotateDegree, bitmap);
                    if (outputImages != null) {
                        sendToImageCaptureCallback(outputImages);
                    }
                }
            }

        }
    }

    public void requestCameraPermission() {
        Log.w(TAG, "Camera permission is not granted. Requesting permission");

        final String[] permissions = new String[]{Manifest.permission.CAMERA};

        // When a rationale should be shown, a short message explains the need before the system
        // dialog is requested.
        if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity,
                Manifest.permission.CAMERA)) {
            Toast.makeText(getContext(), getContext().getString(R.string.user_permission_error), Toast.LENGTH_LONG).show();
        }
        ActivityCompat.requestPermissions(mActivity, permissions, RC_HANDLE_CAMERA_PERM);
    }

    /**
     * Same as startCameraSource but also marks safePicture before starting. On failure the source
     * is released and set to null, after which the null-checked methods here do nothing.
     */
    public void resumeCameraSource() {
        if (mCameraSource != null) {
            try {
                if (mCameraSource.mCallback == null) {
                    enableLiveFrameRecognition();
                }
                mCameraSource.safePicture = Boolean.TRUE;
                start(mCameraSource);
            } catch (Exception e) {
                Log.e(TAG, "Unable to start camera source.", e);
                mCameraSource.release();
                mCameraSource = null;
            }
        }
    }

    /**
     * The 500 ms rollback runs even when nothing was delivered, so the capture state is always
     * released.
     */
    public void sendToImageCaptureCallback(ImageBitmapModel croppedModel) {
        if (getImageCaptureCallback() != null && croppedModel != null) {
            Log.d("ScanTracker", "onImageCaptured:" + croppedModel.getImageID());
            getImageCaptureCallback().onImageCaptured(croppedModel);
        }
        mRollbackState(500);
    }

    /**
     * Without an image callback, both bitmaps are recycled because no one else will own them;
     * isAnimating is cleared either way.
     */
    public void sendToPreviewCaptureCallback(ImageBitmapModel croppedModel) {
        if (getImageCaptureCallback() != null) {
            Log.d("ScanTracker", "onPreviewImageCaptured:" + mImageID);
            getImageCaptureCallback().onPreviewImageCaptured(croppedModel);
        } else {
            clearBitmap(croppedModel.getUnCroppedBitmap());
            clearBitmap(croppedModel.getCroppedBitmap());
        }
        isAnimating = false;
    }

    public void setAutoCapture(boolean autoCapture) {
        needAutoCapture = autoCapture;
    }

    public void setAutoFrameListener(CameraListener.CameraAutoFrameTrigger autoFrameListener) {
        this.mAutoFrameTrigger = autoFrameListener;
    }

    public void setBarcodeCallback(ZCameraCallback.BarcodeDataCallback barcodeCallback) {
        this.barcodeDataCallback = barcodeCallback;
    }

    /**
     * Only a different facing causes a restart: the preview is stopped, the new facing is stored
     * on the source and the source is started again.
     */
    public void setCameraFacing(int faceCount) {
        if (mCameraSource.getCameraFacing() != faceCount) {
            this.stop();
            mCameraSource.mFacing = faceCount;
            startCameraSource();
        }
    }

    public void setCameraFlash(boolean value) {
        // Mode 1 uses capture-time flash; every other mode uses the torch so the light stays on
        // for live frame detection.
        if (getFlashSupported() || isPicProgress) {
            if (scanMode != 1) {
                setTorchMode(value);
            } else {
                setFlashMode(value);
            }
        }
    }

    public void setCameraRatio(AspectRatio ratio) {
        defaultAspectRatio = ratio;
    }

    public void setCameraRawImageCallBack(ZCameraCallback.CameraRawImageCallBack cameraRawImageCallBack) {
        this.cameraRawImageCallBack = cameraRawImageCallBack;
    }

    @SuppressWarnings("unused")
    public void setCaptionTitle(String title) {
        setMainCaption_text(title);
    }

    @SuppressWarnings("unused")
    public void setEdgeFrameQueue(int size) {
        // Zero falls back to 5, and the stored queue is twice the requested size: 0 gives 10, and
        // 3 gives 6.
        if (size == 0)
            size = 5;
        edgeFrameQueue = size * 2;
    }

    public void setFlashListener(CameraListener.CameraFlashListener flashListener) {
        cameraFlashListener = flashListener;
    }

    public void setImageCaptureCallback(ZCameraCallback.CameraImageCallback callback) {
        imageCaptureCallback = callback;
    }

    @SuppressWarnings("unused")
    public void setImagePreviewAnimate(boolean isAnimate, ArrayList modes) {
        animateMode = modes;
        doAnimate = isAnimate;
    }

    /**
     * Shows the focus result colour, then after 200 ms hides the focus marker, clears the path and
     * frees focusProgress for the next touch.
     */
    public void setIndicatorSuccessorFailure(int color) {
        mDrawView.updateIndicatorColor(color);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mDrawView.focusDraw = false;
                focusProgress = false;
                setPath(null);
                invalidateDraw();
            }
        }, 200);
    }

    /**
     * Switches to manual mode through the listener only when a listener and a camera source both
     * exist; otherwise it just cancels the frame timers.
     */
    public void setManualModeFromListener() {
        if (cameraManualModeListener != null && mCameraSource != null) {
            cameraManualModeListener.onManualModeChanged();
        } else {
            cancelTimer();
        }
    }

    @SuppressWarnings("unused")
    public void setPreviewFreezeWhileCapture(boolean enable) {
        isEnablePreviewFreeze = enable;
    }

    /**
     * The order matters: timers are cancelled before configureModeCallbacks may restart the
     * camera, the mode is stored for ImageSaver, both flash and torch are turned off, and drawn
     * edges are cleared before listeners hear that the flash is off.
     */
    public void setScanMode(int mode) {
        if (mCameraSource == null) {
            return;
        }
        cancelTimer();
        configureModeCallbacks(mode);
        scanMode = mode;
        setCameraMode(mode);
        /* Disable flash mode*/
        setFlashMode(false);
        setTorchMode(false);

        /* Clear edges*/
        mDrawView.focusDraw = false;
        setPath(null);
        invalidateDraw();
        if (cameraFlashListener != null)
            cameraFlashListener.onCameraFlashChanged(false);
    }

    public void startCameraSource() {
        if (mCameraSource != null) {
            try {
                if (mCameraSource.mCallback == null) {
                    enableLiveFrameRecognition();
                }
                start(mCameraSource);
            } catch (Exception e) {
                Log.e(TAG, "Unable to start camera source.", e);
                mCameraSource.release();
                mCameraSource = null;
            }
        }
    }

    /**
     * Beyond releasing the preview, the image ID is cleared and the busy flags are reset 10 ms
     * later.
     */
    public void stopCameraSource() {
        cancelTimer();
        this.release();
        isShakenProgress = false;
        mImageID = 0;
        mRollbackState(10);
    }

    /**
     * Removes the preview callback so live frames stop reaching the FrameCallbacks; the next start
     * or resume installs it again.
     */
    public void stopDetectRectangle() {
        mCameraSource.setCallback(null);
    }

    public void takePicture() {

        // Without any image or raw callback a capture would reach no one, so it is not started.
        if (getImageCaptureCallback() == null && cameraRawImageCallBack == null) {
            return;
        }
        // Only one capture runs at a time: the flags set here stay set until a rollback, and any
        // drawn edges are cleared before focusing starts.
        if (!isPicProgress) {
            mDrawView.focusDraw = false;
            setPath(null);
            invalidateDraw();
            isShakenProgress = true;
            isPicProgress = true;
            if (mAutoFrameTrigger != null) {
                mAutoFrameTrigger.OnFrameTrigger();
            }
            Log.d("ScanTracker", "Focus init");
            cameraFocus(true);
        }
    }

    public void unFreezeCamera() {
        if (isEnablePreviewFreeze) {
            resumeCameraSource();
        }
    }

    /**
     * Decodes the captured JPEG off the UI thread and routes the bitmap; it holds the view only
     * weakly so a pending decode does not keep the view alive.
     */
    public static class ImageSaver extends AsyncTask<Long, Void, Bitmap> {

        public final byte[] mImage;
        public WeakReference<ZCameraView> zCameraViewWeakReference;
        public long imgId = 0;

        public ImageSaver(byte[] image, ZCameraView instance) {
            mImage = image;
            zCameraViewWeakReference = new WeakReference<>(instance);
        }

        @SuppressLint("WrongThread")
        @Override
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        public Bitmap doInBackground(Long... voids) {

            // The single argument is the capture ID passed by executeOnExecutor.
            imgId = voids[0];

            if (mImage != null) {
                final Bitmap bitmap = BitmapFactory.decodeByteArray(mImage, 0, mImage.length);
                // The view is only weakly held, so this can be null once the view has been
                // collected; the decoded bitmap is then dropped and nothing is delivered.
                final ZCameraView zCameraView = zCameraViewWeakReference.get();
                if (zCameraView == null) {
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    return null;
                }

                try {
                    zCameraView.mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Captures are unlocked on the UI thread as soon as the bytes are
                            // decoded, before delivery finishes.
                            zCameraView.mRollbackState(0);
                        }
                    });

                    // The mode is reread from preferences here, so a mode change between the shot
                    // and the decode changes which path below is taken.
                    zCameraView.scanMode = zCameraView.getCameraMode();
                    if (zCameraView.cameraRawImageCallBack != null) {
                        // The raw listener receives its own mutable copy, so the original can
                        // still be rotated, cropped or recycled below.
                        zCameraView.cameraRawImageCallBack.onRawImageCaptured(bitmap.copy(bitmap.getConfig(), true));
                        if (zCameraView.imageCaptureCallback == null) {
                            zCameraView.mRollbackState(100);
                        }
                    }
                    if (zCameraView.imageCaptureCallback != null) {
                        Log.d("ScanTracker", "onPostExecute:" + imgId);
                        // Mode 1 stores a rotated, uncropped image and delivers it; every other
                        // mode goes through edge detection.
                        if (zCameraView.getCameraMode() == 1) {
                            {
                                final ImageBitmapModel resultModel = new ImageBitmapModel();
                                StorageUtil.storeRotatedCameraImageInCache(bitmap, new StorageUtil.ImageBitmapRotatedCallBack() {
                                    @Override
                                    public void onImageRotated(Bitmap rotatedBitmap, Long imgID, int mPictureRatateDegree) {
                                        try {
                                            resultModel.setUnCroppedBitmap(rotatedBitmap);
                                            resultModel.setImageID(imgID);
                                            resultModel.setCropped(false);
                                            // Delivery is skipped while a preview animation runs,
                                            // matching onImageCropped.
                                            if (!zCameraView.isAnimating)
                                                zCameraView.sendToImageCaptureCallback(resultModel);
                                        } catch (Exception e) {
                                            Log.e(TAG, e.getMessage());
                                            zCameraView.setCameraErrorCall("Camera already closed");
                                        } finally {
                                            // The decoded bitmap is recycled only when a rotation
                                            // was applied; with a 0 degree rotation it is left
                                            // alone.
                                            if (zCameraView.pictureRotateDegree != 0) {
                                                zCameraView.clearBitmap(bitmap);
                                            }
                                        }
                                    }
                                }, imgId, zCameraView.pictureRotateDegree);
                            }
                        } else {
                            zCameraView.processEdgeDetection(bitmap, imgId);
                        }
                    }
                } catch (Exception e) {
                    // Any failure on the worker thread recycles the decoded bitmap and reports the
                    // exception message as an image failure.
                    zCameraView.clearBitmap(bitmap);
                    zCameraView.setCameraErrorCall(e.getMessage());
                }
            } else {
                // Without image bytes the task cancels itself and nothing is delivered.
                cancel(true);
            }
            // Results leave only through the callbacks above, so the task result is always null.
            return null;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }

}
