package com.zoho.translate.widgets.widgetUi

import android.content.Context

import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent

import com.zoho.translate.widgets.theme.WidgetSizeChart
import com.zoho.translate.widgets.widgetDefinitions.QuickActionStateDefinition

class TranslateOptionsWidget : GlanceAppWidget() {

    /**
     * Responsive mode renders content once for each listed size, so each layout must fit all five
     * chart sizes.
     */
    override val sizeMode: SizeMode.Responsive = SizeMode.Responsive(
        setOf(
            WidgetSizeChart.SMALL_BOX.dpSize,
            WidgetSizeChart.BIG_BOX.dpSize,
            WidgetSizeChart.VERY_BIG_BOX.dpSize,
            WidgetSizeChart.ROW.dpSize,
            WidgetSizeChart.LARGE_ROW.dpSize
        )
    )
    /**
     * Widget state is read and written through QuickActionStateDefinition, so stored data takes
     * its format.
     */
    override val stateDefinition: QuickActionStateDefinition = QuickActionStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            TranslationOptionsWidget()
        }
    }

}
