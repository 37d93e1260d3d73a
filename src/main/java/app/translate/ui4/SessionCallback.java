/*
 * AuthCallback that reacts to authentication results by launching work on the main dispatcher in
 * the captured scope. An error launches ResetFlagAfterDelay with the error state. A received token
 * launches ConversationStartJob, which gets the error state in its first state slot and the
 * pending-text state in its second.
 */
package app.translate.ui4;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;
import app.auth.login.AuthCallback;

import app.translate.LiveTranslateViewModel;
import app.translate.TranslateScreenViewModel;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SessionCallback implements AuthCallback {
    public final CoroutineScope __ContextScope;
    public final TranslateScreenViewModel $viewModel;
    public final MutableState $errorState;
    public final LiveTranslateViewModel $session;
    public final MutableState $pendingText$delegate;

    public SessionCallback(CoroutineScope scope, TranslateScreenViewModel translateScreenViewModel, MutableState mutableState,
            LiveTranslateViewModel liveTranslateViewModel, MutableState mutableState2) {
        this.__ContextScope = scope;
        this.$viewModel = translateScreenViewModel;
        this.$errorState = mutableState;
        $session = liveTranslateViewModel;
        $pendingText$delegate = mutableState2;
    }

    @Override
    public final void onError(IAMErrorCodes codes) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        ResetFlagAfterDelay job = new ResetFlagAfterDelay($errorState, null);
        // The job is launched on Dispatchers.Main, so its state writes happen on the main thread
        // whatever thread calls onError.
        BuildersKt.launch(this.__ContextScope, mainDispatcher, CoroutineStart.DEFAULT, job);
    }

    @Override
    public final void onTokenReceived(String token, String detail) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // The token and detail strings are not passed on; the job is built only from captured
        // fields.
        ConversationStartJob job = new ConversationStartJob($viewModel, $errorState, $session,
                $pendingText$delegate, null);
        BuildersKt.launch(this.__ContextScope, mainDispatcher, CoroutineStart.DEFAULT, job);
    }

    /**
     * The body is empty, so initiation launches nothing.
     */
    @Override
    public final void onInitiated() {}
}
