/*
 * Writes one QuickActionRecord to the captured q_2 stream as a two-argument suspend block. d
 * copies the block for a new continuation; invoke runs m on that copy and returns Unit. m
 * serializes the record with a fresh ObjectOutputStream, so each call writes a complete header
 * plus object.
 */
package app.datastore2;

import java.io.ObjectOutputStream;

import F2.q_2;

import records.QuickActionRecord;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ObjectWriteContinuation extends SuspendLambda implements Function2 {
    public final QuickActionRecord $value;
    public final q_2 $writer;

    public ObjectWriteContinuation(q_2 outputStream, QuickActionRecord record, Continuation continuation) {
        super(2, continuation);
        this.$writer = outputStream;
        this.$value = record;
    }

    @Override
    public final Continuation d(Continuation continuation, Object obj) {
        return new ObjectWriteContinuation(this.$writer, this.$value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ObjectWriteContinuation continuation = (ObjectWriteContinuation) d((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // Because m ends in Unit or an exception and never suspends, ignoring its return value
        // loses nothing.
        continuation.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        try {
            // Rethrows any failure in the resume value first, so no bytes are written after a
            // failed step.
            ResultKt.throwOnFailure(obj);
            new ObjectOutputStream(this.$writer).writeObject(this.$value);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions from serialization, such as NotSerializableException, propagate
            // as they are.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
