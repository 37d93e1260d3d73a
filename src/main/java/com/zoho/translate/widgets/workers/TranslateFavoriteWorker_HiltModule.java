package com.zoho.translate.widgets.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts the worker's factory into the worker-factory map under the worker's class name, which is
 * the name WorkManager asks the factory for.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = TranslateFavoriteWorker.class
)
public interface TranslateFavoriteWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zoho.translate.widgets.workers.TranslateFavoriteWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(TranslateFavoriteWorker_AssistedFactory factory);
}
