/*
 * Drives one Camera2 device. startCamera2Source creates a background HandlerThread. Once the
 * preview texture is available, createCameraSession picks a camera by facing, sizes the preview
 * and a JPEG ImageReader, and opens the device; onOpened then builds the repeating preview request
 * and the capture session. takePicture sends a still request into the reader, whose listener
 * copies the JPEG bytes, decodes them and posts deliverPicture to the main thread. The device,
 * session, request builder and reader fields are shared by these steps and by the flash and focus
 * methods, which only act while a session exists; closeCamera releases them all.
 */
package com.zoho.scanner.cameratwo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.Surface;

import androidx.annotation.RequiresApi;

import com.zoho.scanner.listeners.CameraListener;
import com.zoho.scanner.listeners.FrameCallback;
import com.zoho.scanner.listeners.ZCameraCallback;
import com.zoho.scanner.model.ImageBitmapModel;
import com.zoho.scanner.ratio.AspectRatio;
import com.zoho.scanner.ratio.Size;
import com.zoho.scanner.utils.Log;
import com.zoho.scanner.zocr.RecognitionIntent;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Camera2 counterpart of ZCameraView: opens the camera of the chosen facing on a background
 * thread, shows its preview in the texture view of CameraTwoPreview and takes JPEG pictures. In
 * mode 1 a picture goes straight to the image callback; in the other modes it goes to the live
 * FrameCallbacks of the legacy CameraManager for edge cropping, as in ZCameraView.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class ZCameraTwoView extends CameraTwoPreview {
    public static final String TAG = "ZCameraTwoView";

    public CameraListener.CameraAutoFrameTrigger mAutoFrameTrigger;
    public CameraListener.CameraFlashListener cameraFlashListener;
    public CameraListener.CameraManualModeListener cameraManualModeListener;
    public ZCameraCallback.CameraImageCallback imageCaptureCallback;
    public ZCameraCallback.BarcodeDataCallback barcodeDataCallback;
    public ZCameraCallback.CameraRawImageCallBack cameraRawImageCallBack;
    /**
     * Holds twice the size given to setEdgeFrameQueue; the initial 5 only applies until that
     * setter runs.
     */
    public int edgeFrameQueue = 5;
    public int frame = 10;
    public int intervalSec = 5;
    public boolean autoSwitchManualInFrame, autoSwitchManualInSec;
    public boolean needAutoCapture;
    public boolean enableEdge = true;
    public boolean enableCrop = true;
    public boolean doAnimate;
    public ArrayList animateMode;
    public boolean isFlashOn;
    /**
     * True while a still capture is in flight; takePicture and focusOnTouch do nothing while it is
     * set, and deliverPicture, a failed capture request, pause and stop clear it.
     */
    public boolean isPicProgress;
    /**
     * A CameraCharacteristics LENS_FACING value, not the 0/1 argument of setCameraFacing;
     * findCameraId compares camera ids against it.
     */
    public int cameraFacing = CameraCharacteristics.LENS_FACING_BACK;
    /**
     * deliverPicture reloads this from the saved preference, so the stored mode decides how a
     * picture is routed.
     */
    public int scanMode = 1;
    /**
     * 90 until createCameraSession reads the chosen camera's value; takePicture sends it as the
     * JPEG orientation.
     */
    public int sensorOrientation = 90;
    /**
     * Set to the current time in milliseconds when each JPEG arrives and passed on with that
     * picture.
     */
    public long mImageID;
    /**
     * JPEG bytes of the latest picture; keeping them here keeps the data reachable while
     * FrameCallbacks hold only a WeakReference to it.
     */
    public byte[] lastPictureData;

    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public CaptureRequest.Builder previewRequestBuilder;
    public ImageReader imageReader;
    public Size previewSize;
    public HandlerThread backgroundThread;
    public Handler backgroundHandler;
    /**
     * True from a start until the next close; createCameraSession and onOpened check it so a
     * device that finishes opening after a pause or stop is closed at once.
     */
    public boolean startRequested;

    public ZCameraTwoView(Context context) {
        super(context);
    }

    public void autoSwitchToManualModeInFrame(boolean autoSwitchManual, int frame, CameraListener.CameraManualModeListener listener) {
        this.autoSwitchManualInFrame = autoSwitchManual;
        this.frame = frame;
        this.cameraManualModeListener = listener;
    }

    public void autoSwitchToManualModeInSec(boolean autoSwitchManual, int intervalSeconds, CameraListener.CameraManualModeListener listener) {
        this.autoSwitchManualInSec = autoSwitchManual;
        this.intervalSec = intervalSeconds;
        this.cameraManualModeListener = listener;
    }

    public void enableCameraCropImage(boolean isCropRequired) {
        enableCrop = isCropRequired;
    }

    public void isEdgeEnabled(boolean value) {
        enableEdge = value;
    }

    public int getEdgeFrameQueue() {
        return edgeFrameQueue;
    }

    public void setEdgeFrameQueue(int size) {
        // A size of 0 falls back to 5, then the value is doubled: 3 stores 6 and 0 stores 10.
        if (size == 0) size = 5;
        edgeFrameQueue = size * 2;
    }

    public void setAutoCapture(boolean autoCapture) {
        needAutoCapture = autoCapture;
    }

    public void setAutoFrameListener(CameraListener.CameraAutoFrameTrigger trigger) {
        mAutoFrameTrigger = trigger;
    }

    public void setBarcodeCallback(ZCameraCallback.BarcodeDataCallback callback) {
        barcodeDataCallback = callback;
    }

    public void setCameraRawImageCallBack(ZCameraCallback.CameraRawImageCallBack callBack) {
        cameraRawImageCallBack = callBack;
    }

    public void setImageCaptureCallback(ZCameraCallback.CameraImageCallback callback) {
        imageCaptureCallback = callback;
    }

    public void setFlashListener(CameraListener.CameraFlashListener listener) {
        cameraFlashListener = listener;
    }

    public void setImagePreviewAnimate(boolean animate, ArrayList modes) {
        doAnimate = animate;
        animateMode = modes;
    }

    public void setCaptionTitle(String title) {
        setMainCaption_text(title);
    }

    public void setCameraRatio(AspectRatio ratio) {
        defaultAspectRatio = ratio;
        requestLayout();
    }

    public void getAvailableSize(CameraListener.PictureSizeListener listener) {
        // The listener is not called when it is null or no picture sizes are known; otherwise it
        // gets the sizes of every ratio in one list, ordered by Size's natural ordering.
        if (listener != null && !getmPictureSizes().isEmpty()) {
            List<Size> sizes = new ArrayList<>();
            for (AspectRatio ratio : getmPictureSizes().ratios()) {
                sizes.addAll(getmPictureSizes().sizes(ratio));
            }
            java.util.Collections.sort(sizes);
            listener.onPictureSizesAvailable(sizes);
        }
    }

    /**
     * Mode 2 shows the caption and its animation; any mode change turns the flash off.
     */
    public void setScanMode(int mode) {
        scanMode = mode;
        // The mode is also saved to preferences, which is where onConfigured and deliverPicture
        // read it from.
        prefUtils.putCameraMode(getContext(), mode);
        // Caption and animation are turned off first, so that only mode 2 ends with them on.
        stopAnimationDrawable();
        setCaptionInvisible();
        if (mode == 2) {
            startAnimationDrawable();
            setCaptionVisible();
        }
        setCamera2FlashEnable(false);
        setPath(null);
        invalidateDraw();
    }

    public void setCameraFacing(int facing) {
        // 1 selects the front lens and any other value the back one; the camera restarts only when
        // the resulting facing differs from the current one.
        int lensFacing = facing == 1 ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
        if (lensFacing != cameraFacing) {
            cameraFacing = lensFacing;
            // Stopping quits the background thread, so the following start creates a new thread
            // before opening the other camera.
            stopCamera2Source();
            startCamera2Source();
        }
    }

    public void setCamera2FlashEnable(boolean enable) {
        isFlashOn = enable;
        // The setting is saved even when no session is open; when a session exists, the torch is
        // set on the repeating preview request, while a still picture's flash comes from isFlashOn
        // in takePicture.
        prefUtils.putCameraFlashMode(getContext(), enable);
        if (previewRequestBuilder != null && captureSession != null) {
            previewRequestBuilder.set(CaptureRequest.FLASH_MODE, enable ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);
            try {
                captureSession.setRepeatingRequest(previewRequestBuilder.build(), null, backgroundHandler);
            } catch (CameraAccessException | IllegalStateException e) {
                Log.e(TAG, "Flash change failed", e);
            }
        }
        // The listener is told the new state even if changing the repeating request failed.
        if (cameraFlashListener != null) {
            cameraFlashListener.onCameraFlashChanged(enable);
        }
    }

    public boolean focusOnTouch(MotionEvent e, float x, float y) {
        // A null event lets a caller ask for focus without a touch; otherwise only ACTION_DOWN
        // triggers it.
        if (e == null || e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (!isPicProgress && previewRequestBuilder != null && captureSession != null) {
                mDrawView.focusDraw = true;
                mDrawView.setFocusView((int) x, (int) y);
                // The autofocus START trigger goes out as a single capture rather than a repeating
                // request.
                previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
                try {
                    captureSession.capture(previewRequestBuilder.build(), null, backgroundHandler);
                } catch (CameraAccessException | IllegalStateException ex) {
                    Log.e(TAG, "Focus request failed", ex);
                }
                // Setting the trigger back to IDLE keeps later requests built from this builder,
                // such as a flash change, from triggering autofocus again.
                previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
                mDrawView.focusDraw = false;
                invalidateDraw();
                // True means a focus request was attempted, not that focus succeeded.
                return true;
            }
        }
        return false;
    }

    @Override
    public Size getPreviewRatioSize() {
        // Null until createCameraSession has chosen a size.
        return previewSize;
    }

    public void startCamera2Source() {
        startRequested = true;
        // An existing thread is reused, so a start after a pause keeps the same handler.
        if (backgroundThread == null) {
            backgroundThread = new HandlerThread("ZCameraTwo");
            backgroundThread.start();
            backgroundHandler = new Handler(backgroundThread.getLooper());
        }
        // Without an available texture nothing opens here; createCameraSession has to run again
        // once the texture is ready.
        if (autoFitTextureView != null && autoFitTextureView.isAvailable()) {
            createCameraSession();
        }
    }

    public void pauseCamera2Source() {
        // Unlike stopCamera2Source this keeps the background thread alive for a later start.
        closeCamera();
        isPicProgress = false;
    }

    public void stopCamera2Source() {
        closeCamera();
        if (backgroundThread != null) {
            // quitSafely lets messages already queued on the thread run before it ends.
            backgroundThread.quitSafely();
            backgroundThread = null;
            backgroundHandler = null;
        }
        isPicProgress = false;
    }

    private void closeCamera() {
        // Cleared first so that an onOpened arriving after this point closes the device it
        // receives instead of keeping it.
        startRequested = false;
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        stopAnimationDrawable();
    }

    private String findCameraId(CameraManager manager) throws CameraAccessException {
        // Returns the first id whose lens facing matches cameraFacing, or null when none does.
        for (String id : manager.getCameraIdList()) {
            Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            if (facing != null && facing == cameraFacing) {
                return id;
            }
        }
        return null;
    }

    /**
     * Opens the camera once a start was asked for and the texture is there.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void createCameraSession() {
        // The cameraDevice check makes repeated calls, for example on every texture update, leave
        // an open camera alone.
        if (!startRequested || cameraDevice != null || autoFitTextureView == null || !autoFitTextureView.isAvailable()) {
            return;
        }
        CameraManager manager = (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            String cameraId = findCameraId(manager);
            if (cameraId == null) {
                Log.e(TAG, "No camera with the requested facing");
                return;
            }
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            // A camera that reports no orientation is treated as 90; the value is also saved to
            // preferences.
            sensorOrientation = orientation == null ? 90 : orientation;
            prefUtils.putCameraSensorOrientation(getContext(), sensorOrientation);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (map == null) {
                return;
            }
            // The stream map is handed to setDynamicPreviewSize before a preview size is chosen
            // from the texture's dimensions.
            setDynamicPreviewSize(map);
            previewSize = chooseOptimalRatioSize(surfaceTextureWidth, surfaceTextureHeight);
            // The picture size is the last size listed for the current aspect ratio, or the
            // preview size when that ratio has no list.
            Size pictureSize = getmPictureSizes().sizes(defaultAspectRatio) != null
                    ? getmPictureSizes().sizes(defaultAspectRatio).last() : previewSize;
            // The reader holds at most 2 images; onImageAvailable closes each image it takes, so
            // slots free up again.
            imageReader = ImageReader.newInstance(pictureSize.getWidth(), pictureSize.getHeight(), ImageFormat.JPEG, 2);
            imageReader.setOnImageAvailableListener(this::onImageAvailable, backgroundHandler);
            // The device callbacks run on the background handler, not the main thread.
            manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    if (!startRequested) {
                        camera.close();
                        return;
                    }
                    cameraDevice = camera;
                    startPreviewSession();
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    // Clearing cameraDevice lets a later createCameraSession get past its guard
                    // and open the camera again.
                    camera.close();
                    cameraDevice = null;
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    camera.close();
                    cameraDevice = null;
                    Log.e(TAG, "Camera error " + error);
                }
            }, backgroundHandler);
            // Posted to the main thread so layout runs again with the newly chosen preview size.
            post(this::requestLayout);
        } catch (CameraAccessException | SecurityException e) {
            Log.e(TAG, "Could not open the camera", e);
        }
    }

    private void startPreviewSession() {
        try {
            SurfaceTexture texture = autoFitTextureView.getSurfaceTexture();
            // Makes the texture's buffers match the preview size chosen in createCameraSession.
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            Surface surface = new Surface(texture);
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            previewRequestBuilder.addTarget(surface);
            previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            // Both surfaces must be outputs of the session so the still request can target the
            // reader; the preview request targets only the texture, so the reader receives only
            // still captures.
            cameraDevice.createCaptureSession(Arrays.asList(surface, imageReader.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    // A camera closed before configuration finished leaves the session unstored.
                    if (cameraDevice == null) return;
                    captureSession = session;
                    try {
                        session.setRepeatingRequest(previewRequestBuilder.build(), null, backgroundHandler);
                    } catch (CameraAccessException | IllegalStateException e) {
                        Log.e(TAG, "Preview request failed", e);
                    }
                    // Caption and animation are view work, so they are posted to the main thread.
                    if (prefUtils.getCameraMode(getContext()) == 2) {
                        post(() -> {
                            startAnimationDrawable();
                            setCaptionVisible();
                        });
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    Log.e(TAG, "Capture session could not be configured");
                }
            }, backgroundHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            Log.e(TAG, "Could not start the preview", e);
        }
    }

    public void takePicture() {
        // Nothing is captured when no callback could receive the result, when a capture is already
        // running or when no session is open.
        if (imageCaptureCallback == null && cameraRawImageCallBack == null) {
            return;
        }
        if (isPicProgress || cameraDevice == null || captureSession == null) {
            return;
        }
        // Set before the request goes out so that a second tap during the capture is ignored.
        isPicProgress = true;
        mDrawView.focusDraw = false;
        setPath(null);
        invalidateDraw();
        if (mAutoFrameTrigger != null) {
            mAutoFrameTrigger.OnFrameTrigger();
        }
        try {
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            builder.addTarget(imageReader.getSurface());
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            // FLASH_MODE_SINGLE fires the flash for this capture only; it is independent of the
            // torch on the preview request.
            builder.set(CaptureRequest.FLASH_MODE, isFlashOn ? CaptureRequest.FLASH_MODE_SINGLE : CaptureRequest.FLASH_MODE_OFF);
            // The JPEG orientation is the sensor orientation alone, for example the default 90;
            // device rotation is not added.
            builder.set(CaptureRequest.JPEG_ORIENTATION, sensorOrientation);
            captureSession.capture(builder.build(), null, backgroundHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            // Clearing the flag lets the next takePicture run; the image callback is told the
            // reason.
            isPicProgress = false;
            sendFailure(e.getMessage());
        }
    }

    private void onImageAvailable(ImageReader reader) {
        byte[] data;
        // Runs on the background thread; try-with-resources closes the image so the reader can
        // reuse its slot, and a null image means nothing new arrived.
        try (Image image = reader.acquireLatestImage()) {
            if (image == null) return;
            // A JPEG image carries all its bytes in plane 0, copied out before the image is
            // closed.
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            data = new byte[buffer.remaining()];
            buffer.get(data);
        }
        mImageID = System.currentTimeMillis();
        lastPictureData = data;
        // Decoding happens off the main thread; a null result is reported as a failure by
        // deliverPicture.
        final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        new Handler(Looper.getMainLooper()).post(() -> deliverPicture(bitmap));
    }

    /**
     * Mode 1 hands the picture to the image callback; the other modes hand it to the live
     * FrameCallbacks for edge cropping.
     */
    public void deliverPicture(Bitmap bitmap) {
        // Cleared first so that a new picture can be taken even when this one failed to decode.
        isPicProgress = false;
        if (bitmap == null) {
            sendFailure("Picture could not be decoded");
            return;
        }
        if (cameraRawImageCallBack != null) {
            // The raw callback gets a mutable copy, so changes it makes do not reach the bitmap
            // passed on below.
            cameraRawImageCallBack.onRawImageCaptured(bitmap.copy(bitmap.getConfig(), true));
        }
        if (imageCaptureCallback == null) {
            return;
        }
        scanMode = prefUtils.getCameraMode(getContext());
        // With mode 1, or with cropping disabled in any mode, an uncropped model goes straight to
        // the image callback.
        if (scanMode == 1 || !enableCrop) {
            ImageBitmapModel model = new ImageBitmapModel();
            model.setUnCroppedBitmap(bitmap);
            model.setImageID(mImageID);
            model.setCropped(false);
            imageCaptureCallback.onImageCaptured(model);
            return;
        }
        // Otherwise the image callback is not called here; each non-null live FrameCallback
        // receives this view, the recognition intent and a weak reference to the JPEG bytes.
        RecognitionIntent recognitionIntent = new RecognitionIntent(bitmap);
        recognitionIntent.setImageID(mImageID);
        recognitionIntent.setContext(getContext().getApplicationContext());
        recognitionIntent.setScanMode(scanMode);
        recognitionIntent.setCameraTwoDegree(0);
        recognitionIntent.setNeedPreviewAnimation(doAnimate);
        for (FrameCallback callback : com.zoho.scanner.camera.CameraManager.getInstance().getLiveFrameCallbacks()) {
            if (callback != null) {
                callback.getCameraTwoPreviewCallback(this);
                callback.getEdgeDataCallback(recognitionIntent, new WeakReference<>(lastPictureData), false);
            }
        }
    }

    private void sendFailure(String message) {
        // Without an image callback a failure is dropped; the raw callback is never told of
        // failures.
        if (imageCaptureCallback != null) {
            imageCaptureCallback.onImageFailed(message);
        }
    }
}
