/*
 * Shows a feedback entry's source and translated text as content for an animated-visibility block.
 * The layout is a top divider, a padded source section, an inset divider and a padded target
 * section. Each section pairs a 14sp language-name label with 16sp body text. The three
 * constructor values are read at each composition, and no state is kept.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.sp

import com.zoho.translate.database.models.Language
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.ui.theme.getDividerColor
import com.zoho.translate.ui.theme.getTextColor
import com.zoho.translate.ui.theme.getTranslatedFeedbackTextColor

/**
 * Implements the receiver function type expected as AnimatedVisibility content, so invoke gets the
 * scope as its argument.
 */
internal class TranslationDetailsContent (private var sourceLanguage: Language?,private var feedbackData: FeedbackData?,private var targetLanguage: Language?) :  @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The outer Column adds no padding, so the top divider spans the full width.
        Column {
            HorizontalDivider(color = getDividerColor(MaterialTheme.colorScheme))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.getDimens().commonDimensions.dp10)
            ) {
                // A string template turns a null language into the text "null" rather than an
                // empty label.
                Text(
                    text = "${sourceLanguage?.languageName}",
                    style = TextStyle(
                        color = getTranslatedFeedbackTextColor(MaterialTheme.colorScheme),
                        fontSize = 14.sp
                    )
                )
                // TextDirection.Content takes its direction from the text itself, so right-to-left
                // source text lays out correctly whatever the UI locale is.
                Text(
                    text = "${feedbackData?.translationDetails?.sourceText}",
                    style = TextStyle(
                        color = getTextColor(MaterialTheme.colorScheme),
                        fontSize = 16.sp,
                        textDirection = TextDirection.Content
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = MaterialTheme.getDimens().commonDimensions.dp10)
                )

            }
            // Horizontal padding insets this divider between the sections, unlike the full-width
            // top divider.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = MaterialTheme.getDimens().commonDimensions.dp10),
                color = getDividerColor(MaterialTheme.colorScheme)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.getDimens().commonDimensions.dp10)
            ) {
                // The target section mirrors the source one: the same label style, dp10 spacing
                // and content-based direction for the translated text.
                Text(
                    text = "${targetLanguage?.languageName}",
                    style = TextStyle(
                        color = getTranslatedFeedbackTextColor(MaterialTheme.colorScheme),
                        fontSize = 14.sp
                    )
                )

                Text(
                    text = "${feedbackData?.translationDetails?.translatedText}",
                    style = TextStyle(
                        color = getTextColor(MaterialTheme.colorScheme),
                        fontSize = 16.sp,
                        textDirection = TextDirection.Content
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = MaterialTheme.getDimens().commonDimensions.dp10)
                )

            }
        }

    }

}
