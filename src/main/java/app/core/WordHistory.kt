package app.core

/**
 * Words of the utterance being recognised. Each update takes the recognizer's latest text for the
 * utterance; only the last [revisable] words may still change, the ones before them are settled and
 * kept as first seen, so words already handed on are not taken back.
 */
class WordHistory(private val revisable: Int) {
    @JvmField val words = ArrayList<String>()

    /** Number of settled words at the front of [words]. */
    @JvmField var count = 0

    fun update(text: String) {
        val tokens = text.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
        val settled = minOf(count, words.size)
        while (words.size > settled) words.removeAt(words.size - 1)
        for (i in settled until tokens.size) words.add(tokens[i])
        count = maxOf(count, words.size - revisable)
    }
}
