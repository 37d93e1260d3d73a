package app.session;

/**
 * What the default kind of app.translate.ui2.ActionCallback hands a text to, with the settings flag read at that
 * moment (SettingsRepository.isEnabled). The screen that builds that callback is not in the tree, so the receiver is
 * named by this type alone.
 */
public interface ShareRepository {
    void share(String text, boolean enabled);
}
