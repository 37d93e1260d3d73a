package app.translate.ui4;

import app.translate.LiveTranslateViewModel;
import app.translate.TranslateScreenViewModel;

import app.translate.ui7.ConversationLauncher;

import app.layout.measure.I6_2;

/**
 * Coroutine body that switches text-to-speech off, refreshes the screen and then starts
 * conversation mode. Each run gets a fresh copy built by d, so the captured fields are never
 * shared between runs.
 */
public final class ConversationStartJob extends f9.i implements m9.e_2 {
    public final TranslateScreenViewModel $viewModel;
    public final x0.U_2 $ttsEnabled$delegate;
    public final LiveTranslateViewModel $session;
    public final x0.U_2 $state;

    public ConversationStartJob(TranslateScreenViewModel translateScreenViewModel, x0.U_2 mutableState,
            LiveTranslateViewModel liveTranslateViewModel, x0.U_2 mutableState2, d9.d_2 continuation) {
        $viewModel = translateScreenViewModel;
        $ttsEnabled$delegate = mutableState;
        $session = liveTranslateViewModel;
        $state = mutableState2;
        // The fields are assigned before the super call so that every copy made by d carries the
        // same captured state.
        super(2, continuation);
    }

    @Override
    public final d9.d_2 d(d9.d_2 completion, Object value) {
        LiveTranslateViewModel session = $session;
        x0.U_2 state = $state;
        return new ConversationStartJob($viewModel, $ttsEnabled$delegate, session, state, completion);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        x9.y coroutineScope = (x9.y) scope;
        // The scope passed to d is ignored by d, which only threads the completion through to the
        // new job.
        ConversationStartJob job = (ConversationStartJob) d((d9.d_2) continuation, coroutineScope);
        Z8.p_2 unit = Z8.p_2.a;
        job.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        I6_2.b(result);
        Boolean disabled = Boolean.FALSE;
        // The UI state is cleared before the view model so the toggle reads off even while the
        // refresh is running.
        $ttsEnabled$delegate.setValue(disabled);
        TranslateScreenViewModel viewModel = $viewModel;
        viewModel.setTtsEnabled(false);
        viewModel.refresh(true);
        ConversationMode mode = ConversationMode.CONVERSATION;
        // The launch happens last, so conversation mode always starts with text-to-speech already
        // disabled.
        ConversationLauncher.launch($session, $state, mode);
        return Z8.p_2.a;
    }
}
