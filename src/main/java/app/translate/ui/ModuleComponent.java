package app.translate.ui;

/**
 * The application-level component of the start graph: implemented by AppModule, the graph the
 * application builds lazily (TranslateBaseApplication) and hands out as its generated component.
 */
public interface ModuleComponent {
}
