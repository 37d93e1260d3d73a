/*
 * Handles a tap on the favorite-translation widget. It reads a favorite item and a target language
 * code from the action parameters. Only when both are present does it show the item with a loader,
 * redraw the widget, and queue a one-time background job that needs a network connection. The job
 * gets the language code and the item's database id as input.
 */
package com.zoho.translate.widgets.widgetUi

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.zoho.translate.widgets.workers.TranslateFavoriteWorker
import com.zoho.translate.widgets.widgetDefinitions.TranslateFavoriteStateDefinition
import com.zoho.translate.widgets.widgetStatus.TranslateFavoriteStatus
import com.zoho.translate.widgets.model.TranslateFavData

class TranslateAction: ActionCallback {

    override suspend fun onAction(context: Context, glanceId: GlanceId, params: ActionParameters){
        val transResponse =
            params[ActionParameters.Key<TranslateFavData>("TranslateFavWidgetData")]
        val transLang =
            params[ActionParameters.Key<String>("LanguageCodeToTranslate")] ?: ""

        // A missing language key becomes an empty string, so a missing language or a missing item
        // makes the tap do nothing.
        if (transLang.isEmpty().not() && transResponse != null) {

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val favWidgetId = transResponse.databaseId
            // For language "fr" and id 12 this gives "fr_12_translate_favorite_widget_action",
            // used as both the tag and the unique work name.
            val workTag = "${transLang}_${favWidgetId}_translate_favorite_widget_action"

            val data = Data.Builder()
            data.putString(
                "LanguageCodeToTranslate", transLang
            )
            data.putLong("idToBeTranslated", favWidgetId)
            val workRequest =
                OneTimeWorkRequestBuilder<TranslateFavoriteWorker>().setConstraints(
                    constraints
                )
                    .addTag(workTag).setInputData(data.build()).build()

            // Store the item as the widget state, then redraw the widget
            updateAppWidgetState(context, TranslateFavoriteStateDefinition, glanceId) { TranslateFavoriteStatus.showTranslation(transResponse.copy(showLoader = true)) }

            // The redraw comes after the state write, so the loader is visible before the job is
            // queued.
            TranslateFavoriteWidget().update(context, glanceId)

            // REPLACE cancels any unfinished job with the same name, so repeated taps for one item
            // and language leave a single job.
            WorkManager.getInstance(context).enqueueUniqueWork(workTag, ExistingWorkPolicy.REPLACE, workRequest)

        }
    }


}
