package app.compose;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;

/**
 * What a lifecycle DisposableEffect undoes when it leaves the composition (app.translate.ui2.ActionCallback kind 15,
 * disposer kind 6): the observer that forwarded the owner's events to the callback is removed from its lifecycle.
 */
public final class ObserverDisposer implements DisposableEffectResult {
    public final Function2 callback;
    public final LifecycleOwner owner;
    public final LifecycleObserver observer;
    public final int kind;

    public ObserverDisposer(Function2 callback, LifecycleOwner owner, LifecycleObserver observer, int kind) {
        this.callback = callback;
        this.owner = owner;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
