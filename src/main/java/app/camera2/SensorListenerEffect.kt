package app.camera2

import android.hardware.Sensor
import android.hardware.SensorManager
import app.translate.TranslationViewModel3
import G0.b_2
import n9.s_2
import n9.t_2
import n9.v_2
import x0.E_2

class SensorListenerEffect(
    private val context: android.content.Context,
    private val executor: java.util.concurrent.Executor,
    private val resultCallback: TextTracker,
    private val ocrClient: TranslationViewModel3,
    private val apiKeyState: x0.U_2<Any?>,
    private val textFilterState: x0.U_2<Any?>,
    private val boxFilterState: x0.U_2<Any?>,
    private val settingsState: x0.U_2<Any?>,
    private val sensorState: x0.U_2<Any?>,
    private val listenerState: x0.U_2<Any?>
) : Function1<E_2, b_2> {
    override fun invoke(scope: E_2): b_2 {
        // Taken by its string name, which is the value of Context.SENSOR_SERVICE.
        val sensorManager = context.getSystemService("sensor") as SensorManager
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // Fresh state per effect run, shared with the detector so it can compare each reading with
        // the one before.
        val lastUpdate = v_2()
        val lastX = t_2()
        val lastY = t_2()
        val lastZ = t_2()
        val initialized = s_2(0)

        val detector = ShakeDetector(
            initialized, lastX, lastY, lastZ, lastUpdate,
            executor, resultCallback, ocrClient, apiKeyState,
            textFilterState, boxFilterState, settingsState, sensorState, listenerState
        )

        // Devices without an accelerometer get no listener, but the returned handle is still built
        // around the same detector.
        if (accelerometer != null) {
            // SENSOR_DELAY_UI keeps the rate at the UI level rather than the faster game or
            // fastest rates.
            sensorManager.registerListener(detector, accelerometer, SensorManager.SENSOR_DELAY_UI)
        }

        return b_2(sensorManager, 3, detector)
    }
}
