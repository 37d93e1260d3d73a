/*
 * Positions and sizes a feedback view under the shared top bar measurements, then renders
 * GoodFeedbackView with a FeedbackCallback built from the view model and the navigation lambda.
 * The width comes from the top bar width, the vertical offset comes from its root position, and a
 * layout-size check drives a state flag. That flag feeds back into the threshold and the
 * horizontal padding on the next recomposition.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.viewmodels.TranslationViewModel

/**
 * The two MutableState fields are read, never written, during composition, so any change the
 * caller makes to the top bar size or position recomposes this content.
 */
internal class AnimatedFeedbackContent(
    private val isTablet: Boolean,
    private val sizeTopBar: MutableState<IntSize>,
    private val positionInRootTopBar: MutableState<Offset>,
    private val viewModel: TranslationViewModel,
    private val proceedToFeedBackScreen: (FeedbackData) -> Unit
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // On tablets the feedback view spans only part of the top bar width
        val mWidth = if (isTablet) {
            (sizeTopBar.value.width * 0.6f).pxToDp()
        } else {
            sizeTopBar.value.width.toFloat().pxToDp()
        }
        // This flag changes only in the onSizeChanged callback below, and it starts false on first
        // composition.
        val isIconVisible = remember { mutableStateOf(false) }
        val density = LocalDensity.current

        // While the flag is false, the threshold is 0.4 of mWidth: a tablet with a 1000 px top bar
        // passes 600f to pxToDp and takes 0.4 of that result. Once the flag is true, the threshold
        // becomes the pxToDp of 0, so any positive measured width keeps it true.
        val iconWidth = if (isIconVisible.value) {
            IntSize.Zero.width.toFloat().pxToDp()
        } else {
            mWidth * 0.4f
        }
        // The vertical offset is the top bar's root y minus its height, so y 300 and height 120
        // pass 180 to pxToDp. Only tablets get a horizontal shift, equal to the current threshold.
        val modifier = Modifier
            .offset(
                x = if (isTablet) iconWidth else Offset.Zero.x.pxToDp(),
                y = (positionInRootTopBar.value.y - sizeTopBar.value.height).pxToDp()
            )
            .onSizeChanged(remember(iconWidth, density) {
                {
                    // This compares the measured pixel width with the dp value converted to
                    // pixels.
                    isIconVisible.value = it.width > with(density) { iconWidth.toPx() }
                }
            })
            .padding(
                horizontal = if (isIconVisible.value) {
                    // Horizontal padding is applied only after the size check has set the flag.
                    MaterialTheme.getDimens().commonDimensions.dp20
                } else {
                    0.dp
                }
            )

        // The negated tablet flag is passed straight through as the second argument.
        GoodFeedbackView(
            modifier,
            !isTablet,
            FeedbackCallback(viewModel, proceedToFeedBackScreen)
        )
    }
}
