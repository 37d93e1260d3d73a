/*
 * Writes a new state object into every placed instance of two home-screen widgets, then asks each
 * instance to redraw. For each widget kind it looks up the placed ids, replaces the stored state
 * through that kind's state definition, and then calls update. The lambda ignores the previous
 * state, so callers must pass the complete state.
 */
package com.zoho.translate.widgets

import android.content.Context

import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState

import com.zoho.translate.widgets.widgetDefinitions.QuickActionStateDefinition
import com.zoho.translate.widgets.widgetDefinitions.TranslateFavoriteStateDefinition
import com.zoho.translate.widgets.widgetStatus.TranslateFavoriteStatus
import com.zoho.translate.widgets.widgetStatus.TranslateOptionsStatus
import com.zoho.translate.widgets.widgetUi.TranslateFavoriteWidget
import com.zoho.translate.widgets.widgetUi.TranslateOptionsWidget2

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class WidgetHandler @Inject constructor(
    @ApplicationContext val mContext: Context
) {
    suspend fun updateQuickActionWidget(quickWidgetStatus: TranslateOptionsStatus) {
        GlanceAppWidgetManager(mContext).let { widgetManager ->
            val quickActionWidget = TranslateOptionsWidget2()
            // With no widget of this kind placed, the list is empty and nothing is written.
            widgetManager.getGlanceIds(quickActionWidget.javaClass).forEach { glanceId ->
                updateAppWidgetState(
                    context = mContext, definition = QuickActionStateDefinition, glanceId = glanceId
                ) { quickWidgetStatus }
                // Runs after the state write, so the redraw reads the new value.
                quickActionWidget.update(mContext, glanceId)
            }
        }
    }

    suspend fun updateTranslateFavorite(translateFavoriteStatus: TranslateFavoriteStatus) {
        GlanceAppWidgetManager(mContext).let { widgetManager ->
            val translateFavoriteWidget = TranslateFavoriteWidget()
            // Same order as the quick-action path: write state first, then redraw.
            widgetManager.getGlanceIds(translateFavoriteWidget.javaClass).forEach { glanceId ->
                updateAppWidgetState(
                    context = mContext,
                    definition = TranslateFavoriteStateDefinition,
                    glanceId = glanceId
                ) { translateFavoriteStatus }
                translateFavoriteWidget.update(mContext, glanceId)
            }
        }
    }
}
