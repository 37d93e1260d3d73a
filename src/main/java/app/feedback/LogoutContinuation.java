package app.feedback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that makes one call on the stored controller; despite the field name, it holds
 * the navigation controller.
 */
public final class LogoutContinuation extends f9.i implements Function2 {
    public final app.support.E_2 settingsRepository;

    public LogoutContinuation(app.support.E_2 navigationController, d9.d_2 continuation) {
        super(2, continuation);
        this.settingsRepository = navigationController;
    }

    @Override
    public final d9.d_2 d(d9.d_2 continuation, Object obj) {
        return new LogoutContinuation(this.settingsRepository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x9.y coroutineScope = (x9.y) obj;
        d9.d_2 continuation = (d9.d_2) obj2;
        return ((LogoutContinuation) d(continuation, coroutineScope)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        // A failed result is rethrown before the controller is touched.
        ResultKt.throwOnFailure(obj);
        settingsRepository.p();
        return Unit.INSTANCE;
    }
}
