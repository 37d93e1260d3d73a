/*
 * Coroutine body that, when run, queues the given text for translation between the two languages
 * on the ChatViewModel's TranslationRepository. A TranslationCallback2 reports the outcome back to
 * the same view model. Nothing in the body suspends, so invokeSuspend completes in a single step.
 */
package app.translate;

import com.zoho.translate.database.models.Language;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TranslateTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel this$0;
    public final String $inputText;
    public final Language $sourceLanguage;
    public final Language $targetLanguage;

    public TranslateTextCoroutine(ChatViewModel chatViewModel, String str, Language language, Language language2,
            Continuation continuation) {
        super(2, continuation);
        this.this$0 = chatViewModel;
        this.$inputText = str;
        this.$sourceLanguage = language;
        this.$targetLanguage = language2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TranslateTextCoroutine(this.this$0, this.$inputText, this.$sourceLanguage, this.$targetLanguage,
                continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        TranslateTextCoroutine coroutine = (TranslateTextCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if $result carries a failure, before any work starts.
        ResultKt.throwOnFailure($result);
        this.this$0.translator.enqueueTranslation(this.$inputText, this.$sourceLanguage, this.$targetLanguage,
                new TranslationCallback2(this.this$0, this.$targetLanguage), false);
        return Unit.INSTANCE;
    }
}
