package app.autosize.ui;

import app.auth.login.LoginCallback;

import app.translate.TranslateScreenViewModel;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;

import x9.n0_2;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Login callback that moves both outcomes onto the main dispatcher before any UI state is touched.
 */
public final class AuthCallback implements LoginCallback {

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
    public final void onFailure(IAMErrorCodes errorCode) {
        // defaultDispatcher is read but never used; only mainDispatcher is passed to the launch.
        E9.d_2 defaultDispatcher = Dispatchers.getDefault();
        n0_2 mainDispatcher = Dispatchers.getMain();
        // On failure, only the loading state is handed on; the error code is not passed to the
        // job.
        ErrorHandlerContinuation job = new ErrorHandlerContinuation(this.loadingState, null);
        BuildersKt.launch(this.scope, mainDispatcher, CoroutineStart.DEFAULT, job);
    }

    @Override
    public final void onSuccess(String result, String detail) {
        E9.d_2 defaultDispatcher = Dispatchers.getDefault();
        n0_2 mainDispatcher = Dispatchers.getMain();
        ResetLoadingCoroutine job = new ResetLoadingCoroutine(this.viewModel, this.onLoggedIn, this.loadingState, null);
        BuildersKt.launch(this.scope, mainDispatcher, CoroutineStart.DEFAULT, job);
    }

    /**
     * Start events are ignored.
     */
    @Override
    public final void onStarted() {
    }
}
