package app.speech;

/**
 * Speech support of a language on this device; callers tell the states apart by their classes
 * (Ready, SpeechNeedsDownload, SpeechDownloading, SpeechUnsupported, PairUnsupported).
 */
public interface SpeechLanguageStatus extends ModelStatus {
}
