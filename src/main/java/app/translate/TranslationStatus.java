/*
 * Status of one translation: none yet, running, done or failed.
 */
package app.translate;

public enum TranslationStatus {
    NONE,
    IN_PROGRESS,
    TRANSLATED,
    TRANSLATION_FAILED;
}
