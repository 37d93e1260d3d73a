/*
 * Sign-in tap handler that logs an analytics event and sets signedInState to true. It then passes
 * onSignIn an OnboardingCallbacks carrying the coroutine scope, the signed-in state and a
 * ConversationSelectAction over onNext and nextState.
 */
package app.firstrun2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import com.zoho.translate.zennonix.Analytics;
import app.translate.ui3.OnboardingCallbacks;

public final class WelcomeSignInAction implements Function0 {


    public final Function1 onSignIn;
    public final int kind;
    public final MutableState signedInState,nextState;

    public final Function1 onNext;
    public final CoroutineScope content;
    public WelcomeSignInAction(Function1 function1, MutableState mutableState, Function1 function12, MutableState mutableState2, CoroutineScope ctx,int i) {
        kind = i;
        onSignIn = function1;
        signedInState = mutableState;
        onNext = function12;
        nextState = mutableState2;
        content = ctx;


    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kind 0 logs the onboarding sign-in event and hands on a kind 1 action, which calls
            // onNext with null. Any other kind logs the guest event and hands on a kind 0 action,
            // which calls onNext with CameraMode.CONVERSATION. Both actions fire only while
            // nextState is false.
            case 0:
                Analytics.INSTANCE.logEvent("WELCOME_SIGN_IN_TAPPED-ONBOARDING_V2", "WelcomeScreen", null);
                signedInState.setValue(Boolean.TRUE);
                onSignIn.invoke(new OnboardingCallbacks(content, new ConversationSelectAction(onNext, nextState, 1), signedInState, 1));
                return Unit.INSTANCE;
            default:
                Analytics.INSTANCE.logEvent("SIGN_IN_ACTION-GUEST", "WelcomeScreen", null);
                signedInState.setValue(Boolean.TRUE);
                onSignIn.invoke(new OnboardingCallbacks(content, new ConversationSelectAction(onNext, nextState, 0), signedInState, 1));
                return Unit.INSTANCE;
        }
    }
}
