/*
 * Builds a TranslateResult around a copy of the captured TranslateRequest whose last constructor
 * flag is set to true. It runs as a two-argument suspend lambda. invoke creates a fresh instance
 * bound to the given continuation and runs its body at once. Because the body never suspends, it
 * returns the finished result directly.
 */
package app.translate.ui8;

import kotlin.ResultKt;
import app.translate.data.TranslateRequest;
import app.translate.domain.TranslateResult;
import app.translate.domain.TranslateScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Returns a copy of the captured request marked as loading. */
public final class ConvertRequestLambda extends SuspendLambda implements Function2 {

    public final TranslateRequest request;

    public ConvertRequestLambda(TranslateRequest request, Continuation completion) {
        super(2, completion);
        this.request = request;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        // Each call copies only the captured request. The receiver is not stored, so every
        // instance can run on its own without sharing state.
        return new ConvertRequestLambda(this.request, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object blockState) {
        // The receiver must be a TranslateScope or the cast throws. The receiver itself is unused
        // by the body.
        TranslateScope receiver2 = (TranslateScope) receiver;
        ConvertRequestLambda lambda = (ConvertRequestLambda)
                create(receiver2, (Continuation) blockState);
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the lambda was resumed with a failed Result, so no copy is made
        // in that case.
        ResultKt.throwOnFailure(result);
        TranslateRequest source = request;
        // These three checks throw if a language field or the language list is null, before any
        // copy is built. The id, text and altText fields may be null and are copied as they are.
        Intrinsics.checkNotNullParameter(source.sourceLanguage, "sourceLanguage");
        Intrinsics.checkNotNullParameter(source.targetLanguage, "targetLanguage");
        Intrinsics.checkNotNullParameter(source.languages, "listOfLanguages");
        TranslateRequest request2 = new TranslateRequest(
                source.id,
                source.text,
                source.altText,
                source.sourceLanguage,
                source.targetLanguage,
                source.languages,
                true);
        // The result carries only the new request. Nothing from the original request is changed,
        // so callers still holding it see the old flag.
        TranslateResult result2 = new TranslateResult();
        result2.request = request2;
        return result2;
    }
}
