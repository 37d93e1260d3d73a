/*
 * Decides how the logout goes on once it knows whether translations still wait to be synced. If
 * they do, a coroutine on the IO dispatcher is started with the session's share repository and the
 * user's removal as its deferred action. If none wait, the current user is removed at once. Either
 * way the caller's onDone is passed on to removeCurrentUser.
 */
package app.translate.ui2;

import app.translate.UserSessionViewModel;
import app.translation2.CollectTranslationsCoroutine;
import app.translation2.TranslationRepository;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The logout's answer to the pending-translation check (ActionCallback's kind 18): receiver is the
 * session view model, argument the caller's onDone; it gets whether translations still wait to be
 * synced.
 */
public final class LogoutDecisionCallback implements Function1 {
    public final Object receiver;
    public final Object argument;

    public LogoutDecisionCallback(Object obj, Object obj2) {
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.argument;
        Object obj3 = this.receiver;
                // Unboxing the answer means a null argument throws here instead of being read as
                // false.
                boolean confirmed = ((Boolean) obj).booleanValue();
                UserSessionViewModel userSessionViewModel = (UserSessionViewModel) obj3;
                Function0 onDone = (Function0) obj2;
                if (confirmed) {
                    TranslationRepository sessionRepository = userSessionViewModel.shareRepository;
                    // The removal is wrapped rather than called, so it runs only when the
                    // coroutine invokes it.
                    Function0 deferredAction = () -> { userSessionViewModel.removeCurrentUser(onDone); return Unit.INSTANCE; };
                    sessionRepository.getClass();
                    // The scope is created on the spot rather than taken from the view model, and
                    // the launch returns at once, so this callback does not wait for the work.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new CollectTranslationsCoroutine(sessionRepository, deferredAction).invoke(c));
                } else {
                    // No translations wait, so there is nothing to hand over and the user is
                    // removed directly.
                    userSessionViewModel.removeCurrentUser(onDone);
                }
                return unit;
    }
}
