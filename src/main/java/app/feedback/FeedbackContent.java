package app.feedback;

import android.content.Context;

import app.theme.ThemeColors;
import app.translate.FeedbackViewModel;
import app.translate.ui.AppBars;
import app.translate.ui7.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import u0.O0_2;
import u0.b0_2;
import u0.d0_2;

/**
 * Composable body with two modes that share one set of captured state: the top bar, and the send
 * button placed inside it.
 */
public final class FeedbackContent implements Function2 {
    // 0 renders the send button, 1 renders the top bar.
    public final int mode;
    public final Function0 onBack;
    public final boolean isEnabled;
    public final Context context;
    public final x0.U_2 uiState;
    public final FeedbackViewModel viewModel;
    public final String toastMessage;
    public final x0.U_2 showValidationError;
    public final x0.U_2 validationMessage;
    public final x0.U_2 feedbackText;
    public final x0.U_2 sendState;
    public final x0.U_2 showMissingFeedback;
    public final x0.U_2 missingFeedbackMessage;

    public FeedbackContent(Function0 onBack, boolean isEnabled, Context context, x0.U_2 uiState, FeedbackViewModel viewModel, String toastMessage, x0.U_2 showValidationError, x0.U_2 validationMessage, x0.U_2 feedbackText,
            x0.U_2 sendState, x0.U_2 showMissingFeedback, x0.U_2 missingFeedbackMessage) {
        this.mode = 1;
        this.onBack = onBack;
        this.isEnabled = isEnabled;
        this.context = context;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.toastMessage = toastMessage;
        this.showValidationError = showValidationError;
        this.validationMessage = validationMessage;
        this.feedbackText = feedbackText;
        this.sendState = sendState;
        this.showMissingFeedback = showMissingFeedback;
        this.missingFeedbackMessage = missingFeedbackMessage;
    }

    public FeedbackContent(boolean isEnabled, Context context, x0.U_2 uiState, FeedbackViewModel viewModel, Function0 onBack, String toastMessage, x0.U_2 showValidationError, x0.U_2 validationMessage, x0.U_2 feedbackText,
            x0.U_2 sendState, x0.U_2 showMissingFeedback, x0.U_2 missingFeedbackMessage) {
        this.mode = 0;
        this.isEnabled = isEnabled;
        this.context = context;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.toastMessage = toastMessage;
        this.showValidationError = showValidationError;
        this.validationMessage = validationMessage;
        this.feedbackText = feedbackText;
        this.sendState = sendState;
        this.showMissingFeedback = showMissingFeedback;
        this.missingFeedbackMessage = missingFeedbackMessage;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0:
                {
                    x0.o_2 $composer = (x0.o_2) arg1;
                    // Rendering is skipped when the parent reports no changes and the composer
                    // allows skipping.
                    if ((((Number) arg2).intValue() & 3) == 2 && $composer.D()) {
                        $composer.R();
                    } else {
                        $composer.Y(764066453);
                        // The click handler is built again only when one of these inputs changes.
                        // The state holders for validation and sending are not compared, since
                        // their identity is stable.
                        boolean changed = $composer.g(this.isEnabled) | $composer.h(this.context);
                        x0.U_2 $uiState = this.uiState;
                        boolean changed1 = changed | $composer.f($uiState);
                        FeedbackViewModel $viewModel = this.viewModel;
                        boolean changed2 = changed1 | $composer.h($viewModel) | $composer.f(this.onBack) | $composer.f(this.toastMessage);
                        Object remembered = $composer.N();
                        // The remembered slot holds its empty marker on the first composition, so
                        // the handler is created then even though nothing has changed.
                        if (changed2 || remembered == x0.l_2.a) {
                            remembered = new ValidateAndSendAction(this.onBack, this.isEnabled, this.context, $uiState, $viewModel, this.toastMessage, this.showValidationError, this.validationMessage, this.feedbackText, this.sendState, this.showMissingFeedback, this.missingFeedbackMessage);
                            $composer.i0(remembered);
                        }
                        Function0 function0 = (Function0) remembered;
                        // Closes the group opened by Y above; the open and close calls must stay
                        // paired.
                        $composer.p(false);
                        O0_2.i(function0, null, false, null, null, FeedbackComposableSingletons.sendButtonIcon, $composer, 196608, 30);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    x0.o_2 $composer = (x0.o_2) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && $composer.D()) {
                        $composer.R();
                    } else {
                        String str = StringResources.getString(2131886706, $composer);
                        Integer icon = 2131230966;
                        long tint = ThemeColors.iconTint((b0_2) $composer.k(d0_2.a), $composer);
                        // The actions slot holds a mode-0 instance of this same class, so the send
                        // button reads the same state objects as the bar around it.
                        F0.d_2 actions = F0.e_2.c(-954003415, new FeedbackContent(this.isEnabled, this.context, this.uiState, this.viewModel, this.onBack, this.toastMessage, this.showValidationError, this.validationMessage, this.feedbackText, this.sendState, this.showMissingFeedback, this.missingFeedbackMessage),
                                $composer);
                        // The magic integers are composer flag and default masks that go with this
                        // argument list; change them together with the arguments.
                        AppBars.TopAppBar(str, icon, false, this.onBack, tint, null, actions, $composer, 1572912, 36);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
