package app.inject;

import com.zoho.translate.widgets.receiver.TranslateFavoriteReceiver_GeneratedInjector;
import com.zoho.translate.widgets.receiver.TranslateOptionsReceiver_GeneratedInjector;

/**
 * Marks a component that injects the application's members at start (AppModule, read by
 * TranslateBaseApplication.onCreate for the worker factories) and the widget receivers, whose Hilt base classes
 * cast the application's component to their injector when a broadcast arrives.
 */
public interface Injector extends TranslateFavoriteReceiver_GeneratedInjector, TranslateOptionsReceiver_GeneratedInjector {
}
