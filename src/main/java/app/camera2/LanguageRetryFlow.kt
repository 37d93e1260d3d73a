/*
 * Handles values from a flow in one of two modes chosen by kind. In one mode it clears tracked
 * text, two result lists and the view model's paging state. In the other it reapplies a language
 * suggestion when the emitted language differs from the suggested target. Each constructor slot is
 * cast to the type the active mode needs, so the same five slots hold different objects in each
 * mode.
 */
package app.camera2

import androidx.compose.runtime.MutableState
import app.firstrun.CameraMode
import app.firstrun2.Suggestion
import app.firstrun2.applyLanguageSuggestion
import app.translate.LanguageViewModel
import app.translate.TranslationHomeViewModel
import app.translate.TranslationViewModel3
import com.zoho.translate.database.models.Language
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector shared by two flows. With [kind] 0 it resets the selection and results on each new
 * text after the first; otherwise it re-applies a language suggestion while retries remain.
 */
class LanguageRetryFlow(
    val skipFirstOrSuggestion: Any,
    val selectionOrRetries: Any,
    val modelOrCameraMode: Any,
    val firstListOrController: Any,
    val secondListOrLanguages: Any,
    val kind: Int
) : FlowCollector<Any?> {
    /**
     * Returns when the emitted language already matches the target code; otherwise it spends one
     * retry, waits 300 ms and applies the suggestion.
     */
    suspend fun checkLanguage(language: Language) {
      val suggestion = skipFirstOrSuggestion as Suggestion
      if (language.languageCode == suggestion.target.languageCode) {
        return
      }
      val counter = selectionOrRetries as Ref.IntRef
      // The decrement happens after the test: with 2 left it sees 2, stores 1 and goes on; with 0
      // it sees 0, stores -1 and stops, and so do all later calls.
      if (counter.element-- <= 0) return
      delay(300L)
      applyLanguageSuggestion(
        mode = modelOrCameraMode as CameraMode,
        source = suggestion.source,
        target = suggestion.target,
        selection = firstListOrController as TranslationHomeViewModel,
        ocrSelection = secondListOrLanguages as LanguageViewModel
      )
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
      when (kind) {
        0 -> {
          val b = skipFirstOrSuggestion as Ref.BooleanRef
          if (b.element) {
            // Once the flag is cleared, every later emission reaches the reset below.
            b.element = false
            return
          }
          (selectionOrRetries as TextTracker).tracks.clear()
          val empty = emptyList<Any?>()
          (firstListOrController as MutableState<List<Any?>>).value = empty
          (secondListOrLanguages as MutableState<List<Any?>>).value = empty
          val model = modelOrCameraMode as TranslationViewModel3
          // reset runs first, and lastState, pageIndex and requestCount are then set to empty and
          // zero, whatever reset left in them.
          model.reset()
          model.lastState = empty
          model.pageIndex = 0
          model.requestCount = 0
        }
        else -> checkLanguage(value as Language)
      }
    }
  }
