/*
 * Two-state flag: a translation is running or has finished.
 */
package app.translate;

public enum TranslatingState {
    TRANSLATING,
    TRANSLATED;
}
