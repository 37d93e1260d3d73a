/*
 * Seeds the first-run preferences file with a finished welcome, queues a reducer update before the
 * store is attached, and then attaches it with a start check that answers at once. Loading and
 * write-back happen asynchronously, so the test pumps the main looper until the welcome flag
 * appears. It then checks the merged state in memory and the flags persisted to the file.
 */
package app.firstrun

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.coroutines.Continuation

/**
 * The first-run store at start (TranslateApplication attaches it with FirstRunStore.observe):
 * updates made before the stored state is loaded are applied over it, not lost, and the result is
 * written back; the start check's answer sets the welcome flag.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class FirstRunStoreTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun updatesBeforeAttachAreKeptOverTheStoredState() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Going through the store's own preferences delegate gives the test the same DataStore the
        // first-run store loads from. The value comes back untyped, which is why the unchecked
        // cast is suppressed.
        val store = FirstRunStore.firstRunDataStore.getValue(context, FirstRunStore.delegates[0]) as DataStore<Preferences>
        // A previous run finished the welcome.
        runBlocking { store.edit { it[booleanPreferencesKey("welcomeCompleted")] = true } }

        // This update runs before observe, while no stored state is loaded. It must survive the
        // load that follows.
        FirstRunStore.updateState { state -> FirstRunReducers.resolveLanguageSheet(state as FirstRunState) }
        // Stands in for the suspending start check. Returning a value directly from the
        // Continuation-taking form completes without suspending, so the answer is true
        // immediately.
        val check = object : (Continuation<Boolean>) -> Any? {
            override fun invoke(completion: Continuation<Boolean>): Any? = true
        }
        FirstRunStore.observe(context, check)

        // The loop is bounded at 5 seconds, so a flag that never arrives fails the asserts below
        // instead of hanging the test.
        val end = System.currentTimeMillis() + 5_000
        while (FirstRunStore.welcomeView.value != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val state = FirstRunStore.stateView.value as FirstRunState
        // This value can only have come from the file seeded above.
        assertTrue(state.welcomeCompleted)
        assertTrue(state.languageSheetResolved)
        assertNotNull(state.firstOpenAt)
        val saved = runBlocking { store.data.first() }
        // The early update was written back, not just kept in memory.
        assertEquals(true, saved[booleanPreferencesKey("languageSheetResolved")])
        assertEquals(true, saved[booleanPreferencesKey("initialized")])
    }
}
