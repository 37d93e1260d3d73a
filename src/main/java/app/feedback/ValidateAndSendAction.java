/*
 * Handles a tap on the send button. When sending is disabled it only shows a short toast with
 * toastMessage. Otherwise it checks the email in uiState and passes the verdict to a new
 * SendFeedbackAction built from the same state holders. An empty email and a badly formed one
 * produce different error strings, and only a well-formed email reaches the upload path.
 */
package app.feedback;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.Toast;

import app.translate.AppFeedbackUiState;
import app.translate.TranslateViewModel;

import com.zoho.translate.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ValidateAndSendAction implements Function0 {
    public final boolean isEnabled;
    public final Context context;
    public final String toastMessage;
    public final State uiState;
    public final TranslateViewModel viewModel;
    public final MutableState showValidationError;
    public final MutableState validationMessage;
    public final MutableState feedbackText;
    public final Function0 onBack;
    public final MutableState sendState;
    public final MutableState showMissingFeedback;
    public final MutableState missingFeedbackMessage;

    public ValidateAndSendAction(Function0 onBack, boolean isEnabled, Context context, State uiState, TranslateViewModel viewModel, String toastMessage, MutableState showValidationError, MutableState validationMessage,
            MutableState feedbackText, MutableState sendState, MutableState showMissingFeedback, MutableState missingFeedbackMessage) {
        this.isEnabled = isEnabled;
        this.context = context;
        this.toastMessage = toastMessage;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.showValidationError = showValidationError;
        this.validationMessage = validationMessage;
        this.feedbackText = feedbackText;
        this.onBack = onBack;
        this.sendState = sendState;
        this.showMissingFeedback = showMissingFeedback;
        this.missingFeedbackMessage = missingFeedbackMessage;
    }

    @Override
    public final Object invoke() {
        boolean enabled = this.isEnabled;
        Context $context = this.context;
        if (enabled) {
            State $uiState = this.uiState;
            String email = ((AppFeedbackUiState) $uiState.getValue()).email;
            // A new SendFeedbackAction is built on every tap, so it always uses this instance's
            // current holders and callbacks.
            SendFeedbackAction sendFeedbackAction = new SendFeedbackAction(this.viewModel, $context, this.showValidationError, this.validationMessage, this.feedbackText, $uiState, this.onBack, this.sendState, this.showMissingFeedback, this.missingFeedbackMessage);
            // TextUtils.isEmpty treats null and the empty string alike, so both give the
            // empty-email error and never reach the pattern check.
            if (TextUtils.isEmpty(email)) {
                String string = $context.getString(R.string.empty_email_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                sendFeedbackAction.invoke(Boolean.FALSE, string);
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                String string2 = $context.getString(R.string.invalid_email_error);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                sendFeedbackAction.invoke(Boolean.FALSE, string2);
            } else {
                // The empty description clears the validation message on the success path.
                sendFeedbackAction.invoke(Boolean.TRUE, "");
            }
        } else {
            Toast.makeText($context, this.toastMessage, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
