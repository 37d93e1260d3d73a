/*
 * Holds the composable lambdas for the translate-options widget: lambda2 wraps lambda1 in
 * GlanceTheme with the widget color scheme, so every layout lambda1 picks sees those colors.
 */
package com.zoho.translate.widgets.widgetUi

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalSize
import androidx.glance.LocalState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.fillMaxSize
import com.zoho.translate.widgets.theme.WidgetSizeChart
import com.zoho.translate.widgets.theme.TranslateWidgetColorScheme
import com.zoho.translate.widgets.widgetStatus.TranslateOptionsStatus

object ComposableSingletonsTranslateOptionsWidget {
    // Picks the layout that fits the current widget size
    internal val lambda1 =
        @Composable {
            // The cast requires the state to be TranslateOptionsStatus.Loaded; any other state
            // throws ClassCastException.
            val translateStatusMetaData = (LocalState.current as TranslateOptionsStatus.Loaded).metaData
            Box(
                modifier = GlanceModifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                // Sizes match by exact equality, so only those listed choose a compact layout and
                // any other size falls through to the full view.
                when (LocalSize.current) {
                    WidgetSizeChart.ROW.dpSize, WidgetSizeChart.LARGE_ROW.dpSize ->
                        ShowOneRow(translateStatusMetaData)
                    WidgetSizeChart.SMALL_BOX.dpSize -> ShowOneButton(translateStatusMetaData)
                    else -> FullWidgetView(translateStatusMetaData)
                }
            }
        }

    internal val lambda2 =
        @Composable {
            GlanceTheme(colors = TranslateWidgetColorScheme.colors, lambda1)
        }

    internal val lambda3: @Composable ColumnScope.() -> Unit =
        {
            QuickActionsColumn()
        }
}
