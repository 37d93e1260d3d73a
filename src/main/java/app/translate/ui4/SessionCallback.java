package app.translate.ui4;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;

import app.translate.LiveTranslateViewModel;
import app.translate.TranslateScreenViewModel;

/**
 * Callback that dispatches its results onto the main dispatcher within the given scope.
 */
public final class SessionCallback implements A8.c_2 {
    public final C9.e_2 __ContextScope;
    public final TranslateScreenViewModel $viewModel;
    public final x0.U_2 $errorState;
    public final LiveTranslateViewModel $session;
    public final x0.U_2 $pendingText$delegate;

    /**
     * The first state is handed to ConversationStartJob as its tts-enabled state, and the second
     * as its state argument.
     */
    public SessionCallback(C9.e_2 scope, TranslateScreenViewModel translateScreenViewModel, x0.U_2 mutableState,
            LiveTranslateViewModel liveTranslateViewModel, x0.U_2 mutableState2) {
        this.__ContextScope = scope;
        this.$viewModel = translateScreenViewModel;
        this.$errorState = mutableState;
        $session = liveTranslateViewModel;
        $pendingText$delegate = mutableState2;
    }

    @Override
    public final void a(IAMErrorCodes codes) {
        // Only the main dispatcher is used here. The default dispatcher is read but plays no part
        // in the launch.
        E9.d_2 defaultDispatcher = x9.I_2.a;
        x9.n0_2 mainDispatcher = C9.o_2.a;
        TokenErrorJob job = new TokenErrorJob($errorState, null);
        x9.A_2.x(this.__ContextScope, mainDispatcher, 0, job, 2);
    }

    @Override
    public final void b(String token, String detail) {
        E9.d_2 defaultDispatcher = x9.I_2.a;
        x9.n0_2 mainDispatcher = C9.o_2.a;
        ConversationStartJob job = new ConversationStartJob($viewModel, $errorState, $session,
                $pendingText$delegate, null);
        x9.A_2.x(this.__ContextScope, mainDispatcher, 0, job, 2);
    }

    @Override
    public final void c() {}
}
