/*
 * Checks how SentenceSegmenter turns buffered words into sentences. Words go straight into its
 * words list, and flushSegment is called with or without forcing. Every text passed to onSentence
 * is recorded.
 */
package app.speech

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

class SentenceSegmenterTest {
    private val sentences = mutableListOf<String>()

    /**
     * Dispatchers.Unconfined runs started coroutines in the calling thread, so the asserts can
     * follow a flush with no waiting.
     */
    private fun segmenter() = SentenceSegmenter(CoroutineScope(Dispatchers.Unconfined), null).apply {
        onSentence = { text: Any? -> sentences += text as String; Unit }
    }

    @Test
    fun aFlushedSegmentIsCapitalisedClosedWithAPeriodAndSplitAtEndMarks() {
        val segmenter = segmenter()
        segmenter.words.addAll("where is the station? it is near".split(" "))
        segmenter.flushSegment(true)

        // Each sentence extends the running transcript the captions show.
        assertEquals(listOf("Where is the station?", "Where is the station? It is near."), sentences)
        assertEquals("Where is the station? It is near.", segmenter.pendingText)
    }

    @Test
    fun aSingleWordOrAnUnforcedSegmentGetsNoPeriod() {
        val segmenter = segmenter()
        segmenter.words.add("hello")
        segmenter.flushSegment(true)
        segmenter.words.addAll(listOf("good", "morning"))
        segmenter.flushSegment(false)

        // The unforced flush is capitalised and appended to the running text but gets no period,
        // and the forced single word got none either.
        assertEquals(listOf("Hello", "Hello Good morning"), sentences)
    }
}
