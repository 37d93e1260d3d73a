package app.translate;

/**
 * A change of the home screen's language pair that the screen reacts to: the source, the target or
 * both changed, the pair was swapped, the source was detected, or nothing changed.
 */
public abstract class LanguageAction {
}
