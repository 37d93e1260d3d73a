package app.translate.ui;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zoho.translate.widgets.workers.TranslateFavoriteWorker;
import com.zoho.translate.widgets.workers.TranslateFavoriteWorker_AssistedFactory;

/**
 * Holds the provider that created it.
 */
public final class ProviderHolder implements TranslateFavoriteWorker_AssistedFactory {
    public final DatabaseProvider provider;

    public ProviderHolder(DatabaseProvider databaseProvider) {
        this.provider = databaseProvider;
    }

    /**
     * The favourite widget's worker, which WorkManager builds through the application's worker factory (the factory
     * maps the worker's class name to this holder): its repositories are built anew from the graph for each worker.
     */
    @Override
    public TranslateFavoriteWorker create(Context context, WorkerParameters workerParams) {
        AppModule graph = this.provider.container;
        return new TranslateFavoriteWorker(context, workerParams, graph.widgetRepository(), graph.widgetTranslationRepository());
    }
}
