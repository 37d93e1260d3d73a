/*
 * Coroutine body that runs the OCR language sync once while the static isSwapEnabled flag on
 * LanguageViewModel is false. It sets the flag and then launches an OcrLanguageSync over the
 * store's repository. Later runs, from any LanguageViewModel, find the flag set and return at
 * once.
 */
package app.camera2;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.translate.LanguageViewModel;
import app.translation2.LanguageRepository;
import app.translation2.OcrLanguageSync;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StartupLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageViewModel store;

    public StartupLoader(LanguageViewModel languageViewModel, Continuation continuation) {
        super(2, continuation);
        this.store = languageViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartupLoader(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        StartupLoader startupLoader = (StartupLoader) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startupLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LanguageViewModel languageViewModel = this.store;
        // Throws NullPointerException here if store is null, before the flag is touched.
        languageViewModel.getClass();
        if (!LanguageViewModel.isSwapEnabled) {
            // Set before the launch, so a sync already in flight is not started again by a later
            // run.
            LanguageViewModel.isSwapEnabled = true;
            LanguageRepository languageRepository = languageViewModel.repository;
            languageRepository.getClass();
            // Launched in a new scope on the IO dispatcher rather than in the caller's scope, so
            // cancelling the caller does not cancel the sync.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, c) -> new OcrLanguageSync(languageRepository).run((CoroutineScope) scope, (Continuation) c));
        }
        return Unit.INSTANCE;
    }
}
