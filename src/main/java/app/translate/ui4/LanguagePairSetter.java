/*
 * Runs as a coroutine body that pushes the source and target languages held in two Compose
 * MutableState objects into the LiveTranslateViewModel. create copies the captured references onto
 * a new continuation, and invoke builds that copy and runs it. invokeSuspend then makes the single
 * setLanguagePair call without suspending.
 */
package app.translate.ui4;

import com.zoho.translate.database.models.Language;

import app.translate.LiveTranslateViewModel;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LanguagePairSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveTranslateViewModel $viewModel;
    public final MutableState $sourceLanguage;
    public final MutableState $targetLanguage;

    public LanguagePairSetter(LiveTranslateViewModel liveTranslateViewModel, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = liveTranslateViewModel;
        this.$sourceLanguage = mutableState;
        this.$targetLanguage = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LanguagePairSetter(this.$viewModel, this.$sourceLanguage, this.$targetLanguage, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LanguagePairSetter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value is a failure, so setLanguagePair is not reached after an
        // error.
        ResultKt.throwOnFailure(obj);
        // Both state values are read when the coroutine runs, not when it was built, so the latest
        // selection is sent. A null value passes the cast and reaches setLanguagePair as null.
        this.$viewModel.setLanguagePair((Language) this.$sourceLanguage.getValue(), (Language) this.$targetLanguage.getValue());
        return Unit.INSTANCE;
    }
}
