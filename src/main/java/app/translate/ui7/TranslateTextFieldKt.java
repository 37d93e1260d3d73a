package app.translate.ui7;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.translate.ui4.SemanticsBlock;
import app.translate.ui6.TextFieldContent;
import app.translate.ui6.TranslateTextFieldRestart;

/**
 * Translation text field with custom selection colours and a text toolbar callback.
 */
public abstract class TranslateTextFieldKt {
    public static final void TranslateTextField(K0.r_2 modifier, K0.r_2 modifier2, boolean z, y1.y translationState, boolean z3, m9.a_2 function0, m9.c_2 function1, m9.a_2 function02, s1.I_2 textValue, m9.c_2 function12, m9.c_2 function13, x0.o_2 composer, int i2, int i3) {
        int i4;
        int i7;
        n9.k_2.f(modifier, "modifier");
        n9.k_2.f(modifier2, "textModifier");
        n9.k_2.f(translationState, "textState");
        n9.k_2.f(function0, "resetSelectedTranslatedText");
        n9.k_2.f(function1, "updateTextInViewModel");
        n9.k_2.f(function02, "sendFeedBackForTranslation");
        n9.k_2.f(function12, "setOutsideTouched");
        composer.a0(-1919704855);
        if ((i2 & 6) == 0) {
            i4 = i2 | (composer.f(modifier) ? 4 : 2);
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= composer.f(modifier2) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= composer.g(z) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i4 |= composer.f(translationState) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i4 |= composer.g(z3) ? 16384 : 8192;
        }
        if ((i2 & 196608) == 0) {
            i4 |= composer.h(function0) ? 131072 : 65536;
        }
        if ((i2 & 1572864) == 0) {
            i4 |= composer.h(function1) ? 1048576 : 524288;
        }
        if ((i2 & 12582912) == 0) {
            i4 |= composer.h(function02) ? 8388608 : 4194304;
        }
        if ((i2 & 100663296) == 0) {
            i4 |= composer.f(textValue) ? 67108864 : 33554432;
        }
        if ((i2 & 805306368) == 0) {
            i4 |= composer.h(function12) ? 536870912 : 268435456;
        }
        // function13 is tracked through a second flags word, i3, because i2 has no room left.
        if ((i3 & 6) == 0) {
            i7 = i3 | (!composer.h(function13) ? 2 : 4);
        } else {
            i7 = i3;
        }
        // Both words must report no changes (306783378 for i2, 2 for i3) before the body is
        // skipped.
        if ((306783379 & i4) == 306783378 && (i7 & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            composer.T();
            // Without a default pass, the default-argument group is skipped; this function
            // declares no defaults to compute.
            if ((i2 & 1) != 0 && !composer.B()) {
                composer.R();
            }
            composer.q();
            String string2 = app.translate.ui7.I6_2.a(2131886253, composer);
            composer.Y(1662254392);
            Object objK = composer.N();
            Object obj = x0.l_2.a;
            x0.O_2 policy = x0.O_2.W;
            if (objK == obj) {
                objK = x0.d_2.R(Boolean.FALSE, policy);
                composer.i0(objK);
            }
            x0.U_2 mutableState2 = (x0.U_2) objK;
            composer.p(false);
            k1.e0_2 platformLocal = (k1.e0_2) composer.k(k1.h0_2.d);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            x0.Q0_2 colorSchemeLocal = u0.d0_2.a;
            long primary = ((u0.b0_2) composer.k(colorSchemeLocal)).a;
            // Selection background is the primary colour at 20 percent alpha; the handles use full
            // primary.
            long jA = R0.w_2.b(0.2f, ((u0.b0_2) composer.k(colorSchemeLocal)).a);
            m0.p0 selectionColors = new m0.p0(primary, jA);
            composer.Y(1662266506);
            Object objK2 = composer.N();
            if (objK2 == obj) {
                objK2 = x0.d_2.R(new Q0.c_2(0L), policy);
                composer.i0(objK2);
            }
            x0.U_2 mutableState3 = (x0.U_2) objK2;
            Object objK3 = A.u_2.i(composer, false, 1662268981);
            if (objK3 == obj) {
                objK3 = x0.d_2.R("", policy);
                composer.i0(objK3);
            }
            x0.U_2 mutableState4 = (x0.U_2) objK3;
            composer.p(false);
            // Runs on every composition while z3 holds: it clears the local flag and calls the
            // reset callback each time.
            if (z3) {
                setStateValue(mutableState2, false);
                function0.invoke();
            }
            h1.J_2 measurePolicy = c0.o_2.e(K0.b_2.R, false);
            int i8 = composer.P;
            x0.f0_2 m = composer.m();
            K0.r_2 modifierD = K0.a_2.d(modifier, composer);
            j1.k_2.O.getClass();
            j1.i nodeFactory = j1.j.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            x0.d_2.a0(measurePolicy, j1.j.g, composer);
            x0.d_2.a0(m, j1.j.f, composer);
            j1.h_2 nodeSetter = j1.j.j;
            if (composer.O || !n9.k_2.a(composer.N(), Integer.valueOf(i8))) {
                R1.f_2.x(i8, composer, i8, nodeSetter);
            }
            x0.d_2.a0(modifierD, j1.j.d, composer);
            x0.Q0_2 toolbarLocal = k1.h0_2.o;
            composer.Y(-23869033);
            Object objK4 = composer.N();
            // The toolbar callback is created once and kept across recompositions.
            if (objK4 == obj) {
                objK4 = new SemanticsBlock(11);
                composer.i0(objK4);
            }
            m9.c_2 onSelectedRect = (m9.c_2) objK4;
            composer.p(false);
            // Supplies the custom toolbar and selection colours to everything composed inside
            // TextFieldContent.
            x0.j0_2[] providedValues = new x0.j0_2[2];
            n9.k_2.f(onSelectedRect, "onSelectedRect");
            k1.i0_2 toolbar = new k1.i0_2();
            toolbar.a = onSelectedRect;
            providedValues[0] = toolbarLocal.a(toolbar);
            providedValues[1] = m0.q0.a.a(selectionColors);
            x0.d_2.b(providedValues, F0.e_2.c(-1972531357, new TextFieldContent(modifier2, textValue, translationState, function1, function12, z, mutableState3, mutableState2, mutableState4, platformLocal, context, string2, function13, function0, function02), composer), composer, 56);
            composer.p(true);
        }
        x0.k0_2 v = composer.v();
        if (v != null) {
            v.d = new TranslateTextFieldRestart(modifier, modifier2, z, translationState, z3, function0, function1, function02, textValue, function12, function13, i2, i3);
        }
    }

    /**
     * Writes to the state in place; any readers of state recompose.
     */
    public static final void setStateValue(x0.U_2 state, boolean value) {
        state.setValue(value);
    }
}
