package app.translate.ui4;

/**
 * Wraps field content in a box and, when visible or translating, lays a label over it before
 * drawing the content.
 */
public final class TranslatingLabelContent implements m9.f_2 {
    public final boolean visible;
    public final boolean translating;
    public final String placeholder;
    public final long textColor;
    public final boolean singleLine;

    public TranslatingLabelContent(boolean visible, boolean translating, String placeholder, long textColor, boolean singleLine) {
        this.visible = visible;
        this.translating = translating;
        this.placeholder = placeholder;
        this.textColor = textColor;
        this.singleLine = singleLine;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        m9.e_2 content = (m9.e_2) obj;
        x0.o_2 composer = (x0.o_2) obj2;
        Number number = (Number) obj3;
        int intValue = number.intValue();
        n9.k_2.f(content, "it");
        // When the caller gave no change state for the content, it is worked out here: 4 if
        // changed, 2 if the same.
        if ((intValue & 6) == 0) {
            intValue |= composer.h(content) ? 4 : 2;
        }
        // Mask 19 covers the content bits and the force bit; 18 means unchanged and not forced, so
        // the body may be skipped.
        if ((intValue & 19) != 18 || !composer.D()) {
            K0.o_2 companion = K0.o_2.a;
            h1.J_2 boxMeasurePolicy = c0.o_2.e(K0.b_2.R, false);
            int compoundKeyHash = composer.P;
            x0.f0_2 currentCompositionLocalMap = composer.m();
            K0.r_2 materialize = K0.a_2.d(companion, composer);
            j1.k_2.O.getClass();
            j1.i constructor = j1.j.b;
            composer.c0();
            // While inserting, a new layout node is created; otherwise the existing node is
            // reused.
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            x0.d_2.a0(boxMeasurePolicy, j1.j.g, composer);
            x0.d_2.a0(currentCompositionLocalMap, j1.j.f, composer);
            j1.h_2 setCompositeKeyHash = j1.j.j;
            // The key hash is rewritten only on insert or when the stored hash differs, saving
            // writes on recomposition.
            if (composer.O || !n9.k_2.a(composer.N(), compoundKeyHash)) {
                R1.f_2.x(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            x0.d_2.a0(materialize, j1.j.d, composer);
            composer.Y(-303306664);
            // A translating state wins over the placeholder, so the fixed text shows even when the
            // placeholder is off.
            if (this.visible || this.translating) {
                String label = this.translating ? "Translating..." : this.placeholder;
                long fontSize = w5.j0_2.e(20.0F, 4294967296L);
                D1.g_2 textAlign = new D1.g_2(this.singleLine ? 5 : 6);
                n0.a1_2.b(label, null, this.textColor, fontSize, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        130546);
            }
            composer.p(false);
            // Only the content's own change bits are passed on to it.
            content.g(composer, intValue & 0xe);
            // Closes the node opened by the start call above.
            composer.p(true);
        } else {
            composer.R();
        }
        return Z8.p_2.a;
    }
}
