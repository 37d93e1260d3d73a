/*
 * Closes the context menu by setting its status state to the shared ContextMenuClosed value.
 */
package app.layout.measure;

import ui.contextmenu.ContextMenuClosed;
import ui.contextmenu.ContextMenuState;

public abstract class StateResetter {
    public static final void resetState(ContextMenuState state) {
        ContextMenuClosed contextMenuClosed = ContextMenuClosed.INSTANCE;
        state.status.setValue(contextMenuClosed);
    }
}
