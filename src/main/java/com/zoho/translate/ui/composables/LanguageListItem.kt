/*
 * Draws one row of a language picker: a 48 dp box with the language name at the start and, when
 * selected, a tinted checkmark at the end. Two overloads share this layout, one for Language and
 * one for OcrLanguage. They differ only in text style and checkmark tint. A tap goes to
 * onItemClick with the row's item when enabled, or to onDisabled otherwise. Disabled rows draw
 * their name in translucent gray.
 */
package com.zoho.translate.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zoho.translate.R
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.ui.theme.getTextColor
import com.zoho.translate.ui.theme.getTextViewColors
import com.zoho.translate.ui.theme.getTickMarkColor

/**
 * Row for a translation Language, with its text size taken from the language-selection dimens and
 * its checkmark tinted with the theme's tick-mark color.
 */
@Composable
fun LanguageListItem(
    language: Language, bgColor: Color = getTextViewColors(MaterialTheme.colorScheme),
    contentPadding: Dp = getDimens(MaterialTheme).languageSelectionDimens.listItemPadding,
    isSelected: Boolean = false,
    clickable: Boolean = true,
    isSource: Boolean = true,
    enabled: Boolean = true,
    onItemClick: (Language) -> Unit,
    onDisabled: () -> Unit,
) {
    // Background and clickable come before padding, so the colored area and touch target span the
    // full width, while the text and checkmark are inset by contentPadding.
    val modifier = Modifier
        .height(48.dp)
        .background(bgColor)
        .clickable(clickable) {
            // A disabled row still receives taps so the caller can react through onDisabled; only
            // clickable = false removes touch handling and makes both callbacks unreachable.
            if (enabled) {
                onItemClick(language)
            } else {
                onDisabled()
            }
        }
        .padding(horizontal = contentPadding)
        .fillMaxWidth()

    Box(modifier = modifier) {
        // When languageName is null no text is drawn, but the row keeps its height, background and
        // possible checkmark.
        language.languageName?.let { languageName ->
            val textStyle = TextStyle(
                color = getTextColor(MaterialTheme.colorScheme),
                fontSize = getDimens(MaterialTheme).languageSelectionDimens.listItemTextSize
            )

            // Enabled rows use the theme text color, and disabled rows use gray at 70% opacity;
            // this value is passed as Text's color argument.
            val textColor = if (enabled) {
                getTextColor(MaterialTheme.colorScheme)
            } else {
                Color.Gray.copy(alpha = 0.7f) // Non-colored look
            }

            // TextAlign.Center only centers lines within the text's own bounds, while the Box
            // alignment pins the text to the start edge.
            Text(
                text = languageName,
                modifier = Modifier.align(Alignment.CenterStart),
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center,
                style = textStyle
            )
        }

        // The checkmark depends only on isSelected, so a row can be both selected and disabled.
        if (isSelected) {
            Image(
                painter = painterResource(id = R.drawable.ic_checkmark),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterEnd),
                colorFilter = ColorFilter.tint(getTickMarkColor(MaterialTheme.colorScheme))
            )
        }
    }
}

/**
 * Row for an OcrLanguage, with the same click routing and layout as the Language version, but
 * using the titleMedium typography and a secondary-colored checkmark.
 */
@Composable
fun LanguageListItem(
    ocrLanguage: OcrLanguage, bgColor: Color = getTextViewColors(MaterialTheme.colorScheme),
    isSelected: Boolean = false,
    contentPadding: Dp = getDimens(MaterialTheme).languageSelectionDimens.listItemPadding,
    clickable: Boolean = true,
    enabled: Boolean = true,
    onItemClick: (OcrLanguage) -> Unit,
    onDisabled: () -> Unit
) {
    val modifier = Modifier
        .height(48.dp)
        .background(bgColor)
        .clickable(clickable) {
            // As above, enabled decides which callback runs, not whether the row accepts taps.
            if (enabled) {
                onItemClick(ocrLanguage)
            } else {
                onDisabled()
            }
        }
        .padding(horizontal = contentPadding)
        .fillMaxWidth()

    Box(modifier = modifier) {
        // A null name again leaves the row without text.
        ocrLanguage.languageName?.let { languageName ->
            val textStyle = MaterialTheme.typography.titleMedium
            // Apply colored or non-colored look based on enabled state
            val textColor = if (enabled) {
                getTextColor(MaterialTheme.colorScheme)
            } else {
                Color.Gray.copy(alpha = 0.7f) // Non-colored look
            }
            Text(
                text = languageName,
                modifier = Modifier.align(Alignment.CenterStart),
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center,
                style = textStyle
            )
        }

        if (isSelected) {
            // The tint here is the color scheme's secondary color rather than the tick-mark color
            // used by the Language row.
            Image(
                painter = painterResource(id = R.drawable.ic_checkmark),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterEnd),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondary)
            )
        }
    }
}
