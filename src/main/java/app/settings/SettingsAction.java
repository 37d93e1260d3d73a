package app.settings;

/**
 * The settings pages a screen can ask the translate screen to open; the view model keeps the
 * page's name as the settings screen to show.
 */
public enum SettingsAction {
    ManageAccount,
    PreferredLanguages,
    Appearance,
    PrivacySecurity,
    AppFeedback,
    About
}
