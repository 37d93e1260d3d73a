package app.binding;

/**
 * Marks a graph of bindings: the application graph (AppModule) and the screen-level graph of view
 * model providers (RepositoryModule).
 */
public interface Binding {
}
