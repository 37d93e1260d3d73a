/*
 * Holds nine shared PresetConfig constants and a static accessor for the database that is kept on
 * ZennonixDBWrapper.
 */
package app.store;

import com.zoho.zennonix.core.ZennonixDB;

import presets.PresetConfig;

public abstract class ConfigPresets {
    /**
     * Every preset has the same form: first argument n and the other two n + 1, so presetFive is
     * (5, 6, 6).
     */
    public static final PresetConfig presetOne = new PresetConfig(1, 2, 2);
    public static final PresetConfig presetTwo = new PresetConfig(2, 3, 3);
    public static final PresetConfig presetThree = new PresetConfig(3, 4, 4);
    public static final PresetConfig presetFour = new PresetConfig(4, 5, 5);
    public static final PresetConfig presetFive = new PresetConfig(5, 6, 6);
    public static final PresetConfig presetSix = new PresetConfig(6, 7, 7);
    public static final PresetConfig presetSeven = new PresetConfig(7, 8, 8);
    public static final PresetConfig presetEight = new PresetConfig(8, 9, 9);
    public static final PresetConfig presetNine = new PresetConfig(9, 10, 10);

    /**
     * Returns the static field, which stays null until something assigns
     * ZennonixDBWrapper.database.
     */
    public static final ZennonixDB getDatabase() {
        return ZennonixDBWrapper.database;
    }
}
