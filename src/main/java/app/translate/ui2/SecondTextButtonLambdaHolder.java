package app.translate.ui2;

public abstract class SecondTextButtonLambdaHolder {
    /**
     * Fixed group key for the second text button content.
     */
    public static final F0.d_2 secondTextButtonLambda = new F0.d_2(-1997386773, TextButtonContent.iconInstance, false);
}
