package app.translate.ui;

/**
 * Component entry point for the shortcut feedback screen (ShortCutFeedbackActivity); it declares no
 * members: the activity's injection only checks that its component implements it.
 */
public interface TranslationRepository {
}
