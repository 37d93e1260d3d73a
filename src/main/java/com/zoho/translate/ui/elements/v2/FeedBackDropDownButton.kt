/*
 * Renders an icon button that opens an exposed drop-down menu of feedback choices and reports the
 * picked FeedbackType through a callback. FeedBackDropDownButton holds the open or closed state
 * itself: a tap on the icon opens the menu, and choosing a row or dismissing the menu closes it.
 * Each row pairs a label from FeedbackTypeStringResource with the drawable mapped to that type,
 * and dividers separate the rows. The menu width is a share of the screen width, and that share
 * depends on the window width class.
 */
package com.zoho.translate.ui.elements.v2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zoho.translate.R
import com.zoho.translate.networkhelpers.models.FeedbackType
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.ui.theme.getAppBackground
import com.zoho.translate.ui.theme.getDividerColor
import com.zoho.translate.ui.theme.getTextColor
import com.zoho.translate.ui.theme.getTextOptionsIconColor

import unnamed.WindowInfo
import unnamed.rememberWindowInfo

/**
 * Displays a drop-down button.
 */
@Composable
fun FeedBackDropDownButton(
    modifier: Modifier,
    isEnabled: Boolean = true,
    showEditOption : Boolean = true,
    horizontalPadding: Dp = 0.dp,
    @DrawableRes iconId: Int = R.drawable.thumb_up,
    iconColorFilter: ColorFilter? = ColorFilter.tint(getTextOptionsIconColor(MaterialTheme.colorScheme)),
    menuBackgroundColor: Color = getAppBackground(MaterialTheme.colorScheme),
    isFeedbackSelected: (FeedbackType) -> Unit
) {

    val windowInfo = rememberWindowInfo()

    // The tablet layout applies when the window width type is Medium or Expanded. Any other width
    // type uses the narrower phone share of the screen.
    val isTablet = windowInfo.screenWidthInfo is WindowInfo.WindowType.Expanded ||
            windowInfo.screenWidthInfo is WindowInfo.WindowType.Medium

    // mapOf keeps insertion order, so this map sets the menu row order: GOOD, then BAD, then EDIT
    // only when showEditOption is true. The same map also supplies each row's drawable.
    val items = if (showEditOption){
        mapOf(
            FeedbackType.GOOD to R.drawable.thumb_up,
            FeedbackType.BAD to R.drawable.thumb_down,
            FeedbackType.EDIT to R.drawable.edit_icon
        )
    } else{
        mapOf(
            FeedbackType.GOOD to R.drawable.thumb_up,
            FeedbackType.BAD to R.drawable.thumb_down
        )
    }


    // Remembered so the open state survives recomposition. The menu starts closed.
    var mExpanded by remember { mutableStateOf(false) }
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // onExpandedChange does nothing, so the box never toggles the menu itself. Only the button
    // click opens it, and only dismissal or a row choice closes it.
    ExposedDropdownMenuBox(
        expanded = mExpanded,
        onExpandedChange = { },
        modifier = modifier.padding(horizontal = horizontalPadding)
    ) {
        // When isEnabled is false the button ignores clicks, so the menu cannot open. menuAnchor
        // positions the menu relative to this button, and the offset shifts the button by
        // horizontalPadding on top of the box padding.
        IconButton(
            onClick = {
                mExpanded = true
            },
            modifier = Modifier
                .offset(x = horizontalPadding)
                .menuAnchor(),
            enabled = isEnabled,
            content = {
                Image(
                    painter = painterResource(id = iconId),
                    modifier = Modifier,
                    contentDescription = "Feedback",
                    colorFilter = iconColorFilter
                )
            }
        )

        ExposedDropdownMenu(
            expanded = mExpanded,
            onDismissRequest = {
                mExpanded = false
            },
            modifier = Modifier
                .width(
                    if(isTablet) {
                        // For example, on an 800dp-wide tablet screen the menu is 240dp wide.
                        screenWidth * 0.3f
                    } else{
                        // For example, on a 400dp-wide phone screen the menu is 180dp wide.
                        screenWidth * 0.45f
                    }
                )
                .background(menuBackgroundColor)
        ) {
            // Copying the keys into a list gives each row an index, which the divider check below
            // uses to spot the last row.
            val feedbackTypes = items.keys.toList()
            feedbackTypes.forEachIndexed { index, feedbackType ->
                Box(
                    modifier = Modifier.clickable {
                        // Closes the menu before the callback runs, so the menu is already
                        // collapsed when the caller gets the chosen type.
                        mExpanded = false
                        isFeedbackSelected(feedbackType)
                    }.fillMaxWidth().padding(horizontal = MaterialTheme.getDimens().commonDimensions.dp10, vertical = MaterialTheme.getDimens().commonDimensions.dp10),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(text = FeedbackTypeStringResource(feedbackType), modifier = Modifier.align(
                        Alignment.CenterStart), color = getTextColor(MaterialTheme.colorScheme), fontSize = 18.sp)
                    // Every feedbackType comes from the keys of items, so this lookup finds the
                    // drawable for that row.
                    Image(painter = painterResource(id = items[feedbackType]!!), contentDescription = "icon", modifier = Modifier.align(
                        Alignment.CenterEnd), colorFilter = ColorFilter.tint(getTextOptionsIconColor(MaterialTheme.colorScheme)))
                }

                // Dividers go only between rows. Three rows get two dividers, and two rows get
                // one.
                if (index != feedbackTypes.lastIndex){
                    HorizontalDivider(modifier = Modifier.padding(horizontal = MaterialTheme.getDimens().commonDimensions.dp10), color = getDividerColor(MaterialTheme.colorScheme))
                }
            }
        }
    }
}

@Composable
fun FeedbackTypeStringResource(feedbackType: FeedbackType): String {
    // Maps each feedback type to its localized menu label.
    return when(feedbackType){
        FeedbackType.BAD -> stringResource(id = R.string.feedback_type_bad)
        FeedbackType.EDIT -> stringResource(id = R.string.feedback_type_edit)
        else -> stringResource(id = R.string.feedback_type_good)
    }
}
