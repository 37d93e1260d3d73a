/*
 * Handles each Language emitted to the home view model's source-language collector. create stores
 * the emission in value, and invokeSuspend decides whether to write it to _sourceLanguage. With
 * isSourceLanguageSet true, only emissions while the source side is active apply. Otherwise a
 * pinned selectedSourceLanguage lets every emission except auto-detect through, and with none
 * pinned only a language different from the current one applies. An applied change also posts
 * SourceLanguageChanged to _translateState unless the languages are swapped.
 */
package app.translate;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.translate.ui2.AutoDetectLanguage;
import com.zoho.translate.database.models.Language;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SourceLanguageCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final TranslationHomeViewModel viewModel;

    public SourceLanguageCollector(TranslationHomeViewModel translationHomeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = translationHomeViewModel;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        SourceLanguageCollector sourceLanguageCollector = new SourceLanguageCollector(viewModel, continuation);
        sourceLanguageCollector.value = input;
        return sourceLanguageCollector;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        Language language = (Language) input;
        SourceLanguageCollector sourceLanguageCollector = (SourceLanguageCollector) create(language, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        sourceLanguageCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Language language = (Language) value;
        TranslationHomeViewModel translationHomeViewModel = viewModel;
        // Compared against the flow's value before anything below writes it. Intrinsics.areEqual
        // uses Language.equals and treats two nulls as equal.
        boolean isDifferent = !Intrinsics.areEqual(translationHomeViewModel.sourceLanguageFlow.getValue(), language);
        boolean isSourceSide;
        if (translationHomeViewModel.languageSide == LanguageSide.SOURCE) {
            isSourceSide = true;
        } else {
            isSourceSide = false;
        }
        boolean shouldUpdate;
        if (translationHomeViewModel.selectedSourceLanguage != null) {
            // With a pin, any emission except the auto-detect entry triggers a write, even one
            // equal to the current source.
            shouldUpdate = !Intrinsics.areEqual(language.getLanguageCode(), AutoDetectLanguage.autoDetectLanguage.getLanguageCode());
        } else {
            shouldUpdate = isDifferent;
        }
        // With isSourceLanguageSet true and the TARGET side active, nothing happens whatever
        // language arrives. With it false, the pin-or-difference rule above decides.
        if (translationHomeViewModel.isSourceLanguageSet ? isSourceSide : shouldUpdate) {
            if (isSourceSide) {
                // On the source side the pin is dropped, so the emitted language is written
                // instead of the pinned one.
                translationHomeViewModel.selectedSourceLanguage = null;
            }
            MutableStateFlow sourceFlow = translationHomeViewModel._sourceLanguage;
            Language selected = translationHomeViewModel.selectedSourceLanguage;
            // Example: pinned French, emitted German, TARGET side, isSourceLanguageSet false. The
            // pin survives, so French is written again and German is ignored.
            sourceFlow.setValue(selected != null ? selected : language);
            if (!translationHomeViewModel.isLanguageSwapped) {
                // The flow is read after the write, so the event carries the language just stored,
                // which is the pin when one survived.
                SourceLanguageChanged sourceLanguageChanged = new SourceLanguageChanged((Language) translationHomeViewModel.sourceLanguageFlow.getValue());
                MutableStateFlow translateState = translationHomeViewModel._translateState;
                translateState.getClass();
                translateState.setValue(sourceLanguageChanged);
            }
        }
        return Unit.INSTANCE;
    }
}
