/*
 * Wraps one of three camera back ends in a single FrameLayout: a CameraX manager when video mode
 * is on, a Camera2-based ZCameraTwoView when the device supports that API, or the older
 * ZCameraView otherwise. Every constructor calls init(), which resets the stored preferences,
 * picks a back end and adds it as the only child. Most public methods then dispatch on whether
 * child 0 is a ZCameraTwoView, sending the call there or else to ZCameraView. Lifecycle, flash and
 * video methods check the video flag first and route to CameraX. Many setters also keep a copy of
 * their value in a public field that the matching getter returns.
 */
package com.zoho.scanner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.zoho.scanner.camera.ZCameraView;
import com.zoho.scanner.cameratwo.ZCameraTwoView;
import com.zoho.scanner.listeners.CameraListener;
import com.zoho.scanner.listeners.ZCameraCallback;
import com.zoho.scanner.ratio.AspectRatio;
import com.zoho.scanner.utils.CameraUtils;
import com.zoho.scanner.utils.Log;
import com.zoho.scanner.xcamera.CameraXManager;
import com.zoho.scanner.zocr.ZohoOCRPreference;

import java.io.IOException;
import java.util.ArrayList;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class ZCameraViewManager extends FrameLayout {
    public static final String TAG = ZCameraViewManager.class.getSimpleName();
    public ZCameraView zCameraView;
    public ZCameraTwoView zCameraTwoView;
    public CameraXManager cameraXManager;
    public ZohoOCRPreference prefUtils;
    /**
     * Backs both isNeedAutoCapture and isNeedFocusBeforeCapture.
     */
    public boolean needAutoCapture;
    public ZCameraCallback.BarcodeDataCallback mBarcodeCallback;
    /**
     * Starts at 0, which is Camera.CameraInfo.CAMERA_FACING_BACK. It changes only when
     * setCameraFacing accepts a request, so a rejected front-camera request leaves the previous
     * facing here.
     */
    public int mCameraFacing;
    public String mCaptionText;
    public int mEdgeFrameQueueCountAutoMode;
    public ZCameraCallback.CameraImageCallback mImageCaptureCallback;
    public ZCameraCallback.CameraRawImageCallBack mRawImageCallback;
    public CameraListener.CameraFlashListener mCameraFlashListener;
    public CameraListener.CameraAutoFrameTrigger mAutoFrameTrigger;
    public boolean doImagePreviewAnimation, mCaptionLayoutVisible, mDoIconAnimate;
    /**
     * Read by init() to choose CameraX. The field is public, so assigning it later changes which
     * branch the lifecycle and video methods take, but not which child init() already added.
     */
    public Boolean isVideoModeOn = false;
    /**
     * These defaults hold until autoSwitchToManualModeInSeconds or autoSwitchToManualModeInFrame
     * overwrites them. getFrame returns the stored frame value.
     */
    public int intervalSeconds = 5, frame = 10;
    public boolean autoSwitchManual = false;


    public ZCameraViewManager(@NonNull Context context) {
        super(context);
        init();
    }

    public ZCameraViewManager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZCameraViewManager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZCameraViewManager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Sets the video flag before init() runs, so init() attaches CameraX. The other constructors
     * reach init() with the flag still false, because field initializers run right after the super
     * call.
     */
    public ZCameraViewManager(@NonNull Context context, @NonNull Boolean isVideoModeOn) {
        super(context);
        setIsVideoModeOn(isVideoModeOn);
        init();
    }

    /**
     * Creates the CameraX manager on first use, passing the video flag as it stands at that
     * moment, and reuses that instance afterwards. isVideoRecording and setUpChronometer call this
     * without checking the flag, so they can create it even when another back end is attached.
     */
    private CameraXManager getCameraXManager() {
        if (cameraXManager == null) {
            cameraXManager = new CameraXManager(getContext(),getIsVideoModeOn());
        }
        return cameraXManager;
    }

    /**
     * Every dispatch decision reads this. init() adds exactly one view, so child 0 is the active
     * back end. When no camera was found nothing is added and this returns null, which fails every
     * instanceof check and sends the call to the v1 view.
     */
    private View getCurrentAttachedView() {
        return getChildAt(0);
    }

    private Boolean getIsVideoModeOn() {
        return isVideoModeOn;
    }

    private void setIsVideoModeOn(Boolean isVideoModeOn) {
        this.isVideoModeOn = isVideoModeOn;
    }

    @SuppressWarnings("unused")
    public void autoSwitchToManualModeInFrame(boolean autoSwitchManual, int frame, CameraListener.CameraManualModeListener listener) {
        this.autoSwitchManual = autoSwitchManual;
        this.frame = frame;
        if (getCurrentAttachedView() instanceof ZCameraTwoView) {
            getzCameraTwoView().autoSwitchToManualModeInFrame(autoSwitchManual, frame, listener);
        } else {
            getzCameraView().autoSwitchToManualModeInFrame(autoSwitchManual, frame, listener);
        }
    }

    /**
     * Works like the frame variant but forwards a time limit. For example, passing 3 replaces the
     * default 5 held in intervalSeconds.
     */
    public void autoSwitchToManualModeInSeconds(boolean autoSwitchManual, int intervalSeconds, CameraListener.CameraManualModeListener listener) {
        this.autoSwitchManual = autoSwitchManual;
        this.intervalSeconds = intervalSeconds;
        if (getCurrentAttachedView() instanceof ZCameraTwoView) {
            getzCameraTwoView().autoSwitchToManualModeInSec(autoSwitchManual, intervalSeconds, listener);
        } else {
            getzCameraView().autoSwitchToManualModeInSec(autoSwitchManual, intervalSeconds, listener);
        }
    }

    public void captureImage() {
        if (getCurrentAttachedView() instanceof ZCameraTwoView) {
            getzCameraTwoView().takePicture();
        } else {
            getzCameraView().takePicture();
        }
    }
    //Only if crop needed than enable
    public void enableCameraCropImage(boolean isCropRequired) {
        if (getCurrentAttachedView() instanceof ZCameraTwoView) {
            getzCameraTwoView().enableCameraCropImage(isCropRequired);
        } else {
            getzCameraView().enableCameraCropImage(isCropRequired);
        }
    }

    public boolean focusOnTouch(MotionEvent e, float xPoint, float yPoint) {
        if (getCurrentAttachedView() instanceof ZCameraTwoView) {
            return getzCameraTwoView().focusOnTouch(e, xPoint, yPoint);
        } else {
            return getzCameraView().focusOnTouch(e, xPoint, yPoint);
        }
    }

    public void getAvailableSize(CameraListener.PictureSizeListener pictureSizeListener) {
        if (getCurrentAttachedView() instanceof ZCameraTwoView) {
            getzCameraTwoView().getAvailableSize(pictureSizeListener);
        } else {
            getzCameraView().getAvailableSize(pictureSizeListener);
        }
    }

    /**
     * Reads the mode from the stored preferences rather than from the view. init() writes 1 there,
     * so this returns 1 until something else updates the preference. It relies on prefUtils, which
     * init() creates only when a camera feature is reported.
     */
    public int getCurrentCameraMode() {
        return prefUtils.getCameraMode(getContext());
    }

    public int getEdgeFrameQueue() {
        if (getCurrentAttachedView() instanceof ZCameraTwoView) {
            return getzCameraTwoView().getEdgeFrameQueue();
        } else {
            return getzCameraView().getEdgeFrameQueue();
        }
    }
    public int getFrame() {
        return frame;
    }

    public CameraListener.CameraAutoFrameTrigger getmAutoFrameTrigger() {
        return mAutoFrameTrigger;
    }

    public int getmCameraFacing() {
        return mCameraFacing;
    }

    public CameraListener.CameraFlashListener getmCameraFlashListener() {
        return mCameraFlashListener;
    }

    public String getmCaptionText() {
        return mCaptionText;
    }

    public int getmEdgeFrameQueueCountAutoMode() {
        return mEdgeFrameQueueCountAutoMode;
    }

    public ZCameraCallback.CameraImageCallback getmImageCaptureCallback() {
        return mImageCaptureCallback;
    }

    public ZCameraCallback.CameraRawImageCallBack getmRawImageCallback() {
        return mRawImageCallback;
    }

    /**
     * Public lazy accessor. It creates the Camera2 view on first use even while a different back
     * end is attached, and a view created this way is not added to this layout.
     */
    public ZCameraTwoView getzCameraTwoView() {
        if (zCameraTwoView == null) {
            zCameraTwoView = new ZCameraTwoView(getContext());
        }
        return zCameraTwoView;
    }

    /**
     * Same lazy pattern for the v1 view. Dispatch falls back to this for any child that is not a
     * ZCameraTwoView.
     */
    public ZCameraView getzCameraView() {
        if (zCameraView == null) {
            zCameraView = new ZCameraView(getContext());
        }
        return zCameraView;
    }

    /**
     * FEATURE_CAMERA_ANY accepts a camera of any facing, so a device that has only a front camera
     * still passes.
     */
    public boolean hasCamera() {
        return getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    public boolean hasFrontCamera() {
        return getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
    }

    /**
     * Preferences are reset before a back end is chosen. The choice order is the video flag first,
     * then Camera2 support, then the v1 view. addView makes the chosen view child 0, which every
     * later dispatch relies on, and requestLayout asks for a layout pass so the view gets sized.
     */
    public void init() {
        if (hasCamera()) {
            initObject();

            View attachView;
            if (getIsVideoModeOn()) {
                Log.d(TAG,"ZCameraX  initiated");
                attachView = getCameraXManager();
            } else if (CameraUtils.isCamera2ApiSupported(getContext())) {
                Log.d(TAG,"ZCamera v2 initiated");
                attachView = getzCameraTwoView();
            } else {
                Log.d(TAG,"ZCamera v1 initiated");
                attachView = getzCameraView();
            }
            addView(attachView);
            requestLayout();
        } else {
            Log.e(TAG,"Camera feature not found in your device");
        }
    }

    /**
     * Runs on every construction, so each new manager overwrites the stored camera mode with 1 and
     * the stored flash flag with false, whatever was there before.
     */
    public void initObject() {
        this.prefUtils = new ZohoOCRPreference();
        prefUtils.putCameraMode(getContext(), 1);
        prefUtils.putCameraFlashMode(getContext(), false);
    }

    public boolean isAutoSwitchManual() {
        return autoSwitchManual;
    }

    public boolean isDoImagePreviewAnimation() {
        return doImagePreviewAnimation;
    }

    public boolean isNeedAutoCapture() {
        return needAutoCapture;
    }

    /**
     * Returns needAutoCapture, the same field that isNeedAutoCapture returns. There is no separate
     * focus flag.
     */
    public boolean isNeedFocusBeforeCapture() {
        return needAutoCapture;
    }

    /**
     * Asks CameraX directly without checking the video flag, creating the manager if needed.
     */
    public boolean isVideoRecording(){
        return getCameraXManager().isVideoRecording();
    }

    public boolean ismCaptionLayoutVisible() {
        return mCaptionLayoutVisible;
    }

    public boolean ismDoIconAnimate() {
        return mDoIconAnimate;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only asks the runtime for a garbage collection. None of the camera back ends is paused
        // or stopped here.
        System.gc();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

    }

    /**
     * The video flag is checked before the attached view. In video mode the CameraX manager is
     * also the attached child, so it would fail the ZCameraTwoView test.
     */
    public void pause() {
        if (getIsVideoModeOn()) {
            getCameraXManager().pauseCamera();
        } else if (getCurrentAttachedView() instanceof ZCameraTwoView) {
            getzCameraTwoView().pauseCamera2Source();
        } else {
            getzCameraView().pauseCameraSource();
        }
    }

    public void pauseVideoRecording(){
        if (getIsVideoModeOn()) {
            getCameraXManager().pauseVideoRecording();
        }
    }

    /**
     * In video mode, resuming calls startCamera, the same call that start() uses. Camera2 also
     * reuses its start call. Only the v1 view has a separate resume method.
     */
    public void resume() {
        if (getIsVideoModeOn()) {
            getCameraXManager().startCamera();
        } else if (getCurrentAttachedView() instanceof ZCameraTwoView) {
            getzCameraTwoView().startCamera2Source();
        } else {
            getzCameraView().resumeCameraSource();
        }
    }

    public void resumeVideoRecording(){
        if (getIsVideoModeOn()) {
            getCameraXManager().resumeVideoRecording();
        }
    }

    /**
     * The string goes through AspectRatio.parse before it reaches either view, so both back ends
     * receive the same parsed value.
     */
    public void setAspectRatio(String ratio) {
        if (getCurrentAttachedView() instanceof ZCameraTwoView) {
            getzCameraTwoView().setCameraRatio(AspectRatio.parse(ratio));
        } else {
            getzCameraView().setCameraRatio(AspectRatio.parse(ratio));
        }
    }

    public void setAutoCapture(boolean needAutoCapture) {
        this.needAutoCapture = needAutoCapture;
        if (getCurrentAttachedView() instanceof ZCameraTwoView) {
            getzCameraTwoView().setAutoCapture(needAutoCapture);
        } else {
            getzCameraView().setAutoCapture(needAutoCapture);
        }
    }

    @SuppressLint("NewApi")
    public void setAutoFrameListener(@NonNull CameraListener.CameraAutoFrameTrigger mAutoFrameTrigger) {
        this.mAutoFrameTrigger = mAutoFrameTrigger;
        if (getCurrentAttachedView() instanceof ZCameraTwoView) {
            getzCameraTwoView().setAutoFrameListener(mAutoFrameTrigger);
        } else {
            getzCameraView().setAutoFrameListener(mAutoFrameTrigger);
        }
    }

    public void setBarcodeResultCallback(ZCameraCallback.BarcodeDataCallback mBarcodeCallback) {
        this.mBarcodeCallback = mBarcodeCallback;
        if (getCurrentAttachedView() instanceof ZCameraTwoView) {
            getzCameraTwoView().setBarcodeCallback(mBarcodeCallback);
        } else {
            getzCameraView().setBarcodeCallback(mBarcodeCallback);
        }
    }

    /**
     * Requesting CAMERA_FACING_FRONT (value 1) on a device with no front camera only logs an
     * error; mCameraFacing keeps its old value and no view is told. CameraX facing is set
     * separately through setLenceFacing.
     */
    public void setCameraFacing(int cameraFacing) {
        if(cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT && !hasFrontCamera()){
            Log.e(TAG,"Front Camera not found in your device");
        } else {
            this.mCameraFacing = cameraFacing;
            if (getCurrentAttachedView() instanceof ZCameraTwoView) {
                getzCameraTwoView().setCameraFacing(mCameraFacing);
            } else {
                getzCameraView().setCameraFacing(mCameraFacing);
            }
        }
    }

    /**
     * Returns early when the stored preference already equals mode, so a call with 1 right after
     * init() does nothing. The test differs from most methods: Camera2 support, or any child other
     * than ZCameraView, sends the call to the Camera2 view, creating it if needed. This method
     * does not write the preference itself.
     */
    public void setCameraMode(int mode) {
        if (getCurrentCameraMode() == mode) return;
        if (CameraUtils.isCamera2ApiSupported(getContext()) || !(getCurrentAttachedView() instanceof ZCameraView)) {
            getzCameraTwoView().setScanMode(mode);
        } else {
            getzCameraView().setScanMode(mode);
        }
    }

    public void setCameraRawImageCallBack(ZCameraCallback.CameraRawImageCallBack callBack) {
        mRawImageCallback = callBack;
        if (getCurrentAttachedView() instanceof ZCameraTwoView) {
            getzCameraTwoView().setCameraRawImageCallBack(callBack);
        } else {
            getzCameraView().setCameraRawImageCallBack(callBack);
        }
    }

    public void setCaptionIcon(Drawable icon, boolean doAnimate) {
        this.mDoIconAnimate = doAnimate;
        if (getCurrentAttachedView() instanceof ZCameraTwoView) {
            getzCameraTwoView().setCaptionIcon(icon, doAnimate);
        } else {
            getzCameraView().setCaptionIcon(icon, doAnimate);
        }
    }

    public void setCaptionLayoutVisible(boolean isVisibleLayout) {
        this.mCaptionLayoutVisible = isVisibleLayout;
        if (getCurrentAttachedView() instanceof ZCameraTwoView) {
            getzCameraTwoView().setCaptionLayout(mCaptionLayoutVisible);
        } else {
            getzCameraView().setCaptionLayout(mCaptionLayoutVisible);
        }
    }

    public void setCaptionTitle(@NonNull String title) {
        this.mCaptionText = title;
        if (getCurrentAttachedView() instanceof ZCameraTwoView) {
            getzCameraTwoView().setCaptionTitle(title);
        } else {
            getzCameraView().setCaptionTitle(title);
        }
    }
    //set Edge Border Paint Color
    public void setEdgeBorderPaint(Paint borderPaint) {
        if (getCurrentAttachedView() instanceof ZCameraTwoView) {
            getzCameraTwoView().setEdgeBorderPaint(borderPaint);
        } else {
            getzCameraView().setEdgeBorderPaint(borderPaint);
        }
    }

    /**
     * Keeps the count in mEdgeFrameQueueCountAutoMode for its getter. getEdgeFrameQueue asks the
     * attached view instead of reading this field.
     */
    public void setEdgeFrameQueue(int frameQueue) {
        this.mEdgeFrameQueueCountAutoMode = frameQueue;
        if (getCurrentAttachedView() instanceof ZCameraTwoView) {
            getzCameraTwoView().setEdgeFrameQueue(frameQueue);
        } else {
            getzCameraView().setEdgeFrameQueue(frameQueue);
        }
    }

    /**
     * Flash has a third branch for CameraX, and the two camera views use differently named flash
     * setters.
     */
    public void setFlashEnable(boolean needFlashEnabled) {
        if (getIsVideoModeOn()) {
            getCameraXManager().setFlashEnabled(needFlashEnabled);
        } else if (getCurrentAttachedView() instanceof ZCameraTwoView) {
            getzCameraTwoView().setCamera2FlashEnable(needFlashEnabled);
        } else {
            getzCameraView().setCameraFlash(needFlashEnabled);
        }
    }
    // Flash listener
    public void setFlashListener(@NonNull CameraListener.CameraFlashListener flashListener) {
        this.mCameraFlashListener = flashListener;
        if (getCurrentAttachedView() instanceof ZCameraTwoView) {
            getzCameraTwoView().setFlashListener(flashListener);
        } else {
            getzCameraView().setFlashListener(flashListener);
        }
    }
    // Image Capture callback
    public void setImageCaptureCallback(ZCameraCallback.CameraImageCallback callback) {
        mImageCaptureCallback = callback;
        if (getCurrentAttachedView() instanceof ZCameraTwoView) {
            getzCameraTwoView().setImageCaptureCallback(callback);
        } else {
            getzCameraView().setImageCaptureCallback(callback);
        }
    }
    //need captured Image Preview Animation
    public void setImagePreviewAnimate(boolean doAnimation, @NonNull ArrayList previewCount) {
        this.doImagePreviewAnimation = doAnimation;
        if (getCurrentAttachedView() instanceof ZCameraTwoView) {
            getzCameraTwoView().setImagePreviewAnimate(doAnimation, previewCount);
        } else {
            getzCameraView().setImagePreviewAnimate(doAnimation, previewCount);
        }
    }

    /**
     * Takes effect only in video mode; otherwise the call is ignored.
     */
    public void setLenceFacing(int facing) {
        if (getIsVideoModeOn())
            getCameraXManager().setCameraFacing(facing);
    }

    /**
     * Not guarded by the video flag. Whether the result is null is decided by the CameraX
     * manager's setupChronoMeter.
     */
    @Nullable
    public Chronometer setUpChronometer(FrameLayout.LayoutParams param) {
        return getCameraXManager().setupChronoMeter(param);
    }

    public void setVideoRecordCallBack(ZCameraCallback.CameraxVideoCallBack callBack) {
        if (getIsVideoModeOn()) {
            getCameraXManager().setVideoCaptureCallBack(callBack);
        }
    }

    /**
     * Reads the field directly rather than through the getter, with the same result. Here the v1
     * view uses startCameraSource, while resume() calls resumeCameraSource.
     */
    public void start() {
        if (isVideoModeOn) {
            getCameraXManager().startCamera();
        } else if (getCurrentAttachedView() instanceof ZCameraTwoView) {
            getzCameraTwoView().startCamera2Source();
        } else {
            getzCameraView().startCameraSource();
        }
    }

    /**
     * Uses the same test as setCameraMode. The v1 view is chosen only when Camera2 is unsupported
     * and the child really is a ZCameraView; any other case creates or uses the Camera2 view.
     */
    public void startEdgeDetection() {
        if (!CameraUtils.isCamera2ApiSupported(getContext()) && getCurrentAttachedView() instanceof ZCameraView) {
            getzCameraView().isEdgeEnabled(true);
        } else {
            getzCameraTwoView().isEdgeEnabled(true);
        }
    }

    /**
     * Outside video mode nothing happens and no exception is thrown. In video mode the nullable
     * file name is passed to CameraX, and any IOException from it propagates to the caller.
     */
    public void startVideoRecording(@Nullable String fileName) throws IOException {
        if (getIsVideoModeOn()) {
            Log.e(TAG,"CameraX Capture Video");
            getCameraXManager().startVideoRecording(fileName);
        }
    }

    /**
     * In video mode, any recording is stopped before the camera itself is stopped.
     */
    public void stop() {
        if (getIsVideoModeOn()) {
            getCameraXManager().stopVideoRecording();
            getCameraXManager().stopCamera();
        } else if (getCurrentAttachedView() instanceof ZCameraTwoView) {
            getzCameraTwoView().stopCamera2Source();
        } else {
            getzCameraView().stopCameraSource();
        }
    }

    /**
     * Mirrors startEdgeDetection, with the same back-end test, but turns edge detection off.
     */
    public void stopEdgeDetection() {
        if (!CameraUtils.isCamera2ApiSupported(getContext()) && getCurrentAttachedView() instanceof ZCameraView) {
            getzCameraView().isEdgeEnabled(false);
        } else {
            getzCameraTwoView().isEdgeEnabled(false);
        }
    }

    /**
     * Stops only the recording and leaves the CameraX camera running, unlike stop().
     */
    public void stopVideoRecording(){
        if (getIsVideoModeOn()) {
            Log.e(TAG,"CameraX stop Video");
            getCameraXManager().stopVideoRecording();
        }
    }
}
