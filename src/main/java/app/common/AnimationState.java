package app.common;

import android.content.Context;

import app.translate.ui.AppModule;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Supplies the application's dependency graph to the lazy component manager: the app module is built
 * only when the component is first requested, with the application as its context. Kind 7 is the
 * application component, the one kind the application asks for.
 */
public final class AnimationState implements ComponentSupplier {
    public final int kind;
    public final Object owner;

    public AnimationState(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object get() {
        return new AppModule(new ApplicationContextModule((Context) this.owner));
    }
}
