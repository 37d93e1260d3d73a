/*
 * Reads one object from a captured FileInputStream as a two-argument suspend block. invoke makes a
 * copy for the caller's continuation through d, then runs m. m deserializes the object and returns
 * it; checked exceptions leave m unwrapped.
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

public final class FavoriteReadContinuation extends SuspendLambda implements Function2 {
    public final FileInputStream $it;

    public FavoriteReadContinuation(FileInputStream fileInputStream, Continuation continuation) {
        super(2, continuation);
        this.$it = fileInputStream;
    }

    @Override
    public final Continuation d(Continuation continuation, Object obj) {
        return new FavoriteReadContinuation(this.$it, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // d ignores its second argument, so the scope is passed only to fit the signature.
        return ((FavoriteReadContinuation) d((Continuation) obj2, coroutineScope)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        try {
            // A failure carried in the resume value is rethrown before the stream is touched.
            ResultKt.throwOnFailure(obj);
            // The ObjectInputStream constructor reads the serialization header first, so the
            // stream must sit where an ObjectOutputStream began writing; the caller casts the
            // result.
            return new ObjectInputStream(this.$it).readObject();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
