package app.translate.ui3;

/**
 * Static wrappers, so each piece of content keeps one stable instance across compositions.
 */
public abstract class ComposableLambdaCache {


    public static final F0.d_2 primaryLabelLambda;
    public static final F0.d_2 secondaryLabelLambda;
    public static final F0.d_2 headerTextLambda;
    public static final F0.d_2 subtitleTextLambda;
    public static final F0.d_2 translateButtonLambda;
    public static final F0.d_2 dividerIconLambda;
    public static final F0.d_2 arrowIconLambda;

    static {
        // Each wrapper has its own fixed key. Two wrappers sharing a key could make composition
        // confuse them.
        primaryLabelLambda = new F0.d_2(618286759, TextButtonLabels.PRIMARY_LABEL, false);
        secondaryLabelLambda = new F0.d_2(-573371479, TextButtonLabels.SECONDARY_LABEL, false);
        headerTextLambda = new F0.d_2(-1390047058, ComposableContentSwitch.HEADER_TEXT, false);
        subtitleTextLambda = new F0.d_2(161607471, ComposableContentSwitch.SUBTITLE_TEXT, false);
        translateButtonLambda = new F0.d_2(137395074, ComposableContentSwitch.TRANSLATE_BUTTON, false);
        dividerIconLambda = new F0.d_2(-1577917890, ComposableContentSwitch.DIVIDER_ICON, false);
        arrowIconLambda = new F0.d_2(1398696982, ComposableContentSwitch.ARROW_ICON, false);
    }


}
