/*
 * Renders a tappable header whose label and arrow follow a caller-owned Boolean state, and below
 * it animates the translation details in or out. Tapping the row invokes a
 * ShowTranslationContentAction built around that same MutableState. Whenever the state's value
 * changes, the header recomposes with the hide or show label and an up or down arrow.
 * AnimatedVisibility shows TranslationDetailsContent only while the value is true.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zoho.translate.R
import com.zoho.translate.database.models.Language
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.ui.theme.dimens
import com.zoho.translate.ui.theme.textColor

// Clickable header that expands or collapses the translation details below it.
@Composable
internal fun ColumnScope.TranslationToggleContent(
    showTranslationContent: MutableState<Boolean>,
    sourceLanguage: Language,
    feedbackData: FeedbackData?,
    targetLanguage: Language
) {
    val modifier = Modifier.fillMaxWidth()
    // Remembered so the same interaction source survives recomposition; it is paired with a null
    // indication below, so taps draw no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Remembered without keys, so the action stays bound to the showTranslationContent passed on
    // first composition.
    val onClick = remember { ShowTranslationContentAction(showTranslationContent) }
    // Positional arguments are the interaction source, no indication, enabled, no click label, no
    // role, then the click handler.
    modifier.clickable(interactionSource, null, true, null, null,
        onClick).let { clickableModifier ->
        Box(
            modifier = clickableModifier
                .height(
                    height = MaterialTheme.dimens.commonDimensions.dp56
                )
                .padding(
                    horizontal = MaterialTheme.dimens.commonDimensions.dp10,
                    vertical = (0).dp
                ),
            contentAlignment = Alignment.TopStart
        )
        { val currentText = stringResource(
            id = (if (showTranslationContent.value) R.string.hide_translation
            else R.string.show_translation)
        )

            // Left-centered label reads hide_translation while expanded and show_translation while
            // collapsed.
            Text(modifier = Modifier.align(alignment = Alignment.CenterStart) ,   text = currentText ,  fontSize = 16.sp)

            // Arrow points up while the details are shown and down while hidden, matching the
            // label.
            val currentImageVector: ImageVector = if (showTranslationContent.value) {
                Icons.Default.KeyboardArrowUp
            } else {
                Icons.Default.KeyboardArrowDown
            }

            // Right-aligned, tinted with the theme's text color, and given an empty content
            // description.
            Image(modifier = Modifier.align(alignment = Alignment.CenterEnd) , imageVector = currentImageVector ,  colorFilter =  ColorFilter.tint( MaterialTheme.colorScheme.textColor ) , contentDescription = "")
        }
    }
    // Reads the same state as the header, so each change of its value animates the details in or
    // out.
    AnimatedVisibility(visible = showTranslationContent.value) {
        TranslationDetailsContent(sourceLanguage,feedbackData,targetLanguage)
    }
}
