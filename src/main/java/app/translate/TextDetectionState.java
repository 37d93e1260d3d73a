/*
 * Stages of one text-detection and translation pass, plus an error state.
 */
package app.translate;

public enum TextDetectionState {
    NOT_STARTED,
    DETECTING_TEXT,
    TRANSLATING,
    COMPLETED,
    ERROR;
}
