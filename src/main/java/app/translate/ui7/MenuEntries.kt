@file:JvmName("MenuEntries")

package app.translate.ui7

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow

/**
 * A screen's top bar: [title], a navigation button that calls [onNavigationClick] (the drawable
 * [navigationIcon], or a back arrow when none is given) and the optional [actions] at the end.
 * [containerColor] is the bar's packed colour (the theme's surface when left out); the title and
 * icons take the matching content colour. [centerTitle] centres the title.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun menuEntry(
    title: String,
    navigationIcon: Int? = null,
    centerTitle: Boolean = false,
    onNavigationClick: () -> Unit,
    containerColor: Long = MaterialTheme.colorScheme.surface.value.toLong(),
    modifier: Modifier? = null,
    actions: (@Composable () -> Unit)? = null,
) {
    val barColor = Color(containerColor.toULong())
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = barColor,
        scrolledContainerColor = barColor,
        navigationIconContentColor = contentColorFor(barColor),
        titleContentColor = contentColorFor(barColor),
        actionIconContentColor = contentColorFor(barColor),
    )
    val titleContent: @Composable () -> Unit = {
        Text(text = title, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
    val navigationContent: @Composable () -> Unit = {
        IconButton(onClick = onNavigationClick) {
            if (navigationIcon != null) {
                Icon(painter = painterResource(navigationIcon), contentDescription = null)
            } else {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    }
    val barModifier = modifier ?: Modifier
    if (centerTitle) {
        CenterAlignedTopAppBar(
            title = titleContent,
            modifier = barModifier,
            navigationIcon = navigationContent,
            actions = { actions?.invoke() },
            colors = colors,
        )
    } else {
        TopAppBar(
            title = titleContent,
            modifier = barModifier,
            navigationIcon = navigationContent,
            actions = { actions?.invoke() },
            colors = colors,
        )
    }
}
