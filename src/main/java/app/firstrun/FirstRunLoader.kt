package app.firstrun

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Attaches FirstRunStore to its data store on FirstRunStore's scope: the stored state is loaded
 * (the first open is stamped on a fresh one), the updates made before it was attached are applied
 * over it in order, the result is published and written back, and then welcomeCheck decides the
 * welcome flag.
 */
@Suppress("UNCHECKED_CAST")
internal fun attachFirstRunStore(context: Context, welcomeCheck: suspend () -> Boolean) {
    FirstRunStore.scope.launch {
        val store = FirstRunStore.firstRunDataStore.getValue(context.applicationContext, FirstRunStore.delegates[0])
            as DataStore<Preferences>
        val stored = store.data.first()
        val state: FirstRunState
        synchronized(FirstRunStore.lock) {
            var loaded = FirstRunStore.readState(FirstRunStore.INSTANCE, stored)
            if (loaded.firstOpenAt == null) {
                // Mask 12287 keeps every field but firstOpenAt.
                loaded = FirstRunState.copy(loaded, false, false, false, false, false, null, null, null, 0, null,
                    false, System.currentTimeMillis(), null, 12287)
            }
            for (transform in FirstRunStore.pendingCallbacks) {
                loaded = (transform as (Any?) -> Any?).invoke(loaded) as FirstRunState
            }
            FirstRunStore.pendingCallbacks.clear()
            FirstRunStore.stateFlow.value = loaded
            FirstRunStore.dataStore = store
            state = loaded
        }
        store.edit { FirstRunStore.writeState(FirstRunStore.INSTANCE, it, state) }
        FirstRunStore.welcomeFlow.value = welcomeCheck()
    }
}
