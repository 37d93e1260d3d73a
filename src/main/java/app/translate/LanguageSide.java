package app.translate;

/**
 * Which side of the language pair the home screen's language list is choosing for: the source,
 * the target, or none while the list is closed.
 */
public enum LanguageSide {
    SOURCE,
    TARGET,
    NONE
}
