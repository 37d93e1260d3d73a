package app.translate.ui;

import app.translate.ui4.ActionFlagSetter;

import app.loader.ComposableHolder;

/**
 * Content lambdas for the show/hide original toggle: kind 0 draws the button label, any other kind
 * draws the row inside an animated visibility.
 */
public final class ToggleTextButtonLambda implements m9.f_2 {
    public final int kind;
    public final x0.U_2 showOriginalState;

    public ToggleTextButtonLambda(x0.U_2 mutableState, int i) {
        this.kind = i;
        this.showOriginalState = mutableState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                c0.o0 o0Var = (c0.o0) obj;
                x0.o_2 composer = (x0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                n9.k_2.f(o0Var, "$this$TextButton");
                // Bits 16 set with bit 1 clear mean nothing changed, so drawing is skipped when
                // the composer allows it.
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    u0.g2_2.b(((Boolean) this.showOriginalState.getValue()).booleanValue() ? "Hide original" : "Show original", null, 0L, w5.j0_2.c(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return Z8.p_2.a;
            default:
                W.w_2 w_2Var = (W.w_2) obj;
                x0.o_2 composer2 = (x0.o_2) obj2;
                ((Number) obj3).intValue();
                n9.k_2.f(w_2Var, "$this$AnimatedVisibility");
                K0.o_2 modifierCompanion = K0.o_2.a;
                c0.n0_2 rowPolicy = c0.m0_2.b(c0.j.a, K0.b_2.a0, composer2, 0);
                int i = composer2.P;
                x0.f0_2 m = composer2.m();
                K0.r_2 d = K0.a_2.d(modifierCompanion, composer2);
                j1.k_2.O.getClass();
                j1.i nodeFactory = j1.j.b;
                composer2.c0();
                // Insert a new node on first composition, otherwise reuse the existing one.
                if (composer2.O) {
                    composer2.l(nodeFactory);
                } else {
                    composer2.l0();
                }
                x0.d_2.a0(rowPolicy, j1.j.g, composer2);
                x0.d_2.a0(m, j1.j.f, composer2);
                j1.h_2 nodeSetter = j1.j.j;
                // The composite hash is stored again only when new or changed, avoiding a needless
                // write each pass.
                if (composer2.O || !n9.k_2.a(composer2.N(), Integer.valueOf(i))) {
                    R1.f_2.x(i, composer2, i, nodeSetter);
                }
                x0.d_2.a0(d, j1.j.d, composer2);
                composer2.Y(-496174971);
                Object remembered = composer2.N();
                // The click handler is built once and remembered; it keeps working because it
                // holds the state object, not its value.
                if (remembered == x0.l_2.a) {
                    remembered = new ActionFlagSetter(this.showOriginalState, 5);
                    composer2.i0(remembered);
                }
                m9.a_2 onClick = (m9.a_2) remembered;
                composer2.p(false);
                n0.j0_2.a(onClick, null, false, null, ComposableHolder.composable, composer2, 24582, 14);
                composer2.p(true);
                return Z8.p_2.a;
        }
    }
}
