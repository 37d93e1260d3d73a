/*
 * Builds the feedback screen's top bar and its send button as composable lambdas over one shared
 * set of screen state. An instance made with the constructor that takes onBack first renders the
 * bar. That branch creates a second instance through the other constructor and hands it to TopBar
 * as the actions slot, where it renders the send icon. The icon's click handler is a
 * ValidateAndSendAction cached in the composer, so each tap validates and sends against the same
 * MutableState holders the screen reads.
 */
package app.feedback;

import android.content.Context;

import app.theme.AppTheme;
import app.translate.TranslateViewModel;
import app.translate.ui7.TopAppBars;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.bridge.LambdaBridge;

import com.zoho.translate.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


public final class FeedbackContent implements Function2 {
    // 0 renders the send button, 1 renders the top bar.
    public final int mode;
    public final Function0 onBack;
    public final boolean isEnabled;
    public final Context context;
    public final State uiState;
    public final TranslateViewModel viewModel;
    public final String toastMessage;
    public final MutableState showValidationError;
    public final MutableState validationMessage;
    public final MutableState feedbackText;
    public final MutableState sendState;
    public final MutableState showMissingFeedback;
    public final MutableState missingFeedbackMessage;

    /**
     * The two constructors take the same values and differ only in parameter order. That order
     * alone decides the mode, so calling the other constructor changes what gets rendered.
     */
    public FeedbackContent(Function0 onBack, boolean isEnabled, Context context, State uiState, TranslateViewModel viewModel, String toastMessage, MutableState showValidationError, MutableState validationMessage, MutableState feedbackText,
            MutableState sendState, MutableState showMissingFeedback, MutableState missingFeedbackMessage) {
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

    public FeedbackContent(boolean isEnabled, Context context, State uiState, TranslateViewModel viewModel, Function0 onBack, String toastMessage, MutableState showValidationError, MutableState validationMessage, MutableState feedbackText,
            MutableState sendState, MutableState showMissingFeedback, MutableState missingFeedbackMessage) {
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
                    Composer $composer = (Composer) arg1;
                    // The low two bits of the changed flags equal 2 only when the caller reports
                    // nothing changed. In that case, if the composer allows it, the button is
                    // skipped and the previous output is kept.
                    if ((((Number) arg2).intValue() & 3) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        $composer.startReplaceGroup(764066453);
                        // The cached action is rebuilt when isEnabled, context, uiState,
                        // viewModel, onBack or toastMessage changes. The MutableState holders are
                        // not part of this key, so the cached action keeps the holders it was
                        // built with until one of the keyed values changes.
                        boolean changed = $composer.changed(this.isEnabled) | $composer.changedInstance(this.context);
                        State $uiState = this.uiState;
                        boolean changed1 = changed | $composer.changed($uiState);
                        TranslateViewModel $viewModel = this.viewModel;
                        boolean changed2 = changed1 | $composer.changedInstance($viewModel) | $composer.changed(this.onBack) | $composer.changed(this.toastMessage);
                        Object remembered = $composer.rememberedValue();
                        if (changed2 || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ValidateAndSendAction(this.onBack, this.isEnabled, this.context, $uiState, $viewModel, this.toastMessage, this.showValidationError, this.validationMessage, this.feedbackText, this.sendState, this.showMissingFeedback, this.missingFeedbackMessage);
                            $composer.updateRememberedValue(remembered);
                        }
                        Function0 function0 = (Function0) remembered;
                        $composer.endReplaceGroup();
                        // Only onClick and the icon content are supplied here; the remaining
                        // IconButton arguments are passed as null or false.
                        IconButtonKt.IconButton(function0, null, false, null, null, FeedbackComposableSingletons.sendButtonIcon, $composer, 196608, 30);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer $composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        String str = StringResources_androidKt.stringResource(R.string.send_feedback_capt, $composer, 0);
                        Integer icon = R.drawable.ic_close;
                        // The tint is derived from the color scheme read from the composition, so
                        // the bar picks up the header color of whatever scheme is current.
                        long tint = AppTheme.headerBackgroundColor($composer.consume(ColorSchemeKt.getLocalColorScheme()), $composer);
                        // The fixed key keeps the actions lambda stable across recompositions of
                        // the bar. The nested instance is built with the mode-0 constructor, so it
                        // renders only the send button.
                        Function2 actions = LambdaBridge.rememberComposableLambda(-954003415, new FeedbackContent(this.isEnabled, this.context, this.uiState, this.viewModel, this.onBack, this.toastMessage, this.showValidationError, this.validationMessage, this.feedbackText, this.sendState, this.showMissingFeedback, this.missingFeedbackMessage),
                                $composer);
                        // The close icon is wired to onBack, the same callback that
                        // ValidateAndSendAction later hands on to the send result handling.
                        TopAppBars.TopBar(str, icon, false, this.onBack, tint, null, actions, $composer, 1572912, 36);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
