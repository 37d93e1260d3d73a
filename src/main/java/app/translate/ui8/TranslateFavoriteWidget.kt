/*
 * Defines the favorite app widget, whose state comes from TranslateFavoriteDataStore and whose
 * layout is computed for exact sizes. provideGlance hands rendering to FavoriteWidgetLambda with
 * kind 1, which themes the content and then draws it from the current state. It also offers two
 * composable layouts that wrap helper composables in full-size containers.
 */
package app.translate.ui8

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.state.GlanceStateDefinition
import app.datastore2.TranslateFavoriteDataStore

class TranslateFavoriteWidget : GlanceAppWidget() {
    private val dataStore = TranslateFavoriteDataStore

    @Composable
    fun FavoriteContent(mContext: Context) {
        // The whole area is clickable and fires widgetAction with the label "None".
        Box(
            modifier = GlanceModifier.fillMaxSize().clickable(widgetAction("None")),
            contentAlignment = Alignment.TopCenter
        ) {
            FavoriteContentBody(mContext)
        }
    }

    @Composable
    fun OptionsContent(item: FavoriteItem?) {
        Box(
            modifier = GlanceModifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            FavoriteOptionsBoxContent()
        }
        // The Column is emitted after the Box, and both fill the caller's available size. item,
        // which may be null, goes only to the column content.
        Column(modifier = GlanceModifier.fillMaxSize()) {
            FavoriteOptionsColumnContent(item)
        }
    }

    override val sizeMode: SizeMode
        get() = SizeMode.Exact

    override val stateDefinition: GlanceStateDefinition<*>
        get() = dataStore

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            FavoriteWidgetLambda(this@TranslateFavoriteWidget, context, 1)()
        }
    }
}
