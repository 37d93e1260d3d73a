/*
 * Fans each result out to a list of listeners in insertion order. The constructor seeds the list
 * with one ContextResultListener made from the given context and config.
 */
package app.translate.ui7;

import android.content.Context;

import results.ResultData;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListenerGroup implements ResultListener {
    public final ArrayList listeners = new ArrayList<>();

    public ListenerGroup(Context context, ListenerConfig config) {
        // Throws NullPointerException for a null config before any listener is added.
        config.getClass();
        this.listeners.add(new ContextResultListener(context, config));
    }

    @Override
    public final void onResult(ResultData result) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ResultListener) it.next()).onResult(result);
        }
    }
}
