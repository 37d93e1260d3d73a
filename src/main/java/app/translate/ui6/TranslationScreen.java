package app.translate.ui6;

import B1.b_2;
import K0.r_2;
import W.H_2;
import W.M_2;
import W.N_2;
import android.content.Context;
import app.camera2.MultiActionLambda;
import app.theme.AppTheme;
import app.translate.ui.StateSetLambda;
import app.translate.ui2.TranslationMenuContent;
import k1.e0_2;
import s1.I_2;
import u0.b0_2;
import u0.d0_2;
import x0.O_2;
import x0.P0_2;
import x0.U_2;
import x0.o_2;
import y1.y;

/**
 * Builds a text field whose modifier tracks focus into focusState, and an animated menu that is
 * shown while menuVisibleState holds true.
 */
public final class TranslationScreen implements m9.e_2 {
    public final r_2 modifier;
    public final I_2 textStyle;
    public final y value;
    public final m9.c_2 onValueChange;
    public final m9.c_2 onTextChanged;
    public final boolean readOnly;
    public final U_2 focusState;
    public final U_2 menuVisibleState;
    public final U_2 textState;
    public final e0_2 controller;
    public final Context context;
    public final String text;
    public final m9.c_2 onMenuAction;
    public final m9.a_2 onConfirm;
    public final m9.a_2 onDismiss;

    public TranslationScreen(r_2 modifier, I_2 textStyle, y value, m9.c_2 onValueChange, m9.c_2 onTextChanged, boolean readOnly, U_2 focusState, U_2 menuVisibleState, U_2 textState, e0_2 controller, Context context, String text, m9.c_2 onMenuAction, m9.a_2 onConfirm, m9.a_2 onDismiss) {
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.value = value;
        this.onValueChange = onValueChange;
        this.onTextChanged = onTextChanged;
        this.readOnly = readOnly;
        this.focusState = focusState;
        this.menuVisibleState = menuVisibleState;
        this.textState = textState;
        this.controller = controller;
        this.context = context;
        this.text = text;
        this.onMenuAction = onMenuAction;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        // When the low two bits of the flags equal 2 and composer.D() returns true, the body is
        // skipped through composer.R() and nothing is built.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            // This composer.Y call is closed by composer.p(false) below. Keep each pair around its
            // remembered block.
            composer.Y(988742913);
            Object rememberedValue = composer.N();
            O_2 empty = x0.l_2.a;
            // The focus lambda is built only when composer.N() returns the x0.l_2.a sentinel, then
            // stored with i0. Later passes reuse it. It captures only focusState, so nothing else
            // triggers a rebuild.
            if (rememberedValue == empty) {
                rememberedValue = new StateSetLambda(this.focusState, 22);
                composer.i0(rememberedValue);
            }
            m9.c_2 function1 = (m9.c_2) rememberedValue;
            composer.p(false);
            b_2 element = new b_2(function1, 5, null);
            r_2 materialize = K0.a_2.b(this.modifier, element);
            long dividerLineColor = AppTheme.dividerLineColor((b0_2) composer.k(d0_2.a), composer);
            // The style is a copy of textStyle, given the theme's divider line color.
            I_2 copy = I_2.a(this.textStyle, dividerLineColor, 0L, null, null, null, 0L, null, 0, 4, 0L, null, null, 0, 0, 16711678);
            composer.Y(988728481);
            // The change lambda is rebuilt only when either callback differs or nothing is stored
            // yet. A new menuVisibleState or textState alone keeps the lambda built with the old
            // ones.
            boolean changed = composer.f(this.onValueChange) | composer.f(this.onTextChanged);
            Object rememberedValue2 = composer.N();
            P0_2 menuVisible = this.menuVisibleState;
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new MultiActionLambda(this.onValueChange, this.onTextChanged, menuVisible, this.textState, 7);
                composer.i0(rememberedValue2);
            }
            m9.c_2 onChange = (m9.c_2) rememberedValue2;
            composer.p(false);
            i0.j.b(this.value, onChange, materialize, false, this.readOnly, copy, null, null, false, 0, 0, null, null, null, null, null, composer, 0, 0);
            // The same menuVisibleState drives this visibility, and is handed to both the change
            // lambda and the menu content.
            boolean booleanValue = (Boolean) menuVisible.getValue();
            M_2 enter = H_2.c(null, 0.0F, 3);
            N_2 exit = H_2.d(null, 3);
            androidx.compose.animation.a_2.e(booleanValue, null, enter, exit, null,
                    F0.e_2.c(-441429109, new TranslationMenuContent(this.focusState, this.controller, this.context, this.text, this.onMenuAction, this.onConfirm, this.onDismiss, this.textState, this.menuVisibleState), composer), composer, 200064, 18);
        }
        return Z8.p_2.a;
    }
}
