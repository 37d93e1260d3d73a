package app.speech;

/**
 * Readiness of the on-device models a live-translate session needs; callers tell the states apart
 * by their classes (ModelsMissing, Downloading, ...).
 */
public interface ModelStatus {
}
