/*
 * Click action that calls loadAllLanguages on the home view model and resets the translation view
 * model. It then launches a coroutine in the given scope that receives the FocusRequester and the
 * state. Kind 0 launches delayedFlagReset and any other kind launches delayedFlagSetter.
 */
package app.translate.ui3;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchCoroutineAction implements Function0 {
    public final CoroutineScope scope;

    public LaunchCoroutineAction(TranslationHomeViewModel translationHomeViewModel, TranslationViewModel translationViewModel, CoroutineScope coroutineScope, FocusRequester doneCallback, MutableState mutableState, int i) {
        this.viewModel = translationHomeViewModel;
        this.navigator = translationViewModel;
        this.scope = coroutineScope;
        this.onDone = doneCallback;
        this.state = mutableState;
        this.kind = i;
    }

    public final TranslationHomeViewModel viewModel;

    public final TranslationViewModel navigator;

    public final FocusRequester onDone;

    public final MutableState state;

    public final int kind;

    public Object invoke$1() {
        viewModel.loadAllLanguages();
        navigator.resetState();
        // launch returns right away, so invoke finishes before the delayed helper has run; the
        // coroutine belongs to scope and is cancelled along with it.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> DelayedFlagResetKt.delayedFlagReset(onDone, state, c));
        return Unit.INSTANCE;
    }

    public Object invoke$2() {
        viewModel.loadAllLanguages();
        navigator.resetState();
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> DelayedFlagSetterKt.delayedFlagSetter(onDone, state, c));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        // Only 0 picks the reset variant; every other value, negative ones included, picks the
        // setter variant.
        switch (kind) {
            case 0:
                return this.invoke$1();
            default:
                return this.invoke$2();
        }
    }
}
