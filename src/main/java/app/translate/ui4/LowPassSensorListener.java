/*
 * Estimates linear acceleration from accelerometer-style three-axis readings. It tracks gravity
 * with an exponential low-pass filter and writes the magnitude of what remains into a shared float
 * holder. The boolean holder and the filter array persist across events, so the caller owns the
 * state and reads each new magnitude from the holder.
 */
package app.translate.ui4;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LowPassSensorListener implements SensorEventListener {
    /**
     * False until the first event arrives. That event copies the raw values into the filter and
     * produces no magnitude.
     */
    public final Ref.BooleanRef state;
    public final float[] filtered;
    public final Ref.FloatRef magnitudeHolder;

    public LowPassSensorListener(Ref.BooleanRef booleanRef, float[] fArr, Ref.FloatRef floatRef) {
        state = booleanRef;
        filtered = fArr;
        magnitudeHolder = floatRef;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        float[] fArr = event.values;
        float f = fArr[0];
        float f2 = fArr[1];
        float f3 = fArr[2];
        Ref.BooleanRef booleanRef = state;
        boolean z = booleanRef.element;
        float[] fArr2 = filtered;
        // The first reading seeds the filter
        if (!z) {
            fArr2[0] = f;
            fArr2[1] = f2;
            fArr2[2] = f3;
            booleanRef.element = true;
            return;
        }
        // Low-pass filter isolates gravity; the remainder is the linear acceleration
        float f4 = 0.8f;
        // Each axis keeps 80% of its old filtered value and takes 20% of the new reading. For
        // example, a filtered 9.8 and a reading of 10.8 give 0.8*9.8 + 0.2*10.8 = 10.0, which
        // leaves a remainder of 0.8.
        fArr2[0] = (fArr2[0] * f4) + ((1.0f - f4) * f);
        fArr2[1] = (fArr2[1] * f4) + ((1.0f - f4) * f2);
        fArr2[2] = (fArr2[2] * f4) + ((1.0f - f4) * f3);
        float f2_ = f - fArr2[0];
        float f3_ = f2 - fArr2[1];
        float f4_ = f3 - fArr2[2];
        // Euclidean length of the three remainders. For example, remainders of 0.8, 0 and 0.6 give
        // a magnitude of 1.0.
        float fSqrt = (float) Math.sqrt((f4_ * f4_) + ((f3_ * f3_) + (f2_ * f2_)));
        magnitudeHolder.element = fSqrt;
    }
}
