/*
 * Runs a database cleanup as a two-argument suspend block holding a ZennonixDBWrapper. invoke gets
 * a copy for the caller's continuation via d, runs m and returns Unit. m rethrows any failure in
 * its resume value and then calls AppticsDebug.cleanupDatabase.
 */
package app.store;

import java.util.LinkedHashSet;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import debug.AppticsDebug;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class DbCleanupContinuation extends SuspendLambda implements Function2 {
    public final ZennonixDBWrapper $database;

    public DbCleanupContinuation(ZennonixDBWrapper zennonixDBWrapper, Continuation continuation) {
        super(2, continuation);
        this.$database = zennonixDBWrapper;
    }

    @Override
    public final Continuation d(Continuation continuation, Object obj) {
        return new DbCleanupContinuation(this.$database, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        DbCleanupContinuation continuation = (DbCleanupContinuation) d((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        continuation.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        Object obj2 = Unit.INSTANCE;
        ResultKt.throwOnFailure(obj);
        // Reading this non-constant static field makes sure Module's static initialiser has run
        // before the cleanup call.
        LinkedHashSet debugLogs = Module.debugLogs;
        AppticsDebug.cleanupDatabase();
        // Unit is returned once the cleanup call comes back; an exception from it propagates
        // instead.
        return obj2;
    }
}
