package helpers;

import java.util.Locale;

/**
 * Character case helpers (Kotlin's Char.uppercase(locale): the upper-case form as a string, which can be longer
 * than one character).
 */
public final class CharCase {
    private CharCase() {
    }

    public static String uppercase(char c, Locale locale) {
        return String.valueOf(c).toUpperCase(locale);
    }
}
