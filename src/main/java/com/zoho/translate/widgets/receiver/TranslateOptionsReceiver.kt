package com.zoho.translate.widgets.receiver

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import com.zoho.translate.widgets.WidgetRepository
import com.zoho.translate.widgets.widgetUi.TranslateOptionsWidget2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The quick-actions widget's provider. Its widget is the one WidgetHandler updates; on each update
 * the stored status is refreshed with the current language pair.
 */
@AndroidEntryPoint
class TranslateOptionsReceiver : Hilt_TranslateOptionsReceiver() {

    @Inject
    lateinit var repository: WidgetRepository

    override val glanceAppWidget: GlanceAppWidget = TranslateOptionsWidget2()

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        repository.updateQuickActionWidget()
    }
}
