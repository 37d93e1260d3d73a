package app.support;

import java.security.SecureRandom;

/**
 * The random source the session view model draws its session token from: a {@link SecureRandom}
 * in {@link #payload} (CompatDispatcher's kind 5 hands its payload on from here).
 */
public final class SecureRandomSource {
    public final int kind;
    public Object payload;

    /**
     * The byte parameter only selects this overload, as in CompatDispatcher; the payload is always
     * a new SecureRandom.
     */
    public SecureRandomSource(byte unused, int kind) {
        this.kind = kind;
        this.payload = new SecureRandom();
    }
}
