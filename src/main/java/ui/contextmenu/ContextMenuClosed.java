/*
 * Singleton status for a context menu that is not shown. Its text form is Closed.
 */
package ui.contextmenu;

public final class ContextMenuClosed extends ContextMenuStatus {
    public static final ContextMenuClosed INSTANCE = new ContextMenuClosed();

    @Override // java.lang.Object
    public final String toString() {
        return "Closed";
    }
}
