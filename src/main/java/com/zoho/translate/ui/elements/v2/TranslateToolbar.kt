/*
 * Draws a 70dp top bar with an optional back button and title pinned to the start edge, and
 * caller-supplied actions pinned to the end edge. A ConstraintLayout holds two rows, each linked
 * only to one horizontal parent edge. Everything is driven by the parameters, and the back button
 * reports taps through onBackPressed.
 */
package com.zoho.translate.ui.elements.v2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zoho.translate.ui.theme.dimens
import com.zoho.translate.ui.theme.favouriteMainBack
import com.zoho.translate.ui.theme.textColor

/**
 * A null backNavigationIcon falls back to the built-in arrow. When showBackPress is false, no
 * button is drawn at all and both backNavigationIcon and onBackPressed go unused.
 */
@Composable
fun TranslateToolBar(
    title: String? = null,
    @DrawableRes backNavigationIcon: Int? = null,
    showBackPress: Boolean = true,
    onBackPressed: () -> Unit = {},
    backgroundColor: Color = MaterialTheme.colorScheme.favouriteMainBack,
    moreOptionsContent: @Composable () -> Unit = {},
) {
    // Height comes before the status-bar padding, so the inset is taken out of the 70dp rather
    // than added to it. Background comes after the padding, so backgroundColor fills only the area
    // below the inset.
    ConstraintLayout(
        Modifier
            .fillMaxWidth()
            .height(70.dp)
            .padding(WindowInsets.statusBars.asPaddingValues())
            .background(backgroundColor)
    ) {
        // There is one reference per row, and the two rows are not constrained to each other.
        val (backRef, moreRef) = createRefs()

        Row(
            modifier = Modifier
                .fillMaxHeight()
                .constrainAs(backRef) {
                    // Only the start edge is linked. With no vertical link, the row sits at the
                    // top, and fillMaxHeight plus CenterVertically centre its items in the padded
                    // height.
                    start.linkTo(parent.start)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (showBackPress) {
                IconButton(
                    onClick = { onBackPressed() },
                    modifier = Modifier,
                ) {
                    // Both branches apply the textColor tint, so a custom drawable is recoloured
                    // the same as the default arrow.
                    if (backNavigationIcon == null) {
                        Image(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = "BackButton",
                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.textColor)
                        )
                    } else {
                        Image(
                            painter = painterResource(backNavigationIcon),
                            contentDescription = "BackButton",
                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.textColor)
                        )
                    }
                }
            }

            title?.let {
                // Without a back button, the title gets dp10 padding on every side so it keeps
                // clear of the start edge. With the button shown, the padding is 0dp.
                Text(
                    text = it,
                    modifier = Modifier
                        .padding(
                            if (showBackPress) 0.dp else MaterialTheme.dimens.commonDimensions.dp10,
                        ),
                    color = MaterialTheme.colorScheme.textColor,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium
                )
            }

        }
        // This row is mirrored to the end edge, so action content grows leftward from the right
        // side.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .constrainAs(moreRef) {
                    end.linkTo(parent.end)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The content is invoked inside the Row, so several emitted items are laid out side by
            // side and vertically centred.
            moreOptionsContent()
        }
    }
}
