/*
 * Abstract contract for expanding, hiding, resetting and reporting progress; only setEnabled has a
 * body, and that body does nothing.
 */
package app.translate.ui7;

public abstract class ExpandableState {
    public abstract boolean isExpanded();

    public void setEnabled(boolean enabled) {}

    public abstract void setExpanded(boolean expanded);

    public abstract void setProgress(int progress);

    public abstract void hide();

    public abstract void reset();
}
