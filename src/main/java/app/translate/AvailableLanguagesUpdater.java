/*
 * Coroutine body that stores a given set of downloaded models on LiveTranslateViewModel and then
 * refreshes that view model's state. invoke builds a fresh instance through create, runs it once
 * and returns Unit.
 */
package app.translate;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Set;

public final class AvailableLanguagesUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Set $languages;
    public final LiveTranslateViewModel this$0;

    public AvailableLanguagesUpdater(Set set, LiveTranslateViewModel liveTranslateViewModel, Continuation continuation) {
        super(2, continuation);
        this.$languages = set;
        this.this$0 = liveTranslateViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AvailableLanguagesUpdater(this.$languages, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        AvailableLanguagesUpdater availableLanguagesUpdater = (AvailableLanguagesUpdater) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        availableLanguagesUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Set set = this.$languages;
        LiveTranslateViewModel liveTranslateViewModel = this.this$0;
        // A null set keeps the current value, or installs an empty set if none was stored yet, so
        // downloadedModels is non-null after this runs.
        if (set != null) {
            liveTranslateViewModel.downloadedModels = set;
        } else if (liveTranslateViewModel.downloadedModels == null) {
            liveTranslateViewModel.downloadedModels = EmptySet.INSTANCE;
        }
        // Runs on every path, including a null set with a value already stored.
        liveTranslateViewModel.refreshState();
        return Unit.INSTANCE;
    }
}
