/*
 * Reacts to the stages of an IAM token fetch. On initiation it runs onLoaded and sets the
 * repository's enabled flag. On completion it logs out through settingsViewModel, calls
 * setTtsEnabled(true) on homeViewModel and clears that flag. On failure it runs AutoDetectFlagTask
 * to completion and then launches ErrorHandlerContinuation on the main dispatcher to show the
 * error dialog.
 */
package app.feedback;

import app.compose.bridge.CoroutineBridge;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.prefs.AutoDetectFlagTask;
import app.prefs.SettingsRepository;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;
import com.zoho.accounts.zohoaccounts.IAMToken;
import com.zoho.accounts.zohoaccounts.IAMTokenCallback;

import app.support2.AppConstants;

import app.translate.TranslateScreenViewModel;
import app.translate.UserSessionViewModel;

import app.util.Logger2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TokenFetchCallback extends IAMTokenCallback {
    public final Function0 onLoaded;
    public final SettingsRepository settingsRepository;
    public final UserSessionViewModel settingsViewModel;
    public final Function0 onRetry;
    public final TranslateScreenViewModel homeViewModel;
    /**
     * Used only on failure, as the Context for the error dialog.
     */
    public final FragmentActivity context;

    public TokenFetchCallback(Function0 onLoaded, SettingsRepository settingsRepository, UserSessionViewModel settingsViewModel, Function0 onRetry, TranslateScreenViewModel homeViewModel, FragmentActivity context) {
        super();
        this.onLoaded = onLoaded;
        this.settingsRepository = settingsRepository;
        this.settingsViewModel = settingsViewModel;
        this.onRetry = onRetry;
        this.homeViewModel = homeViewModel;
        this.context = context;
    }

    @Override
    public final void onTokenFetchComplete(IAMToken iamToken) {
        int logLevel = AppConstants.LEVEL_NONE;
        Logger2.log("SettingsView", "onTokenFetchInitiated called");
        // onRetry is passed to logout rather than called here.
        settingsViewModel.logout(onRetry);
        homeViewModel.setTtsEnabled(true);
        // Clears the flag that onTokenFetchInitiated set to true.
        settingsRepository.setEnabled(false);
    }

    @Override
    public final void onTokenFetchFailed(IAMErrorCodes iamErrorCodes) {
        int logLevel = AppConstants.LEVEL_NONE;
        // The error code is only logged; the handling below is the same for every code.
        Logger2.log("SettingsView", "onTokenFetchInitiated Failed " + iamErrorCodes);
        SettingsRepository repository = settingsRepository;
        AutoDetectFlagTask autoDetectTask = new AutoDetectFlagTask(repository);
        // The calling thread waits for AutoDetectFlagTask.run through runBlocking. The result only
        // decides whether a log line is written, and a null result would throw when unboxed.
        if ((Boolean) CoroutineBridge.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> autoDetectTask.run((kotlin.coroutines.Continuation) continuation))) {
            Logger2.log("SettingsView", "showFailureAlert in Settings View");
        }

        // The FragmentActivity is passed on as a plain Context for the dialog.
        Context mContext = (Context) context;
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(settingsViewModel, "settingsViewModel");
        Intrinsics.checkNotNullParameter(homeViewModel, "homeViewModel");
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The error dialog is launched in a new scope on Dispatchers.Main, so the UI work runs on that
        // dispatcher and not in this callback.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ErrorHandlerContinuation(mContext, null));
    }

    @Override
    public final void onTokenFetchInitiated() {
        int logLevel = AppConstants.LEVEL_NONE;
        Logger2.log("SettingsView", "onTokenFetchInitiated initiated");
        // onLoaded runs before the enabled flag is set to true.
        onLoaded.invoke();
        settingsRepository.setEnabled(true);
    }
}
