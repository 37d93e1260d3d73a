/*
 * Binds a CameraX preview, and in video mode a recorder-backed video capture, to the hosting
 * activity's lifecycle and records clips to app storage. Lens and torch choices live in fields
 * that startCamera applies again on every bind. setCameraFacing therefore rebinds through
 * startCamera, and setFlashEnabled works whether or not a camera is bound. startCamera must run in
 * video mode before startVideoRecording, and setupChronoMeter must run before recording if a timer
 * is wanted. The recording field holds the active Recording; stopVideoRecording clears it, or that
 * recording's own finalize event does, which then reports the file or the error to the video
 * callback.
 */
package com.zoho.scanner.xcamera;

import android.content.Context;
import android.os.Environment;
import android.os.SystemClock;
import android.widget.Chronometer;
import android.widget.FrameLayout;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.VideoRecordEvent;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.zoho.scanner.camera.CameraManager;
import com.zoho.scanner.listeners.FrameCallback;
import com.zoho.scanner.listeners.ZCameraCallback;
import com.zoho.scanner.utils.Log;

import java.io.File;
import java.io.IOException;

/**
 * The CameraX camera of ZCameraViewManager's video mode: binds a preview (and, in video mode, a
 * video capture) to the hosting activity, switches torch and lens, and records videos to files
 * with an optional chronometer.
 */
public class CameraXManager extends CameraxPreview {
    public static final String TAG = "CameraXManager";
    /**
     * Fixed at construction; startCamera creates videoCapture only when this is true, and
     * otherwise startVideoRecording throws.
     */
    public final boolean isVideoModeOn;
    public int lensFacing = CameraSelector.LENS_FACING_BACK;
    public boolean flashEnabled;
    public ProcessCameraProvider cameraProvider;
    public Camera camera;
    public Preview preview;
    public VideoCapture<Recorder> videoCapture;
    public Recording recording;
    public Chronometer chronometer;
    /**
     * Elapsed-realtime moment of the last pause, which resumeVideoRecording uses to push the
     * chronometer base past the paused span.
     */
    public long chronometerPausedAt;
    public ZCameraCallback.CameraxVideoCallBack videoCallBack;

    public CameraXManager(Context context, Boolean isVideoModeOn) {
        super(context);
        // A null argument counts as false.
        this.isVideoModeOn = Boolean.TRUE.equals(isVideoModeOn);
    }

    public void startCamera() {
        cameraProvider = ProcessCameraProvider.getInstance(getContext());
        // Unbinding first lets a rebind, such as the lens switch in setCameraFacing, replace the
        // previous use cases instead of adding to them.
        cameraProvider.unbindAll();
        preview = new Preview.Builder().build();
        preview.setSurfaceProvider(autoFitTextureView.getSurfaceProvider());
        CameraSelector selector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
        // Throws ClassCastException if the host activity is not a LifecycleOwner; otherwise the
        // camera follows that lifecycle.
        LifecycleOwner owner = (LifecycleOwner) mActivity;
        if (isVideoModeOn) {
            videoCapture = VideoCapture.withOutput(new Recorder.Builder().build());
            camera = cameraProvider.bindToLifecycle(owner, selector, preview, videoCapture);
        } else {
            camera = cameraProvider.bindToLifecycle(owner, selector, preview);
        }
        // Each bind yields a new Camera, so the stored torch state is applied again here.
        camera.getCameraControl().enableTorch(flashEnabled);
        // Every non-null live frame callback receives this manager after each bind, including
        // rebinds caused by a lens switch.
        for (FrameCallback callback : CameraManager.getInstance().getLiveFrameCallbacks()) {
            if (callback != null) {
                callback.getCameraXPreviewCallback(this);
            }
        }
    }

    public void stopCamera() {
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
        // With camera null, setFlashEnabled and setCameraFacing only store their values, and
        // startVideoRecording throws until startCamera runs again.
        camera = null;
        stopAnimationDrawable();
    }

    public void pauseCamera() {
        // The recording is stopped before the use cases are unbound.
        stopVideoRecording();
        stopCamera();
    }

    public void setFlashEnabled(boolean enabled) {
        flashEnabled = enabled;
        prefUtils.putCameraFlashMode(getContext(), enabled);
        if (camera != null) {
            camera.getCameraControl().enableTorch(enabled);
        }
    }

