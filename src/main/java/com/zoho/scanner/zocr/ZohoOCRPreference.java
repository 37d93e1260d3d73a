/*
 * Reads and writes camera settings in one private SharedPreferences store that every instance
 * shares: a flash flag, a scan mode and a sensor orientation. Each getter opens the store through
 * getPreference and falls back to a default when the key is absent: false for flash,
 * ScanMode.NORMAL (1) for mode and 90 for orientation.
 */
package com.zoho.scanner.zocr;

import android.content.Context;
import android.content.SharedPreferences;

public class ZohoOCRPreference {
    public static final String CAMERA_PREF = "ZOHO_CAMERA_STORAGE";
    public static final String NORMAL_FLASH_MODE = "NORMAL_FLASH_MODE";

    public static final String CAMERA_MODE = "SWITCH_MODE";
    public static final String CAMERA_ORIENTATION = "CAMERA_ORIENTATION";

    public SharedPreferences getPreference(Context context) {
        return context.getSharedPreferences(CAMERA_PREF, Context.MODE_PRIVATE);
    }

    public boolean getCameraFlashMode(Context context) {
        return getPreference(context).getBoolean(NORMAL_FLASH_MODE, false);
    }

    public int getCameraMode(Context context) {
        return getPreference(context).getInt(CAMERA_MODE, RecognitionConfiguration.ScanMode.NORMAL);
    }

    public int getCameraSensorOrientation(Context context) {
        return getPreference(context).getInt(CAMERA_ORIENTATION, 90);
    }

    /**
     * apply updates the in-memory store at once and writes to disk in the background, so a read
     * right after this call already sees the new value.
     */
    public void putCameraFlashMode(Context context, boolean value) {
        getPreference(context).edit().putBoolean(NORMAL_FLASH_MODE, value).apply();
    }

    public void putCameraMode(Context context, int value) {
        getPreference(context).edit().putInt(CAMERA_MODE, value).apply();
    }

    public void putCameraSensorOrientation(Context context, int sensorDegree) {
        getPreference(context).edit().putInt(CAMERA_ORIENTATION, sensorDegree).apply();
    }
}
