/*
 * Lists recognition modes: on-device, prefer offline, or none.
 */
package app.speech;

public enum RecognitionPreference {
    ON_DEVICE, PREFER_OFFLINE, NONE
}
