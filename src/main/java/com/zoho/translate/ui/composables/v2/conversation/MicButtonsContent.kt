/*
 * Draws the conversation screen's two microphone buttons inside a BoxWithConstraints. Mic one sits
 * at the start edge and mic two at the end edge. The caller passes its constraints scope to
 * invoke, and both slot widths are derived from that scope's maxWidth. The two listening flags and
 * the start callbacks are fixed at construction, so each button's on and enabled state reflects
 * the values the instance was built with.
 */
package com.zoho.translate.ui.composables.v2.conversation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.zoho.translate.ui.animations.MicWithWaveAnimation
import com.zoho.translate.ui.theme.dimens

private class MicButtonsContent(
    private val languageComponentAnchorSize:Float,
    private val micTwoListening:Boolean,
    private val micOneListening:Boolean,
    private val startListeningFromMic1:()->Unit,
    private val startListeningFromMic2:()->Unit
) {
    @Composable
    operator fun invoke(boxWithConstraints: BoxWithConstraintsScope){
        // The width available to the parent box, which both slots scale from.
        val maxWidth = boxWithConstraints.maxWidth
        // Each mic is centred in a slot at its edge; a mic is disabled while the other one listens
        Box(
            modifier = with(boxWithConstraints) {
                // align is only reachable with the scope as receiver. The slot width is the anchor
                // fraction of the full width, so 0.25 of 400dp gives a 100dp slot with the mic
                // centred 50dp from the start edge.
                Modifier
                    .width(languageComponentAnchorSize * maxWidth)
                    .align(Alignment.CenterStart)
            }
        ) {
            // The inner box lifts the 50dp mic by the theme's bottom padding while keeping it
            // horizontally centred in its slot.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(bottom = MaterialTheme.dimens.chatViewDimens.convoMicBottomPadding)
            ) {
                MicWithWaveAnimation(
                    modifier = Modifier.size(50.dp),
                    color = MaterialTheme.colorScheme.primary,
                    isEnabled = !micTwoListening,
                    isOn = micOneListening,
                    onClick = { startListeningFromMic1() }
                )
            }
        }
        // Mirrors the start slot with the same width, anchored to the end edge instead.
        Box(
            modifier = with(boxWithConstraints) {
                Modifier
                    .width(maxWidth * languageComponentAnchorSize)
                    .align(Alignment.CenterEnd)
            }
        ) {
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(bottom = MaterialTheme.dimens.chatViewDimens.convoMicBottomPadding)
            ) {
                // Uses the same two flags as mic one with their roles swapped, so this mic shows
                // on when mic two listens.
                MicWithWaveAnimation(
                    modifier = Modifier.size(50.dp),
                    color = MaterialTheme.colorScheme.primary,
                    isEnabled = !micOneListening,
                    isOn = micTwoListening,
                    onClick = { startListeningFromMic2() }
                )
            }
        }
    }
}
