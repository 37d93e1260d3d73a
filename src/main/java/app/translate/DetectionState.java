/*
 * Lists three detection states: none, in progress and detected.
 */
package app.translate;

public enum DetectionState {
    NONE,
    IN_PROGRESS,
    DETECTED
}
