/*
 * Handles a coroutine error by shutting down the debug view sync and then stopping engagement
 * tracking. handle dispatches lifecycle event 2 and logs a cancel message when debugging is
 * enabled. It then cancels and clears DebugViewImpl.job and calls stopTracking with the error
 * continuation. The throwable itself is not examined.
 */
package app.store;

import zennonix.crash.CoroutineErrorHandler;

import zennonix.crash.ErrorHandlerContinuation;

import android.util.Log;

import java.util.LinkedHashSet;

import debug.AppticsDebug;

import x9.l0_2;

import app.engagement.EngagementTracker;

import app.engagement.MarkerType;

import config.LifeCycleDispatcher;

import kotlin.Unit;

import e9.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

public final class DebugViewSyncHandler implements CoroutineErrorHandler {
    /**
     * Declared as MarkerType but cast to EngagementTracker in handle, so the object passed in must
     * also be an EngagementTracker or handle throws ClassCastException.
     */
    public final MarkerType engagementManager;
    public final DebugViewImpl debugViewImpl;
    public final LifeCycleDispatcher lifeCycleDispatcher;

    public DebugViewSyncHandler(MarkerType markerType, LifeCycleDispatcher lifeCycleDispatcher, DebugViewImpl debugViewImpl) {
        Intrinsics.f(markerType, "engagementManager");
        Intrinsics.f(lifeCycleDispatcher, "lifeCycleDispatcher");
        Intrinsics.f(debugViewImpl, "debugViewImpl");
        this.engagementManager = markerType;
        this.lifeCycleDispatcher = lifeCycleDispatcher;
        this.debugViewImpl = debugViewImpl;
    }

    @Override
    public final Object handle(Throwable th, ErrorHandlerContinuation errorHandlerContinuation) {
        this.lifeCycleDispatcher.getClass();
        LifeCycleDispatcher.dispatchEvent(2);
        DebugViewImpl debugViewImpl = this.debugViewImpl;
        debugViewImpl.getClass();
        LinkedHashSet debugLogs = Module.debugLogs;
        if (AppticsDebug.isDebugEnabled()) {
            Log.d("Zennonix Debug", "Zennonix DebugView Sync cancelled", (Throwable) null);
        }
        l0_2 cancellableJob = debugViewImpl.job;
        // A null job skips the cancel, so handle can run again after a previous call cleared the
        // slot.
        if (cancellableJob != null) {
            cancellableJob.e(null);
        }
        // Clearing after the cancel drops the reference, so a later call finds nothing left to
        // cancel.
        debugViewImpl.job = null;
        Object result = ((EngagementTracker) this.engagementManager).stopTracking(errorHandlerContinuation);
        // If stopTracking suspends, the marker is passed up so the caller is resumed later;
        // otherwise handle finishes with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
