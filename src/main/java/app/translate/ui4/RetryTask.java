package app.translate.ui4;

import android.content.Context;

import app.translate.ui2.SpeechController;
import app.layout.measure.I6_2;

/**
 * Coroutine body that replaces both held speech controllers with fresh ones built from the stored
 * context.
 */
public final class RetryTask extends f9.i implements m9.e_2 {
    public final Context appContext;
    public final x0.U_2 primaryController;
    public final x0.U_2 secondaryController;

    public RetryTask(Context context, x0.U_2 primaryController, x0.U_2 secondaryController, d9.d_2 continuation) {
        this.appContext = context;
        this.primaryController = primaryController;
        this.secondaryController = secondaryController;
        // Arity 2 matches the scope and continuation taken by the invoke method.
        super(2, continuation);
    }

    @Override
    public final d9.d_2 d(d9.d_2 continuation, Object obj) {
        // Each run gets a new instance bound to its own continuation, keeping the stored context
        // and both holders.
        return new RetryTask(this.appContext, this.primaryController, this.secondaryController, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((RetryTask) d((d9.d_2) continuation, (x9.y) scope)).m(Z8.p_2.a);
    }

    @Override
    public final Object m(Object obj) {
        // Rethrows if the incoming result carries a failure before any controller is replaced.
        I6_2.b(obj);
        this.primaryController.setValue(new SpeechController(this.appContext));
        this.secondaryController.setValue(new SpeechController(this.appContext));
        return Z8.p_2.a;
    }
}
