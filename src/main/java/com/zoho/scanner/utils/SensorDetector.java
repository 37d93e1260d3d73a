/*
 * Wraps a ShakeManager and the system SensorManager so shake detection can be started and stopped
 * on demand. start and stop call init to create whichever object is missing. Setting
 * isShakeEnabled to false turns init, start and stop into no-ops, while isIdle still reports false
 * until a manager exists.
 */
package com.zoho.scanner.utils;

import android.app.Activity;
import android.content.Context;
import android.hardware.SensorManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

public class SensorDetector {

    public boolean isShakeEnabled = true;

    public ShakeManager.Listener mShakeListener;

    public Context mAct;

    public SensorManager sensorManager;
    public ShakeManager shakeManager;

    public SensorDetector(Activity act, Object listener) {

        // The cast throws ClassCastException unless the object implements ShakeManager.Listener.
        mShakeListener = (ShakeManager.Listener) listener;

        // Only the application context is kept, so this object does not hold a reference to the
        // Activity.
        this.mAct = act.getApplicationContext();
    }

    public void init()
    {
        if (!isShakeEnabled)
            return;

        sensorManager = (SensorManager) mAct.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        shakeManager = new ShakeManager(mShakeListener);
    }

    public boolean isIdle()
    {
        return (shakeManager != null && shakeManager.isIdle());
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void start() {
        if (!isShakeEnabled)
            return;

        if(shakeManager== null || sensorManager==null)
            init();

        shakeManager.start(sensorManager);
    }

    public void stop() {
        if (!isShakeEnabled)
            return;

        if (shakeManager == null)
            init();

        shakeManager.stop();
    }
}
