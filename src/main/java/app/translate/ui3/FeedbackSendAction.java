package app.translate.ui3;

import com.zoho.translate.networkhelpers.models.FeedbackData;
import com.zoho.translate.networkhelpers.models.FeedbackType;

import app.translate.TranslationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The target card's feedback action (kind 2), as Layer A's FeedbackDataHandler: good feedback is
 * kept on the view model and its toast shown; any other feedback opens the feedback screen.
 */
public final class FeedbackSendAction implements Function1 {
    public final TranslationViewModel viewModel;
    public final int kind;
    public final Function1 openFeedback;

    public FeedbackSendAction(TranslationViewModel viewModel, int kind, Function1 openFeedback) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.openFeedback = openFeedback;
    }

    @Override
    public final Object invoke(Object obj) {
        FeedbackData feedbackData = (FeedbackData) obj;
        Intrinsics.checkNotNullParameter(feedbackData, "feedbackData");
        if (feedbackData.getSelectedFeedback() == FeedbackType.GOOD) {
            this.viewModel.feedbackData = feedbackData;
            this.viewModel.setFeedbackVisible(true);
        } else {
            this.openFeedback.invoke(feedbackData);
        }
        return Unit.INSTANCE;
    }
}
