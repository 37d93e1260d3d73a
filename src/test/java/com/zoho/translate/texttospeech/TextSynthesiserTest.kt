/*
 * Each test builds its own TextSynthesiser and calls speakText. It then either reads what
 * Robolectric's shadow engine recorded or replays the engine's progress callbacks by hand. The
 * ReadingListener below records every callback so the assertions can check what was reported and
 * in what order.
 */
package com.zoho.translate.texttospeech

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

/** Reading a translation aloud: the speaker button's TextSynthesiser on Robolectric's TextToSpeech. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TextSynthesiserTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Gains one entry per unSupportedLanguage call, so a non-empty list means the synthesiser
     * reported the language at least once.
     */
    private val unsupported = mutableListOf<Boolean>()
    /**
     * Holds each readingStatusChanged value in call order, e.g. true then false for one reading
     * that starts and then fails.
     */
    private val reading = mutableListOf<Boolean>()
    private val listener = object : ReadingListener {
        override fun readingStatusChanged(isReading: Boolean) { reading.add(isReading) }
        override fun unSupportedLanguage() { unsupported.add(true) }
    }

    @Test
    fun speaksTheTextInItsLanguage() {
        // Registers French with the shadow engine first, so the engine treats French as an
        // available language when speakText runs.
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRENCH)
        TextSynthesiser(context).speakText("Bonjour le monde", Locale.FRENCH, listener)
        // The synthesiser created its engine inside speakText, so the most recent shadow instance
        // is the one it spoke through.
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals("Bonjour le monde", engine.lastSpokenText)
        assertEquals(Locale.FRENCH, engine.currentLanguage)
    }

    @Test
    fun anEngineErrorEndsTheReading() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRENCH)
        TextSynthesiser(context).speakText("Bonjour", Locale.FRENCH, listener)
        // The progress listener the synthesiser installed on the engine, taken from the shadow so
        // its callbacks can be fired directly.
        val progress = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).utteranceProgressListener
        progress.onStart("utteranceId")
        progress.onError("utteranceId")
        assertEquals(listOf(true, false), reading)
    }

    @Test
    fun reportsALanguageCodeWithNoLocale() {
        // Passes the language as a code string rather than a Locale, and "zz" is a code no locale
        // is registered for.
        TextSynthesiser(context).speakText("Hello", "zz", listener)
        assertTrue(unsupported.isNotEmpty())
    }
}
