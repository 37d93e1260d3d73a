package app.translate.ui4;

/**
 * Disposable handle whose dispose does nothing, for effects that have nothing to release.
 */
public final class NoOpDisposable implements x0.D_2 {
    @Override
    public final void a() {
    }
}
