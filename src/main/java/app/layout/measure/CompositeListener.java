/*
 * Fans each event out, in insertion order, to every listener in its list, which the constructor
 * seeds with one ContextBoundListener built from the context and model manager.
 */
package app.layout.measure;

import android.content.Context;

import java.util.ArrayList;

public final class CompositeListener implements Listener {
    public final ArrayList listeners = new ArrayList();

    public CompositeListener(Context context, ModelManager modelManager) {
        // getClass() only forces a NullPointerException here when modelManager is null.
        modelManager.getClass();
        this.listeners.add(new ContextBoundListener(context, modelManager));
    }

    public final void onEvent(X3.j event) {
        for (Listener listener : (ArrayList<Listener>) this.listeners) {
            listener.onEvent(event);
        }
    }
}
