package app.translate

import java.util.HashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

/**
 * The coroutine the feedback screen's send action launches: posts the multipart feedback mail through
 * [sendFeedbackCoroutine] and hands the outcome to [onResult]. The completion the caller passes is unused (the
 * block runs as a suspend lambda of its own).
 */
class FeedbackSendCoroutine(
    private val viewModel: TranslateViewModel,
    private val params: HashMap<String, RequestBody>,
    private val onResult: (Boolean) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sendFeedbackCoroutine(viewModel, params, onResult, scope)
    }
}
