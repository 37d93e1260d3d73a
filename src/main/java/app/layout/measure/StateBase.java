package app.layout.measure;

/**
 * Base of the state objects that are compared by identity (one instance per state).
 */
public abstract class StateBase {
}
