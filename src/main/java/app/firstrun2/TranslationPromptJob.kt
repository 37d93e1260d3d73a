/*
 * During onboarding, dispatches a parked mode prompt once the anchor bounds for its camera mode
 * are known. After a short delay it clears the pending mode. It dispatches the mode only if that
 * mode is still the first unseen one in prompt order and the overlay session is new.
 */
package app.firstrun2

import app.firstrun.AppMode
import app.firstrun.FirstRunAction
import app.firstrun.FirstRunStore
import kotlinx.coroutines.delay

class TranslationPromptJob(
    private val host: OnboardingController,
    private val isOnboarding: Boolean,
    private val isFirstRun: Boolean,
) {

    suspend fun run() {
        val mode = host.pendingMode.value ?: return
        if (!isOnboarding || isFirstRun || host.currentAction() != null) return

        delay(TRANSLATION_SHEET_DELAY_MS)

        val cameraMode = mode.cameraMode
        // Returning here keeps the pending mode, so a later run can retry once the anchor for that
        // camera mode is registered.
        if (cameraMode == null || host.anchors.modeBounds[cameraMode] == null) return
        host.pendingMode.value = null

        val frameState = FirstRunStore.stateView.value
        val overlaySessionId = FirstRunStore.firstRunAt.value
        val next = when {
            frameState.lastOverlaySessionId != overlaySessionId ->
                AppMode.promptOrder.firstOrNull { candidate ->
                    candidate !in frameState.seenModes &&
                        candidate.cameraMode.let { it == null || it !in frameState.seenCameraModes }
                }
            else -> null
        }
        if (next == mode) {
            host.dispatch(FirstRunAction.Mode(mode))
        }
    }

    companion object {
        private const val TRANSLATION_SHEET_DELAY_MS = 300L
    }
}
