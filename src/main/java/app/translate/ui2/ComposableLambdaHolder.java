package app.translate.ui2;

public abstract class ComposableLambdaHolder {
    /**
     * The numbers are fixed group keys; changing them makes these holders look like different
     * composables.
     */
    public static final F0.d_2 firstLambda = new F0.d_2(1750289548, ContentLambda.plainInstance, false);
    public static final F0.d_2 secondLambda = new F0.d_2(952247669, ContentLambda.tintedInstance, false);
}
