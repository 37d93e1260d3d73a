package app.translate

import android.util.LruCache
import app.camera2.TranslationHelper
import app.layout.measure.TextNormalizer
import app.session.SessionStore
import app.remote.RemoteStore
import com.zoho.translate.TranslateApplication
import app.translation2.LanguageRepository
import app.translation2.TranslationRepository
import com.zoho.translate.database.models.Language
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds the overlay translation state: the translated blocks, the status message,
 * the result cache and the ML Kit translator, with a generation counter that
 * discards results of outdated requests.
 */

class TranslationViewModel3(@JvmField val preferences: SessionStore,

    private val repository: LanguageRepository,

    internal val mlKitTranslator: TranslationHelper,

    internal val dbRepository: TranslationRepository,) : ViewModel() {

    /**
     * The form the service provider builds: the application's files and an own on-device
     * translator; the widgets' store is not used here.
     */
    constructor(dbRepository: TranslationRepository, repository: LanguageRepository, remoteStore: RemoteStore) :
        this(SessionStore(TranslateApplication.settingsRepository.context), repository, TranslationHelper(), dbRepository)

    /**
     * Each block is rebuilt with TRANSLATED state; a null translation becomes an empty string.
     */
    private val sourceLanguageState = MutableStateFlow<List<OverlayBlock>>(emptyList())

    val sourceLanguageFlow: StateFlow<List<OverlayBlock>> = sourceLanguageState

    @JvmField val targetLanguageState = MutableStateFlow<String?>(null)

    val targetLanguageFlow: StateFlow<String?> = targetLanguageState

    var targetText: String = ""

    var sourceText: String = ""

    var lastState: Any = emptyList<Any>()

    var translateJob: Job? = null

    val generation = AtomicInteger(0)

    /**
     * Holds at most 96 entries before least recently used ones are evicted.
     */
    val cache = LruCache<String, Any>(96)

    var pageIndex: Int = 0

    var requestCount = 0

    /**
     * Any failure from the repository is turned into an empty list instead of being thrown.
     */
    internal suspend fun loadTranslation(sourceText: String, sourceLang: String): Any? {
    // A failed lookup yields an empty list
    return dbRepository.fetchFromOcr(sourceText, sourceLang).getOrDefault(emptyList<Any>())
}

    suspend fun findLanguage(ocrCode: String): Language {
    // Try exact match first
    val exact = repository.languageDao.getLanguageByCode(ocrCode)
    if (exact != null) return exact

    // Fall back to a case-insensitive match on the OCR language's name
    val ocrLang = repository.ocrLanguageDao.getOcrLanguageByCode(ocrCode)
    // With no OCR language name to match on, the code itself stands in as the name and all support
    // flags are false.
    val targetName = ocrLang?.languageName ?: return Language(
        0L, ocrCode, ocrCode, false, false
    )

    val allLanguages = repository.languageDao.getAllLanguages()
    if (allLanguages != null) {
        for (lang in allLanguages) {
            // Names are trimmed on both sides before the case-insensitive comparison.
            if (lang.languageName?.trim().equals(targetName.trim(), ignoreCase = true)) return lang
        }
    }

    // Last resort — return with ocrCode as language name
    return Language(
        0L, ocrCode, ocrCode, false, false
    )
}

    fun applyResults(id: Int, results: ArrayList<OverlayBlock>, translations: Array<String?>, hadFailures: Boolean) {
        // Only the latest request may publish; a result whose id no longer matches the generation
        // (for example after reset) is dropped.
        if (generation.get() != id) return
        val translated = ArrayList<OverlayBlock>(results.size)
        for ((index, block) in results.withIndex()) {
            translated.add(
                OverlayBlock.copy(block, translations[index] ?: "", TranslatingState.TRANSLATED)
            )
        }
        sourceLanguageState.value = translated
        var translatedCount = 0
        for (value in translations) {
            if (value != null && value.isNotBlank()) {
                translatedCount++
            }
        }
        updateStatus(
            translated,
            targetText,
            sourceText,
            hadFailures,
            results.count { it.sourceText.isNotBlank() },
            translatedCount
        )
    }

    private fun updateStatus(results: ArrayList<OverlayBlock>, sourceText: String, currentText: String, partial: Boolean, totalBlocks: Int, translatedBlocks: Int) {
        // Nothing is reported when the two texts are equal; applyResults passes targetText then
        // sourceText here.
        if (sourceText == currentText) return
        // Blocks whose translation came back identical to the source text
        var unchangedCount = 0
        if (results.isNotEmpty()) {
            for (entry in results) {
                val source = entry.sourceText
                if (source.isBlank()) continue
                val translated = entry.text
                if (translated.isBlank()) continue
                if (translated.trim() != source.trim()) continue
                unchangedCount++
            }
        }
        // Fewer non-blank translations than input blocks means some blocks came back empty, e.g. 5
        // blocks with 4 translated.
        val truncated = totalBlocks > 0 && translatedBlocks != totalBlocks
        // Some but not all blocks came back identical to their source, e.g. 2 of 5.
        val hasPartial = unchangedCount in 1 until results.size
        val allUnchanged = results.isNotEmpty() && unchangedCount == results.size
        if (partial || truncated || hasPartial || allUnchanged) {
            // A failure during the request reports "timeout"; every other reason reports
            // "incomplete".
            val status = if (partial) "timeout" else "incomplete"
            targetLanguageState.value = status
        } else {
            targetLanguageState.value = null
        }
    }

    internal fun startTranslation(id: Int, text: String, sourceLanguage: String, results: ArrayList<OverlayBlock>, cachedKeys: Set<String>) {
        // Runs on the IO dispatcher; the job is kept so reset can cancel it.
        translateJob = viewModelScope.launch(Dispatchers.IO) { TranslateBlocksJob(id, text, sourceLanguage, results, cachedKeys, this@TranslationViewModel3).run() }
    }

    fun reset() {
        translateJob?.cancel()
        translateJob = null
        // Bumping the generation makes applyResults ignore any result still in flight from the
        // cancelled job.
        generation.incrementAndGet()
        sourceLanguageState.value = emptyList()
        targetLanguageState.value = null
        cache.evictAll()
        sourceText = ""
        // Closing and clearing the client and its cached pair forces a fresh translator on the
        // next request.
        mlKitTranslator.run {
            client?.close()
            client = null
            cachedSource = null
            cachedTarget = null
        }
    }

    companion object {
        /**
         * Key is "source|target|normalized text", so texts equal after normalization share one
         * entry; a null language appears as "null".
         */
        internal fun buildCacheKey(sourceLanguage: String?, targetLanguage: String?, s: String): String { return "$sourceLanguage|$targetLanguage|${TextNormalizer.normalize(s)}" }
    }
}

