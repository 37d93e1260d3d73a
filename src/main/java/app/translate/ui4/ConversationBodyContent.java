package app.translate.ui4;

import app.translate.UserSessionViewModel;

import app.translate.ui7.SettingsScreenKt;

import app.theme.ThemeColors;

/**
 * Composable body that works in two ways depending on kind. Kind 0 draws a box with a placeholder
 * over the inner text field. Kind 1 draws a surface column holding the settings content. The
 * meaning of $first and $second changes with each constructor.
 */
public final class ConversationBodyContent implements m9.f_2 {
    public final int kind;
    public final Object $first;
    public final boolean $isSource;
    public final x0.U_2 $text$delegate;
    public final Object $second;

    public ConversationBodyContent(Z8.h_2 pair, boolean z, x0.U_2 mutableState, x0.U_2 mutableState2) {
        kind = 0;
        $first = pair;
        $isSource = z;
        $text$delegate = mutableState;
        $second = mutableState2;
    }

    @Override
    public final Object e(Object firstArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    m9.e_2 innerContent = (m9.e_2) firstArg;
                    x0.o_2 composer = (x0.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    n9.k_2.f(innerContent, "it");
                    // If the caller did not mark the inner content as changed, a change check on
                    // it decides the dirty flag. Recomposition is skipped only when nothing
                    // changed and skipping is allowed.
                    int dirty = (changed & 6) == 0 ? changed | (composer.h(innerContent) ? 4 : 2) : changed;
                    if ((dirty & 0x13) == 18 && composer.D()) {
                        composer.R();
                    } else {
                        K0.o_2 modifier = K0.o_2.a;
                        h1.J_2 boxPolicy = c0.o_2.e(K0.b_2.R, false);
                        int boxHash = composer.P;
                        x0.f0_2 boxLocals = composer.m();
                        K0.r_2 boxModifier = K0.a_2.d(modifier, composer);
                        j1.k_2.O.getClass();
                        j1.i constructor = j1.j.b;
                        composer.c0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.l0();
                        }
                        x0.d_2.a0(boxPolicy, j1.j.g, composer);
                        x0.d_2.a0(boxLocals, j1.j.f, composer);
                        j1.h_2 setCompositeKeyHash = j1.j.j;
                        if (composer.O || !n9.k_2.a(composer.N(), boxHash)) {
                            R1.f_2.x(boxHash, composer, boxHash, setCompositeKeyHash);
                        }
                        x0.d_2.a0(boxModifier, j1.j.d, composer);
                        composer.Y(241124784);
                        // Placeholder label shows only while the text is empty and the second state is false
                        if (((String) $text$delegate.getValue()).length() == 0
                                && !(Boolean) ((x0.U_2) $second).getValue()) {
                            Z8.h_2 labels = (Z8.h_2) $first;
                            boolean isSource = $isSource;
                            // The source side takes the first label of the pair and the other side
                            // takes the second.
                            String label = (String) (isSource ? labels.R : labels.S);
                            long textColor = R0.w_2.d;
                            // The 4294967296L argument gives a font size of 20 in sp units.
                            long fontSize = w5.j0_2.e(20.0F, 4294967296L);
                            int textAlign = isSource ? 5 : 6;
                            n0.a1_2.b(label, null, textColor, fontSize, null, null, null, 0L, null,
                                    new D1.g_2(textAlign), 0L, 0, false, 0, 0, null, null, composer, 384, 0, 130546);
                        }
                        composer.p(false);
                        // The inner field is drawn after the placeholder, so it appears on top
                        // within the box. Only its own changed bits are passed along.
                        innerContent.g(composer, dirty & 0xe);
                        composer.p(true);
                    }
                    return Z8.p_2.a;
                }
            default:
                {
                    c0.h0_2 paddingValues = (c0.h0_2) firstArg;
                    x0.o_2 composer = (x0.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    n9.k_2.f(paddingValues, "parentPaddingValues");
                    if ((((changed & 6) == 0 ? changed | (composer.f(paddingValues) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.D()) {
                        composer.R();
                    } else {
                        K0.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(
                                androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                                        ThemeColors.surface((u0.b0_2) composer.k(u0.d0_2.a), composer), R0.r_2.a),
                                paddingValues);
                        c0.w_2 columnPolicy = c0.u_2.a(c0.j.c, K0.b_2.d0, composer, 0);
                        int columnHash = composer.P;
                        x0.f0_2 columnLocals = composer.m();
                        K0.r_2 columnModifier = K0.a_2.d(paddedModifier, composer);
                        j1.k_2.O.getClass();
                        j1.i constructor = j1.j.b;
                        composer.c0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.l0();
                        }
                        x0.d_2.a0(columnPolicy, j1.j.g, composer);
                        x0.d_2.a0(columnLocals, j1.j.f, composer);
                        j1.h_2 setCompositeKeyHash = j1.j.j;
                        if (composer.O || !n9.k_2.a(composer.N(), columnHash)) {
                            R1.f_2.x(columnHash, composer, columnHash, setCompositeKeyHash);
                        }
                        x0.d_2.a0(columnModifier, j1.j.d, composer);
                        String value = (String) $text$delegate.getValue();
                        // The leading false and the trailing 0 are fixed arguments. Only the flag,
                        // the current text, the callback and the view model change between calls.
                        SettingsScreenKt.SettingsContent(false, $isSource, value, (m9.c_2) $first,
                                (UserSessionViewModel) $second, composer, 0);
                        composer.p(true);
                    }
                    return Z8.p_2.a;
                }
        }
    }

    public ConversationBodyContent(boolean z, m9.c_2 callback, UserSessionViewModel userSessionViewModel,
            x0.U_2 mutableState) {
        kind = 1;
        $isSource = z;
        $first = callback;
        $second = userSessionViewModel;
        $text$delegate = mutableState;
    }
}
