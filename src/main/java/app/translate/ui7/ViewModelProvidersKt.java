/*
 * Resolves a ViewModel of a given class for a store owner during composition, choosing a factory
 * in a fixed order: the explicit one, then the owner's default factory, then the library default.
 * Each call builds a new ViewModelProvider over the owner's ViewModelStore. Because models are
 * stored there by class, repeated calls with the same owner return the stored instance instead of
 * creating another. SettingsScreenKt calls it with a Hilt factory and the owner's default creation
 * extras.
 */
package app.translate.ui7;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public abstract class ViewModelProvidersKt {

    /**
     * Builds a ViewModelProvider from an explicit factory, the owner's default factory, or fallback
     * defaults, and returns the model for modelClass.
     */
    public static final ViewModel createViewModel(Class modelClass, ViewModelStoreOwner stateOwner, ViewModelProvider.Factory viewModelProviderFactory, CreationExtras creationExtras, Composer composer) {
        composer.startReplaceableGroup(-1566358618);
        // ViewModelProvider.get takes a Kotlin class here, so the Java class is converted first.
        KClass modelKClass = Reflection.getOrCreateKotlinClass(modelClass);
        Intrinsics.checkNotNullParameter(creationExtras, "extras");
        ViewModelProvider viewModelProvider;
        // An explicit factory is paired with the caller's extras exactly as given.
        if (viewModelProviderFactory != null) {
            ViewModelStore viewModelStore = stateOwner.getViewModelStore();
            Intrinsics.checkNotNullParameter(viewModelStore, "store");
            viewModelProvider = new ViewModelProvider(viewModelStore, viewModelProviderFactory, creationExtras);
        } else {
            // An owner that is HasDefaultViewModelProviderFactory supplies its own default factory; any other owner falls
            // through to DefaultViewModelProviderFactory.INSTANCE and CreationExtras.Empty.
            boolean hasDefaultFactory = stateOwner instanceof HasDefaultViewModelProviderFactory;
            if (hasDefaultFactory) {
                ViewModelStore viewModelStore2 = stateOwner.getViewModelStore();
                ViewModelProvider.Factory defaultViewModelProviderFactory = ((HasDefaultViewModelProviderFactory) stateOwner).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullParameter(viewModelStore2, "store");
                Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
                // The owner's default factory is still paired with the caller's extras, not with
                // the owner's own default extras.
                viewModelProvider = new ViewModelProvider(viewModelStore2, defaultViewModelProviderFactory, creationExtras);
            } else {
                ViewModelProvider.Factory defaultViewModelProviderFactory2;
                if (hasDefaultFactory) {
                    defaultViewModelProviderFactory2 = ((HasDefaultViewModelProviderFactory) stateOwner).getDefaultViewModelProviderFactory();
                } else {
                    defaultViewModelProviderFactory2 = DefaultViewModelProviderFactory.INSTANCE;
                }
                CreationExtras defaultViewModelCreationExtras;
                if (hasDefaultFactory) {
                    defaultViewModelCreationExtras = ((HasDefaultViewModelProviderFactory) stateOwner).getDefaultViewModelCreationExtras();
                } else {
                    defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory2, "factory");
                Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "extras");
                // This fallback ignores the caller's extras and uses the factory and extras chosen
                // just above.
                viewModelProvider = new ViewModelProvider(stateOwner.getViewModelStore(), defaultViewModelProviderFactory2,
                        defaultViewModelCreationExtras);
            }
        }
        // Returns the model already stored for this class in the owner's store, or creates one
        // through the chosen factory and stores it. Any exception from the factory reaches the
        // caller.
        ViewModel viewModel = viewModelProvider.get(modelKClass);
        // Closes the group opened by composer.startReplaceableGroup at the start; every path reaches this, so the
        // groups stay balanced.
        composer.endReplaceGroup();
        return viewModel;
    }
}
