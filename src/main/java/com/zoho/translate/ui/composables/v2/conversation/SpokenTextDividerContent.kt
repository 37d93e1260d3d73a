/*
 * Draws the part of a conversation bubble under the spoken text: a divider line, then the
 * translation or a status placeholder. The translated Text writes its measured size into
 * translatedTextSize, and the divider reads that together with sourceTextSize to take the wider
 * width. A size change therefore recomposes the divider.
 */
package com.zoho.translate.ui.composables.v2.conversation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp

import com.zoho.translate.ui.composables.v2.pxToDp
import com.zoho.translate.ui.theme.dimens
import com.zoho.translate.ui.theme.getDividerColor
import com.zoho.translate.viewmodels.TranslationResult

import kotlin.math.max

/**
 * Both size states are shared with the caller; this class writes only translatedTextSize.
 */
class SpokenTextDividerContent(
    private val speechMetaData: SpeechMetaData,
    private val isSourceUser: Boolean,
    private val sourceTextSize: MutableState<IntSize>,
    private val translatedTextSize: MutableState<IntSize>
) {

    /**
     * Callable only inside an AnimatedVisibilityScope, such as AnimatedVisibility content.
     */
    @Composable
    fun AnimatedVisibilityScope.invoke() {

        // Any result other than TRANSLATED or TRANSLATION_FAILED (no text) shows the placeholder
        // text, drawn at half alpha below.
        val text = when (speechMetaData.translationResult) {
            TranslationResult.TRANSLATED -> {
                speechMetaData.translatedString.toString()
            }
            // The empty Text is still laid out with its padding, so it keeps reporting a size for
            // the divider.
            TranslationResult.TRANSLATION_FAILED -> ""
            else -> {
                "Translating..."
            }
        }

        // Divider as wide as the wider of the source and translated texts
        Spacer(
            modifier = Modifier
                .width(
                    pxToDp(
                        max(
                            sourceTextSize.value.width,
                            translatedTextSize.value.width
                        )
                    )
                )
                .height(DividerDefaults.Thickness)
                .background(getDividerColor(MaterialTheme.colorScheme))
        )

        // Remembered so the same lambda instance is passed to onSizeChanged on every
        // recomposition.
        val onTranslatedSizeChanged: (IntSize) -> Unit = remember {
            { size -> translatedTextSize.value = size }
        }

        // onSizeChanged comes before padding, so the reported size includes the dp10 padding on
        // each side. With a 300 px source and 420 px translated text, the divider is pxToDp(420).
        // Alpha is 1 only for TRANSLATED. Content direction follows the text's own script.
        Text(
            text = text,
            modifier = Modifier
                .onSizeChanged(onTranslatedSizeChanged)
                .padding(all = MaterialTheme.dimens.commonDimensions.dp10),
            color = MaterialTheme.colorScheme.primary.copy(
                alpha = if (speechMetaData.translationResult == TranslationResult.TRANSLATED)
                    1F
                else 0.5F
            ),
            fontSize = 20.sp,
            textAlign = if (isSourceUser) TextAlign.Start else TextAlign.End,
            style = TextStyle(textDirection = TextDirection.Content)
        )
    }

}
