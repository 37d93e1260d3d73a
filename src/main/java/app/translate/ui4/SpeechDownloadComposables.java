/*
 * Keeps one shared composable lambda, built once, that wraps the ComposeScreens.SUMMARY_HEADER
 * block.
 */
package app.translate.ui4;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

public abstract class SpeechDownloadComposables {
    public static final Function2 downloadLambda = new ComposableLambdaImpl(1007080806, false, ComposeScreens.SUMMARY_HEADER);
}
