/*
 * Auth callback for a sign-in started from the translation screen. On error or on token receipt it
 * launches a coroutine on the IO dispatcher that is handed the isLoading state. On token receipt
 * it also calls setTtsEnabled(false) and refresh(true) on the screen view model, then resumes
 * whichever pending action is flagged. The showSuccess, showError and showRetry states act as
 * pending-action markers checked in that priority order.
 */
package app.translate.ui3;

import androidx.compose.runtime.MutableState;

import app.auth.login.AuthCallback;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationViewModel;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class TranslationCallback implements AuthCallback {
    public final CoroutineScope scope;
    public final TranslateScreenViewModel viewModel;
    public final Function0 onRetry;
    public final TranslationViewModel navigator;
    public final Function0 onComplete;
    public final MutableState isLoading;
    public final MutableState showSuccess;
    public final MutableState showError;
    public final MutableState showRetry;

    public TranslationCallback(CoroutineScope coroutineScope, TranslateScreenViewModel TranslateScreenViewModel, Function0 onRetry, TranslationViewModel TranslationViewModel, Function0 function02, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.scope = coroutineScope;
        this.viewModel = TranslateScreenViewModel;
        this.onRetry = onRetry;
        this.navigator = TranslationViewModel;
        this.onComplete = function02;
        this.isLoading = mutableState;
        this.showSuccess = mutableState2;
        this.showError = mutableState3;
        this.showRetry = mutableState4;
    }

    /**
     * Nothing happens when the flow starts; isLoading is only touched by the error and token
     * paths.
     */
    @Override
    public void onInitiated() {
    }

    @Override
    public void onError(IAMErrorCodes errorCodes) {
        // The coroutine runs in the captured scope, so it is cancelled with that scope; onError
        // does nothing else.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> hideAction = (s, c) -> DelayedHideActionKt.delayedHideAction(isLoading, c);
        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, hideAction);
    }

    @Override
    public void onTokenReceived(String token, String details) {
        // This launch does not block; the view model calls and flag checks below run right away on
        // the caller's thread while the coroutine runs.
        BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> DelayedHideTimerKt.delayedHideTimer(this.isLoading, c));

        TranslateScreenViewModel vm = this.viewModel;
        vm.setTtsEnabled(false);
        vm.refresh(true);
        MutableState mutableState = this.showSuccess;
        // Only the first true flag is handled: with showSuccess and showError both true, only
        // onRetry runs and showError stays set for a later call.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            this.onRetry.invoke();
            mutableState.setValue(Boolean.FALSE);
        } else {
            MutableState mutableState2 = this.showError;
            if (((Boolean) mutableState2.getValue()).booleanValue()) {
                this.navigator.startVoiceInput();
                mutableState2.setValue(Boolean.FALSE);
            } else {
                MutableState mutableState3 = this.showRetry;
                if (((Boolean) mutableState3.getValue()).booleanValue()) {
                    // Here the flag is cleared before onComplete runs, whereas the two branches
                    // above run their action first and clear afterwards.
                    mutableState3.setValue(Boolean.FALSE);
                    this.onComplete.invoke();
                }
            }
        }
    }
}
