/*
 * Holds the log tag used by the constraints code and a function that launches a
 * ConstraintsTrackingCoroutine for one spec and listener on the given dispatcher, returning a job.
 */
package app.work.constraints;

import O3.s_2;

import X3.o_2;

import kotlin.jvm.internal.Intrinsics;

import app.translate.ui7.p0;

import x9.A_2;
import x9.V_2;
import x9.f0_2;

public abstract class WorkConstraintsTrackerKt {
    public static final String TAG;

    static {
        String tagWithPrefix = s_2.f("WorkConstraintsTracker");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tagWithPrefix;
    }

    public static final f0_2 trackConstraints(ConstraintsTracker constraintsTracker, o_2 spec, V_2 dispatcher, ConstraintsCallback listener) {
        Intrinsics.checkNotNullParameter(constraintsTracker, "<this>");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The returned job is the same one that p0.c combines with the dispatcher to build the
        // launch scope's context.
        final f0_2 job = A_2.d();
        A_2.x(A_2.c(p0.c(dispatcher, job)), null, 0, new ConstraintsTrackingCoroutine(constraintsTracker, spec, listener, null), 3);
        return job;
    }
}
