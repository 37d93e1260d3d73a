@file:JvmName("GuestModeFlow")

package app.prefs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** Whether the app runs as a guest (guestModePrefs), kept current while [scope] lives; false until the store is read. */
fun guestModeFlow(settings: SettingsRepository, scope: CoroutineScope): StateFlow<Boolean> =
    settings.getDataStore(settings.context).data
        .map { it[PreferenceKeys.guestModePrefs] ?: false }
        .stateIn(scope, SharingStarted.Eagerly, false)
