package app.translate;

import app.translation2.TranslationRepository;

import com.zoho.translate.database.models.TranslatedData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Background job of {@link ConversationViewModel#updateTimestamp}, which is given a saved translation's id (the
 * screen's opening, and MarkTranslatedJob after a new translation is saved): loads the row and publishes it
 * (sourceLanguageState), its source text, its translated text (speechInterimState) and that text as the field
 * (detailsState), as TranslatedDataByIdLoader.kt tells. Null texts become empty strings.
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
            // Runs on the IO dispatcher the caller launched it on, so the blocking read is fine.
            TranslatedData data = (TranslatedData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (inner, c) -> repository.getTranslationDetailsDao().getTranslatedDataForId(this.id, c));
            String source = data.getTranslationDetails().getSourceText();
            String translated = data.getTranslationDetails().getTranslatedText();
            viewModel.sourceLanguageState.setValue(data);
            viewModel.sourceTextState.setValue(source == null ? "" : source);
            viewModel.speechInterimState.setValue(translated == null ? "" : translated);
            viewModel.detailsState.setValue(app.compose.bridge.TransitionBridge.textFieldValue(translated == null ? "" : translated));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return Unit.INSTANCE;
    }
}
