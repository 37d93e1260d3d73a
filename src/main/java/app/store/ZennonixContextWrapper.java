/*
 * Wraps a Context and passes every call on unchanged, adding no behaviour of its own.
 */
package app.store;

import android.content.Context;
import android.content.ContextWrapper;

public final class ZennonixContextWrapper extends ContextWrapper {
    public ZennonixContextWrapper(Context context) {
        super(context);
    }
}
