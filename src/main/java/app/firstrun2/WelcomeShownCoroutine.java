/*
 * Coroutine body that asks TranslationOptions to publish and logs a welcome-shown analytics event.
 * It completes without suspending.
 */
package app.firstrun2;

import com.zoho.translate.zennonix.Analytics;
import app.options.TranslationOptions;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;


public final class WelcomeShownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TranslationOptions viewModel;
    public WelcomeShownCoroutine(TranslationOptions viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;


    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies the captured options object into a fresh instance for each new
        // continuation.
        return new WelcomeShownCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        WelcomeShownCoroutine coroutine = (WelcomeShownCoroutine) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly, so the work happens inside invoke and Unit is
        // returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        // publish is not called directly here; it is wrapped in a lambda handed to post, and the
        // event is logged after post returns.
        viewModel.post(() -> { viewModel.publish(); return Unit.INSTANCE; });
        Analytics.INSTANCE.logEvent("WELCOME_SHOWN-ONBOARDING_V2", "WelcomeScreen", null);
        return Unit.INSTANCE;
    }
}
