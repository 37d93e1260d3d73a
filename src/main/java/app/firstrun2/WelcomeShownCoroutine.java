package app.firstrun2;

import Q7.Analytics;
import Z4.TranslationOptions;
import Z8.Unit;
import app.layout.measure.ResultUtils;
import app.shortcut.ShortcutSetupTask;
import d9.Continuation;
import f9.SuspendLambda;
import m9.Function2;
import x9.CoroutineScope;

/**
 * Runs once when the welcome screen is shown: queues shortcut setup, then logs the shown event.
 */
public final class WelcomeShownCoroutine extends SuspendLambda implements Function2 {

    public final TranslationOptions viewModel;
    public WelcomeShownCoroutine(TranslationOptions viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;


    }

    @Override
    public final Continuation d(Continuation continuation, Object obj) {
        return new WelcomeShownCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Creates a fresh copy for each launch so state never leaks between runs.
        WelcomeShownCoroutine coroutine = (WelcomeShownCoroutine) d(continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before any side effect runs.
        ResultUtils.throwOnFailure(obj);

        viewModel.post(new ShortcutSetupTask(viewModel,2));
        Analytics.trackEvent("WELCOME_SHOWN-ONBOARDING_V2", "WelcomeScreen", null);
        return Unit.INSTANCE;
    }
}
