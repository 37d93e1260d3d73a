/*
 * Renders the favorite widget in two stages chosen by kind. Any kind other than 0 applies the
 * WidgetColors theme and renders a kind-0 instance inside it. Kind 0 reads the widget's state as
 * TranslateFavoriteStatus and draws FavoriteWidgetContent in a padded, top-centred box.
 * TranslateFavoriteWidget.provideGlance enters with kind 1.
 */
package app.translate.ui8

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.padding

class FavoriteWidgetLambda(
    private val widget: TranslateFavoriteWidget,
    private val context: Context,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val status = currentState<TranslateFavoriteStatus>()
                Box(
                    modifier = GlanceModifier
                        .background(GlanceTheme.colors.widgetBackground)
                        .padding(10.dp),
                    contentAlignment = Alignment.TopCenter
                ) {
                    FavoriteWidgetContent(status, widget, context)
                }
            }
            else -> {
                GlanceTheme(colors = WidgetColors) {
                    // Nesting kind 0 here makes the widgetBackground color it reads come from
                    // WidgetColors.
                    FavoriteWidgetLambda(widget, context, 0)()
                }
            }
        }
    }
}
