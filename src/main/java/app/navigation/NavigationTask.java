package app.navigation;

import androidx.navigation.NavHostController;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that leaves the current destination: pops the back stack of the controller (the preferred languages
 * screen's back, launched in the screen's scope as Layer A's PreferredLanguagesAction).
 */
public final class NavigationTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavHostController navigator;

    public NavigationTask(NavHostController navigationController, Continuation continuation) {
        super(2, continuation);
        this.navigator = navigationController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigationTask(this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigationTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.navigator.popBackStack();
        return Unit.INSTANCE;
    }
}
