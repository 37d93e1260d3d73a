/*
 * Gathers many small one-argument callbacks into one Function1 class, with $id selecting the body.
 * They fall into a few groups: logging for a profile fetch, key and display-text builders for
 * captions, overlay tracks and speech items, enter and exit transitions, navigation option
 * setters, FirstRunState updates that record a tried mode, and no-op callbacks that only
 * null-check their argument. Each body casts its argument to its case's type, so a mismatched id
 * and argument fails with ClassCastException. No body keeps state between calls.
 */
package app.translate.ui;

import app.camera2.OverlayTrack;
import app.firstrun.CameraMode;
import app.firstrun.FirstRunState;
import app.util.Logger2;
import app.speech.LiveCaption;
import app.support2.AppConstants;
import app.translate.ui4.SpeechMetaData;
import com.zoho.translate.database.models.OcrLanguage;
import androidx.compose.animation.AnimatedContentTransitionScope;
import app.compose.bridge.IntSizeBridge;
import app.compose.bridge.TransitionBridge;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NavigationCallbacks implements Function1 {
    /**
     * Fixed at construction. Any value above 28 falls to the default branch, which returns a
     * LiveCaption's id.
     */
    public final int $id;

    public NavigationCallbacks(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            case 0:
                // Case 0 ignores the string and only logs. Case 1 null-checks its string first, so
                // only the failure path throws on null.
                String it2 = (String) obj;
                int level = AppConstants.LEVEL_NONE;
                Logger2.log("SettingsView", "User profile fetched successfully");
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                int level2 = AppConstants.LEVEL_NONE;
                Logger2.log("SettingsView", "User profile fetch failed");
                return unit;
            case 2:
                LiveCaption caption = (LiveCaption) obj;
                Intrinsics.checkNotNullParameter(caption, "caption");
                String translation = caption.translation;
                // A null or blank translation counts as missing. The result is the source alone
                // when the translation is missing or equals the source, otherwise source, newline,
                // translation. For example, source "Hola" with translation "Hello" gives
                // "Hola\nHello", while translation "  " or "Hola" gives just "Hola".
                String it3 = (translation == null || StringsKt.isBlank(translation)) ? null : translation;
                String source = caption.source;
                return (it3 == null || it3.equals(source)) ? source : (source + "\n" + it3);
            case 3:
                OverlayTrack it4 = (OverlayTrack) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                String encodedSource = android.net.Uri.encode(it4.stableSourceText);
                return it4.trackId + "\u001f" + encodedSource;
            case 4:
                AnimatedContentTransitionScope $this$composable = (AnimatedContentTransitionScope) obj;
                Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
                // Slide-in with direction value 2 over a tween given 500 as its first argument;
                // case 14 differs only in passing 4.
                return IntSizeBridge.slideIntoContainer(
                        $this$composable,
                        2,
                        TransitionBridge.tween(500, 0, null, 6));

            case 5:
                AnimatedContentTransitionScope $this$composable2 = (AnimatedContentTransitionScope) obj;
                Intrinsics.checkNotNullParameter($this$composable2, "$this$composable");
                // Cases 5, 8, 10 and 12 build the same fade-in, and cases 7, 11, 13 and 15 the
                // same fade-out. All of them use tween(0, 0, null, 7), unlike the 500 used by the
                // slides and by cases 20 and 21.
                return app.compose.bridge.ProduceStateBridge.fadeIn(TransitionBridge.tween(0, 0, null, 7), 0.0f, 2);
            case 6:
                AnimatedContentTransitionScope $this$composable3 = (AnimatedContentTransitionScope) obj;
                Intrinsics.checkNotNullParameter($this$composable3, "$this$composable");
                // Slide-out with direction value 5; case 9 is the same with 3.
                return IntSizeBridge.slideOutOfContainer(
                        $this$composable3,
                        5,
                        TransitionBridge.tween(500, 0, null, 6));

            case 7:
                AnimatedContentTransitionScope $this$composable4 = (AnimatedContentTransitionScope) obj;
                Intrinsics.checkNotNullParameter($this$composable4, "$this$composable");
                return TransitionBridge.fadeOut(TransitionBridge.tween(0, 0, null, 7), 2);
            case 8:
                AnimatedContentTransitionScope $this$composable5 = (AnimatedContentTransitionScope) obj;
                Intrinsics.checkNotNullParameter($this$composable5, "$this$composable");
                return app.compose.bridge.ProduceStateBridge.fadeIn(TransitionBridge.tween(0, 0, null, 7), 0.0f, 2);
            case 9:
                AnimatedContentTransitionScope $this$composable6 = (AnimatedContentTransitionScope) obj;
                Intrinsics.checkNotNullParameter($this$composable6, "$this$composable");
                return IntSizeBridge.slideOutOfContainer(
                        $this$composable6,
                        3,
                        TransitionBridge.tween(500, 0, null, 6));

            case 10:
                AnimatedContentTransitionScope $this$composable7 = (AnimatedContentTransitionScope) obj;
                Intrinsics.checkNotNullParameter($this$composable7, "$this$composable");
                return app.compose.bridge.ProduceStateBridge.fadeIn(TransitionBridge.tween(0, 0, null, 7), 0.0f, 2);
            case 11:
                AnimatedContentTransitionScope $this$composable8 = (AnimatedContentTransitionScope) obj;
                Intrinsics.checkNotNullParameter($this$composable8, "$this$composable");
                return TransitionBridge.fadeOut(TransitionBridge.tween(0, 0, null, 7), 2);
            case 12:
                AnimatedContentTransitionScope $this$composable9 = (AnimatedContentTransitionScope) obj;
                Intrinsics.checkNotNullParameter($this$composable9, "$this$composable");
                return app.compose.bridge.ProduceStateBridge.fadeIn(TransitionBridge.tween(0, 0, null, 7), 0.0f, 2);
            case 13:
                AnimatedContentTransitionScope $this$composable10 = (AnimatedContentTransitionScope) obj;
                Intrinsics.checkNotNullParameter($this$composable10, "$this$composable");
                return TransitionBridge.fadeOut(TransitionBridge.tween(0, 0, null, 7), 2);
            case 14:
                AnimatedContentTransitionScope $this$composable11 = (AnimatedContentTransitionScope) obj;
                Intrinsics.checkNotNullParameter($this$composable11, "$this$composable");
                return IntSizeBridge.slideIntoContainer(
                        $this$composable11,
                        4,
                        TransitionBridge.tween(500, 0, null, 6));

            case 15:
                AnimatedContentTransitionScope $this$composable12 = (AnimatedContentTransitionScope) obj;
                Intrinsics.checkNotNullParameter($this$composable12, "$this$composable");
                return TransitionBridge.fadeOut(TransitionBridge.tween(0, 0, null, 7), 2);
            case 16:
                // Cases 16 and 17 are no-op OcrLanguage callbacks: they throw NullPointerException
                // on null and otherwise just return Unit.
                Intrinsics.checkNotNullParameter((OcrLanguage) obj, "it");
                return unit;
            case 17:
                Intrinsics.checkNotNullParameter((OcrLanguage) obj, "it");
                return unit;
            case 18:
                Integer num = (Integer) obj;
                // Unboxing makes a null Integer throw; any other Integer is returned unchanged.
                num.intValue();
                return num;
            case 19:
                androidx.navigation.NavOptionsBuilder $this$navigate = (androidx.navigation.NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter($this$navigate, "$this$navigate");
                // With single-top launch, navigating to the destination already on top of the back
                // stack does not push another copy.
                $this$navigate.setLaunchSingleTop(true);
                return unit;
            case 20:
                AnimatedContentTransitionScope $this$composable13 = (AnimatedContentTransitionScope) obj;
                Intrinsics.checkNotNullParameter($this$composable13, "$this$composable");
                return TransitionBridge.fadeOut(TransitionBridge.tween(500, 0, null, 6), 2);
            case 21:
                AnimatedContentTransitionScope $this$composable14 = (AnimatedContentTransitionScope) obj;
                Intrinsics.checkNotNullParameter($this$composable14, "$this$composable");
                return app.compose.bridge.ProduceStateBridge.fadeIn(TransitionBridge.tween(500, 0, null, 6), 0.0f, 2);
            case 22:
                FirstRunState s4 = (FirstRunState) obj;
                CameraMode mode4 = CameraMode.CAMERA;
                Intrinsics.checkNotNullParameter(s4, "s");
                // Passes the state to FirstRunState.copy with modesTried replaced by a set that
                // also contains CAMERA. SetsKt.plus leaves the old set untouched, and adding a
                // mode already tried yields an equal set.
                return FirstRunState.copy(
                        s4, false, false, false, false, false,
                        SetsKt.plus(s4.modesTried, mode4),
                        null, null, 0, null, false, null, null, 16351);

            case 23:
                FirstRunState s5 = (FirstRunState) obj;
                CameraMode mode5 = CameraMode.CONVERSATION;
                Intrinsics.checkNotNullParameter(s5, "s");
                // Same update as case 22, recording CONVERSATION instead.
                return FirstRunState.copy(
                        s5, false, false, false, false, false,
                        SetsKt.plus(s5.modesTried, mode5),
                        null, null, 0, null, false, null, null, 16351);

            case 24:
                androidx.navigation.PopUpToBuilder $this$popUpTo = (androidx.navigation.PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter($this$popUpTo, "$this$popUpTo");
                // Makes popUpTo remove the target destination itself as well.
                $this$popUpTo.setInclusive(true);
                return unit;
            case 25:
                // Cases 25 and 28 likewise only null-check an Exception or a String and return
                // Unit.
                Intrinsics.checkNotNullParameter((Exception) obj, "it");
                return unit;
            case 26:
                SpeechMetaData it5 = (SpeechMetaData) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                // Keys a speech item by its unique key and its translation result, so the key
                // changes whenever the result does; key "k1" with result "hi" gives "k1:hi". Case
                // 27 builds the same shape from the type instead.
                return it5.uniqueKey + ":" + it5.translationResult;
            case 27:
                SpeechMetaData it6 = (SpeechMetaData) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                return it6.uniqueKey + ":" + it6.type;
            case 28:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return unit;
            default:
                LiveCaption it7 = (LiveCaption) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                return it7.id;
        }
    }
}
