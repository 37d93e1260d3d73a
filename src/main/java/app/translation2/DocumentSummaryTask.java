package app.translation2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.MultipartBody;

/**
 * The conversation summary's upload as a coroutine block (ConversationSummaryImageJob launches it):
 * sends the rendered summary image for document extraction and reports the summary or the failure
 * message (DocumentSummaryTask.kt's documentSummaryTask holds the body).
 */
public final class DocumentSummaryTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TranslationRepository repository;
    public final MultipartBody.Part filePart;
    public final Function1 onSummarySuccess;
    public final Function1 onSummaryFailed;

    public DocumentSummaryTask(TranslationRepository repository, MultipartBody.Part filePart, Function1 onSummarySuccess, Function1 onSummaryFailed, Continuation<?> completion) {
        this.repository = repository;
        this.filePart = filePart;
        this.onSummarySuccess = onSummarySuccess;
        this.onSummaryFailed = onSummaryFailed;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return DocumentSummaryTaskKt.documentSummaryTask(this.repository, this.filePart, this.onSummarySuccess, this.onSummaryFailed, continuation);
    }
}
