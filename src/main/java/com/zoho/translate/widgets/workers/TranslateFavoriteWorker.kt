/*
 * Translates one saved favorite in the background. It reads the language code and item id from its
 * input data and asks the translation repository for the translation. On success it passes the
 * response and the id to the widget repository. A missing language or id fails the job before
 * either repository is called.
 */
package com.zoho.translate.widgets.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.zoho.translate.repositories.TranslateFavWidgetResult
import com.zoho.translate.repositories.TranslationRepository
import com.zoho.translate.widgets.WidgetRepository

class TranslateFavoriteWorker(
    mContext: Context,
    val workerParams: WorkerParameters,
    val widgetRepository: WidgetRepository,
    val translationRepository: TranslationRepository
) :
    CoroutineWorker(mContext, workerParams) {

    override suspend fun doWork(): Result {
        val langToSaveTranslation =
            workerParams.inputData.keyValueMap["LanguageCodeToTranslate"] as? String
                ?: return Result.failure()
        // A missing or non-Long id becomes -1, which the next check turns into a failure.
        val favWidgetId =
            workerParams.inputData.keyValueMap["idToBeTranslated"] as? Long
                ?: -1L

        if (favWidgetId == -1L) {
            return Result.failure()
        }
        return when (val translationWrapper =
            translationRepository.translateDataFromWidgets(favWidgetId, langToSaveTranslation)) {
            is TranslateFavWidgetResult.Success -> {

                widgetRepository.updateTranslatedFavoriteWidgetFromResponse(translationWrapper.translatedResponse, favWidgetId)
                Result.success(Data.EMPTY)
            }

            is TranslateFavWidgetResult.Failed -> {
                // This returns failure rather than retry, so WorkManager does not run this job
                // again.
                Result.failure()
            }
        }
    }
}
