/*
 * Implements AuthCallback in two forms chosen by the variant. Variant 0 wraps a
 * TranslationCallback in receiver and a source string in argument. On error it clears flagState
 * before forwarding; on a token it logs a sign-in analytics event with that source before
 * forwarding. Any other variant treats receiver as a ContextScope and launches work on the main
 * dispatcher: a delayed flag reset on error, or a ResetStateCoroutine with the Function0 in
 * argument when a token arrives.
 */
package app.translate.ui3;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;

import com.zoho.translate.zennonix.Analytics;
import app.auth.login.AuthCallback;
import app.firstrun2.ResetFlagAfterDelayJob;
import app.firstrun2.ResetStateCoroutine;

import kotlin.collections.MapsKt;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;





public final class OnboardingCallbacks implements AuthCallback {
    public final int variant;
    public final Object receiver;
    public final Object argument;
    /**
     * Written directly on error in variant 0, and handed to the launched coroutines in the other
     * variant.
     */
    public final MutableState flagState;

    public OnboardingCallbacks(Object receiver, Object argument, MutableState flagState, int variant) {
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
        this.flagState = flagState;
    }

    private final void doNothing() {
    }

    @Override
    public final void onError(IAMErrorCodes iAMErrorCodes) {
        Object receiver = this.receiver;
        MutableState flagState = this.flagState;
        switch (this.variant) {
            case 0:
                // The flag is cleared before the wrapped callback runs, so any code it triggers
                // already sees the flag false.
                flagState.setValue(Boolean.FALSE);
                ((TranslationCallback) receiver).onError(iAMErrorCodes);
                break;
            default:
                CoroutineDispatcher scheduler = Dispatchers.getDefault();
                MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                ResetFlagAfterDelayJob resetFlagAfterDelayJob = new ResetFlagAfterDelayJob(flagState);
                // The launch returns at once; the reset runs later in the receiver scope on the
                // main dispatcher.
                BuildersKt.launch((ContextScope) receiver, mainDispatcher, CoroutineStart.DEFAULT, (scope, c) -> resetFlagAfterDelayJob.run(c));
                break;
        }
    }

    @Override
    public final void onTokenReceived(String str, String str2) {
        Object receiver = this.receiver;
        Object argument = this.argument;
        switch (this.variant) {
            case 0:
                Pair[] pairs = {new Pair("source", (String) argument)};
                boolean enabled = Analytics.INSTANCE.getSendUsage();
                // The event is logged before forwarding, so it is recorded even if the wrapped
                // callback throws.
                Analytics.INSTANCE.logEvent("SIGN_IN_COMPLETED-ONBOARDING_V2", MapsKt.hashMapOf(pairs));
                ((TranslationCallback) receiver).onTokenReceived(str, str2);
                break;
            default:
                CoroutineDispatcher scheduler = Dispatchers.getDefault();
                MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                ResetStateCoroutine resetStateCoroutine = new ResetStateCoroutine((Function0) argument, this.flagState, null);
                BuildersKt.launch((ContextScope) receiver, mainDispatcher, CoroutineStart.DEFAULT, resetStateCoroutine);
                break;
        }
    }

    @Override
    public final void onInitiated() {
        switch (this.variant) {
            case 0:
                ((TranslationCallback) this.receiver).getClass();
                break;
            default:
                break;
        }
    }
}
