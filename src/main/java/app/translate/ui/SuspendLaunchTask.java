package app.translate.ui;

import app.translate.TranslateScreenViewModel;

/**
 * Suspend lambda that launches a ContextFlowCollector in the owner's lifecycle scope.
 */
@SuppressWarnings("unchecked")
public final class SuspendLaunchTask extends f9.i implements m9.e_2 {
    public final b.m_2 owner;
    public final TranslateScreenViewModel viewModel;

    public SuspendLaunchTask(b.m_2 navEntry, TranslateScreenViewModel translateScreenViewModel, d9.d_2 continuation) {
        super(2, continuation);
        this.owner = navEntry;
        this.viewModel = translateScreenViewModel;
    }

    /**
     * Creates a fresh copy per run so each launch gets its own continuation.
     */
    @Override
    public final d9.d_2 d(d9.d_2 continuation, Object srcLocal) {
        return new SuspendLaunchTask(owner, viewModel, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        x9.y coroutineScope = (x9.y) obj;
        d9.d_2 continuation = (d9.d_2) obj2;
        SuspendLaunchTask ret = (SuspendLaunchTask) d(continuation, coroutineScope);
        Z8.p_2 result = Z8.p_2.a;
        // Runs the body synchronously and returns unit; nothing here suspends.
        ret.m(result);
        return result;
    }

    @Override
    public final Object m(Object srcLocal) {
        // Rethrows if the incoming result carries a failure, before launching anything.
        app.layout.measure.I6_2.b(srcLocal);
        b.m_2 navEntry = owner;
        // Tying the collector to the owner's lifecycle scope stops it when that owner goes away;
        // the trailing 3 keeps the default context and start mode.
        x9.A_2.x(h3.X_2.h(navEntry), null, 0, new ContextFlowCollector(navEntry, viewModel, null), 3);
        return Z8.p_2.a;
    }
}
