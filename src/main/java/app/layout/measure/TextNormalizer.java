package app.layout.measure;

import java.util.Locale;

/**
 * Text as the live camera overlay compares it from frame to frame: lower-cased, each run of white
 * space made one space, and trimmed, so OCR jitter in case and spacing reads as the same text.
 */
public final class TextNormalizer {
    private TextNormalizer() {
    }

    public static String normalize(String text) {
        return text.trim().replaceAll("\\s+", " ").toLowerCase(Locale.ROOT);
    }
}
