/*
 * Lists the module kinds, each with a numeric code and the SharedPreferences file name that
 * Module.getPreferences opens for it.
 */
package app.store;

public enum ModuleType {
    /**
     * Kinds without their own number share code -1; the others use 1, 2, 3 and 7.
     */
    ANALYTICS(-1, "", "analytics_settings"),
    CRASH_TRACKER(-1, "", "zennonix_crash_settings"),
    IN_APP_FEEDBACK(-1, "", "feedback_settings"),
    QUARTZ(-1, "", ""),
    IN_APP_UPDATE(3, "appupdate", "zennonixAppUpdateFileName"),
    IN_APP_RATING(1, "rateus", "inAppRatingsSettings"),
    REMOTE_CONFIG(2, "remoteconfig", "rc_settings"),
    CROSS_PROMOTION(7, "crosspromo", ""),
    LOGGER(-1, "", ""),
    PUSH_NOTIFICATION(-1, "", "");

    public final String fileName;
    public final int code;

    private ModuleType(int i, String str, String str2) {
        this.code = i;
        this.fileName = str2;
    }
}
