/*
 * Holds a process-wide java.util.logging Logger and an AtomicBoolean flag that starts false,
 * shared through static fields.
 */
package app.logging;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

// Shared logger and a one-time flag.
public abstract class LogState {

    public static final Logger logger = Logger.getLogger(LogState.class.getName());
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

}
