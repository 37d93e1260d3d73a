package app.feedback;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.Toast;

import app.translate.AppFeedbackUiState;
import app.translate.FeedbackViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the send button. It checks the email in the current UI state and passes the
 * result to SendFeedbackAction.
 */
public final class ValidateAndSendAction implements Function0 {
    public final boolean isEnabled;
    public final Context context;
    public final String toastMessage;
    public final x0.U_2 uiState;
    public final FeedbackViewModel viewModel;
    public final x0.U_2 showValidationError;
    public final x0.U_2 validationMessage;
    public final x0.U_2 feedbackText;
    public final Function0 onBack;
    public final x0.U_2 sendState;
    public final x0.U_2 showMissingFeedback;
    public final x0.U_2 missingFeedbackMessage;

    public ValidateAndSendAction(Function0 onBack, boolean isEnabled, Context context, x0.U_2 uiState, FeedbackViewModel viewModel, String toastMessage, x0.U_2 showValidationError, x0.U_2 validationMessage,
            x0.U_2 feedbackText, x0.U_2 sendState, x0.U_2 showMissingFeedback, x0.U_2 missingFeedbackMessage) {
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
        // When sending is disabled, the handler only shows the toast and never validates or sends.
        if (enabled) {
            x0.U_2 $uiState = this.uiState;
            String email = ((AppFeedbackUiState) $uiState.getValue()).email;
            // One handler serves all three outcomes; the boolean says whether the email passed and
            // the string is the message to show.
            SendFeedbackAction sendFeedbackAction = new SendFeedbackAction(this.viewModel, $context, this.showValidationError, this.validationMessage, this.feedbackText, $uiState, this.onBack, this.sendState, this.showMissingFeedback, this.missingFeedbackMessage);
            // An empty or null email fails before the pattern check, so each case shows its own
            // message.
            if (TextUtils.isEmpty(email)) {
                String string = $context.getString(2131886275);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                sendFeedbackAction.invoke(Boolean.FALSE, string);
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                String string2 = $context.getString(2131886355);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                sendFeedbackAction.invoke(Boolean.FALSE, string2);
            } else {
                // A valid email clears the message with an empty string, which hides any earlier
                // error.
                sendFeedbackAction.invoke(Boolean.TRUE, "");
            }
        } else {
            Toast.makeText($context, this.toastMessage, 0).show();
        }
        return Unit.INSTANCE;
    }
}
