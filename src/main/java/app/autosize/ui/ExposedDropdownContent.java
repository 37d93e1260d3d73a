package app.autosize.ui;

import app.translate.ui2.LanguagePanelContent;

import app.translate.ui4.ActionFlagSetter;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.animation.j0_2;

import u0.r0;

/**
 * Content of an ExposedDropdownMenuBox: an icon button that toggles expandedState, plus a menu
 * whose width is a fraction of screenWidth.
 */
public final class ExposedDropdownContent implements m9.f_2 {
    public final float padding;
    public final boolean enabled;
    public final boolean narrow;
    public final float screenWidth;
    public final long menuColor;
    public final x0.U_2 expandedState;
    public final int iconRes;
    public final R0.o_2 colorFilter;
    public final Object options;
    public final m9.c_2 onSelect;

    public ExposedDropdownContent(float padding, boolean enabled, boolean narrow, float screenWidth, long menuColor,
            x0.U_2 expandedState, int iconRes, R0.o_2 colorFilter, Map options, m9.c_2 onSelect) {
        this.padding = padding;
        this.enabled = enabled;
        this.narrow = narrow;
        this.screenWidth = screenWidth;
        this.menuColor = menuColor;
        this.expandedState = expandedState;
        this.iconRes = iconRes;
        this.colorFilter = colorFilter;
        this.options = options;
        this.onSelect = onSelect;
    }

    @Override
    public final Object e(Object scopeObj, Object composerObj, Object changedObj) {
        r0 scope = (r0) scopeObj;
        x0.o_2 composer = (x0.o_2) composerObj;
        int intValue = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$ExposedDropdownMenuBox");
        // When the caller gave no stability info for the scope, it is compared here and bit 4
        // (changed) or bit 2 (same) is set.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.f(scope) : composer.h(scope)) ? 4 : 2;
        }
        if ((intValue & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            K0.o_2 baseModifier = K0.o_2.a;
            K0.r_2 anchorModifier = scope.b(androidx.compose.foundation.layout.a_2.i(baseModifier, this.padding, 0));
            composer.Y(411598407);
            // The toggle action is built once and remembered; later recompositions reuse the
            // cached instance.
            Object toggleAction = composer.N();
            x0.O_2 empty = x0.l_2.a;
            x0.U_2 state = this.expandedState;
            if (toggleAction == empty) {
                toggleAction = new ActionFlagSetter(state, 24);
                composer.i0(toggleAction);
            }
            m9.a_2 onClick = (m9.a_2) toggleAction;
            composer.p(false);
            F0.d_2 iconContent = F0.e_2.c(-202082323, new ShareIconButtonContent(this.iconRes, this.colorFilter), composer);
            j0_2.a(onClick, anchorModifier, this.enabled, null, iconContent, composer, 24582, 8);
            boolean booleanValue = (Boolean) state.getValue();
            boolean isNarrow = this.narrow;
            // The menu is 30% of screenWidth when narrow, otherwise 45%; for example, 400 gives
            // 120 or 180.
            K0.r_2 widthModifier = androidx.compose.foundation.layout.c_2.r(baseModifier, this.screenWidth * (isNarrow ? 0.3F : 0.45F));
            L1.l_2 shape = R0.r_2.a;
            K0.r_2 menuModifier = androidx.compose.foundation.a_2.b(widthModifier, this.menuColor, shape);
            composer.Y(411616460);
            Object dismissAction = composer.N();
            if (dismissAction == empty) {
                dismissAction = new ActionFlagSetter(state, 25);
                composer.i0(dismissAction);
            }
            m9.a_2 onDismiss = (m9.a_2) dismissAction;
            composer.p(false);
            scope.a(booleanValue, onDismiss, menuModifier, null, F0.e_2.c(1255227544, new LanguagePanelContent(this.options, this.onSelect, state, 4), composer), composer,
                    0x6030 | intValue << 15 & 0x70000);
        }
        return Unit.INSTANCE;
    }
}
