package mic

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceKeys
import app.prefs.SettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The conversation menu's "Smart Mic Switch" row: closes the menu and stores the flipped switch
 * (motionDetectionEnabled, the flag the row's check mark reads) in the settings store.
 */
class SmartMicToggleLambda(
    private val scope: CoroutineScope,
    private val expanded: MutableState<Boolean>,
    private val settingsRepository: SettingsRepository,
    private val context: Context,
    private val enabled: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        val enable = !enabled.value
        scope.launch {
            settingsRepository.getDataStore(context).edit { it[PreferenceKeys.motionDetectionEnabled] = enable }
        }
    }
}
