/*
 * Callback for a star prompt's outcome. It marks the prompt as shown, records the starred state on
 * a first-star trigger, and labels the prompt by its trigger. It then passes an
 * OnboardingCallbacks built from that label to either the accepted or the skipped callback.
 */
package app.translate.ui3;

import androidx.compose.runtime.MutableState;

import app.firstrun.StarTrigger;
import app.translate.ui7.HomeScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StarPromptHandler implements Function2 {
    public final Function1 onPromptAccepted;
    public final Function1 onPromptSkipped;
    public final MutableState promptShownFlag;
    public final MutableState starredState;
    public final TranslationCallback promptRouter;

    public StarPromptHandler(Function1 function1, Function1 function12, MutableState mutableState, MutableState mutableState2, TranslationCallback onboardingCallback) {
        this.onPromptAccepted = function1;
        this.onPromptSkipped = function12;
        this.promptShownFlag = mutableState;
        this.starredState = mutableState2;
        this.promptRouter = onboardingCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean accepted = ((Boolean) obj).booleanValue();
        StarTrigger starTrigger = (StarTrigger) obj2;
        Intrinsics.checkNotNullParameter(starTrigger, "trigger");
        // The shown flag is set before anything else, for either answer and either trigger.
        HomeScreenKt.setEnabled(this.promptShownFlag, true);
        Function1 function1;
        if (starTrigger == StarTrigger.FIRST_STAR) {
            this.starredState.setValue(Boolean.TRUE);
        }
        // FIRST_STAR maps to prompt_favourites; every other trigger value maps to prompt_history.
        final String str = starTrigger == StarTrigger.FIRST_STAR ? "prompt_favourites" : "prompt_history";
        OnboardingCallbacks onboardingCallbacks = new OnboardingCallbacks(this.promptRouter, str, this.starredState, 0);
        if (accepted) {
            function1 = this.onPromptAccepted;
        } else {
            function1 = this.onPromptSkipped;
        }
        // Either callback may be null; in that case nothing more runs, though the shown and
        // starred states were already updated.
        if (function1 != null) {
            function1.invoke(onboardingCallbacks);
        }
        return Unit.INSTANCE;
    }
}
