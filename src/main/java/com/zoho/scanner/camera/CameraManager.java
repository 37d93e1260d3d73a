/*
 * Shared registry for up to four frame callbacks, each kept in its own fixed slot of a list
 * pre-filled with nulls. The add methods overwrite a slot instead of appending, so a second call
 * for the same slot replaces the first callback. getInstance builds the instance lazily, and
 * clearInstance drops it so the next call starts with empty slots.
 */
package com.zoho.scanner.camera;

import com.zoho.scanner.listeners.FrameCallback;
import com.zoho.scanner.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class CameraManager {

    public static CameraManager managerInstance;
    public List<FrameCallback> liveFrameCallbacks;

    public CameraManager() {
        // The four nulls make indices 0 to 3 valid for set, which would throw on an empty list.
        liveFrameCallbacks = new ArrayList<>(4);
        liveFrameCallbacks.add(null);
        liveFrameCallbacks.add(null);
        liveFrameCallbacks.add(null);
        liveFrameCallbacks.add(null);
    }

    public static void clearInstance() {
        managerInstance = null;
    }

    public static CameraManager getInstance() {
        if (managerInstance == null) {
            managerInstance = new CameraManager();
        }

        return managerInstance;
    }

    public void addBarcodeCallback(FrameCallback frameCallback) {
        liveFrameCallbacks.set(1, frameCallback);

        Log.d("ScanTracker", "callback size" + liveFrameCallbacks.size());
    }

    public void addBoofCVCallback(FrameCallback frameCallback) {
        liveFrameCallbacks.set(0, frameCallback);

        Log.d("ScanTracker", "callback size" + liveFrameCallbacks.size());
    }

    public void addOpenCVCallback(FrameCallback frameCallback) {
        liveFrameCallbacks.set(2, frameCallback);

        Log.d("ScanTracker", "callback size" + liveFrameCallbacks.size());
    }

    public void addCameraXCallback(FrameCallback frameCallback) {
        liveFrameCallbacks.set(3, frameCallback);

        Log.d("ScanTracker", "callback size" + liveFrameCallbacks.size());
    }

    /**
     * Returns the live list itself, so callers see null entries for slots that were never filled.
     */
    public List<FrameCallback> getLiveFrameCallbacks() {
        return liveFrameCallbacks;
    }
}
