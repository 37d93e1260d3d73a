/*
 * Kinds of network connection, carried by SpeechNeedsDownload.
 */
package app.speech;

public enum NetworkType {
    OFFLINE,
    UNMETERED,
    METERED
}
