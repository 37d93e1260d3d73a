/*
 * Supplies a new RetainedLifecycleImpl on each get(); ScopeComponent shares one through
 * DoubleCheck.
 */
package app.translate.ui;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

public final class ObjectFactory implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
