package app.translate.ui4;

import android.content.Context;

import java.util.Map;

import app.camera2.SpeechActionLambda;
import app.camera2.ToolbarIconContent;
import app.theme.AppTheme;
import app.theme.ThemeColors;
import app.translate.FeedbackState;
import app.translate.SpeechRecognizerHolder;
import app.translate.TranslationHomeViewModel;
import app.translate.ui.StateSetAction;
import app.translate.ui2.TranslateContentLambda;
import app.translate.ui3.FeedbackComposables;
import app.translate.ui5.AnimatedTextContent;
import app.translate.ui7.CaptionButton;
import app.translate.ui7.CaptionComposables;

import u0.g2_2;

import app.translate.ui7.I6_2;

/**
 * Two-argument composable body whose four generic slots mean different things per kind; each
 * constructor fixes the kind that matches its slot types.
 */
public final class SettingsContentLambda implements m9.e_2 {

    // Selects which composable body this lambda renders.
    public final int kind;

    public final Object text;

    public final Object extra;
    public final Object onClick;

    public final Object modifier;

    public SettingsContentLambda(final K0.r_2 modifier, final String text, final m9.a_2 onClick, final String extra) {
        this.kind = 4;
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.extra = extra;
    }

    /**
     * General constructor for kinds 1 and 2 and any other kind; slot types must match what the
     * chosen branch casts them to, or a ClassCastException follows.
     */
    public SettingsContentLambda(final Object text, final Object extra, final Object onClick, final Object modifier, final int kind) {
        this.kind = kind;
        this.text = text;
        this.extra = extra;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    public SettingsContentLambda(final String text, final m9.a_2 onClick, final String extra, final m9.a_2 modifier) {
        this.kind = 0;
        this.text = text;
        this.onClick = onClick;
        this.extra = extra;
        this.modifier = modifier;
    }

    public SettingsContentLambda(final m9.a_2 onClick, final x0.U_2 text, final TranslationHomeViewModel extra, final x0.U_2 modifier) {
        this.kind = 3;
        this.onClick = onClick;
        this.text = text;
        this.extra = extra;
        this.modifier = modifier;
    }

    @Override
    public final Object g(final Object p1, final Object p2) {
        switch (kind) {
            case 0: {
                final x0.o_2 $composer = (x0.o_2) p1;
                final int $changed = ((Number) p2).intValue();
                // Skip when 3 masks to 2, meaning no argument change and no forced recomposition,
                // and the composer allows it.
                if (($changed & 3) == 2 && $composer.D()) {
                    $composer.R();
                } else {
                    CaptionComposables.CaptionLabel((String) text, $composer, 0);

                    m9.a_2 function0 = (m9.a_2) onClick;

                    String packageInfo = (String) extra;

                    m9.a_2 themeLabel = (m9.a_2) modifier;

                    F0.d_2 content = F0.e_2.c(
                        758007559,
                        new TranslateContentLambda(
                            function0,
                            packageInfo,
                            themeLabel
                        ),
                        $composer
                    );

                    CaptionComposables.ContentContainer(content, $composer, 6);
                }
                return Z8.p_2.a;
            }
            case 1: {
                x0.o_2 composer = (x0.o_2) p1;
                final int $changed = ((Number) p2).intValue();
                if (($changed & 3) == 2 && composer.D()) {
                    composer.R();
                } else {

                    final x0.U_2 helpVisibleState = (x0.U_2) text;
                    final boolean helpVisible = (Boolean) helpVisibleState.getValue();
                    // The group key brackets the remembered click action; the matching p(false)
                    // must run on every path.
                    composer.Y(1667121316);
                    Object remembered = composer.N();
                    // Built once per composition slot; the stored action toggles the help state,
                    // and later passes reuse it.
                    if (remembered == x0.l_2.a) {
                        remembered = new StateSetAction(helpVisibleState, 29);
                        composer.i0(remembered);
                    }
                    final m9.a_2 onHelpClick = (m9.a_2) remembered;
                    composer.p(false);

                    u0.O0_2.e(
                        helpVisible,
                        onHelpClick,
                        null,
                        0L,
                        null,
                        null,
                        F0.e_2.c(
                            -234320435,
                            new FeedbackComposables(
                                (m9.c_2) extra,
                                (Map) onClick,
                                helpVisibleState,
                                (FeedbackState) modifier
                            ),
                            composer
                        ),
                        composer,
                        1572912,
                        60
                    );
                }
                return Z8.p_2.a;
            }
            case 2: {
                x0.o_2 composer = (x0.o_2) p1;
                final int $changed = ((Number) p2).intValue();
                if (($changed & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                final K0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.m(
                    K0.o_2.a,
                    AppTheme.currentDimens(composer).spacing.itemSpacing,
                    0.0f,
                    2
                );

                final String string = (String) text;
                final SpeechRecognizerHolder speechRecognizer = (SpeechRecognizerHolder) extra;
                final Context context = (Context) onClick;
                final m9.c_2 onSpeechResult = (m9.c_2) modifier;

                // The speech action is rebuilt whenever any of its four inputs differs from the
                // last composition, so it never holds a stale context or callback.
                composer.Y(414636911);
                final boolean invalid = composer.f(string);
                final boolean invalid2 = invalid | composer.h(speechRecognizer);
                final boolean invalid3 = invalid2 | composer.h(context);
                final boolean invalid4 = invalid3 | composer.f(onSpeechResult);

                Object remembered = composer.N();
                // A fresh instance is also created on first composition, when the slot still holds
                // the empty marker.
                if ((invalid4 || remembered == x0.l_2.a)) {
                    remembered = new SpeechActionLambda(
                        string,
                        speechRecognizer,
                        context,
                        onSpeechResult,
                        10
                    );
                    composer.i0(remembered);
                }

                final m9.a_2 handleSpeech = (m9.a_2) remembered;

                composer.p(false);

                // The click is attached to the horizontally padded modifier, so the tap area
                // includes the padding.
                final K0.r_2 labelModifier = androidx.compose.foundation.a_2.f(
                    rowModifier,
                    false,
                    null,
                    null,
                    handleSpeech,
                    7
                );

                g2_2.b(
                    I6_2.a(
                        2131886249,
                        composer
                    ),
                    labelModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131068
                );
                }
                return Z8.p_2.a;
            }
            case 3: {
                final x0.o_2 $composer = (x0.o_2) p1;
                final int $changed = ((Number) p2).intValue();
                if (($changed & 3) == 2 && $composer.D()) {
                    $composer.R();
                } else {
                    final String title = I6_2.a(
                        2131886670,
                        $composer
                    );

                    final long barColor = ThemeColors.backgroundColor(
                        (u0.b0_2) $composer.k(u0.d0_2.a),
                        $composer
                    );

                    x0.U_2 globalWebViewLoading = (x0.U_2) text;

                    F0.d_2 actions = F0.e_2.c(
                        2098544436,
                        new ToolbarIconContent(globalWebViewLoading, 4),
                        $composer
                    );

                    CaptionButton.TopBar(
                        title,
                        null,
                        false,
                        (m9.a_2) onClick,
                        barColor,
                        null,
                        actions,
                        $composer,
                        1572864,
                        38
                    );

                    // The loading content fades in and out with the WebView loading flag; 200064
                    // and 18 are the changed and default masks.
                    androidx.compose.animation.a_2.e(
                        (Boolean) globalWebViewLoading.getValue(),
                        null,
                        W.H_2.c(
                            null,
                            0.0f,
                            3
                        ),
                        W.H_2.d(
                            null,
                            3
                        ),
                        null,
                        F0.e_2.c(
                            -1367883620,
                            new AnimatedTextContent(
                                (TranslationHomeViewModel) extra,
                                (x0.U_2) modifier,
                                globalWebViewLoading,
                                1
                            ),
                            $composer
                        ),
                        $composer,
                        200064,
                        18
                    );
                }
                return Z8.p_2.a;
            }
            default: {
                x0.o_2 composer = (x0.o_2) p1;
                final int $changed = ((Number) p2).intValue();
                if (($changed & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // Each layout node: measure policy, composition locals, key hash, then modifier.
                    h1.J_2 boxPolicy = c0.o_2.e(K0.b_2.V, false);
                    int compositeKeyHash = composer.P;
                    x0.f0_2 localMap = composer.m();
                    K0.r_2 materializedModifier = K0.a_2.d((K0.r_2) modifier, composer);
                    j1.i nodeFactory = j1.j.b;
                    composer.c0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    j1.h_2 setMeasurePolicy = j1.j.g;
                    x0.d_2.a0(boxPolicy, setMeasurePolicy, composer);
                    j1.h_2 setLocalMap = j1.j.f;
                    x0.d_2.a0(localMap, setLocalMap, composer);
                    j1.h_2 setter = j1.j.j;
                    if (composer.O || !n9.k_2.a(composer.N(), compositeKeyHash)) {
                        R1.f_2.x(compositeKeyHash, composer, compositeKeyHash, setter);
                    }
                    j1.h_2 setModifier = j1.j.d;
                    x0.d_2.a0(materializedModifier, setModifier, composer);

                    K0.g_2 centerAlignment = K0.b_2.e0;
                    c0.w_2 columnPolicy = c0.u_2.a(c0.j.c, centerAlignment, composer, 48);
                    int compositeKeyHash2 = composer.P;
                    x0.f0_2 localMap2 = composer.m();
                    K0.r_2 materializedColumnModifier = K0.a_2.d(K0.o_2.a, composer);
                    composer.c0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    x0.d_2.a0(columnPolicy, setMeasurePolicy, composer);
                    x0.d_2.a0(localMap2, setLocalMap, composer);
                    if (composer.O || !n9.k_2.a(composer.N(), compositeKeyHash2)) {
                        R1.f_2.x(compositeKeyHash2, composer, compositeKeyHash2, setter);
                    }
                    x0.d_2.a0(materializedColumnModifier, setModifier, composer);

                    x0.Q0_2 localColorScheme = u0.d0_2.a;
                    // A 5-padded divider in the container colour on a shape.
                    u0.z1_2.a(
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.a_2.b(
                                K0.o_2.a,
                                ThemeColors.containerColor((u0.b0_2) composer.k(localColorScheme), composer),
                                h0.f_2.a
                            ),
                            5
                        ),
                        ((u0.b0_2) composer.k(localColorScheme)).f,
                        0.0f,
                        0L,
                        0,
                        composer,
                        0,
                        28
                    );

                    // Each optional part sits in its own group so adding or removing it leaves
                    // later slots untouched.
                    composer.Y(-360532768);
                    String title = (String) text;
                    // A null title produces no text, but the group is still opened and closed.
                    if (title != null) {
                        g2_2.b(title, androidx.compose.foundation.layout.a_2.m(K0.o_2.a, 0.0f, 10, 1), R0.w_2.e, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 432, 0, 131064);
                    }
                    composer.p(false);

                    composer.Y(-360524473);
                    m9.a_2 action = (m9.a_2) onClick;
                    if (action != null) {
                        String buttonLabel = (String) extra;
                        // The button appears only with an action and a non-blank label; an empty
                        // or whitespace label hides it.
                        if (buttonLabel != null && !v9.f_2.z(buttonLabel)) {
                            u0.O0_2.q(action, null, false, null, null, null, null, null, null,
                                    F0.e_2.c(1197619879, new ButtonLabelContent(buttonLabel, 2), composer), composer,
                                    805306368, 510);
                        }
                    }
                    composer.p(false);
                    // Closes the column, then the box, matching the two node starts above.
                    composer.p(true);
                    composer.p(true);
                }
                return Z8.p_2.a;
            }
        }
    }
}
