/*
 * Coroutine body that copies the translated text from the feedback's translation details into
 * translationState when showTranslation is true. It runs to the end without suspending. A null
 * feedback, null details or null text leaves the state as it was.
 */
package app.translate.ui3;

import com.zoho.translate.database.models.TranslationDetails;
import com.zoho.translate.networkhelpers.models.FeedbackData;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Puts the translated text of the feedback into the state when
 * {@code showTranslation} is set.
 */
public final class FeedbackTranslateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean showTranslation;
    public final FeedbackData feedback;
    public final MutableState translationState;

    public FeedbackTranslateCoroutine(
            boolean showTranslation, FeedbackData feedback,
            MutableState translationState, Continuation continuation) {
        super(2, continuation);
        this.showTranslation = showTranslation;
        this.feedback = feedback;
        this.translationState = translationState;
    }

    /**
     * Builds a fresh instance with the same captured values for each start, as the coroutine
     * machinery expects from create.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FeedbackTranslateCoroutine(showTranslation, feedback, translationState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a new instance and runs its body directly. The body never suspends, so the Unit
        // returned is the final result.
        FeedbackTranslateCoroutine coroutine = (FeedbackTranslateCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(result);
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
        return Unit.INSTANCE;
    }
}
