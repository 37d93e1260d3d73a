/*
 * Turns login results into UI state changes: each result callback launches a coroutine on the main
 * dispatcher in the given scope, which updates the loading state and, on success, the view model
 * and the onLoggedIn callback. Nothing is done when login starts.
 */
package app.autosize.ui;

import app.translate.TranslateScreenViewModel;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class AuthCallback implements app.auth.login.AuthCallback {

    public final CoroutineScope scope;

    public final TranslateScreenViewModel viewModel;

    public final Function0 onLoggedIn;

    public final MutableState loadingState;

    public AuthCallback(CoroutineScope scope, TranslateScreenViewModel viewModel, Function0 onLoggedIn, MutableState loadingState) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.onLoggedIn = onLoggedIn;
        this.loadingState = loadingState;
    }

    @Override
    public final void onError(IAMErrorCodes errorCode) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // The error job receives only the loading state; it runs in the caller's scope, so it is
        // cancelled with that scope.
        ErrorHandlerContinuation job = new ErrorHandlerContinuation(this.loadingState, null);
        BuildersKt.launch(this.scope, mainDispatcher, CoroutineStart.DEFAULT, job);
    }

    @Override
    public final void onTokenReceived(String result, String detail) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // Dispatching to Main means the view model setters and onLoggedIn run on the main thread,
        // whatever thread delivers the token.
        ResetLoadingCoroutine job = new ResetLoadingCoroutine(this.viewModel, this.onLoggedIn, this.loadingState, null);
        BuildersKt.launch(this.scope, mainDispatcher, CoroutineStart.DEFAULT, job);
    }

    /**
     * Login start leaves the loading state exactly as it was.
     */
    @Override
    public final void onInitiated() {
    }
}
