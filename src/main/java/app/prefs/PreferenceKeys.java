package app.prefs;

import I2.Key;
import app.layout.measure.p4_2;

public abstract class PreferenceKeys {
    public static final Key ocrSourceLanguage = p4_2.a("ocrSourceLanguage");
    public static final Key chatViewSourceLanguage = p4_2.a("chatViewSourceLanguage");
    public static final Key ocrTargetLanguage = p4_2.a("ocrTargetLanguage");
    public static final Key chatViewTargetLanguage = p4_2.a("chatViewTargetLanguage");

    static {
        // The conversation mode key is created but not kept.
        p4_2.a("CONVERSATION_MODE");
    }

    public static final Key sessionIdForApp = p4_2.a("SESSION_ID_FOR_APP");
    public static final Key historyOffset = new Key("HISTORY_OFFSET");
    public static final Key historyFetchedTime = new Key("HISTORY_FETCHED_TIME");
    public static final Key guestModePrefs = new Key("GUEST_MODE_PREFS");
    public static final Key metaUiStrings = p4_2.a("META_UI_STRINGS");
    public static final Key recentLanguages = p4_2.a("RECENT_LANGUAGES");
    public static final Key showPrivacyBanner = new Key("SHOW_PRIVACY_BANNER");
    public static final Key themePreferences = p4_2.a("THEME_PREFERENCES");
    public static final Key closeAccountInitiated = new Key("CLOSE_ACCOUNT_INITIATED");
    public static final Key translateSummaryFeatureAvailability = new Key("TRANSLATE_SUMMARY_FEATURE_AVAILABILITY");
    public static final Key selectedTtsVoiceName = p4_2.a("SELECTED_TTS_VOICE_NAME");
    public static final Key selectedTtsVoiceLocale = p4_2.a("SELECTED_TTS_VOICE_LOCALE");
    public static final Key motionDetectionEnabled = new Key("MOTION_DETECTION_ENABLED");
    public static final Key smartMicFirstTimeToastShown = new Key("SMART_MIC_FIRST_TIME_TOAST_SHOWN");
    public static final Key autoPlayTtsEnabled = new Key("AUTO_PLAY_TTS_ENABLED");
    public static final Key lastHomeTab = p4_2.a("LAST_HOME_TAB");
    public static final Key liveTranslateAutoSpeak = new Key("LIVE_TRANSLATE_AUTO_SPEAK");
    public static final Key liveCaptionTextSize = new Key("LIVE_CAPTION_TEXT_SIZE");
    public static final Key cameraRefreshHintShown = new Key("CAMERA_REFRESH_HINT_SHOWN");
    public static final Key guestAutoTranslateSessionCount = new Key("GUEST_AUTO_TRANSLATE_SESSION_COUNT");
    public static final Key guestAutoTranslateAlertDismissed = new Key("GUEST_AUTO_TRANSLATE_ALERT_DISMISSED");
    public static final Key guestAutoTranslateLastResetDate = p4_2.a("GUEST_AUTO_TRANSLATE_LAST_RESET_DATE");
    public static final Key ratePromptAppOpenCount = new Key("RATE_PROMPT_APP_OPEN_COUNT");
    public static final Key ratePromptSuccessfulTranslationCount = new Key("RATE_PROMPT_SUCCESSFUL_TRANSLATION_COUNT");
    public static final Key ratePromptShowCount = new Key("RATE_PROMPT_SHOW_COUNT");
    public static final Key ratePromptLastShownAtMs = new Key("RATE_PROMPT_LAST_SHOWN_AT_MS");
    public static final Key ratePromptNeverAsk = new Key("RATE_PROMPT_NEVER_ASK");
    public static final Key ratePromptDebugForceShow = new Key("RATE_PROMPT_DEBUG_FORCE_SHOW");
}
