/*
 * Declares one callback that takes a throwable and an ErrorHandlerContinuation and returns an
 * Object.
 */
package zennonix.crash;

public interface CoroutineErrorHandler {
    Object handle(Throwable throwable, ErrorHandlerContinuation continuation);
}
