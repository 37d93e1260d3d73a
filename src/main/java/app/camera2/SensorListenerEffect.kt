/*
 * Serves as a Compose DisposableEffect body that attaches a ShakeDetector to the default
 * accelerometer and detaches it when the effect is disposed. On each run it creates fresh time,
 * axis and initialized holders, all starting at zero or false, and shares them only with that
 * run's detector. The detector also gets the executor, callback, OCR client and Compose states.
 */
package app.camera2

import android.hardware.Sensor
import android.hardware.SensorManager
import app.translate.TranslationViewModel3
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.LongRef

class SensorListenerEffect(
    private val context: android.content.Context,
    private val executor: java.util.concurrent.Executor,
    private val resultCallback: TextTracker,
    private val ocrClient: TranslationViewModel3,
    private val apiKeyState: MutableState<Any?>,
    private val textFilterState: MutableState<Any?>,
    private val boxFilterState: MutableState<Any?>,
    private val settingsState: MutableState<Any?>,
    private val sensorState: MutableState<Any?>,
    private val listenerState: MutableState<Any?>
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // The string "sensor" is the value of Context.SENSOR_SERVICE.
        val sensorManager = context.getSystemService("sensor") as SensorManager
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        val lastUpdate = LongRef()
        val lastX = FloatRef()
        val lastY = FloatRef()
        val lastZ = FloatRef()
        val initialized = BooleanRef()

        val detector = ShakeDetector(
            initialized, lastX, lastY, lastZ, lastUpdate,
            executor, resultCallback, ocrClient, apiKeyState,
            textFilterState, boxFilterState, settingsState, sensorState, listenerState
        )

        // On a device without an accelerometer, no listener is registered, but a dispose result is
        // still returned.
        if (accelerometer != null) {
            sensorManager.registerListener(detector, accelerometer, SensorManager.SENSOR_DELAY_UI)
        }

        return object : DisposableEffectResult {
            /**
             * Removes the detector from every sensor it listens to, so no shake events arrive
             * after the effect leaves composition.
             */
            override fun dispose() = sensorManager.unregisterListener(detector)
        }
    }
}
