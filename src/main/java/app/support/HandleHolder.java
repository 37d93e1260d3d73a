/*
 * A view model that only keeps the SavedStateHandle it is given, rejecting null when it is
 * constructed.
 */
package app.support;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;


public final class HandleHolder extends ViewModel {
    public final SavedStateHandle handle;

    public HandleHolder(SavedStateHandle handle) {
        super();
        Intrinsics.checkNotNullParameter(handle, "handle");
        this.handle = handle;
    }
}
