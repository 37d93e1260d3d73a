/*
 * Deserializes one object from a captured FileInputStream as a two-argument suspend block. invoke
 * asks d for a copy tied to the caller's continuation and runs m on it. m rethrows a failed resume
 * value, reads with Java serialization and returns the object.
 */
package app.datastore2;

import java.io.FileInputStream;
import java.io.ObjectInputStream;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class TranslateReadContinuation extends SuspendLambda implements Function2 {
    public final FileInputStream $it;

    public TranslateReadContinuation(FileInputStream fileInputStream, Continuation continuation) {
        super(2, continuation);
        this.$it = fileInputStream;
    }

    @Override
    public final Continuation d(Continuation continuation, Object obj) {
        return new TranslateReadContinuation(this.$it, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The coroutine scope is handed to d, which does not use it.
        return ((TranslateReadContinuation) d((Continuation) obj2, coroutineScope)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            // A new ObjectInputStream reads a stream header on construction, so reading must start
            // where serialized data begins; callers cast the returned Object.
            return new ObjectInputStream(this.$it).readObject();
        } catch (Throwable thrown) {
            // Checked exceptions such as ClassNotFoundException reach the caller as they are.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
