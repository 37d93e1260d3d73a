/*
 * Converts a TranslationState into an Android ExtractedText that reports the whole current text,
 * its selection and a single-line flag.
 */
package app.translate.ui7;

import android.view.inputmethod.ExtractedText;
import androidx.compose.ui.text.TextRange;
import v9.StringUtils;
import y1.TranslationState;

public abstract class ExtractedTextFactory {
    public static final ExtractedText toExtractedText(TranslationState state) {
        ExtractedText text = new ExtractedText();
        String value = state.content.text;
        text.text = value;
        text.startOffset = 0;
        text.partialEndOffset = value.length();
        // A partialStartOffset of -1 reports the full text rather than a changed range.
        text.partialStartOffset = -1;
        long jSelection = state.selection;
        // A TextRange can be reversed, so min and max order it: start 7 and end 3 give 3 to 7.
        text.selectionStart = Math.min(TextRange.getStart(jSelection), TextRange.getEnd(jSelection));
        text.selectionEnd = Math.max(TextRange.getStart(jSelection), TextRange.getEnd(jSelection));
        // single-line flag when the text has no line break
        text.flags = !StringUtils.contains(state.content.text, '\n') ? 1 : 0;
        return text;
    }
}
