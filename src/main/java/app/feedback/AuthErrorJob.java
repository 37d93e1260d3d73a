package app.feedback;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

/**
 * Runs when sign-in from the settings screen fails: the loading overlay that the sign-in showed is taken down.
 */
public final class AuthErrorJob extends HideProgressJob {
    public AuthErrorJob(MutableState progress, Continuation continuation) {
        super(progress, continuation);
    }
}
