/*
 * Supplies the decoration box for a text field. The caller passes in the inner text field, and
 * this code stacks a hint under it in a top-start Box. The hint shows while the shared text is
 * empty and the mic is listening, or while a right-side item's translation is in progress.
 */
package com.zoho.translate.ui.composables.v2.conversation

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.zoho.translate.viewmodels.TranslationResult

import kotlin.jvm.internal.Ref

// Wraps the inner text field and overlays a listening/translating hint while it has no text.
private class F2FItemViewContent(
    private val text: Ref.ObjectRef<String>,
    private val isMicListening: Boolean,
    private val alignLeft: Boolean,
    private val speechMetaData: SpeechMetaData,
    private val listeningStringPair: String,
    private val hintColor: Color,
    private val srcUser: Boolean
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        // The `!!` throws if the shared Ref holds null, so callers must set a string before this
        // runs.
        val isFirst = text.element!!.isEmpty() && isMicListening
        // Only items not aligned left can show the translating hint. For example, alignLeft=false
        // with IN_PROGRESS shows "Translating..." even when the text is non-empty.
        val isTranslation =
            !alignLeft && speechMetaData.translationResult == TranslationResult.IN_PROGRESS

        Box(contentAlignment = Alignment.TopStart) {
            if (isFirst || isTranslation) {
                Text(
                    text = if (isTranslation) "Translating..." else listeningStringPair,
                    color = hintColor,
                    fontSize = 20.sp,
                    textAlign = if (srcUser) TextAlign.Start else TextAlign.End
                )
            }
            // This is drawn after the hint, so the field sits above the hint inside the Box.
            innerTextField()
        }
    }
}
