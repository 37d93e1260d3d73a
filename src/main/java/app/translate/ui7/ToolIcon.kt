/*
 * Keeps the menu's open flag in local state: a tap on the icon raises it, a dismiss or a tap on a
 * row lowers it, and ExposedDropdownMenuBox's own expand requests are ignored. The rows come from
 * a type-to-icon map in its insertion order, each labelled by a string picked from its type. The
 * menu's width is a share of the screen width chosen by the window's width class, and its
 * background, tints and divider take theme colours read through AppTheme.
 */
package app.translate.ui7

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme
import com.zoho.translate.R
import com.zoho.translate.networkhelpers.models.FeedbackType
import unnamed.WindowInfo
import unnamed.rememberWindowInfo

/**
 * The feedback button of the tool views: an icon that opens a menu of feedback types (good, bad and,
 * with showEditOption, edit) and reports the chosen one. The menu closes before the callback runs.
 * Callable from the compiled Java callers: the padding in dp as a plain float, colours as packed
 * values (ARGB in the high 32 bits).
 */
object ToolIcon {

    /**
     * Reads a packed Compose Color from the Long that the AppTheme getters and menuBackgroundColor
     * carry.
     */
    private fun color(packed: Long) = Color(packed.toULong())

    /**
     * The default tint and menu background are read from the theme at call time through
     * currentComposer, so they are taken again on each recomposition.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun Render(
        modifier: Modifier,
        isEnabled: Boolean = true,
        showEditOption: Boolean = true,
        horizontalPadding: Float = 0f,
        @DrawableRes iconId: Int = R.drawable.thumb_up,
        iconColorFilter: ColorFilter? = ColorFilter.tint(color(AppTheme.toolbarIconColor(MaterialTheme.colorScheme, currentComposer))),
        menuBackgroundColor: Long = AppTheme.headerBackgroundColor(MaterialTheme.colorScheme, currentComposer),
        isFeedbackSelected: (FeedbackType) -> Unit,
    ) {
        val windowInfo = rememberWindowInfo()
        // Medium and expanded widths count as tablet: the menu takes 30% of the screen there, 45%
        // on compact windows.
        val isTablet = windowInfo.screenWidthInfo is WindowInfo.WindowType.Expanded ||
            windowInfo.screenWidthInfo is WindowInfo.WindowType.Medium
        // mapOf keeps insertion order, so the rows read good, bad, then edit, and the map also
        // gives each row its icon.
        val items = if (showEditOption) {
            mapOf(
                FeedbackType.GOOD to R.drawable.thumb_up,
                FeedbackType.BAD to R.drawable.thumb_down,
                FeedbackType.EDIT to R.drawable.edit_icon,
            )
        } else {
            // Two rows here, so only one divider is drawn.
            mapOf(FeedbackType.GOOD to R.drawable.thumb_up, FeedbackType.BAD to R.drawable.thumb_down)
        }
        // Remembered without keys: the open flag survives recomposition and starts closed each
        // time the button enters the composition.
        var expanded by remember { mutableStateOf(false) }
        // For example a 400dp compact screen gives a 180dp menu, a 1000dp expanded one 300dp.
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        // Computed apart from iconColorFilter, so a custom filter on the button leaves the row
        // icons in the toolbar colour.
        val itemTint = ColorFilter.tint(color(AppTheme.toolbarIconColor(MaterialTheme.colorScheme, currentComposer)))
        val dividerColor = color(AppTheme.dividerLineColor(MaterialTheme.colorScheme, currentComposer))
        // Only the icon's click opens the menu; a dismiss or a choice closes it.
        ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { }, modifier = modifier) {
            // While disabled, taps are ignored and the menu cannot open; offset moves the button
            // by horizontalPadding without changing its size, and menuAnchor places the menu
            // against it.
            IconButton(
                onClick = { expanded = true },
                modifier = Modifier.offset(x = horizontalPadding.dp).menuAnchor(),
                enabled = isEnabled,
            ) {
                // iconId only sets the button's own image; the rows take their icons from the map.
                Image(painter = painterResource(id = iconId), contentDescription = "Feedback", colorFilter = iconColorFilter)
            }
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.width(screenWidth * (if (isTablet) 0.3f else 0.45f)).background(color(menuBackgroundColor)),
            ) {
                // A list so each index can be compared with lastIndex for the dividers.
                val types = items.keys.toList()
                types.forEachIndexed { index, type ->
                    Box(
                        modifier = Modifier
                            .clickable {
                                expanded = false
                                isFeedbackSelected(type)
                            }
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp, vertical = 10.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Label and icon share one Box, aligned to its start and end and centred
                        // vertically.
                        Text(
                            text = stringResource(
                                when (type) {
                                    // GOOD and any type not named here fall to the else branch and
                                    // read as good.
                                    FeedbackType.BAD -> R.string.feedback_type_bad
                                    FeedbackType.EDIT -> R.string.feedback_type_edit
                                    else -> R.string.feedback_type_good
                                }
                            ),
                            modifier = Modifier.align(Alignment.CenterStart),
                            color = MaterialTheme.colorScheme.onBackground,
                            fontSize = 18.sp,
                        )
                        // getValue finds every type here, since each comes from the map's own
                        // keys.
                        Image(
                            painter = painterResource(id = items.getValue(type)),
                            contentDescription = "icon",
                            modifier = Modifier.align(Alignment.CenterEnd),
                            colorFilter = itemTint,
                        )
                    }
                    // Dividers only between rows.
                    if (index != types.lastIndex) {
                        // With three rows, dividers follow indexes 0 and 1; the 10dp inset matches
                        // the rows' padding.
                        HorizontalDivider(modifier = Modifier.padding(horizontal = 10.dp), color = dividerColor)
                    }
                }
            }
        }
    }
}
