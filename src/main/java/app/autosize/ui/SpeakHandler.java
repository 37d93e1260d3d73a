package app.autosize.ui;

import androidx.compose.runtime.MutableState;
import com.zoho.translate.database.models.TranslatedData;
import com.zoho.translate.networkhelpers.models.FeedbackData;
import com.zoho.translate.networkhelpers.models.FeedbackType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The tool view's feedback choice: keeps the chosen feedback type in the card's state and, when the
 * card has a translation, passes the feedback with its details to the callback (if any).
 */
public final class SpeakHandler implements Function1 {
    public final TranslatedData translation;
    public final Function1 onFeedback;
    public final MutableState selectedFeedback;

    public SpeakHandler(TranslatedData translation, Function1 onFeedback, MutableState selectedFeedback) {
        this.translation = translation;
        this.onFeedback = onFeedback;
        this.selectedFeedback = selectedFeedback;
    }

    @Override
    public final Object invoke(Object value) {
        FeedbackType feedbackType = (FeedbackType) value;
        this.selectedFeedback.setValue(feedbackType);
        if (this.translation != null && this.onFeedback != null) {
            this.onFeedback.invoke(new FeedbackData(feedbackType, this.translation.getTranslationDetails(), null, null, false, false, null));
        }
        return Unit.INSTANCE;
    }
}
