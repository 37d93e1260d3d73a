/*
 * Draws the scrollable body of a feedback form inside a BoxWithConstraints. It shows an
 * instruction line, a comment field sized from the available height, an optional card with the
 * translation under edit and, for image translations, a thumbnail row with a switch. The
 * constructor holds all inputs. The three MutableState fields are shared with whoever builds this
 * object, so changes made here reach that caller, and the caller's writes to them recompose this
 * content. Because the content is an extension on BoxWithConstraintsScope, it can only be invoked
 * inside a BoxWithConstraints block.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zoho.translate.R
import com.zoho.translate.database.models.Language
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.ui.elements.v2.SourceTextField2
import com.zoho.translate.ui.theme.appBackground
import com.zoho.translate.ui.theme.dimens
import com.zoho.translate.ui.theme.elevationShadowColor
import com.zoho.translate.ui.theme.instructionColors
import com.zoho.translate.ui.theme.textColor
import com.zoho.translate.ui.theme.textViewColors

import java.io.File

/**
 * Holds the inputs for one rendering of the form. feedbackData may be null, and then the image row
 * is left out. comment, showTranslationContent and attachImage are state cells owned outside and
 * passed in by reference.
 */
internal class TranslateFeedbackBoxContent(
    private val scrollState: ScrollState,
    private val descTitle: String,
    private val isEditFeedback: Boolean,
    private val feedbackData: FeedbackData?,
    private val hintText: String,
    private val comment: MutableState<String>,
    private val showTranslationContent: MutableState<Boolean>,
    private val sourceLanguage: Language?,
    private val targetLanguage: Language?,
    private val attachImage: MutableState<Boolean>,
) {
    /**
     * Being an operator extension on BoxWithConstraintsScope, this can be called as invoke()
     * inside a BoxWithConstraints, which supplies the maxHeight constraint and the align modifier
     * used below.
     */
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        // This is read before entering the scrolling Column, so it is the surrounding box's limit
        // rather than the scroll content's height.
        val maxHeight = this.maxHeight
        // Everything below stacks top to bottom in one column, and the column scrolls as a whole
        // once its content outgrows the box.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .align(Alignment.TopCenter)
                .padding(
                    horizontal = MaterialTheme.dimens.commonDimensions.contentHorizontalPadding,
                    vertical = MaterialTheme.dimens.commonDimensions.dp10
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Spacer(Modifier.height(MaterialTheme.dimens.commonDimensions.dp10))
            // The instruction text from descTitle is drawn at fixed sp sizes rather than through a
            // typography style.
            Text(
                text = descTitle,
                color = MaterialTheme.colorScheme.instructionColors,
                fontSize = 14.sp,
                lineHeight = 18.sp,
            )
            Spacer(Modifier.height(MaterialTheme.dimens.commonDimensions.dp20))
            // This wrapper gives the comment field a rounded, tinted background with inner
            // padding.
            Column(
                modifier = Modifier
                    .background(
                        MaterialTheme.colorScheme.textViewColors,
                        RoundedCornerShape(16.dp),
                    )
                    .padding(MaterialTheme.dimens.commonDimensions.dp10),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
            // The field is 30% of the box height, so with maxHeight 600.dp it is 180.dp tall. It
            // shows comment.value, and the remembered handler object is created once and kept
            // across recompositions.
            SourceTextField2(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(
                        maxHeight * 0.30f
                    ),
                text = comment.value,
                onValueChange = remember { TranslateFeedbackCommentChange(comment) },
                hintText = hintText,
                textStyle = TextStyle(
                    color = MaterialTheme.colorScheme.textColor,
                    fontSize = 16.sp,
                )
            )
            }

            // The translation card is shown only when an existing feedback is being edited.
            if (isEditFeedback){
                Spacer(Modifier.height(MaterialTheme.dimens.commonDimensions.dp10))
                // Reading showTranslationContent here recomposes the card when it changes: the
                // corners are 16.dp while it is true and 8.dp while it is false.
                Card (
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp, vertical = MaterialTheme.dimens.commonDimensions.dp10),
                    shape = RoundedCornerShape(if (showTranslationContent.value) 16.dp else 8.dp),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.textViewColors),
                ) {
                    // The same showTranslationContent state is passed down, so the card content
                    // can read or change it.
                    TranslateFeedbackCardContent(
                        showTranslationContent,
                        sourceLanguage,
                        feedbackData,
                        targetLanguage
                    )
                }
            }

            // The null check comes first, so isForImageTranslation is only called on a non-null
            // feedbackData.
            if (feedbackData != null && feedbackData.isForImageTranslation()) {
                val file = File(feedbackData.imagePath)
                Spacer(Modifier.height(MaterialTheme.dimens.commonDimensions.dp10))
                // Inside this Box the thumbnail row is aligned to the start and the switch to the
                // end of the same area, so both sit on one line.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            MaterialTheme.colorScheme.textViewColors,
                            RoundedCornerShape(8.dp)
                        )
                        .padding(MaterialTheme.dimens.commonDimensions.dp5),
                    contentAlignment = Alignment.TopStart
                ) {
                    Row(
                        modifier = Modifier.align(Alignment.CenterStart),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The Int argument to RoundedCornerShape is a percentage, so the corners
                        // scale with the thumbnail size. The border is 1.dp.
                        Card(
                            shape = RoundedCornerShape(10),
                            colors = CardDefaults.cardColors(
                                containerColor = MaterialTheme.colorScheme.appBackground
                            ),
                            border = BorderStroke(
                                1.dp,
                                MaterialTheme.colorScheme.elevationShadowColor
                            )
                        ) {
                            // The thumbnail content gets the whole feedbackData object.
                            TranslateFeedbackImageCardContent(feedbackData)
                        }

                        Column(
                            modifier = Modifier.padding(
                                horizontal = MaterialTheme.dimens.commonDimensions.dp10,
                                vertical = 0.dp
                            ),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // This is the localized caption for the switch that attaches the
                            // original image.
                            Text(
                                text = stringResource(R.string.include_original_image_capt),
                                modifier = Modifier,
                                fontSize = 16.sp,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }

                    // The switch shows attachImage.value. Its change handler is remembered once,
                    // with the shared attachImage state captured. Its unchecked border is
                    // transparent, and its checked track is the primary color at 30% alpha.
                    Switch(
                        checked = attachImage.value,
                        onCheckedChange = remember { TranslateFeedbackAttachImageChange(attachImage) },
                        modifier = Modifier.align(Alignment.CenterEnd),
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = MaterialTheme.colorScheme.primary,
                            checkedTrackColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.3f),
                            uncheckedBorderColor = Color.Transparent
                        )
                    )
                }
            }
        }
    }
}
