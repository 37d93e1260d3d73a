package app.translate;

import collections.EmptySet;
import continuations.SuspendLambda;
import core.Unit;
import coroutines.Continuation;
import functions.Function2;
import app.layout.measure.ResultUtils;
import scope.CoroutineScope;

import java.util.Set;

/**
 * Coroutine body that stores the set of downloaded models and refreshes the live state.
 */
public final class AvailableLanguagesUpdater extends SuspendLambda implements Function2 {
    public final Set $languages;
    public final LiveTranslateViewModel this$0;

    public AvailableLanguagesUpdater(Set set, LiveTranslateViewModel liveTranslateViewModel, Continuation continuation) {
        super(2, continuation);
        this.$languages = set;
        this.this$0 = liveTranslateViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new AvailableLanguagesUpdater(this.$languages, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        AvailableLanguagesUpdater availableLanguagesUpdater = (AvailableLanguagesUpdater) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        availableLanguagesUpdater.invokeSuspend(unit);
        // The result of invokeSuspend is ignored and Unit is always returned.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        Set set = this.$languages;
        LiveTranslateViewModel liveTranslateViewModel = this.this$0;
        // A null set keeps any earlier value; only when none was ever stored does it fall back to
        // the empty set, so later reads never see null.
        if (set != null) {
            liveTranslateViewModel.downloadedModels = set;
        } else if (liveTranslateViewModel.downloadedModels == null) {
            liveTranslateViewModel.downloadedModels = EmptySet.INSTANCE;
        }
        liveTranslateViewModel.refreshState();
        return Unit.INSTANCE;
    }
}
