/*
 * Coroutine body that turns off text-to-speech and starts conversation mode. It writes false into
 * the first captured state, disables TTS on the view model, refreshes the view model with true,
 * and then hands the session and the second state to ConversationLauncher with
 * ConversationMode.CONVERSATION. The body never suspends, so it finishes within one invokeSuspend
 * call.
 */
package app.translate.ui4;

import app.translate.LiveTranslateViewModel;
import app.translate.TranslateScreenViewModel;

import app.translate.ui7.ConversationLauncher;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConversationStartJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslateScreenViewModel $viewModel;
    public final MutableState $ttsEnabled$delegate;
    public final LiveTranslateViewModel $session;
    public final MutableState $state;

    public ConversationStartJob(TranslateScreenViewModel translateScreenViewModel, MutableState mutableState,
            LiveTranslateViewModel liveTranslateViewModel, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        $viewModel = translateScreenViewModel;
        $ttsEnabled$delegate = mutableState;
        $session = liveTranslateViewModel;
        $state = mutableState2;
    }

    /**
     * Builds a fresh job with the same captured values and the given completion; the value
     * argument is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        LiveTranslateViewModel session = $session;
        MutableState state = $state;
        return new ConversationStartJob($viewModel, $ttsEnabled$delegate, session, state, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each invoke runs a new copy made for this continuation. Because invokeSuspend never
        // suspends, the whole body has run before Unit is returned.
        ConversationStartJob job = (ConversationStartJob) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure, so no state is written in that case.
        ResultKt.throwOnFailure(result);
        Boolean disabled = Boolean.FALSE;
        // The Compose state and the view model's TTS flag are both set to false before
        // refresh(true) and the launch run.
        $ttsEnabled$delegate.setValue(disabled);
        TranslateScreenViewModel viewModel = $viewModel;
        viewModel.setTtsEnabled(false);
        viewModel.refresh(true);
        ConversationMode mode = ConversationMode.CONVERSATION;
        ConversationLauncher.launch($session, $state, mode);
        return Unit.INSTANCE;
    }
}
