/*
 * Holds the settings screen's item height and profile image size with value equality.
 */
package app.theme;

import app.compose.bridge.UnitBridge;

public final class SettingsDimens {
    public final float settingsItemHeight;
    public final float profileImageSize;

    // bit 1 of defaults selects the default profile image size instead of f
    public SettingsDimens(int defaults, float f) {
        // The item height is 56 for every instance; only the profile image size depends on the
        // arguments.
        float f1 = 56;
        // Example: ThemeDefaults passes (1, 96); 1 & 2 is 0, so the profile image is 96. defaults
        // = 2 would give 56 whatever f is.
        float f2 = (defaults & 2) != 0 ? 56 : f;
        this.settingsItemHeight = f1;
        this.profileImageSize = f2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsDimens)) {
            return false;
        }
        SettingsDimens settingsDimens = (SettingsDimens) obj;
        if (!(Float.compare(this.settingsItemHeight, settingsDimens.settingsItemHeight) == 0)) {
            return false;
        }
        return (Float.compare(this.profileImageSize, settingsDimens.profileImageSize) == 0);
    }

    public final int hashCode() {
        int i = Float.hashCode(this.settingsItemHeight) * 31;
        return Float.hashCode(this.profileImageSize) + i;
    }

    public final String toString() {
        // The label for the item height uses settings_screen_item_height rather than the field
        // name.
        return ("SettingsDimens(settings_screen_item_height=" + UnitBridge.dpToString(this.settingsItemHeight) + ", profileImageSize=" + UnitBridge.dpToString(this.profileImageSize) + ")");
    }
}
