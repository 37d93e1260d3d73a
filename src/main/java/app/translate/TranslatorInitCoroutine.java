package app.translate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The translate screen view model's start-up job (launched by its constructor): it follows the
 * translator state stored in the settings (ZlabsOcrCoroutine.kt holds the body).
 */
public final class TranslatorInitCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TranslateScreenViewModel viewModel;

    public TranslatorInitCoroutine(TranslateScreenViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ZlabsOcrCoroutineKt.TranslatorInitCoroutine(this.viewModel, continuation);
    }
}
