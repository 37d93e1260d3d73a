/*
 * After a short delay, decides which first-run prompt to raise: a star prompt, a mode
 * introduction, or nothing. It consumes the host's show flag and proceeds only when the host has
 * no current action. A star prompt is dispatched at once. A mode is parked in the host's pending
 * mode for TranslationPromptJob, except FIRST_TRANSLATION, which is dispatched only when coming
 * from a translation with the translate bounds known.
 */
package app.firstrun2

import app.firstrun.AppMode
import app.firstrun.FirstRunAction
import app.firstrun.FirstRunStore
import app.firstrun.StarPromptReason
import kotlinx.coroutines.delay

class StarPromptCheckJob(
    private val host: OnboardingController,
    private val isOnboarding: Boolean,
    private val isFirstRun: Boolean,
    private val fromTranslation: Boolean,
) {

    suspend fun run() {
        if (!host.showFlag.value || isOnboarding) return
        delay(STAR_PROMPT_DELAY_MS)
        host.showFlag.value = false
        if (host.currentAction() != null) return

        val state = FirstRunStore.stateView.value
        val overlaySessionId = FirstRunStore.firstRunAt.value
        // Star reasons take precedence over modes. A first star recorded before three translations
        // gives FIRST_STAR, otherwise three or more successful translations give
        // THIRD_TRANSLATION. For example, firstStarAt 5 with 4 translations yields
        // THIRD_TRANSLATION.
        val candidate = when {
            isFirstRun || state.sampleChipRetired -> null
            else -> {
                val firstStarAt = state.firstStarAtTranslationCount
                when {
                    firstStarAt != null && firstStarAt < 3 ->
                        FirstRunAction.Show(StarPromptReason.FIRST_STAR)
                    state.successfulTranslations >= 3 ->
                        FirstRunAction.Show(StarPromptReason.THIRD_TRANSLATION)
                    else -> null
                }
            }
        } ?: if (state.lastOverlaySessionId != overlaySessionId) {
            // First mode in prompt order that has not been shown yet
            AppMode.promptOrder.firstOrNull { mode ->
                mode !in state.seenModes &&
                    mode.cameraMode.let { it == null || it !in state.seenCameraModes }
            }?.let { mode -> FirstRunAction.Mode(mode) }
        } else {
            // A mode is only offered when the stored overlay session id differs from the current
            // one, so each session picks at most one.
            null
        }
        if (candidate == null) return
        when (candidate) {
            is FirstRunAction.Show -> {
                host.dispatch(candidate)
            }
            is FirstRunAction.Mode -> {
                if (candidate.mode != AppMode.FIRST_TRANSLATION) {
                    host.pendingMode.value = candidate.mode
                } else if (fromTranslation && host.anchors.translateBounds.value != null) {
                    host.dispatch(candidate)
                }
            }
        }
    }

    companion object {
        private const val STAR_PROMPT_DELAY_MS = 300L
    }
}