    /**
     * 1 is the front lens, anything else the back lens; a running camera is rebound.
     */
    public void setCameraFacing(int facing) {
        // For example, 0 and 2 both select the back lens.
        int requested = facing == 1 ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK;
        if (requested != lensFacing) {
            lensFacing = requested;
            // With no camera bound, the new lens is only stored for the next startCamera.
            if (camera != null) {
                startCamera();
            }
        }
    }

    /**
     * Adds a hidden chronometer with the given layout; it runs while a video is recorded.
     */
    public Chronometer setupChronoMeter(FrameLayout.LayoutParams param) {
        // The chronometer is created and added once; later calls return the same view and ignore
        // the new layout.
        if (chronometer == null) {
            chronometer = new Chronometer(getContext());
            chronometer.setTextColor(getResources().getColor(com.zoho.scanner.R.color.white));
            chronometer.setVisibility(GONE);
            addView(chronometer, param);
        }
        return chronometer;
    }

    public void setVideoCaptureCallBack(ZCameraCallback.CameraxVideoCallBack callBack) {
        videoCallBack = callBack;
    }

    public boolean isVideoRecording() {
        return recording != null;
    }

    /**
     * Records to the app's movies folder, under the given name or a time-stamped one.
     *
     * @throws IOException when the camera is not bound in video mode or the file cannot be made
     */
    public void startVideoRecording(String fileName) throws IOException {
        if (videoCapture == null || camera == null) {
            throw new IOException("Camera is not started in video mode");
        }
        // A call made during a recording does nothing, and its file name is dropped.
        if (recording != null) {
            return;
        }
        File dir = getContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        // getExternalFilesDir returns null when shared storage is unavailable, so internal app
        // storage is used instead.
        if (dir == null) {
            dir = getContext().getFilesDir();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        // Without a name, the file is VID_ followed by the current epoch milliseconds and .mp4.
        File output = new File(dir, fileName != null ? fileName : "VID_" + System.currentTimeMillis() + ".mp4");
        // The one-slot array lets the listener compare against its own Recording, which exists
        // only after start returns, so an old recording that finalizes after a new one has started
        // leaves the new one running.
        Recording[] current = new Recording[1];
        recording = current[0] = videoCapture.getOutput()
                .prepareRecording(getContext(), new FileOutputOptions.Builder(output).build())
                .start(ContextCompat.getMainExecutor(getContext()), event -> {
                    if (event instanceof VideoRecordEvent.Finalize) {
                        VideoRecordEvent.Finalize finalize = (VideoRecordEvent.Finalize) event;
                        // True when the recording finalized without stopVideoRecording, for
                        // example on an error; after stopVideoRecording the field is already null,
                        // so stop is not called twice.
                        if (recording == current[0]) {
                            stopVideoRecording();
                        }
                        // Without a callback, the outcome is dropped, including the error log.
                        if (videoCallBack == null) {
                            return;
                        }
                        if (finalize.hasError()) {
                            Log.e(TAG, "Video recording failed: " + finalize.getError());
                            videoCallBack.onVideoFailed("Video recording failed: " + finalize.getError());
                        } else {
                            videoCallBack.onVideoSaved(output.getAbsolutePath());
                        }
                    }
                });
        if (chronometer != null) {
            // The timer restarts from zero for each recording.
            chronometer.setBase(SystemClock.elapsedRealtime());
            chronometer.setVisibility(VISIBLE);
            chronometer.start();
        }
    }

    public void pauseVideoRecording() {
        if (recording != null) {
            recording.pause();
            if (chronometer != null) {
                chronometerPausedAt = SystemClock.elapsedRealtime();
                chronometer.stop();
            }
        }
    }

    public void resumeVideoRecording() {
        if (recording != null) {
            recording.resume();
            if (chronometer != null) {
                // Example: base 1000, paused at 6000 showing 5 s, resumed at 9000; the base
                // becomes 4000, so the display continues from 5 s.
                chronometer.setBase(chronometer.getBase() + SystemClock.elapsedRealtime() - chronometerPausedAt);
                chronometer.start();
            }
        }
    }

    public void stopVideoRecording() {
        if (recording != null) {
            recording.stop();
            // The field is cleared right after stop, so isVideoRecording is false before the
            // finalize event arrives.
            recording = null;
            if (chronometer != null) {
                chronometer.stop();
                chronometer.setVisibility(GONE);
            }
        }
    }
}
