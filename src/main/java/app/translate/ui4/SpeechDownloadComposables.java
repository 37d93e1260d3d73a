package app.translate.ui4;

/**
 * Single remembered composable lambda for the summary header.
 */
public abstract class SpeechDownloadComposables {
    public static final F0.d_2 downloadLambda = new F0.d_2(1007080806, ComposeScreens.SUMMARY_HEADER, false);
}
