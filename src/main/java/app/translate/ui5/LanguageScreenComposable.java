package app.translate.ui5;

import W.H_2;

import h1.J_2;

import java.util.Arrays;

import app.camera2.ToolbarIconContent;
import app.translate.LanguageViewModel;
import app.translate.panels.AnimatedPanelContent;
import app.translate.ui7.StringResources;
import app.translate.ui7.TopAppBars;

import x0.U_2;
import x0.f0_2;

/**
 * Draws the language screen's top bar and an animated panel inside a box.
 */
public final class LanguageScreenComposable implements m9.e_2 {
    public final boolean isSource;
    public final m9.a_2 onClick;
    public final U_2 visibleState;
    public final LanguageViewModel viewModel;
    public final U_2 textState;

    public LanguageScreenComposable(boolean z, m9.a_2 function0, U_2 mutableState, LanguageViewModel languageViewModel, U_2 mutableState2) {
        this.isSource = z;
        this.onClick = function0;
        this.visibleState = mutableState;
        this.viewModel = languageViewModel;
        this.textState = mutableState2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        String string2;
        x0.o_2 qHelper = (x0.o_2) obj;
        // When no input changed and skipping is allowed, the whole body is skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && qHelper.D()) {
            qHelper.R();
        } else {
            K0.o_2 companion = K0.o_2.a;
            J_2 columnMeasurePolicy = c0.o_2.e(K0.b_2.R, false);
            int i = qHelper.P;
            f0_2 locals = qHelper.m();
            K0.r_2 modifier = K0.a_2.d(companion, qHelper);
            j1.k_2.O.getClass();
            j1.i constructor = j1.j.b;
            qHelper.c0();
            // A new node is created while inserting; otherwise the existing one is reused.
            if (qHelper.O) {
                qHelper.l(constructor);
            } else {
                qHelper.l0();
            }
            x0.d_2.a0(columnMeasurePolicy, j1.j.g, qHelper);
            x0.d_2.a0(locals, j1.j.f, qHelper);
            j1.h_2 setCompositeKeyHash = j1.j.j;
            // The composite key hash is written only on insert or when it differs from what is
            // stored.
            if (qHelper.O || !n9.k_2.a(qHelper.N(), i)) {
                R1.f_2.x(i, qHelper, i, setCompositeKeyHash);
            }
            x0.d_2.a0(modifier, j1.j.d, qHelper);
            // The title is a format string filled with one of two labels chosen by whether this is
            // the source side.
            string2 = String.format(StringResources.getString2(2131886701, qHelper), Arrays.copyOf(new Object[]{StringResources.getString2(this.isSource ? 2131886734 : 2131886752, qHelper)}, 1));
            U_2 visible;
            F0.d_2 composableLambdaImpl = F0.e_2.c(696388741, new ToolbarIconContent(visible = this.visibleState, 3), qHelper);
            m9.a_2 function0 = this.onClick;
            TopAppBars.TopBar(string2, null, false, function0, 0L, null, composableLambdaImpl, qHelper, 1572864, 54);
            // The panel shows and hides with the same visibility state that the toolbar icon
            // reads.
            androidx.compose.animation.a_2.e((Boolean) visible.getValue(), null, H_2.c(null, 0.0F, 3), H_2.d(null, 3), null, F0.e_2.c(384616477, new AnimatedPanelContent(this.viewModel, this.textState, visible, 3), qHelper), qHelper, 200064, 18);
            // Closes the box node opened above; it must match that opening.
            qHelper.p(true);
        }
        return Z8.p_2.a;
    }
}
