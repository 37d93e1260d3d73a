package app.translate.ui;

import app.camera2.OverlayTrack;
import app.firstrun.CameraMode;
import app.firstrun.FirstRunState;
import app.layout.measure.TextEncoder;
import app.speech.LiveCaption;
import app.support2.AppConstants;
import app.translate.ui4.SpeechMetaData;
import com.zoho.translate.database.models.OcrLanguage;

/**
 * One class holds 30 small lambdas keyed by $id; cases 4 to 15, 20 and 21 build screen transition
 * animations.
 */
public final class NavigationCallbacks implements m9.c_2 {
    public final int $id;

    public NavigationCallbacks(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Z8.p_2 unit = Z8.p_2.a;
        switch (this.$id) {
            case 0:
                String it2 = (String) obj;
                int level = AppConstants.LEVEL_NONE;
                y5.n_2.b("SettingsView", "User profile fetched successfully");
                return unit;
            case 1:
                n9.k_2.f((String) obj, "it");
                int level2 = AppConstants.LEVEL_NONE;
                y5.n_2.b("SettingsView", "User profile fetch failed");
                return unit;
            case 2:
                LiveCaption caption = (LiveCaption) obj;
                n9.k_2.f(caption, "caption");
                String translation = caption.translation;
                // A null or blank translation counts as none, so only the source is shown.
                String it3 = (translation == null || v9.f_2.z(translation)) ? null : translation;
                String source = caption.source;
                // A translation identical to the source is not repeated; otherwise the source and
                // translation go on two lines, e.g. "hola" then "hello".
                return (it3 == null || it3.equals(source)) ? source : A.u_2.k(source, "\n", it3);
            case 3:
                OverlayTrack it4 = (OverlayTrack) obj;
                n9.k_2.f(it4, "it");
                String encodedSource = TextEncoder.encode(it4.sourceText);
                return it4.trackId + "\u001f" + encodedSource;
            case 4:
                W.p_2 $this$composable = (W.p_2) obj;
                n9.k_2.f($this$composable, "$this$composable");
                return W.p_2.h(
                        $this$composable,
                        2,
                        X.e_2.p(500, 0, null, 6),
                        4);

            case 5:
                W.p_2 $this$composable2 = (W.p_2) obj;
                n9.k_2.f($this$composable2, "$this$composable");
                // A fade with a default tween and a start alpha of 0.
                return W.H_2.c(X.e_2.p(0, 0, null, 7), 0.0f, 2);
            case 6:
                W.p_2 $this$composable3 = (W.p_2) obj;
                n9.k_2.f($this$composable3, "$this$composable");
                return W.p_2.i(
                        $this$composable3,
                        5,
                        X.e_2.p(500, 0, null, 6),
                        4);

            case 7:
                W.p_2 $this$composable4 = (W.p_2) obj;
                n9.k_2.f($this$composable4, "$this$composable");
                return W.H_2.d(X.e_2.p(0, 0, null, 7), 2);
            case 8:
                W.p_2 $this$composable5 = (W.p_2) obj;
                n9.k_2.f($this$composable5, "$this$composable");
                return W.H_2.c(X.e_2.p(0, 0, null, 7), 0.0f, 2);
            case 9:
                W.p_2 $this$composable6 = (W.p_2) obj;
                n9.k_2.f($this$composable6, "$this$composable");
                return W.p_2.i(
                        $this$composable6,
                        3,
                        X.e_2.p(500, 0, null, 6),
                        4);

            case 10:
                W.p_2 $this$composable7 = (W.p_2) obj;
                n9.k_2.f($this$composable7, "$this$composable");
                return W.H_2.c(X.e_2.p(0, 0, null, 7), 0.0f, 2);
            case 11:
                W.p_2 $this$composable8 = (W.p_2) obj;
                n9.k_2.f($this$composable8, "$this$composable");
                return W.H_2.d(X.e_2.p(0, 0, null, 7), 2);
            case 12:
                W.p_2 $this$composable9 = (W.p_2) obj;
                n9.k_2.f($this$composable9, "$this$composable");
                return W.H_2.c(X.e_2.p(0, 0, null, 7), 0.0f, 2);
            case 13:
                W.p_2 $this$composable10 = (W.p_2) obj;
                n9.k_2.f($this$composable10, "$this$composable");
                return W.H_2.d(X.e_2.p(0, 0, null, 7), 2);
            case 14:
                W.p_2 $this$composable11 = (W.p_2) obj;
                n9.k_2.f($this$composable11, "$this$composable");
                return W.p_2.h(
                        $this$composable11,
                        4,
                        X.e_2.p(500, 0, null, 6),
                        4);

            case 15:
                W.p_2 $this$composable12 = (W.p_2) obj;
                n9.k_2.f($this$composable12, "$this$composable");
                return W.H_2.d(X.e_2.p(0, 0, null, 7), 2);
            case 16:
                n9.k_2.f((OcrLanguage) obj, "it");
                return unit;
            case 17:
                n9.k_2.f((OcrLanguage) obj, "it");
                return unit;
            case 18:
                Integer num = (Integer) obj;
                num.intValue();
                return num;
            case 19:
                app.support.H_2 $this$navigate = (app.support.H_2) obj;
                n9.k_2.f($this$navigate, "$this$navigate");
                // Sets the navigation option flag to true, e.g. to avoid piling up duplicate
                // copies of the destination.
                $this$navigate.b = true;
                return unit;
            case 20:
                W.p_2 $this$composable13 = (W.p_2) obj;
                n9.k_2.f($this$composable13, "$this$composable");
                return W.H_2.d(X.e_2.p(500, 0, null, 6), 2);
            case 21:
                W.p_2 $this$composable14 = (W.p_2) obj;
                n9.k_2.f($this$composable14, "$this$composable");
                return W.H_2.c(X.e_2.p(500, 0, null, 6), 0.0f, 2);
            case 22:
                FirstRunState s4 = (FirstRunState) obj;
                CameraMode mode4 = CameraMode.CAMERA;
                n9.k_2.f(s4, "s");
                // Mask 16351 leaves every field but modesTried at its current value; only the mode
                // is added.
                return FirstRunState.copy(
                        s4, false, false, false, false, false,
                        a9.C_2.d(s4.modesTried, mode4),
                        null, null, 0, null, false, null, null, 16351);

            case 23:
                FirstRunState s5 = (FirstRunState) obj;
                CameraMode mode5 = CameraMode.CONVERSATION;
                n9.k_2.f(s5, "s");
                return FirstRunState.copy(
                        s5, false, false, false, false, false,
                        a9.C_2.d(s5.modesTried, mode5),
                        null, null, 0, null, false, null, null, 16351);

            case 24:
                app.support.O_2 $this$popUpTo = (app.support.O_2) obj;
                n9.k_2.f($this$popUpTo, "$this$popUpTo");
                // Setting the flag also pops the target destination itself, not just the entries
                // above it.
                $this$popUpTo.a = true;
                return unit;
            case 25:
                n9.k_2.f((Exception) obj, "it");
                return unit;
            case 26:
                SpeechMetaData it5 = (SpeechMetaData) obj;
                n9.k_2.f(it5, "it");
                // Keys combine uniqueKey with the result, so a changed translation yields a new
                // key and recomposes.
                return it5.uniqueKey + ":" + it5.translationResult;
            case 27:
                SpeechMetaData it6 = (SpeechMetaData) obj;
                n9.k_2.f(it6, "it");
                return it6.uniqueKey + ":" + it6.type;
            case 28:
                n9.k_2.f((String) obj, "it");
                return unit;
            default:
                LiveCaption it7 = (LiveCaption) obj;
                n9.k_2.f(it7, "it");
                return it7.id;
        }
    }
}
