package app.feedback;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

/**
 * Runs when sign-in from the settings screen returns a token: the loading overlay that the sign-in showed is taken down.
 */
public final class AuthSuccessJob extends HideProgressJob {
    public AuthSuccessJob(MutableState progress, Continuation continuation) {
        super(progress, continuation);
    }
}
