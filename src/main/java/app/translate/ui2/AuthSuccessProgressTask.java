package app.translate.ui2;

import androidx.compose.runtime.MutableState;
import app.feedback.HideProgressJob;
import kotlin.coroutines.Continuation;

/**
 * Coroutine body of TranslationListener: hides the sign-in progress indicator once the sign-in succeeded (the pending action then runs with its own progress).
 */
public final class AuthSuccessProgressTask extends HideProgressJob {
    public AuthSuccessProgressTask(MutableState progress, Continuation continuation) {
        super(progress, continuation);
    }
}
