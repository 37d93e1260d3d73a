package app.translate.ui2;

import androidx.compose.runtime.MutableState;
import app.feedback.HideProgressJob;
import kotlin.coroutines.Continuation;

/**
 * Coroutine body of TranslationListener: hides the sign-in progress indicator after a failed sign-in.
 */
public final class AuthErrorProgressTask extends HideProgressJob {
    public AuthErrorProgressTask(MutableState progress, Continuation continuation) {
        super(progress, continuation);
    }
}
