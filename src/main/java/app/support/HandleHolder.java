package app.support;

import h3.U_2;
import h3.c0_2;

import n9.Intrinsics;

/**
 * Holds a handle that is required to be non-null.
 */
public final class HandleHolder extends c0_2 {
    public final U_2 handle;

    public HandleHolder(U_2 handle) {
        super();
        Intrinsics.f(handle, "handle");
        this.handle = handle;
    }
}
