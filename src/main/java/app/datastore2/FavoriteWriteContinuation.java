/*
 * Writes one FavoriteRecord to the captured q_2 stream as a two-argument suspend block. invoke
 * builds a copy for the caller's continuation via d, runs m on it and returns Unit. m writes the
 * record through a new ObjectOutputStream, so every write starts with its own stream header.
 */
package app.datastore2;

import java.io.ObjectOutputStream;

import F2.q_2;

import records.FavoriteRecord;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class FavoriteWriteContinuation extends SuspendLambda implements Function2 {
    public final FavoriteRecord $value;
    public final q_2 $writer;

    public FavoriteWriteContinuation(q_2 outputStream, FavoriteRecord record, Continuation continuation) {
        super(2, continuation);
        this.$writer = outputStream;
        this.$value = record;
    }

    @Override
    public final Continuation d(Continuation continuation, Object obj) {
        return new FavoriteWriteContinuation(this.$writer, this.$value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        FavoriteWriteContinuation continuation = (FavoriteWriteContinuation) d((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // m either returns Unit or throws and never yields a suspension marker, so its value can
        // be dropped and Unit returned directly.
        continuation.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        try {
            // A failure held in the resume value stops the block before anything is written.
            ResultKt.throwOnFailure(obj);
            new ObjectOutputStream(this.$writer).writeObject(this.$value);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // An IOException from the write reaches the caller unwrapped, though m declares no
            // checked exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
