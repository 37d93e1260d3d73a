/*
 * Holds four composable lambdas built once, when this class is first used. Each wraps one of the
 * shared TranslateTextContent or RowColumnContent instances under a fixed key. LanguageListContent
 * and RowColumnContent read these fields for button labels and the progress blocks.
 */
package app.translate.ui8;

import androidx.compose.runtime.internal.ComposableLambda;

/** Composable lambdas shared by the translate content blocks. */
public abstract class TranslateComposables {

    public static final ComposableLambda itemLabel;
    public static final ComposableLambda itemLabelAlt;
    public static final ComposableLambda progressLabel;
    public static final ComposableLambda progressLabelAlt;

    static {
        // Building these lambdas touches TranslateTextContent and RowColumnContent, so their
        // shared instances are created first. Neither of their static initializers reads this
        // class back.
        itemLabel = new ComposableLambda(-750322221, TranslateTextContent.Primary, false);
        itemLabelAlt = new ComposableLambda(-614203447, TranslateTextContent.Secondary, false);
        progressLabel = new ComposableLambda(-1574615411, RowColumnContent.Primary, false);
        progressLabelAlt = new ComposableLambda(458384681, RowColumnContent.Secondary, false);
    }
}
