package com.zoho.translate.widgets.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Builds a TranslateFavoriteWorker from the Context and WorkerParameters that WorkManager passes;
 * the repositories come from the singleton component.
 */
@AssistedFactory
public interface TranslateFavoriteWorker_AssistedFactory extends WorkerAssistedFactory<TranslateFavoriteWorker> {
}
