/*
 * Holds the fixed composable pieces of the favorites widget as lambda values: an add button, an
 * empty placeholder and a translation progress block. lambda4 passes lambda3 as the content of a
 * full-width Row, so any change to lambda3 also changes lambda4's output.
 */
package com.zoho.translate.widgets.widgetUi

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.action.clickable
import androidx.glance.appwidget.LinearProgressIndicator
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.RowScope
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.zoho.translate.R

object ComposableSingletonsTranslateFavoriteWidget {
    // "Add" button that opens the app's text translation screen
    internal val lambda1 =
        @Composable {
            // The tint uses the theme's primary color and the pad uses its surface color, both
            // read from GlanceTheme when composed, so the button follows whatever color scheme
            // encloses it.
            Image(
                provider = ImageProvider(R.drawable.baseline_add_24),
                contentDescription = "",
                modifier =
                    GlanceModifier.cornerRadius(24.dp).padding(5.dp).background(GlanceTheme.colors.surface).clickable(
                        actionLaunchActivity("Text"),
                    ),
                colorFilter = ColorFilter.tint(GlanceTheme.colors.primary),
            )
        }

    /**
     * Composable with no content; invoking it emits nothing.
     */
    internal val lambda2 = @Composable {
    }

    /**
     * All three children take equal weight, so the indicator gets a third of the row and the
     * spacers center it; in a 300dp row the bar is about 100dp wide.
     */
    internal val lambda3: @Composable RowScope.() -> Unit =
        {
            Spacer(GlanceModifier.defaultWeight())
            LinearProgressIndicator(
                modifier = GlanceModifier.defaultWeight(),
                color = ColorProvider(Color.Red),
            )
            Spacer(GlanceModifier.defaultWeight())
        }

    // Progress bar with a caption, shown while a translation is running
    internal val lambda4: @Composable ColumnScope.() -> Unit =
        {
            Row(GlanceModifier.fillMaxWidth(), content = lambda3)
            Text(
                text = "Translating",
                style =
                    TextStyle(
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        color = ColorProvider(Color.Gray),
                    ),
            )
        }
}
