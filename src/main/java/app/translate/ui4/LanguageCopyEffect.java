/*
 * Copies the current value of sourceLanguage into languageState once, as a coroutine body that
 * never suspends. create builds a fresh instance bound to the same two states and the given
 * continuation, and invoke runs that instance at once. As a result, each launch reads
 * sourceLanguage anew, and the value argument is ignored.
 */
package app.translate.ui4;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LanguageCopyEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState languageState;
    public final MutableState sourceLanguage;

    public LanguageCopyEffect(final MutableState $languageState, final MutableState $sourceLanguage, final Continuation $completion) {
        super(2, $completion);
        this.languageState = $languageState;
        this.sourceLanguage = $sourceLanguage;
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        final MutableState source = this.sourceLanguage;
        return new LanguageCopyEffect(languageState, source, $completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((LanguageCopyEffect) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        // Any value, null included, is copied as it is.
        this.languageState.setValue(this.sourceLanguage.getValue());
        return Unit.INSTANCE;
    }
}
