/*
 * Holds whether the context menu is closed or open. It starts as Closed, in a state object created
 * with the default policy.
 */
package ui.contextmenu;

import composition.ComposableHelper;
import composition.ComposerKey;
import androidx.compose.runtime.State;

import kotlin.jvm.internal.Intrinsics;

public final class ContextMenuState {
    public final State status;

    public ContextMenuState() {
        ContextMenuClosed contextMenuClosed = ContextMenuClosed.INSTANCE;
        this.status = ComposableHelper.mutableStateOf(contextMenuClosed, ComposerKey.DEFAULT_POLICY);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContextMenuState)) {
            return false;
        }
        ContextMenuState contextMenuState = (ContextMenuState) obj;
        // Equality, hashing and toString all read the current status, so two holders are equal
        // only while their statuses match, and the hash changes whenever the status does.
        return Intrinsics.areEqual((ContextMenuStatus) contextMenuState.status.getValue(), (ContextMenuStatus) this.status.getValue());
    }

    public final int hashCode() {
        return ((ContextMenuStatus) this.status.getValue()).hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuState(status=");
        sb.append((ContextMenuStatus) this.status.getValue());
        sb.append(')');
        return sb.toString();
    }
}
