package app.scopes;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The view-model component's contract (RepositoryModule): Hilt's view-model component, whose map of view-model
 * providers the Hilt view-model factory reads.
 */
public interface RepositoryContract extends ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
