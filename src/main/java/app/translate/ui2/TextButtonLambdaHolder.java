package app.translate.ui2;

public abstract class TextButtonLambdaHolder {
    /**
     * Fixed group key for the labelled text button content.
     */
    public static final F0.d_2 textButtonLambda = new F0.d_2(-2058987200, TextButtonContent.labelledInstance, false);
}
