package app.translate.ui4;

import app.translate.TranslationHomeViewModel;

import app.layout.measure.I6_2;

/**
 * Suspend block that loads the home screen's initial data once when it is launched.
 */
public final class StartupStateCollector extends f9.i implements m9.e_2 {
    public final TranslationHomeViewModel $viewModel;

    public StartupStateCollector(TranslationHomeViewModel translationHomeViewModel, d9.d_2 continuation) {
        super(2, continuation);
        this.$viewModel = translationHomeViewModel;
    }

    @Override
    public final d9.d_2 d(d9.d_2 continuation, Object obj) {
        return new StartupStateCollector(this.$viewModel, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((StartupStateCollector) d((d9.d_2) obj2, (x9.y) obj)).m(Z8.p_2.a);
    }

    @Override
    public final Object m(Object obj) {
        // Resumes with the incoming result first, so a failure passed in is thrown before any data
        // loads.
        I6_2.b(obj);
        this.$viewModel.loadInitialData();
        return Z8.p_2.a;
    }
}
