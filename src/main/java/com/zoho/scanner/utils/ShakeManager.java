package com.zoho.scanner.utils;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Detects a shake of the device from the accelerometer: the listener hears a shake when most of
 * the samples of the last half second were accelerating hard. The device is idle when the last
 * sample was below the threshold.
 */
public class ShakeManager implements SensorEventListener {

    public interface Listener {
        void hearShake();
    }

    /** Squared acceleration, in (m/s²)², above which a sample counts as accelerating. */
    private static final int ACCELERATION_THRESHOLD = 13 * 13;
    private static final long WINDOW_NANOS = 500_000_000L;
    private static final int MIN_SAMPLES = 4;

    private final Listener listener;
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private final long[] sampleTimes = new long[64];
    private final boolean[] sampleAccelerating = new boolean[64];
    private int sampleCount;
    private boolean lastAccelerating;

    public ShakeManager(Listener listener) {
        this.listener = listener;
    }

    /**
     * @return false when the device has no accelerometer
     */
    public boolean start(SensorManager sensorManager) {
        if (accelerometer != null) {
            return true;
        }
        if (sensorManager == null) {
            return false;
        }
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            this.sensorManager = sensorManager;
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
        return accelerometer != null;
    }

    public void stop() {
        if (accelerometer != null) {
            sensorManager.unregisterListener(this, accelerometer);
            sensorManager = null;
            accelerometer = null;
        }
        sampleCount = 0;
    }

    public boolean isIdle() {
        return !lastAccelerating;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float ax = event.values[0];
        float ay = event.values[1];
        float az = event.values[2];
        lastAccelerating = ax * ax + ay * ay + az * az > ACCELERATION_THRESHOLD;
        long now = event.timestamp;
        // keep only the samples of the last window
        int kept = 0;
        for (int i = 0; i < sampleCount; i++) {
            if (now - sampleTimes[i] <= WINDOW_NANOS) {
                sampleTimes[kept] = sampleTimes[i];
                sampleAccelerating[kept] = sampleAccelerating[i];
                kept++;
            }
        }
        sampleCount = Math.min(kept, sampleTimes.length - 1);
        sampleTimes[sampleCount] = now;
        sampleAccelerating[sampleCount] = lastAccelerating;
        sampleCount++;
        int accelerating = 0;
        for (int i = 0; i < sampleCount; i++) {
            if (sampleAccelerating[i]) accelerating++;
        }
        if (sampleCount >= MIN_SAMPLES && accelerating >= (sampleCount * 3) / 4) {
            sampleCount = 0;
            if (listener != null) {
                listener.hearShake();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
