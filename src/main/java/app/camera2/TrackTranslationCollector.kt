package app.camera2

import androidx.compose.runtime.MutableState
import app.translate.OverlayBlock
import app.translate.TranslatingState
import app.translate.TranslationViewModel3
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the camera screen's translation key, TrackSummary's (tracks, source code, target code), and
 * translates the live tracks of [tracksState] into that pair through [viewModel] whenever the tracks'
 * texts or the languages change; with no tracks the view model is reset.
 */
class TrackTranslationCollector(
    private val viewModel: TranslationViewModel3,
    private val tracksState: MutableState<List<OverlayTrack>>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val key = value as Triple<*, *, *>
        val sourceCode = key.second as String
        val targetCode = key.third as String
        val tracks = tracksState.value
        if (tracks.isEmpty()) {
            viewModel.reset()
            return
        }
        // Only one translation job runs at a time; the new generation makes applyResults drop
        // whatever the cancelled one still delivers.
        viewModel.translateJob?.cancel()
        viewModel.translateJob = null
        val id = viewModel.generation.incrementAndGet()
        viewModel.sourceText = sourceCode
        viewModel.targetText = targetCode
        val blocks = ArrayList<OverlayBlock>(tracks.size)
        for (track in tracks) {
            blocks.add(
                OverlayBlock(
                    track.rect, "", TranslatingState.TRANSLATING, track.backgroundColor, 0f,
                    track.smoothedCornersView, track.trackId, track.stableSourceText, track.renderAlpha
                )
            )
        }
        // Identical codes need no translator: every block shows its own text.
        if (sourceCode == targetCode) {
            viewModel.applyResults(id, blocks, Array(blocks.size) { blocks[it].sourceText }, false)
            return
        }
        val cachedKeys = blocks
            .map { TranslationViewModel3.buildCacheKey(sourceCode, targetCode, it.sourceText) }
            .filter { viewModel.cache.get(it) != null }
            .toSet()
        viewModel.startTranslation(id, sourceCode, targetCode, blocks, cachedKeys)
    }
}
