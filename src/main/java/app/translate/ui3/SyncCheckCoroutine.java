/*
 * Coroutine body that checks a settings flag and, when it is set, asks TranslateScreenViewModel to
 * fetch the user profile. The fetch gets two callbacks built around the settings repository, the
 * session view model and onComplete. If the flag is false, the coroutine ends with nothing
 * fetched. onComplete is only handed on inside the second callback. Each run works on a fresh
 * instance built by create.
 */
package app.translate.ui3;

import app.compose.bridge.CoroutineBridge;
import app.camera2.MultiActionLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.prefs.AutoDetectFlagTask;
import app.prefs.SettingsRepository;
import app.translate.TranslateScreenViewModel;
import app.translate.UserSessionViewModel;
import app.translate.ui.DispatchLambda;






public final class SyncCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsRepository settingsRepository;
    public final TranslateScreenViewModel screenViewModel;
    public final UserSessionViewModel sessionViewModel;
    public final Function0 onComplete;

    public SyncCheckCoroutine(SettingsRepository settingsRepository, TranslateScreenViewModel translateScreenViewModel, UserSessionViewModel userSessionViewModel, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.settingsRepository = settingsRepository;
        this.screenViewModel = translateScreenViewModel;
        this.sessionViewModel = userSessionViewModel;
        this.onComplete = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncCheckCoroutine(this.settingsRepository, this.screenViewModel, this.sessionViewModel, this.onComplete, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SyncCheckCoroutine coroutine = (SyncCheckCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SettingsRepository settingsRepository = this.settingsRepository;
        // Dereferences the repository, so a null repository throws here before any work starts.
        settingsRepository.getClass();
        AutoDetectFlagTask autoDetectFlagTask = new AutoDetectFlagTask(settingsRepository);
        // The flag is read through CoroutineBridge.runBlocking with an empty context. Its result
        // is unboxed as a Boolean, so a null result would throw.
        if (((Boolean) CoroutineBridge.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> autoDetectFlagTask.run(c))).booleanValue()) {
            DispatchLambda dispatchLambda = new DispatchLambda(9, settingsRepository);
            TranslateScreenViewModel translateScreenViewModel = this.screenViewModel;
            // Both callbacks are created before the fetch call; this coroutine reads no result
            // from the fetch.
            translateScreenViewModel.fetchUserProfile(dispatchLambda, new MultiActionLambda(this.sessionViewModel, translateScreenViewModel, settingsRepository, this.onComplete, 4));
        }
        return Unit.INSTANCE;
    }
}
