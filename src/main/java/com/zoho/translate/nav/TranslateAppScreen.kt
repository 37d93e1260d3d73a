package com.zoho.translate.nav

/**
 * The app's screens; a route is the constant's name (the navigation graph registers each
 * destination under it, and the settings pages are opened by it).
 */
enum class TranslateAppScreen {
    OnBoardingScreen,
    TranslationScreen,
    HistoryScreen,
    ImagePreview,
    CameraLanguageSelection,
    TranslatedScreen,
    CameraScreen,
    PreviewScreen,
    ChatScreen,
    TabSettings,
    Settings,
    TranslateFeedback,
    SettingsScreen,
    ManageAccount,
    PreferredLanguages,
    Appearance,
    PrivacySecurity,
    AppFeedback,
    OfflineTranslations,
    Regional,
    ScanCode,
    Help,
    About
}
