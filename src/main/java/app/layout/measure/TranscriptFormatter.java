package app.layout.measure;

import java.util.List;

import app.speech.LiveCaption;

/** The live-translate transcript as plain text, as it is copied or shared. */
public final class TranscriptFormatter {
    private TranscriptFormatter() {
    }

    /**
     * Each caption's heard text and, on the next line, its translation when there is one; captions are separated by
     * an empty line. No captions give an empty string.
     */
    public static String format(List<LiveCaption> captions) {
        StringBuilder text = new StringBuilder();
        for (LiveCaption caption : captions) {
            if (text.length() > 0) {
                text.append("\n\n");
            }
            text.append(caption.source);
            if (caption.translation != null && !caption.translation.isEmpty()) {
                text.append('\n').append(caption.translation);
            }
        }
        return text.toString();
    }
}
