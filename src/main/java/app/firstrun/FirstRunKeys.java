package app.firstrun;

import app.settings.SettingKey;

/**
 * Names of the persisted first-run settings. readState and writeState must agree on each key, and
 * renaming one orphans the value stored under the old name.
 */
public abstract class FirstRunKeys {

    /**
     * Written as true on every save and never read back by readState.
     */
    public static final SettingKey initializedKey            = new SettingKey("initialized");
    public static final SettingKey welcomeCompletedKey       = new SettingKey("welcomeCompleted");
    public static final SettingKey languageSheetResolvedKey  = new SettingKey("languageSheetResolved");
    public static final SettingKey sampleChipRetiredKey      = new SettingKey("sampleChipRetired");
    public static final SettingKey micPulseRetiredKey        = new SettingKey("micPulseRetired");
    public static final SettingKey cameraHintRetiredKey      = new SettingKey("cameraHintRetired");
    /**
     * Stored as a set of CameraMode names; the tips key below holds AppMode names the same way.
     */
    public static final SettingKey modesTriedKey             = new SettingKey("modesTried");
    public static final SettingKey tipsRetiredKey            = new SettingKey("tipsRetired");
    public static final SettingKey lastOverlaySessionIdKey   = new SettingKey("lastOverlaySessionId");

    public static final SettingKey successfulTranslationsKey      = new SettingKey("successfulTranslations");
    public static final SettingKey firstStarAtTranslationCountKey = new SettingKey("firstStarAtTranslationCount");
    public static final SettingKey signInPromptShownKey           = new SettingKey("signInPromptShown");
    public static final SettingKey historyBannerHiddenUntilKey    = new SettingKey("historyBannerHiddenUntil");

    public static final SettingKey firstOpenAtKey              = new SettingKey("firstOpenAt");
    public static final SettingKey firstTranslationAtKey       = new SettingKey("firstTranslationAt");
}
