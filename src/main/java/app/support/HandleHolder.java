package app.support;

import h3.U_2;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a handle that is required to be non-null.
 */
public final class HandleHolder extends ViewModel {
    public final U_2 handle;

    public HandleHolder(U_2 handle) {
        super();
        Intrinsics.f(handle, "handle");
        this.handle = handle;
    }
}
