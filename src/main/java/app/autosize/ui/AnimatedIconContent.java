package app.autosize.ui;

import app.theme.ThemeDefaults;

import c0.m0_2;
import c0.n0_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.animation.a1_2;

import u0.G0_2;

import x0.P0_2;
import x0.f0_2;

import app.translate.ui7.H6_2;
import app.translate.ui7.I6_2;

/**
 * Composable body shown inside an AnimatedVisibility scope; it draws a full-width background box
 * with a row holding an icon and a label, both picked by isActive.
 */
public final class AnimatedIconContent implements m9.f_2 {
    public final P0_2 backgroundColor;
    public final boolean isActive;

    public AnimatedIconContent(P0_2 backgroundColor, boolean isActive) {
        this.backgroundColor = backgroundColor;
        this.isActive = isActive;
    }

    @Override
    public final Object e(Object receiver, Object composerObj, Object flags) {
        W.w_2 animatedScope = (W.w_2) receiver;
        x0.o_2 composer = (x0.o_2) composerObj;
        ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
        K0.o_2 baseModifier = K0.o_2.a;
        // Outer box filling the width with the background colour
        K0.r_2 boxModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(baseModifier, 1.0F),
                ((R0.w_2) this.backgroundColor.getValue()).a, R0.r_2.a);
        h1.J_2 boxPolicy = c0.o_2.e(K0.b_2.R, false);
        // The key hash and local map are read before the node is emitted so they describe this
        // box, not the row that follows.
        int boxKeyHash = composer.P;
        f0_2 boxLocals = composer.m();
        K0.r_2 boxMaterialized = K0.a_2.d(boxModifier, composer);
        j1.k_2.O.getClass();
        j1.i nodeFactory = j1.j.b;
        // When the composer is inserting, a new node is created; otherwise the existing node is
        // reused and only the setters below update it.
        composer.c0();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.l0();
        }
        j1.h_2 setMeasurePolicy = j1.j.g;
        x0.d_2.a0(boxPolicy, setMeasurePolicy, composer);
        j1.h_2 setLocals = j1.j.f;
        x0.d_2.a0(boxLocals, setLocals, composer);
        j1.h_2 setKeyHash = j1.j.j;
        // The key hash is written only on insert or when it differs from the stored one, which
        // skips a redundant update on recomposition.
        if (composer.O || !Intrinsics.areEqual(composer.N(), boxKeyHash)) {
            R1.f_2.x(boxKeyHash, composer, boxKeyHash, setKeyHash);
        }
        j1.h_2 setModifier = j1.j.d;
        x0.d_2.a0(boxMaterialized, setModifier, composer);
        // Inner row holding the icon and the label
        K0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.b_2.a.a(baseModifier, K0.b_2.V),
                5);
        K0.h_2 verticalAlignment = K0.b_2.b0;
        // The value 54 is the changed-flags mask passed through to the row policy call.
        n0_2 rowPolicy = m0_2.b(c0.j.e, verticalAlignment, composer, 54);
        int rowKeyHash = composer.P;
        f0_2 rowLocals = composer.m();
        K0.r_2 rowMaterialized = K0.a_2.d(rowModifier, composer);
        composer.c0();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.l0();
        }
        x0.d_2.a0(rowPolicy, setMeasurePolicy, composer);
        x0.d_2.a0(rowLocals, setLocals, composer);
        if (composer.O || !Intrinsics.areEqual(composer.N(), rowKeyHash)) {
            R1.f_2.x(rowKeyHash, composer, rowKeyHash, setKeyHash);
        }
        x0.d_2.a0(rowMaterialized, setModifier, composer);
        boolean active = this.isActive;
        W0.c_2 icon = H6_2.a(active ? 2131231093 : 2131231089, 0, composer);
        long tint;
        // Icon tint and label text share one colour, so changing one changes the other.
        long textColor = tint = R0.w_2.e;
        G0_2.a(icon, "", null, tint, composer, 3120, 4);
        c0.c_2.b(androidx.compose.foundation.layout.c_2.r(baseModifier, ThemeDefaults.current(composer).dimensions.spacing), composer);
        a1_2.b(I6_2.a(active ? 2131886171 : 2131886616, composer), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 384, 0, 131066);
        // Two end calls close the row and then the box, in reverse order of how they were opened;
        // dropping one leaves the group tree unbalanced.
        composer.p(true);
        composer.p(true);
        return Unit.INSTANCE;
    }
}
