/*
 * Renders the options widget in three stages chosen by kind, each stage building the next one
 * down. Kind 2, like any kind other than 0 or 1, applies the WidgetColors theme. Kind 1 adds a
 * full-size, top-centred box, and kind 0 reads the state and draws widget.OptionsContent.
 * TranslateOptionsWidget.provideGlance enters with kind 2.
 */
package app.translate.ui8

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize

class OptionsWidgetLambda(
    private val widget: TranslateOptionsWidget,
    private val context: Context,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // The state is read but not passed on.
                val status = currentState<TranslateOptionsStatus>()
                // enabled keeps its default of true here.
                widget.OptionsContent(context)
            }
            1 -> {
                Box(
                    modifier = GlanceModifier.fillMaxSize(),
                    contentAlignment = Alignment.TopCenter
                ) {
                    OptionsWidgetLambda(widget, context, 0)()
                }
            }
            else -> {
                GlanceTheme(colors = WidgetColors) {
                    OptionsWidgetLambda(widget, context, 1)()
                }
            }
        }
    }
}
