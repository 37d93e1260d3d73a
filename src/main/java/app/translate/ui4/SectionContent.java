package app.translate.ui4;

/**
 * Composable body with two shapes chosen by $variant: 0 wraps $content in a padded column node,
 * any other value calls $content directly.
 */
public final class SectionContent implements m9.e_2 {
    public final int $variant;
    public final F0.d_2 $content;

    public SectionContent(F0.d_2 content, int variant) {
        this.$variant = variant;
        this.$content = content;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch ($variant) {
            case 0:
                x0.o_2 composer = (x0.o_2) obj;
                // Skips only when the low two bits of the changed flags equal 2 (no change) and
                // the composer allows skipping; otherwise the body is emitted.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    K0.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(K0.o_2.a, 16);
                    c0.w_2 measurePolicy = c0.u_2.a(c0.j.c, K0.b_2.d0, composer, 0);
                    int compoundKey = composer.P;
                    x0.f0_2 localMap = composer.m();
                    K0.r_2 materializedModifier = K0.a_2.d(paddedModifier, composer);
                    j1.k_2.O.getClass();
                    j1.i nodeFactory = j1.j.b;
                    // Node start, creation or reuse, then the setters must run in this order
                    // before $content so the child lands inside this node.
                    composer.c0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    x0.d_2.a0(measurePolicy, j1.j.g, composer);
                    x0.d_2.a0(localMap, j1.j.f, composer);
                    j1.h_2 keyHashSetter = j1.j.j;
                    // The compound key hash is written only on insertion or when the remembered
                    // key differs, avoiding a redundant update on recomposition.
                    if (composer.O || !n9.k_2.a(composer.N(), compoundKey)) {
                        R1.f_2.x(compoundKey, composer, compoundKey, keyHashSetter);
                    }
                    x0.d_2.a0(materializedModifier, j1.j.d, composer);
                    this.$content.g(composer, 0);
                    // Closes the node opened by c0(); leaving it out would unbalance the
                    // composer's group stack.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return Z8.p_2.a;
            default:
                x0.o_2 composer2 = (x0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    this.$content.g(composer2, 0);
                } else {
                    composer2.R();
                }
                return Z8.p_2.a;
        }
    }
}
