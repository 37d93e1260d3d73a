/*
 * Kinds of speech-input failure, from microphone permission to a generic error.
 */
package app.translate;

public enum SpeechError {
    MIC_PERMISSION,
    SPEECH_LANGUAGE_UNSUPPORTED,
    SPEECH_UNAVAILABLE,
    SPEECH_NOT_OFFLINE,
    GENERIC;

    SpeechError() {
    }
}
