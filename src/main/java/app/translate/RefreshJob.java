package app.translate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The first job of TranslateScreenViewModel.refresh: once the app is ready it checks, on each app
 * event, whether the rating prompt is due (ZlabsOcrCoroutine.kt's ConnectionCheckCoroutine holds
 * the body). It runs until the view model's scope ends.
 */
public final class RefreshJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TranslateScreenViewModel viewModel;

    public RefreshJob(TranslateScreenViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ZlabsOcrCoroutineKt.ConnectionCheckCoroutine(this.viewModel, continuation);
    }
}
