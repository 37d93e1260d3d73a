/*
 * Turns device motion into push events for the conversation screen as a disposable Compose effect.
 * When the push flag is on, it feeds the accelerometer to a LowPassSensorListener and the
 * gyroscope to a MotionDetector. It links the two through shared reference holders, most directly
 * the last acceleration value. Disposing the effect unregisters both listeners.
 */
package app.translate.ui4

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.translate.ChatViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import app.util.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Apart from pushEnabledState, which only gates registration, every constructor value is handed on
 * to MotionDetector.
 */
@OptIn(ExperimentalPermissionsApi::class)
class PushDetectionEffect(
    private val context: Context,
    private val pushEnabledState: MutableState<Boolean>,
    private val accelerometerState: State<Int>,
    private val rotationState: State<Int>,
    private val accelDetectEnabled: Boolean,
    private val rotationDetectEnabled: Boolean,
    private val scope: CoroutineScope,
    private val callbackHolder: PermissionState,
    private val notifier: ChatViewModel,
    private val onPush: () -> Unit,
    private val onStop: () -> Unit,
    private val micOneState: MutableState<Int>,
    private val micTwoState: MutableState<Int>,
    private val pushState: MutableState<Int>,
    private val flagState: MutableState<Boolean>
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Registers the accelerometer and gyroscope listeners for push detection when the push feature
     * is enabled, falling back to a no-op disposable when it is disabled.
     */
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // The flag is read once per invoke, so turning it on later registers nothing until the
        // effect runs again.
        if (!pushEnabledState.value) {
            return object : DisposableEffectResult {
                override fun dispose() = Unit
            }
        }

        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Either sensor may be null on a device that lacks it.
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        val gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)

        // Mutable values shared between the two sensor listeners
        val lastPushTimestamp = Ref.LongRef()
        val lastRotationTimestamp = Ref.LongRef()
        val gravity = FloatArray(3)
        val isFaceUp = Ref.BooleanRef()
        // lastAcceleration is the one holder given to both listeners, so both objects refer to the
        // same value.
        val lastAcceleration = Ref.FloatRef()
        val lastRotationRate = Ref.FloatRef()

        val orientationListener = LowPassSensorListener(isFaceUp, gravity, lastAcceleration)

        val motionListener = MotionDetector(
            lastRotationRate,
            lastRotationTimestamp,
            accelerometerState,
            rotationState,
            lastAcceleration,
            accelDetectEnabled,
            rotationDetectEnabled,
            lastPushTimestamp,
            scope,
            callbackHolder,
            context,
            notifier,
            onPush,
            onStop,
            micOneState,
            micTwoState,
            pushState,
            flagState
        )

        // A missing sensor is skipped and the other listener still registers; disposal still
        // unregisters both.
        if (accelerometer != null) {
            sensorManager.registerListener(
                orientationListener,
                accelerometer,
                SensorManager.SENSOR_DELAY_GAME
            )
        }

        if (gyroscope != null) {
            // MotionDetector receives gyroscope events only; both registrations use
            // SENSOR_DELAY_GAME.
            sensorManager.registerListener(
                motionListener,
                gyroscope,
                SensorManager.SENSOR_DELAY_GAME
            )
        }

        Logger2.i("FaceToFace_MotionDetection", "🎯 Push detection started - Using acceleration + rotation rate")

        // Compose calls this when the effect leaves or restarts, so it stops the sensor callbacks.
        return object : DisposableEffectResult {
            override fun dispose() {
                sensorManager.unregisterListener(orientationListener)
                sensorManager.unregisterListener(motionListener)
            }
        }
    }
}
