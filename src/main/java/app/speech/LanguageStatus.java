/*
 * Lists the availability states a language can be reported in.
 */
package app.speech;

public enum LanguageStatus {
    INSTALLED,
    DOWNLOADABLE,
    DOWNLOADING,
    UNSUPPORTED,
    UNKNOWN
}
