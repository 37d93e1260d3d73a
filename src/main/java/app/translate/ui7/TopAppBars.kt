package app.translate.ui7

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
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
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.layout.measure.ThemeUtils
import app.theme.AppTheme

/**
 * The screens' top bar: an optional back button (the given drawable, else the material back arrow) and title on
 * the left, the caller's actions on the right, on the header background below the status bar.
 */
object TopAppBars {

    /** A packed colour value (ARGB in the high 32 bits), as the compiled callers pass it. */
    private fun color(packed: Long) = Color(packed.toULong())

    @JvmStatic
    @Composable
    fun TopBar(
        title: String? = null,
        @DrawableRes navigationIcon: Int? = null,
        showBackPress: Boolean = true,
        onBackPressed: () -> Unit = {},
        backgroundColor: Long = AppTheme.headerBackgroundColor(MaterialTheme.colorScheme, currentComposer),
        modifier: Modifier = Modifier,
        actions: @Composable () -> Unit = {},
    ) {
        // Text and icons: white on the dark theme, black on the light one.
        val textColor = if (ThemeUtils.isDarkTheme(currentComposer)) Color.White else Color.Black
        val iconTint = ColorFilter.tint(textColor)
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(color(backgroundColor))
                .padding(WindowInsets.statusBars.asPaddingValues())
                .height(70.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Without the back button the navigation icon and handler are unused.
            if (showBackPress) {
                IconButton(onClick = onBackPressed) {
                    if (navigationIcon == null) {
                        Image(imageVector = Icons.Default.ArrowBack, contentDescription = "BackButton", colorFilter = iconTint)
                    } else {
                        Image(painter = painterResource(navigationIcon), contentDescription = "BackButton", colorFilter = iconTint)
                    }
                }
            }
            if (title != null) {
                Text(
                    text = title,
                    modifier = Modifier.padding(start = if (showBackPress) 0.dp else 10.dp),
                    color = textColor,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            Spacer(Modifier.weight(1f))
            actions()
        }
    }
}
