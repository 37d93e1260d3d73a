package animation

import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring

// Springs the animated offset back to zero
suspend fun ScrollSpringAnimation(state: ScrollSpringState) {
    // The spring stops once it is within 0.5 of zero, and sequentialAnimation = true is passed on
    // each call.
    state.offsetAnimation.animateTo(0f, spring(stiffness = 400f, visibilityThreshold = 0.5f)
    , sequentialAnimation = true)
}
