/*
 * Outcomes a speech model download reports to its completion callback, plus an untracked state.
 */
package app.speech;

public enum DownloadStatus {
    SUCCESS,
    SCHEDULED,
    FAILED,
    UNTRACKED
}
