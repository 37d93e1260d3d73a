/*
 * Wraps SessionFactory kinds in lazies so each service is built on first use rather than when the
 * class loads; the factory's branches read preferencesLazy and clockLazy back from this class.
 */
package app.session2;

import app.layout.measure.CoroutineLazy;

import kotlinbase.Lazy;

// Lazily created session services, built by SessionFactory.
public abstract class SessionProviders {
    public static final Lazy preferencesLazy = CoroutineLazy.lazy(SessionFactory.PREFERENCES_SOURCE);
    public static final Lazy clockLazy       = CoroutineLazy.lazy(SessionFactory.CLOCK_SOURCE);
    public static final Lazy storageLazy     = CoroutineLazy.lazy(SessionFactory.STORAGE_SOURCE);
    public static final Lazy pairLazy;
    public static final Lazy profileLazy;

    static {
        CoroutineLazy.lazy(SessionFactory.SESSION_TRACKER_SOURCE);
        pairLazy = CoroutineLazy.lazy(SessionFactory.PAIR_SOURCE);
        profileLazy = CoroutineLazy.lazy(SessionFactory.PROFILE_SOURCE);
        CoroutineLazy.lazy(SessionFactory.NETWORK_SOURCE);
    }
}