/**
 * Translates the overlay blocks of one request from [sourceCode] to [targetCode] and hands the
 * texts to [TranslationViewModel3.applyResults] under the request's generation [id]. A block whose
 * cache key is in [cachedKeys] takes its cached text; the others go through the on-device
 * translator, and what it gives no text for (no model for the pair, or none downloaded) goes to the
 * server in one translate/texts call; the texts are cached.
 */
internal class TranslateBlocksJob(
    private val id: Int,
    private val sourceCode: String,
    private val targetCode: String,
    private val blocks: ArrayList<OverlayBlock>,
    private val cachedKeys: Set<String>,
    private val viewModel: TranslationViewModel3
) {
    suspend fun run() {
        val translator = viewModel.mlKitTranslator.getTranslator(sourceCode, targetCode)
        val translations = arrayOfNulls<String>(blocks.size)
        for ((index, block) in blocks.withIndex()) {
            if (block.sourceText.isBlank()) continue
            val key = TranslationViewModel3.buildCacheKey(sourceCode, targetCode, block.sourceText)
            val cached = if (key in cachedKeys) viewModel.cache.get(key) as String? else null
            translations[index] = cached ?: if (translator != null) {
                suspendCancellableCoroutine<String?> { continuation ->
                    TranslationHelper.translate(translator, block.sourceText,
                        { result: Any? -> continuation.resume(result as String?) },
                        { _: Any? -> continuation.resume(null) })
                }
            } else null
        }
        val rest = blocks.indices.filter { translations[it] == null && blocks[it].sourceText.isNotBlank() }
        if (rest.isNotEmpty()) {
            val served = viewModel.dbRepository.translateBatch(rest.map { blocks[it].sourceText }, sourceCode, targetCode)
            rest.forEachIndexed { i, index -> translations[index] = served[i] }
        }
        var hadFailures = false
        for ((index, block) in blocks.withIndex()) {
            if (block.sourceText.isBlank()) continue
            val text = translations[index]
            if (text == null) {
                hadFailures = true
            } else {
                viewModel.cache.put(TranslationViewModel3.buildCacheKey(sourceCode, targetCode, block.sourceText), text)
            }
        }
        viewModel.applyResults(id, blocks, translations, hadFailures)
    }
}
