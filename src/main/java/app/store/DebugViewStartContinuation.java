/*
 * Starts the debug view sync as a two-argument suspend block whose first argument is Unit. invoke
 * gets a copy via d, runs m and returns Unit. m logs a start message when debugging is enabled,
 * then passes a new DebugViewStartContinuation1 to A_2.x together with I_2.c.
 */
package app.store;

import android.util.Log;

import java.util.LinkedHashSet;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import debug.AppticsDebug;

import kotlin.ResultKt;

import debugview.DebugViewStartContinuation1;

import x9.A_2;

import x9.I_2;

import kotlin.Unit;

public final class DebugViewStartContinuation extends SuspendLambda implements Function2 {

    public DebugViewStartContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation d(Continuation continuation, Object obj) {
        // Copies are always built with arity 2, whatever arity the first instance had.
        return new DebugViewStartContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = (Unit) obj;
        DebugViewStartContinuation continuation = (DebugViewStartContinuation) d((Continuation) obj2, unit);
        Unit result = Unit.INSTANCE;
        continuation.m(result);
        return result;
    }

    @Override
    public final Object m(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Reading Module.debugLogs initialises Module before the debug flag is checked.
        LinkedHashSet debugLogs = Module.debugLogs;
        if (AppticsDebug.isDebugEnabled()) {
            Log.d("Zennonix Debug", "Zennonix DebugView Sync started", (Throwable) null);
        }
        // The result of A_2.x is discarded, and m returns Unit straight after the call.
        A_2.x(A_2.c(I_2.c), null, 0, new DebugViewStartContinuation1(2, null), 3);
        return Unit.INSTANCE;
    }
}
