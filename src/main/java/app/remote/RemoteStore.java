package app.remote;

import app.translation2.LanguageRepository;
import app.translation2.TranslationRepository;

/**
 * The home-screen widgets' store: the language and translation repositories the widgets read, with
 * the widget handler AppModule builds over the application context. The screen view models receive
 * it with their repositories.
 */
public final class RemoteStore {
    public final LanguageRepository languageRepository;
    public final TranslationRepository translationRepository;
    public final Object widgetHandler;

    public RemoteStore(LanguageRepository languageRepository, TranslationRepository translationRepository, Object widgetHandler) {
        this.languageRepository = languageRepository;
        this.translationRepository = translationRepository;
        this.widgetHandler = widgetHandler;
    }
}
