package com.zoho.translate.widgets.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import translation.ErrorHandler
import translation.SuccessHandler
import translation.TranslationRepository
import widgetrepository.TranslateAppWidgetRepository

class TranslateFavoriteWorker(
    mContext: Context,
    val workerParams: WorkerParameters,
    val widgetRepository: TranslateAppWidgetRepository,
    val translationRepository: TranslationRepository
) :
    CoroutineWorker(mContext, workerParams) {

    override suspend fun doWork(): Result {
        val langToSaveTranslation =
            workerParams.inputData.keyValueMap["LanguageCodeToTranslate"] as? String
                ?: return Result.failure()
        val favWidgetId =
            workerParams.inputData.keyValueMap["idToBeTranslated"] as? Long
                ?: -1L

        if (favWidgetId == -1L) {
            return Result.failure()
        }
        return when (val translationWrapper =
            translationRepository.fetchTranslatedResponse(favWidgetId, langToSaveTranslation)) {
            is SuccessHandler -> {

                // The translation is saved only on success; an error returns failure, so
                // WorkManager does not retry.
                widgetRepository.saveTranslation(translationWrapper.response, favWidgetId)
                Result.success(Data.EMPTY)
            }

            is ErrorHandler -> {
                Result.failure()
            }
        }
    }
}
