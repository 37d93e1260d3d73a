/*
 * Defines the options app widget, whose state comes from QuickActionDataStore and whose layout is
 * computed for exact sizes. provideGlance hands rendering to OptionsWidgetLambda with kind 2,
 * which applies the theme and a full-size box before calling OptionsContent. OptionsContent fills
 * the widget with a themed background column and passes this widget to OptionsColumnContent.
 * OptionItem builds one rounded, clickable row.
 */
package app.translate.ui8

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.state.GlanceStateDefinition
import app.datastore2.QuickActionDataStore

class TranslateOptionsWidget : GlanceAppWidget() {
    /**
     * With SizeMode.Exact, Glance composes the content for the exact size the host reports.
     */
    override val sizeMode: SizeMode = SizeMode.Exact

    override val stateDefinition: GlanceStateDefinition<*> = QuickActionDataStore

    @Composable
    fun OptionsContent(mContext: Context, enabled: Boolean = true) {
        Column(
            modifier = GlanceModifier.fillMaxSize().background(GlanceTheme.colors.widgetBackground),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            OptionsColumnContent(this@TranslateOptionsWidget, mContext, enabled)
        }
    }

    @Composable
    fun OptionItem(
        modifier: GlanceModifier,
        itemLabel: String?,
        progressLabel: String?,
        index: Int,
        enabled: Boolean = true
    ) {
        // itemLabel, which may be null, feeds only the click action. enabled and progressLabel go
        // only to OptionItemContent.
        Row(
            modifier = modifier.cornerRadius(8.dp).clickable(widgetAction(itemLabel)),
            horizontalAlignment = Alignment.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            OptionItemContent(index, progressLabel, enabled)
        }
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            OptionsWidgetLambda(this@TranslateOptionsWidget, context, 2)()
        }
    }
}
