package app.translate;

import app.compose.bridge.CoroutineBridge;
import app.translation2.TranslationRepository;

import com.zoho.translate.database.models.TranslatedData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Saves a finished translation to the history: the row is written to the local database on the
 * IO dispatcher, then uploaded when a user is signed in (the repository skips the upload
 * otherwise).
 */
public final class SaveTranslationJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TranslationViewModel viewModel;
    public final TranslatedData translatedData;

    public SaveTranslationJob(TranslationViewModel viewModel, TranslatedData translatedData, Continuation continuation) {
        this.viewModel = viewModel;
        this.translatedData = translatedData;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        TranslationRepository repository = this.viewModel.translateRepository;
        TranslatedData data = this.translatedData;
        return BuildersKt.withContext(Dispatchers.getIO(), (io, c) -> {
            // The upload sees the details carrying the id the insert assigned (RecordTranslationTime).
            data.getTranslationDetails().set_id((Long) CoroutineBridge.runBlocking(EmptyCoroutineContext.INSTANCE, (inner, c2) -> repository.insertTranslationDetails(data.getTranslationDetails(), c2)));
            repository.uploadUnsynced(data);
            // The last-translation widget is refreshed with the saved translation.
            RemoteStoreRepositoryKt.startPrefetch(this.viewModel.historyRepository);
            return Unit.INSTANCE;
        }, continuation);
    }
}
