/*
 * Feeds SpeechController scripted results through Robolectric's shadow recognizers and records
 * every update it passes to the screen callback. The primary recognizer's final result commits its
 * text. The secondary recognizer's results start with a word the committed text already ends with,
 * and the test checks that only the new words are added.
 */
package app.translate.ui2

import android.os.Bundle
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.test.core.app.ApplicationProvider
import app.translate.ui4.SpeakerRole
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SpeechControllerTest {
    /** What the mic hands to the screen: committed text, interim text, speaker, still partial. */
    private val updates = mutableListOf<List<Any?>>()

    /**
     * Wraps one hypothesis in a Bundle under RESULTS_RECOGNITION, the key the recognizer callbacks
     * read.
     */
    private fun results(text: String) =
        Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) }

    @Test
    fun spokenWordsAccumulateAcrossTheTwoRecognizersWithoutRepeatingTheOverlap() {
        val controller = SpeechController(ApplicationProvider.getApplicationContext(), false, true)
        // Each call appends a row of committed, interim, role and partial, the same order as the
        // expected rows below; the first argument is ignored.
        controller.setupRecognizers(SpeakerRole.SourceUser, { _: Any?, committed: Any?, interim: Any?, role: Any?, partial: Any? ->
            updates += listOf(committed, interim, role, partial); Unit
        }, { Unit })
        controller.beginSession("de")
        val primary = shadowOf(controller.primaryRecognizer)
        assertEquals("de", primary.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))

        primary.triggerOnPartialResults(results("guten"))
        primary.triggerOnResults(results("guten Morgen"))
        // The final result hands listening over to the second recognizer, which hears the tail again.
        val secondary = shadowOf(controller.secondaryRecognizer)
        // "guten Morgen" is already committed, so the repeated "Morgen" is dropped and the interim
        // text becomes "wie geht es".
        secondary.triggerOnPartialResults(results("Morgen wie geht es"))
        secondary.triggerOnResults(results("Morgen wie geht es dir"))
        // Runs any tasks still queued on the main looper before the recorded updates are checked.
        shadowOf(Looper.getMainLooper()).idle()

        val user = SpeakerRole.SourceUser
        assertEquals(
            listOf(
                listOf("", "guten", user, true),
                listOf("guten Morgen", "", user, false),
                listOf("guten Morgen", "wie geht es", user, true),
                listOf("guten Morgen wie geht es dir", "", user, false)
            ),
            updates
        )
        // After the last final result, partialText holds the whole accumulated sentence.
        assertEquals("guten Morgen wie geht es dir", controller.partialText)
    }
}
