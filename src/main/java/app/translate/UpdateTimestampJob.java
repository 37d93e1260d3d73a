package app.translate;

import app.translation2.TranslationRepository;

import com.zoho.translate.database.models.TranslationDetails;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Background persist job of {@link ConversationViewModel#updateTimestamp}: stamps the saved
 * translation row with this id with the current local time and writes it back. A row that is gone
 * is left alone.
 */
public final class UpdateTimestampJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ConversationViewModel viewModel;
    public final long id;

    public UpdateTimestampJob(ConversationViewModel viewModel, long id, Continuation continuation) {
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        TranslationRepository repository = this.viewModel.repository;
        try {
            // Runs on the IO dispatcher the caller launched it on, so the blocking reads are fine.
            TranslationDetails details = (TranslationDetails) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (inner, c) -> repository.getTranslationDetailsDao().getTranslationDetailForId(this.id, c));
            if (details != null) {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (inner, c) -> repository.updateTimestamp(details, c));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return Unit.INSTANCE;
    }
}
