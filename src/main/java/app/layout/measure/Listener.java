/*
 * Single-method callback through which X3.j events are delivered; CompositeListener implements it
 * to fan events out to others.
 */
package app.layout.measure;

public interface Listener {
    void onEvent(X3.j event);
}
