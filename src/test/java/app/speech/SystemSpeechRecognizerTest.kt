/*
 * Drives SystemSpeechRecognizer against Robolectric's speech recognizer shadow. Results and errors
 * are injected through the shadow of the latest platform recognizer. The test records what reaches
 * the result and error callbacks.
 */
package app.speech

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSpeechRecognizer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SystemSpeechRecognizerTest {
    private val heard = mutableListOf<String>()
    private val errors = mutableListOf<Int>()

    /**
     * Context, language, running flag and callbacks are all set before startListening, which reads
     * them when it builds the recognizer intent.
     */
    private fun listening(language: String) = SystemSpeechRecognizer().apply {
        context = ApplicationProvider.getApplicationContext()
        this.language = language
        running = true
        resultCallback = { text: Any? -> heard += text as String; Unit }
        errorCallback = { code: Any? -> errors += code as Int; Unit }
        startListening()
    }

    /**
     * The RESULTS_RECOGNITION bundle is the platform's format for a result: a list of alternative
     * transcripts.
     */
    private fun results(vararg texts: String) =
        Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(*texts)) }

    @Test
    fun recognisedSpeechIsPassedOnTrimmedAndListeningGoesOn() {
        listening("fr-FR")
        val first = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        val intent: Intent = shadowOf(first).lastRecognizerIntent
        assertEquals("fr-FR", intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))

        shadowOf(first).triggerOnResults(results("  bonjour tout le monde ", "bonjour tous"))
        // Of the two alternatives, only the first reaches the callback, with its surrounding
        // spaces removed.
        assertEquals(listOf("bonjour tout le monde"), heard)

        // After a final result the recognizer starts again by itself, on a fresh instance.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        assertNotSame(first, ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // The second result comes from the new instance, so the callbacks are still wired after
        // the restart.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results("ça va"))
        assertEquals(listOf("bonjour tout le monde", "ça va"), heard)
    }

    @Test
    fun missingMicPermissionStopsListeningAndIsReported() {
        val recognizer = listening("en")
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS)
        // Idling lets any handling posted to the main looper run before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS), errors)
        // Once permission is missing, running is cleared, so the recognizer does not restart as it
        // does after a result.
        assertFalse(recognizer.running)
    }
}
