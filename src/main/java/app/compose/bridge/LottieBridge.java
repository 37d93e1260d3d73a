package app.compose.bridge;

import androidx.compose.runtime.Composer;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCancellationBehavior;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;

/** Java-callable forms of the Lottie composables the home screen uses for its voice input wave. */
public final class LottieBridge {
    private LottieBridge() {
    }

    /** The wave animation's spec (R.raw.audio_wave). */
    public static LottieCompositionSpec audioWave() {
        return LottieSpecs.audioWave();
    }

    /** rememberLottieComposition(spec) with every other parameter at its default (mask 62). */
    public static LottieCompositionResult rememberComposition(LottieCompositionSpec spec, Composer composer) {
        return RememberLottieCompositionKt.rememberLottieComposition(spec, null, null, null, null, null, composer, 0, 62);
    }

    /**
     * animateLottieCompositionAsState(composition, isPlaying = true, restartOnPlay = true, speed = 1f,
     * iterations = Int.MAX_VALUE): plays from the start and repeats without end.
     */
    public static LottieAnimationState animateForever(LottieComposition composition, Composer composer) {
        return AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(composition, true, true, false, null,
                1.0F, Integer.MAX_VALUE, LottieCancellationBehavior.Immediately, false, false, composer, 0, 920);
    }
}
