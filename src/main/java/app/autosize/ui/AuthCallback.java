package app.autosize.ui;

import app.auth.login.LoginCallback;

import app.translate.TranslateScreenViewModel;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;

import x9.n0_2;

/**
 * Login callback that moves both outcomes onto the main dispatcher before any UI state is touched.
 */
public final class AuthCallback implements LoginCallback {

    public final C9.e_2 scope;

    public final TranslateScreenViewModel viewModel;

    public final m9.a_2 onLoggedIn;

    public final x0.U_2 loadingState;

    public AuthCallback(C9.e_2 scope, TranslateScreenViewModel viewModel, m9.a_2 onLoggedIn, x0.U_2 loadingState) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.onLoggedIn = onLoggedIn;
        this.loadingState = loadingState;
    }

    @Override
    public final void onFailure(IAMErrorCodes errorCode) {
        // defaultDispatcher is read but never used; only mainDispatcher is passed to the launch.
        E9.d_2 defaultDispatcher = x9.I_2.a;
        n0_2 mainDispatcher = C9.o_2.a;
        // On failure, only the loading state is handed on; the error code is not passed to the
        // job.
        ErrorHandlerContinuation job = new ErrorHandlerContinuation(this.loadingState, null);
        x9.A_2.x(this.scope, mainDispatcher, 0, job, 2);
    }

    @Override
    public final void onSuccess(String result, String detail) {
        E9.d_2 defaultDispatcher = x9.I_2.a;
        n0_2 mainDispatcher = C9.o_2.a;
        ResetLoadingCoroutine job = new ResetLoadingCoroutine(this.viewModel, this.onLoggedIn, this.loadingState, null);
        x9.A_2.x(this.scope, mainDispatcher, 0, job, 2);
    }

    /**
     * Start events are ignored.
     */
    @Override
    public final void onStarted() {
    }
}
