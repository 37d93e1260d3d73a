/*
 * Callable over a W6.n_2 whose call() returns source.d(); kind is stored, but every branch,
 * including any kind beyond 2, makes that same call.
 */
package app.layout.measure;

import java.util.concurrent.Callable;

public final class SourceCallable implements Callable {
    public final int kind;
    public final W6.n_2 source;

    public SourceCallable(W6.n_2 sourceManager, int type) {
        this.kind = type;
        this.source = sourceManager;
    }

    public final Object call() {
        if (this.kind == 0) {
            return this.source.d();
        }
        if (this.kind == 1) {
            return this.source.d();
        }
        if (this.kind == 2) {
            return this.source.d();
        }

        return this.source.d();
    }
}
