package app.translate.ui4;

import app.theme.AppTheme;

import app.translate.ui7.SwitchComposables;

import app.ui.ToggleAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content of a BoxWithConstraints: two 50-unit mic buttons, each in a box whose width is the
 * fraction of the maximum width, aligned to opposite sides and raised by the theme's bottom
 * padding.
 */
public final class MicButtonsLayout implements Function3 {

    public final float widthFraction;

    public final boolean isFirstMicActive;

    public final boolean isSecondMicActive;

    public final Function0 onFirstMicToggle;

    public final Function0 onSecondMicToggle;

    public MicButtonsLayout(float f10, boolean z10, boolean z11, Function0 onFirstMicToggle, Function0 onSecondMicToggle) {
        this.widthFraction = f10;
        this.isFirstMicActive = z10;
        this.isSecondMicActive = z11;
        this.onFirstMicToggle = onFirstMicToggle;
        this.onSecondMicToggle = onSecondMicToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i10;
        c0.t_2 BoxWithConstraints = (c0.t_2) obj;
        x0.o_2 composer = (x0.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // Records whether the scope argument changed (4) or stayed the same (2), for the skip
        // check below.
        if ((changed & 6) == 0) {
            if (composer.f(BoxWithConstraints)) {
                i10 = 4;
            } else {
                i10 = 2;
            }
            changed |= i10;
        }
        // Skips the whole body when nothing changed and the composer allows skipping.
        if ((changed & 19) == 18 && composer.D()) {
            composer.R();
        } else {
            float maxWidth = BoxWithConstraints.b();
            K0.o_2 companion = K0.o_2.a;
            // Example: a max width of 400 and a fraction of 0.5 give each mic area a width of 200.
            float width = maxWidth * this.widthFraction;
            K0.r_2 widthModifier = androidx.compose.foundation.layout.c_2.r(companion, width);
            K0.i firstAlignment = K0.b_2.U;
            androidx.compose.foundation.layout.b_2 boxScopeInstance = androidx.compose.foundation.layout.b_2.a;
            K0.r_2 a10 = boxScopeInstance.a(widthModifier, firstAlignment);
            K0.i topStart = K0.b_2.R;
            h1.J_2 measurePolicy = c0.o_2.e(topStart, false);
            int c10 = composer.P;
            x0.f0_2 currentCompositionLocalMap = composer.m();
            K0.r_2 f11 = K0.a_2.d(a10, composer);
            j1.k_2.O.getClass();
            j1.i nodeFactory = j1.j.b;
            composer.c0();
            // Creates a new layout node while inserting and reuses the existing one otherwise.
            // Each c0() must be matched by a p(true) further down.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            j1.h_2 setMeasurePolicy = j1.j.g;
            x0.d_2.a0(measurePolicy, setMeasurePolicy, composer);
            j1.h_2 setLocalMap = j1.j.f;
            x0.d_2.a0(currentCompositionLocalMap, setLocalMap, composer);
            j1.h_2 setKeyHash = j1.j.j;
            if (composer.O || !Intrinsics.areEqual(composer.N(), Integer.valueOf(c10))) {
                R1.f_2.x(c10, composer, c10, setKeyHash);
            }
            j1.h_2 setModifier = j1.j.d;
            x0.d_2.a0(f11, setModifier, composer);
            K0.i bottomAlignment = K0.b_2.V;
            K0.r_2 a11 = androidx.compose.foundation.layout.a_2.o(boxScopeInstance.a(companion, bottomAlignment), 0.0F, 0.0F, 0.0F, AppTheme.current(composer).dimensions.bottomPadding, 7);
            h1.J_2 measurePolicy2 = c0.o_2.e(topStart, false);
            int c11 = composer.P;
            x0.f0_2 currentCompositionLocalMap2 = composer.m();
            K0.r_2 f12 = K0.a_2.d(a11, composer);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            x0.d_2.a0(measurePolicy2, setMeasurePolicy, composer);
            x0.d_2.a0(currentCompositionLocalMap2, setLocalMap, composer);
            if (composer.O || !Intrinsics.areEqual(composer.N(), Integer.valueOf(c11))) {
                R1.f_2.x(c11, composer, c11, setKeyHash);
            }
            x0.d_2.a0(f12, setModifier, composer);
            float buttonSize = 50;
            K0.r_2 t10 = androidx.compose.foundation.layout.c_2.n(companion, buttonSize);
            long a12 = u0.N0_2.a(composer).a;
            // Each button shows as enabled when its own mic is off, and also receives the other
            // mic's state.
            boolean z10 = !this.isFirstMicActive;
            composer.Y(-1090182058);
            Function0 firstToggle = this.onFirstMicToggle;
            boolean f13 = composer.f(firstToggle);
            Object N = composer.N();
            x0.O_2 empty = x0.l_2.a;
            // The lambda is remembered and rebuilt only when the toggle callback changes, so
            // recomposition does not hand MicButton a new instance every time.
            if (f13 || N == empty) {
                N = new ToggleAction(firstToggle, 2);
                composer.i0(N);
            }
            Function1 function1 = (Function1) N;
            composer.p(false);
            SwitchComposables.MicButton(t10, a12, z10, this.isSecondMicActive, function1, composer, 6);
            // Closes the inner bottom-padded box and then the outer aligned box, in the reverse of
            // their opening order.
            composer.p(true);
            composer.p(true);
            // The second area uses the same width as the first, aligned to the opposite side.
            K0.r_2 a13 = boxScopeInstance.a(androidx.compose.foundation.layout.c_2.r(companion, width), K0.b_2.W);
            h1.J_2 measurePolicy3 = c0.o_2.e(topStart, false);
            int c12 = composer.P;
            x0.f0_2 currentCompositionLocalMap3 = composer.m();
            K0.r_2 f14 = K0.a_2.d(a13, composer);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            x0.d_2.a0(measurePolicy3, setMeasurePolicy, composer);
            x0.d_2.a0(currentCompositionLocalMap3, setLocalMap, composer);
            if (composer.O || !Intrinsics.areEqual(composer.N(), Integer.valueOf(c12))) {
                R1.f_2.x(c12, composer, c12, setKeyHash);
            }
            x0.d_2.a0(f14, setModifier, composer);
            K0.r_2 a14 = androidx.compose.foundation.layout.a_2.o(boxScopeInstance.a(companion, bottomAlignment), 0.0F, 0.0F, 0.0F, AppTheme.current(composer).dimensions.bottomPadding, 7);
            h1.J_2 measurePolicy4 = c0.o_2.e(topStart, false);
            int c13 = composer.P;
            x0.f0_2 currentCompositionLocalMap4 = composer.m();
            K0.r_2 f15 = K0.a_2.d(a14, composer);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            x0.d_2.a0(measurePolicy4, setMeasurePolicy, composer);
            x0.d_2.a0(currentCompositionLocalMap4, setLocalMap, composer);
            if (composer.O || !Intrinsics.areEqual(composer.N(), Integer.valueOf(c13))) {
                R1.f_2.x(c13, composer, c13, setKeyHash);
            }
            x0.d_2.a0(f15, setModifier, composer);
            K0.r_2 t11 = androidx.compose.foundation.layout.c_2.n(companion, buttonSize);
            long a15 = u0.N0_2.a(composer).a;
            boolean z11 = !this.isSecondMicActive;
            composer.Y(-1090141066);
            Function0 secondToggle = this.onSecondMicToggle;
            boolean f16 = composer.f(secondToggle);
            Object N2 = composer.N();
            if (f16 || N2 == empty) {
                // Variant 3 for the second mic and 2 for the first select different ToggleAction
                // behaviour. Swapping them swaps the mic wiring.
                N2 = new ToggleAction(secondToggle, 3);
                composer.i0(N2);
            }
            Function1 function12 = (Function1) N2;
            composer.p(false);
            SwitchComposables.MicButton(t11, a15, z11, this.isFirstMicActive, function12, composer, 6);
            composer.p(true);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
