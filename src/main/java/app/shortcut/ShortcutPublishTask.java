package app.shortcut;

import app.options.TranslationOptions;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * The shortcut job that only publishes the current options (ShortcutSetupTask's default kind).
 */
public final class ShortcutPublishTask implements Function0 {
    public final TranslationOptions options;

    public ShortcutPublishTask(TranslationOptions translationOptions) {
        this.options = translationOptions;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.options.publish();
        return Unit.INSTANCE;
    }
}
