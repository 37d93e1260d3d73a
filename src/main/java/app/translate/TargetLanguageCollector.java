/*
 * Handles each Language emitted to the home view model's target-language collector. create stores
 * the emission in value. invokeSuspend writes it to _targetLanguage when isSourceLanguageSet is
 * true and the target side is active, or when isSourceLanguageSet is false and the language
 * differs from the current target. Unlike the source side, no pinned selection takes part.
 */
package app.translate;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.zoho.translate.database.models.Language;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TargetLanguageCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final TranslationHomeViewModel viewModel;

    public TargetLanguageCollector(TranslationHomeViewModel translationHomeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = translationHomeViewModel;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        TargetLanguageCollector targetLanguageCollector = new TargetLanguageCollector(viewModel, continuation);
        targetLanguageCollector.value = input;
        return targetLanguageCollector;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        Language language = (Language) input;
        TargetLanguageCollector targetLanguageCollector = (TargetLanguageCollector) create(language, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        targetLanguageCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Language language = (Language) value;
        TranslationHomeViewModel viewModel = this.viewModel;
        boolean isDifferent = !Intrinsics.areEqual(viewModel.targetLanguageFlow.getValue(), language);
        boolean isTargetSide = viewModel.languageSide == LanguageSide.TARGET;
        // Example: isSourceLanguageSet false, current target Spanish, emitted Spanish. The values
        // are equal, so there is no write and no event.
        if (viewModel.isSourceLanguageSet ? isTargetSide : isDifferent) {
            viewModel._targetLanguage.setValue(language);
            // While the languages are swapped, the flow is still updated but no
            // TargetLanguageChanged is posted.
            if (!viewModel.isLanguageSwapped) {
                // The flow is read back after the write, so the event carries the language just
                // stored.
                TargetLanguageChanged action = new TargetLanguageChanged((Language) viewModel.targetLanguageFlow.getValue());
                MutableStateFlow translateState = viewModel._translateState;
                translateState.getClass();
                translateState.setValue(action);
            }
        }
        return Unit.INSTANCE;
    }
}
