package com.zoho.translate.widgets.receiver

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import com.zoho.translate.widgets.WidgetRepository
import com.zoho.translate.widgets.widgetUi.TranslateFavoriteWidget
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The last-translation widget's provider. On each update the stored status is rebuilt from the
 * sign-in state and the last translation.
 */
@AndroidEntryPoint
class TranslateFavoriteReceiver : Hilt_TranslateFavoriteReceiver() {

    @Inject
    lateinit var repository: WidgetRepository

    override val glanceAppWidget: GlanceAppWidget = TranslateFavoriteWidget()

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        repository.updateTranslateFavoriteWidget()
    }
}
