/*
 * Arity-one function that maps a U3.d_2 controller to its simple class name, used to label
 * controllers in the log message.
 */
package app.work.constraints;

import m9.c_2;

import kotlin.jvm.internal.Intrinsics;
import n9.l_2;

public final class TrackerNameFormatter extends l_2 implements c_2 {
    public static final TrackerNameFormatter INSTANCE = new TrackerNameFormatter(1);

    public TrackerNameFormatter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        U3.d_2 controller = (U3.d_2) obj;
        Intrinsics.checkNotNullParameter(controller, "it");
        return controller.getClass().getSimpleName();
    }
}
