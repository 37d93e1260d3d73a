package app.translate.ui7;

public abstract class ViewModelProvidersKt {

    /**
     * Builds a d1.r_2 provider from an explicit factory, the owner's default factory, or fallback
     * defaults, and returns the model for modelClass.
     */
    public static final h3.c0_2 createViewModel(Class modelClass, h3.i0_2 stateOwner, D8.f_2 viewModelProviderFactory, j3.b_2 creationExtras, x0.o_2 composer) {
        composer.Z(-1566358618);
        n9.e_2 modelKClass = n9.x_2.a(modelClass);
        n9.k_2.f(creationExtras, "extras");
        d1.r_2 viewModelProvider;
        if (viewModelProviderFactory != null) {
            h3.h0_2 viewModelStore = stateOwner.getViewModelStore();
            n9.k_2.f(viewModelStore, "store");
            viewModelProvider = new d1.r_2(viewModelStore, viewModelProviderFactory, creationExtras);
        } else {
            // An owner that is h3.i supplies its own default factory; any other owner falls
            // through to l3.b_2.a and j3.a_2.b.
            boolean hasDefaultFactory = stateOwner instanceof h3.i;
            if (hasDefaultFactory) {
                h3.h0_2 viewModelStore2 = stateOwner.getViewModelStore();
                h3.e0_2 defaultViewModelProviderFactory = ((h3.i) stateOwner).getDefaultViewModelProviderFactory();
                n9.k_2.f(viewModelStore2, "store");
                n9.k_2.f(defaultViewModelProviderFactory, "factory");
                viewModelProvider = new d1.r_2(viewModelStore2, defaultViewModelProviderFactory, creationExtras);
            } else {
                h3.e0_2 defaultViewModelProviderFactory2;
                // Inside this branch hasDefaultFactory is always false, so only the fallback
                // factory and extras are ever chosen here.
                if (hasDefaultFactory) {
                    defaultViewModelProviderFactory2 = ((h3.i) stateOwner).getDefaultViewModelProviderFactory();
                } else {
                    defaultViewModelProviderFactory2 = l3.b_2.a;
                }
                j3.b_2 defaultViewModelCreationExtras;
                if (hasDefaultFactory) {
                    defaultViewModelCreationExtras = ((h3.i) stateOwner).getDefaultViewModelCreationExtras();
                } else {
                    defaultViewModelCreationExtras = j3.a_2.b;
                }
                n9.k_2.f(defaultViewModelProviderFactory2, "factory");
                n9.k_2.f(defaultViewModelCreationExtras, "extras");
                viewModelProvider = new d1.r_2(stateOwner.getViewModelStore(), defaultViewModelProviderFactory2,
                        defaultViewModelCreationExtras);
            }
        }
        h3.c0_2 viewModel = viewModelProvider.O(modelKClass);
        // Closes the group opened by composer.Z at the start; every path reaches this, so the
        // groups stay balanced.
        composer.p(false);
        return viewModel;
    }
}
