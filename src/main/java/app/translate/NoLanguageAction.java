package app.translate;

/**
 * The language pair did not change (the initial state of the language action flow).
 */
public final class NoLanguageAction extends LanguageAction {
    public static final NoLanguageAction INSTANCE = new NoLanguageAction();

    private NoLanguageAction() {
    }

    @Override
    public final String toString() {
        return "NO_CHANGES";
    }
}
