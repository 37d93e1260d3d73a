/*
 * Draws a full-width bottom bar for an image preview with copy, share and favorite icon buttons
 * plus a feedback dropdown, each forwarding to a callback supplied by the caller. The composable
 * holds no state of its own: enabled and favorite status arrive as parameters, so the caller must
 * update them and recompose for the bar to change. A single isEnabled flag gates every action at
 * once.
 */
package com.zoho.translate.ui.elements

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource

import com.zoho.translate.R
import com.zoho.translate.networkhelpers.models.FeedbackType
import com.zoho.translate.ui.elements.v2.FeedBackDropDownButton
import com.zoho.translate.ui.theme.dimens
import com.zoho.translate.ui.theme.getAppBackground
import com.zoho.translate.ui.theme.getTextViewColors

@Composable
fun ImagePreviewBottomView(
    isEnabled: Boolean = true,
    isFavorite: Boolean = false,
    isGoodFeedback: Boolean = false,
    onCopyClicked: () -> Unit,
    onShareClicked: () -> Unit,
    onFavoriteClicked: () -> Unit,
    onFeedbackClicked: (FeedbackType) -> Unit

) {
    // The card background comes from a theme helper given the current MaterialTheme color scheme,
    // so the bar follows the app's background color rather than the card's default.
    val cardBackgroundColor = getAppBackground(MaterialTheme.colorScheme)

    // RectangleShape drops the card's rounded corners so the bar's edges are square.
    Card(
        shape = RectangleShape,
        backgroundColor = cardBackgroundColor
    ) {
        // Width fills the parent and height is the theme's dp56 dimension, giving the bar a fixed
        // height whatever its icons measure.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(MaterialTheme.dimens.commonDimensions.dp56),
            contentAlignment = Alignment.TopStart
        ) {
            // The Row's own align overrides the Box's TopStart alignment, so the icons sit
            // centered vertically against the start edge.
            Row(
                modifier = Modifier.align(Alignment.CenterStart),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                // When isEnabled is false the button ignores clicks, and the icon tint below
                // switches from the primary color to gray to show this.
                IconButton(
                    onClick = onCopyClicked,
                    enabled = isEnabled
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_copy_android),
                        contentDescription = "Copy Content",
                        modifier = Modifier,
                        colorFilter = ColorFilter.tint(if (isEnabled) MaterialTheme.colorScheme.primary else Color.Gray)
                    )
                }
                IconButton(
                    onClick = onShareClicked,
                    enabled = isEnabled
                ) {
                    // The share icon has its own "Share Content" description, so accessibility
                    // services announce it apart from the copy icon.
                    Image(
                        painter = painterResource(id = R.drawable.ic_share_android),
                        contentDescription = "Share Content",
                        modifier = Modifier,
                        colorFilter = ColorFilter.tint(if (isEnabled) MaterialTheme.colorScheme.primary else Color.Gray)
                    )
                }
                IconButton(
                    onClick = onFavoriteClicked,
                    enabled = isEnabled
                ) {
                    // The filled or outlined star is chosen from isFavorite alone; clicking only
                    // calls onFavoriteClicked, so the star changes only after the caller flips
                    // isFavorite.
                    Image(
                        painter = painterResource(id = if (isFavorite) R.drawable.baseline_star_24 else R.drawable.less_stroke_star_24),
                        contentDescription = "favorite",
                        modifier = Modifier,
                        colorFilter = ColorFilter.tint(if (isEnabled) MaterialTheme.colorScheme.primary else Color.Gray)
                    )
                }
                // Unlike the three icons above, this icon is always tinted with the primary color,
                // even when isEnabled is false; the chosen FeedbackType is handed to
                // onFeedbackClicked.
                FeedBackDropDownButton(
                    modifier = Modifier,
                    isEnabled = isEnabled,
                    icon = R.drawable.thumb_up,
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
                    textColor = getTextViewColors(MaterialTheme.colorScheme),
                    onFeedBackClicked = onFeedbackClicked
                )
            }
        }
    }
}
