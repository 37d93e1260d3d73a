package app.translate.ui4;

import app.theme.AppColorPalette;
import app.theme.AppTheme;
import app.theme.ThemeColors;

import u0.g2_2;

import app.layout.measure.l6_2;
import app.layout.measure.q6_2;

import app.translate.ui7.H6_2;
import app.translate.ui7.I6_2;

/**
 * Composable body shared by several call sites; the switch on kind picks one of three renderings,
 * and every branch returns the unit value whatever it draws.
 */
public final class ButtonLabelContent implements m9.f_2 {

    // Selects which composable body this lambda renders.
    public final int kind;

    public final String label;

    /**
     * The kind is fixed at construction; any value other than 0 or 1 falls through to the default
     * branch.
     */
    public ButtonLabelContent(final String label, final int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object e(final Object _this, final Object p1, final Object p2) {
        switch (kind) {
            case 0: {
                final x0.o_2 composer = (x0.o_2) p1;
                final int changed = ((Number) p2).intValue();
                // Low bits of changed flag whether the caller's arguments changed; when 17 masks
                // to 16 and the composer can skip, composition is skipped so the label is not
                // re-emitted.
                if ((changed & 17) == 16 && composer.D())
                    composer.R();
                else
                    g2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Z8.p_2.a;
            }
            case 1: {
                // In kind 1 the first argument is the scaffold's padding values, applied to the
                // outer box so content stays clear of system bars.
                final c0.h0_2 parentPaddingValues = (c0.h0_2) _this;
                final x0.o_2 $composer = (x0.o_2) p1;
                final int $changed = ((Number) p2).intValue();
                // Mark the padding argument as changed or not unless the caller already did.
                int $dirty;
                // Bits 6 already set mean the caller reported the padding's state; otherwise 4
                // marks it changed and 2 marks it unchanged by comparing against the remembered
                // value.
                if (($changed & 6) != 0) {
                    $dirty = $changed;
                } else {
                    $dirty = $changed | ($composer.f(parentPaddingValues) ? 4 : 2);
                }
                // Skip only when the padding is unchanged and the composer permits skipping; 19
                // covers the padding bits plus the force bit.
                if (($dirty & 19) == 18 && $composer.D()) {
                    $composer.R();
                } else {
                    // The background colour is drawn before the padding is applied, so the padded
                    // area is filled too.
                    final K0.r_2 aboutModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.c,
                            ThemeColors.backgroundColor(
                                u0.N0_2.a($composer),
                                $composer
                            ),
                            R0.r_2.a
                        ),
                        parentPaddingValues
                    );

                    // Each layout node: measure policy, composition locals, key hash, then modifier.
                    h1.J_2 boxPolicy = c0.o_2.e(K0.b_2.R, false);
                    // The key hash and local map are read before the node starts, so they describe
                    // the position this node occupies.
                    int compositeKeyHash = $composer.P;
                    x0.f0_2 localMap = $composer.m();
                    K0.r_2 modifier = K0.a_2.d(aboutModifier, $composer);
                    j1.i nodeFactory = j1.j.b;
                    $composer.c0();
                    // O is true while inserting new nodes; then a node is created, otherwise the
                    // existing one is reused.
                    if ($composer.O) {
                        $composer.l(nodeFactory);
                    } else {
                        $composer.l0();
                    }
                    j1.h_2 setMeasurePolicy = j1.j.g;
                    x0.d_2.a0(boxPolicy, setMeasurePolicy, $composer);
                    j1.h_2 setLocalMap = j1.j.f;
                    x0.d_2.a0(localMap, setLocalMap, $composer);
                    j1.h_2 setter = j1.j.j;
                    // The key hash is written only on insert or when the stored hash differs,
                    // avoiding a redundant update each recomposition.
                    if ($composer.O || !n9.k_2.a($composer.N(), compositeKeyHash)) {
                        R1.f_2.x(compositeKeyHash, $composer, compositeKeyHash, setter);
                    }
                    j1.h_2 setModifier = j1.j.d;
                    x0.d_2.a0(modifier, setModifier, $composer);

                    K0.r_2 headerModifier = androidx.compose.foundation.layout.a_2.k(
                        K0.o_2.a,
                        AppTheme.currentDimens($composer).spacing.contentPadding
                    );

                    c0.d_2 topArrangement = c0.j.c;
                    K0.g_2 startAlignment = K0.b_2.d0;
                    // The header column stacks the logo row and footer top-aligned at the start
                    // edge.
                    c0.w_2 columnPolicy = c0.u_2.a(
                        topArrangement,
                        startAlignment,
                        $composer,
                        0
                    );

                    int compositeKeyHash2 = $composer.P;
                    x0.f0_2 localMap2 = $composer.m();
                    K0.r_2 materializedHeaderModifier = K0.a_2.d(headerModifier, $composer);

                    $composer.c0();
                    if ($composer.O) {
                        $composer.l(nodeFactory);
                    } else {
                        $composer.l0();
                    }
                    x0.d_2.a0(columnPolicy, setMeasurePolicy, $composer);
                    x0.d_2.a0(localMap2, setLocalMap, $composer);
                    if ($composer.O || !n9.k_2.a($composer.N(), compositeKeyHash2)) {
                        R1.f_2.x(compositeKeyHash2, $composer, compositeKeyHash2, setter);
                    }
                    x0.d_2.a0(materializedHeaderModifier, setModifier, $composer);

                    c0.n0_2 rowPolicy = c0.m0_2.b(
                        c0.j.a,
                        K0.b_2.a0,
                        $composer,
                        0
                    );

                    int compositeKeyHash3 = $composer.P;
                    x0.f0_2 localMap3 = $composer.m();
                    K0.r_2 materializedRowModifier = K0.a_2.d(K0.o_2.a, $composer);
                    $composer.c0();
                    if ($composer.O) {
                        $composer.l(nodeFactory);
                    } else {
                        $composer.l0();
                    }
                    x0.d_2.a0(rowPolicy, setMeasurePolicy, $composer);
                    x0.d_2.a0(localMap3, setLocalMap, $composer);
                    if ($composer.O || !n9.k_2.a($composer.N(), compositeKeyHash3)) {
                        R1.f_2.x(compositeKeyHash3, $composer, compositeKeyHash3, setter);
                    }
                    x0.d_2.a0(materializedRowModifier, setModifier, $composer);

                    // 64 is both the logo box side and the title column height, so the text column
                    // lines up with the logo.
                    float logoSize = 64;
                    K0.r_2 logoBoxModifier = androidx.compose.foundation.layout.a_2.k(
                        l6_2.b(
                            androidx.compose.foundation.layout.c_2.n(
                                K0.o_2.a,
                                logoSize
                            ),
                            AppTheme.currentDimens($composer).spacing.borderWidth,
                            AppColorPalette.borderColor,
                            h0.f_2.b(10)
                        ),
                        AppTheme.currentDimens($composer).spacing.itemSpacing
                    );

                    // The image gets an empty content description; 48 and 120 are the changed and
                    // default masks for the supplied and omitted arguments.
                    q6_2.a(
                        H6_2.a(
                            2131231144,
                            6,
                            $composer
                        ),
                        "",
                        logoBoxModifier,
                        null,
                        null,
                        0.0f,
                        null,
                        $composer,
                        48,
                        120
                    );

                    c0.c_2.b(
                        androidx.compose.foundation.layout.c_2.n(
                            K0.o_2.a,
                            AppTheme.currentDimens($composer).spacing.itemSpacing
                        ),
                        $composer
                    );

                    K0.r_2 titleModifier = androidx.compose.foundation.layout.c_2.h(
                        K0.o_2.a,
                        logoSize
                    );

                    // The title column spaces its children using arrangement f within the 64
                    // height; 6 passes changed flags for the two static arguments.
                    c0.w_2 titlePolicy = c0.u_2.a(
                        c0.j.f,
                        startAlignment,
                        $composer,
                        6
                    );

                    int compositeKeyHash4 = $composer.P;
                    x0.f0_2 localMap4 = $composer.m();
                    K0.r_2 materializedTitleModifier = K0.a_2.d(titleModifier, $composer);
                    $composer.c0();
                    if ($composer.O) {
                        $composer.l(nodeFactory);
                    } else {
                        $composer.l0();
                    }
                    x0.d_2.a0(titlePolicy, setMeasurePolicy, $composer);
                    x0.d_2.a0(localMap4, setLocalMap, $composer);
                    if ($composer.O || !n9.k_2.a($composer.N(), compositeKeyHash4)) {
                        R1.f_2.x(compositeKeyHash4, $composer, compositeKeyHash4, setter);
                    }
                    x0.d_2.a0(materializedTitleModifier, setModifier, $composer);

                    // 196608 marks the font weight argument as supplied; 65502 lists the
                    // parameters left at their defaults.
                    g2_2.b(
                        I6_2.a(
                            2131886140,
                            $composer
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        x1.k_2.X,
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
                        w0.x_2.n,
                        $composer,
                        196608,
                        0,
                        65502
                    );

                    // The version suffix is appended to label, so the shown text is label followed
                    // by " 2.3.0".
                    StringBuilder builder = new StringBuilder();
                    builder.append(label);
                    builder.append(" 2.3.0");

                    String packageInfo = builder.toString();
                    // The version line uses colour c and a 14sp size; 4294967296L is the
                    // packed-unit flag that pairs with that size.
                    g2_2.b(
                        packageInfo,
                        null,
                        R0.w_2.c,
                        w5.j0_2.e(
                            14.0f,
                            4294967296L
                        ),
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
                        $composer,
                        384,
                        0,
                        131058
                    );
                    // Closes the title column and then the row; each p(true) must match one c0
                    // node start above.
                    $composer.p(true);

                    $composer.p(true);

                    // A spacer of sectionSpacing height separates the header row from the footer
                    // text.
                    K0.r_2 footerModifier = androidx.compose.foundation.layout.c_2.h(
                        K0.o_2.a,
                        AppTheme.currentDimens($composer).spacing.sectionSpacing
                    );

                    c0.c_2.b(footerModifier, $composer);

                    g2_2.b(
                        I6_2.a(
                            2131886111,
                            $composer
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        new D1.g_2(4),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        w0.x_2.b,
                        $composer,
                        0,
                        0,
                        65022
                    );
                    // These two closes end the header column and the outer box, balancing the
                    // first two node starts.
                    $composer.p(true);

                    $composer.p(true);
                }
                return Z8.p_2.a;
            }
            default: {
                // The default branch draws the label in colour e; 384 flags that colour as
                // supplied, and 131066 lists the omitted arguments.
                final x0.o_2 composer = (x0.o_2) p1;
                final int changed = ((Number) p2).intValue();
                if ((changed & 17) == 16 && composer.D())
                    composer.R();
                else
                    g2_2.b(label, null, R0.w_2.e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                return Z8.p_2.a;
            }
        }
    }
}
