/*
 * Declares the typed keys under which the app's preferences are stored, shared as static fields by
 * the edit lambdas in this package. Each key pairs a stored name with a value type. String keys
 * are made with stringKey, while the Long, Boolean and Integer keys are built with the Key
 * constructor. The class is abstract and has only static members.
 */
package app.prefs;

import androidx.datastore.preferences.core.Preferences.Key;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class PreferenceKeys {
    /**
     * Keys compare by name, so changing a name string makes values saved under the old name
     * unreachable through the key.
     */
    public static final Key<String> ocrSourceLanguage = PreferencesKeys.stringKey("ocrSourceLanguage");
    public static final Key<String> chatViewSourceLanguage = PreferencesKeys.stringKey("chatViewSourceLanguage");
    public static final Key<String> ocrTargetLanguage = PreferencesKeys.stringKey("ocrTargetLanguage");
    public static final Key<String> chatViewTargetLanguage = PreferencesKeys.stringKey("chatViewTargetLanguage");

    static {
        // The conversation mode key is created but not kept.
        PreferencesKeys.stringKey("CONVERSATION_MODE");
    }

    public static final Key<String> sessionIdForApp = PreferencesKeys.stringKey("SESSION_ID_FOR_APP");
    /**
     * The type parameter fixes how the value is read and written. historyOffset and
     * historyFetchedTime both hold Long values, written by SaveHistoryOffset and
     * SaveHistoryFetchedTime.
     */
    public static final Key<Long> historyOffset = new Key<>("HISTORY_OFFSET");
    public static final Key<Long> historyFetchedTime = new Key<>("HISTORY_FETCHED_TIME");
    /**
     * guestModePrefs and the three guest auto-translate keys below survive
     * ClearRatePromptPreferences, along with the rate-prompt keys; other keys in this class are
     * removed by it.
     */
    public static final Key<Boolean> guestModePrefs = new Key<>("GUEST_MODE_PREFS");
    public static final Key<String> metaUiStrings = PreferencesKeys.stringKey("META_UI_STRINGS");
    public static final Key<String> recentLanguages = PreferencesKeys.stringKey("RECENT_LANGUAGES");
    public static final Key<Boolean> showPrivacyBanner = new Key<>("SHOW_PRIVACY_BANNER");
    public static final Key<String> themePreferences = PreferencesKeys.stringKey("THEME_PREFERENCES");
    public static final Key<Boolean> closeAccountInitiated = new Key<>("CLOSE_ACCOUNT_INITIATED");
    public static final Key<Boolean> translateSummaryFeatureAvailability = new Key<>("TRANSLATE_SUMMARY_FEATURE_AVAILABILITY");
    public static final Key<String> selectedTtsVoiceName = PreferencesKeys.stringKey("SELECTED_TTS_VOICE_NAME");
    public static final Key<String> selectedTtsVoiceLocale = PreferencesKeys.stringKey("SELECTED_TTS_VOICE_LOCALE");
    public static final Key<Boolean> motionDetectionEnabled = new Key<>("MOTION_DETECTION_ENABLED");
    public static final Key<Boolean> smartMicFirstTimeToastShown = new Key<>("SMART_MIC_FIRST_TIME_TOAST_SHOWN");
    public static final Key<Boolean> autoPlayTtsEnabled = new Key<>("AUTO_PLAY_TTS_ENABLED");
    public static final Key<String> lastHomeTab = PreferencesKeys.stringKey("LAST_HOME_TAB");
    public static final Key<Boolean> liveTranslateAutoSpeak = new Key<>("LIVE_TRANSLATE_AUTO_SPEAK");
    public static final Key<Integer> liveCaptionTextSize = new Key<>("LIVE_CAPTION_TEXT_SIZE");
    public static final Key<Boolean> cameraRefreshHintShown = new Key<>("CAMERA_REFRESH_HINT_SHOWN");
    /**
     * ResetGuestAutoTranslateSessions sets this count to 0, the dismissal flag to false and the
     * reset date to its argument, all in one edit.
     */
    public static final Key<Integer> guestAutoTranslateSessionCount = new Key<>("GUEST_AUTO_TRANSLATE_SESSION_COUNT");
    public static final Key<Boolean> guestAutoTranslateAlertDismissed = new Key<>("GUEST_AUTO_TRANSLATE_ALERT_DISMISSED");
    public static final Key<String> guestAutoTranslateLastResetDate = PreferencesKeys.stringKey("GUEST_AUTO_TRANSLATE_LAST_RESET_DATE");
    /**
     * ratePromptShowCount and ratePromptSuccessfulTranslationCount are increased by one by their
     * increment lambdas, with an absent value counted as 0.
     */
    public static final Key<Integer> ratePromptAppOpenCount = new Key<>("RATE_PROMPT_APP_OPEN_COUNT");
    public static final Key<Integer> ratePromptSuccessfulTranslationCount = new Key<>("RATE_PROMPT_SUCCESSFUL_TRANSLATION_COUNT");
    public static final Key<Integer> ratePromptShowCount = new Key<>("RATE_PROMPT_SHOW_COUNT");
    public static final Key<Long> ratePromptLastShownAtMs = new Key<>("RATE_PROMPT_LAST_SHOWN_AT_MS");
    public static final Key<Boolean> ratePromptNeverAsk = new Key<>("RATE_PROMPT_NEVER_ASK");
    /**
     * This is the one rate-prompt key left out of the kept set in ClearRatePromptPreferences, so
     * that clear removes it.
     */
    public static final Key<Boolean> ratePromptDebugForceShow = new Key<>("RATE_PROMPT_DEBUG_FORCE_SHOW");
}
