/*
 * Sensor listener that treats a large jump between two consecutive readings as a shake. At most
 * once per 800 ms, it posts a TranslateTask built from the captured controller, view model and
 * states to the executor. The last readings, the started flag and the time of the last shake live
 * in Ref holders passed in, so they persist across events and are shared with the code that
 * created them.
 */
package app.camera2;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.LongRef;

import androidx.compose.runtime.MutableState;

import app.translate.TranslationViewModel3;

public final class ShakeDetector implements SensorEventListener {
    public final MutableState $onCancelVal$delegate;
    public final MutableState $onDoneVal$delegate;
    public final MutableState $onErrorVal$delegate;
    public final MutableState $onPanStart;
    public final Executor $executor;
    public final FloatRef $lastX;
    public final FloatRef $lastY;
    public final FloatRef $lastZ;
    public final BooleanRef $initialized;
    public final LongRef $lastShakeTime;
    public final MutableState $onResultCallback$delegate;
    public final MutableState $onShakeVal$delegate;
    public final TextTracker $scope;
    public final TranslationViewModel3 $state;

    public ShakeDetector(BooleanRef booleanRef, FloatRef floatRef, FloatRef floatRef2, FloatRef floatRef3, LongRef longRef, Executor executor, TextTracker cameraScreenController, TranslationViewModel3 translationViewModel3, MutableState state, MutableState mutableState, MutableState state2, MutableState state3, MutableState state4, MutableState state5) {
        this.$initialized = booleanRef;
        this.$lastX = floatRef;
        this.$lastY = floatRef2;
        this.$lastZ = floatRef3;
        this.$lastShakeTime = longRef;
        this.$executor = executor;
        this.$scope = cameraScreenController;
        this.$state = translationViewModel3;
        this.$onShakeVal$delegate = state;
        this.$onPanStart = mutableState;
        this.$onResultCallback$delegate = state2;
        this.$onErrorVal$delegate = state3;
        this.$onDoneVal$delegate = state4;
        this.$onCancelVal$delegate = state5;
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
        // The first event only records a baseline, so no shake can be detected before the second
        // event.
        if (!this.$initialized.element) {
            this.$lastX.element = f;
            this.$lastY.element = f2;
            this.$lastZ.element = f3;
            this.$initialized.element = true;
            return;
        }
        float f4 = f - this.$lastX.element;
        float f5 = f2 - this.$lastY.element;
        float f6 = f3 - this.$lastZ.element;
        // The stored readings move on with every event, even below the threshold, so a shake must
        // be a jump between neighbouring events, not a slow drift.
        this.$lastX.element = f;
        this.$lastY.element = f2;
        this.$lastZ.element = f3;
        // Euclidean length of the change: deltas (15, 20, 0) give exactly 25 and are ignored,
        // since the test is strictly greater, while (20, 20, 0) give about 28.3 and count.
        if (!(((float) Math.sqrt((f6 * f6) + ((f5 * f5) + (f4 * f4)))) > 25.0f)) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        LongRef longRef = this.$lastShakeTime;
        // A second shake within 800 ms of the last accepted one is dropped and does not restart
        // the window, because the time is stored only after this test passes.
        if (currentTimeMillis - longRef.element <= 800) {
            return;
        }
        longRef.element = currentTimeMillis;
        this.$executor.execute(new TranslateTask(this.$scope, this.$state, this.$onShakeVal$delegate, this.$onPanStart, this.$onResultCallback$delegate, this.$onErrorVal$delegate, this.$onDoneVal$delegate, this.$onCancelVal$delegate, 2));
    }
}
