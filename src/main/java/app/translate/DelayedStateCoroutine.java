package app.translate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The translate screen view model's delayed check (launched by its constructor): after a pause it
 * decides whether the share dialog shows (ZlabsOcrCoroutine.kt holds the body).
 */
public final class DelayedStateCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TranslateScreenViewModel viewModel;

    public DelayedStateCoroutine(TranslateScreenViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ZlabsOcrCoroutineKt.DelayedStateCoroutine(this.viewModel, continuation);
    }
}
