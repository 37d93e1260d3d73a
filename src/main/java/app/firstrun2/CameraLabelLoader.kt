/*
 * Fills the target state with a language code, read from settings in CAMERA mode or else suggested
 * for the mode, null becoming empty, then reports the mode to onCameraChanged.
 */
package app.firstrun2

import androidx.compose.runtime.MutableState
import app.firstrun.CameraMode
import app.prefs.SettingsRepository
import app.translate.TranslationHomeViewModel

class CameraLabelLoader(private val camera: CameraMode, private val loader: SettingsRepository, private val onCameraChanged: (CameraMode) -> Unit, private val session: TranslationHomeViewModel, private val target: MutableState<String>) {
    suspend fun run() {
        val loaded = if (camera == CameraMode.CAMERA) loader.language.orEmpty() else suggestedLanguageCode(camera, session).orEmpty()
        target.value = loaded
        onCameraChanged(camera)
    }
}
