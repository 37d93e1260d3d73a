package app.inject;

/**
 * Marks a component that injects the application's members at start (AppModule, read by
 * TranslateBaseApplication.onCreate for the worker factories).
 */
public interface Injector {
}
