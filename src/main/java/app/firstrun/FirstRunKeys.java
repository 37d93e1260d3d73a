/*
 * Lists the preference keys under which the first-run state is saved and restored.
 * FirstRunStore.writeState writes each key, and readState reads every key except initializedKey.
 * Each key string and the field it pairs with must stay matched across releases, because renaming
 * a string leaves the old stored value unread.
 */
package app.firstrun;

import androidx.datastore.preferences.core.Preferences;

public abstract class FirstRunKeys {

    /**
     * writeState sets this to true on every save, so its presence shows the store has been written
     * at least once.
     */
    public static final Preferences.Key initializedKey            = new Preferences.Key("initialized");
    public static final Preferences.Key welcomeCompletedKey       = new Preferences.Key("welcomeCompleted");
    public static final Preferences.Key languageSheetResolvedKey  = new Preferences.Key("languageSheetResolved");
    public static final Preferences.Key sampleChipRetiredKey      = new Preferences.Key("sampleChipRetired");
    public static final Preferences.Key micPulseRetiredKey        = new Preferences.Key("micPulseRetired");
    public static final Preferences.Key cameraHintRetiredKey      = new Preferences.Key("cameraHintRetired");
    /**
     * Stores a set of CameraMode names, and tipsRetiredKey stores a set of AppMode names; on read,
     * a name that matches no constant is dropped.
     */
    public static final Preferences.Key modesTriedKey             = new Preferences.Key("modesTried");
    public static final Preferences.Key tipsRetiredKey            = new Preferences.Key("tipsRetired");
    public static final Preferences.Key lastOverlaySessionIdKey   = new Preferences.Key("lastOverlaySessionId");

    public static final Preferences.Key successfulTranslationsKey      = new Preferences.Key("successfulTranslations");
    public static final Preferences.Key firstStarAtTranslationCountKey = new Preferences.Key("firstStarAtTranslationCount");
    public static final Preferences.Key signInPromptShownKey           = new Preferences.Key("signInPromptShown");
    public static final Preferences.Key historyBannerHiddenUntilKey    = new Preferences.Key("historyBannerHiddenUntil");

    public static final Preferences.Key firstOpenAtKey              = new Preferences.Key("firstOpenAt");
    public static final Preferences.Key firstTranslationAtKey       = new Preferences.Key("firstTranslationAt");
}
