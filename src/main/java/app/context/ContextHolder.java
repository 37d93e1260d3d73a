package app.context;

import android.content.Context;

/**
 * The application context handed to a store built by AppModule, with the kind of handler the
 * store was built for (AppModule builds the widget store's with kind 8).
 */
public final class ContextHolder {
    public final Context context;
    public final int kind;

    public ContextHolder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
