/*
 * Queues the three launcher shortcuts on the shared options and publishes them as one batch to the
 * launcher.
 */
package app.shortcut;

import app.options.TranslationOptions;

import com.zoho.translate.R;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * The shortcut job that registers the three launcher shortcuts and publishes them (ShortcutSetupTask's
 * kind 0).
 */
public final class ShortcutRegisterTask implements Function0 {
    public final TranslationOptions options;

    public ShortcutRegisterTask(TranslationOptions translationOptions) {
        this.options = translationOptions;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
                TranslationOptions translationOptions = this.options;
                // The last argument becomes the DestinationFromShortcut extra of the intent that
                // opens LaunchActivity.
                translationOptions.addShortcut("SHORTCUT_CONVERSATION", "Conversation", "Create Conversation", R.drawable.conversation, "Conversation");
                translationOptions.addShortcut("SHORTCUT_IMAGE_TRANSLATION", "Scan Image", "Scan Image", R.drawable.ic_camera, "Camera");
                translationOptions.addShortcut("SHORTCUT_NEW_TRANSLATION", "New Translation", "New Translation", R.drawable.baseline_add_24, "Text");
                // addShortcut only queues; publish hands the whole queue to the launcher and
                // empties it, so without this call the shortcuts would stay pending.
                translationOptions.publish();
                return Unit.INSTANCE;
    }
}
