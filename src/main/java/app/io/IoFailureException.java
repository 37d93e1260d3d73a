package app.io;

import java.io.IOException;

/**
 * I/O failure carrying a short description as its message.
 */
public final class IoFailureException extends IOException {
    /**
     * The message is the only state this exception carries.
     */
    public IoFailureException(String message) { super(message); }
}
