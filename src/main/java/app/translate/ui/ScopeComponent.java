package app.translate.ui;

/**
 * The service provider wraps a new ObjectFactory and is built once per scope.
 */
public final class ScopeComponent implements E8.a_2, E8.e_2, G8.a_2 {
    public final ScopeComponent self = this;
    public final AppModule container;
    public final H8.d_2 serviceProvider;

    public ScopeComponent(AppModule appModule) {
        this.container = appModule;
        ObjectFactory objectFactory = new ObjectFactory();
        this.serviceProvider = H8.a_2.a(objectFactory);
    }
}
