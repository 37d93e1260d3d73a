package app.translate.ui3;

import com.zoho.translate.database.models.TranslationDetails;
import com.zoho.translate.networkhelpers.models.FeedbackData;

import app.layout.measure.I6_2;

/**
 * Puts the translated text of the feedback into the state when
 * {@code showTranslation} is set.
 */
public final class FeedbackTranslateCoroutine extends f9.i implements m9.e_2 {
    public final boolean showTranslation;
    public final FeedbackData feedback;
    public final x0.U_2 translationState;

    public FeedbackTranslateCoroutine(
            boolean showTranslation, FeedbackData feedback,
            x0.U_2 translationState, d9.d_2 continuation) {
        super(2, continuation);
        this.showTranslation = showTranslation;
        this.feedback = feedback;
        this.translationState = translationState;
    }

    @Override
    public final d9.d_2 d(d9.d_2 continuation, Object value) {
        return new FeedbackTranslateCoroutine(showTranslation, feedback, translationState, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        // Creates a fresh instance per invocation and runs it synchronously. The unit is returned,
        // so the coroutine never suspends.
        FeedbackTranslateCoroutine coroutine = (FeedbackTranslateCoroutine) d((d9.d_2) continuation, scope);
        Z8.p_2 unit = Z8.p_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        // This rethrows a failure passed in as the result before doing any work.
        I6_2.b(result);
        // The state is changed only when every link in the feedback, details and translated text
        // chain is non-null. Otherwise the previous value stays.
        if (showTranslation) {
            FeedbackData data = feedback;
            if (data != null) {
                TranslationDetails details = data.getTranslationDetails();
                if (details != null) {
                    String translated = details.getTranslatedText();
                    if (translated != null) {
                        translationState.setValue(translated);
                    }
                }
            }
        }
        return Z8.p_2.a;
    }
}
