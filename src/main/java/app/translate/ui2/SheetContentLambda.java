package app.translate.ui2;

import android.content.Context;

import common.DensityUtils;
import common.PopupButtonKt;
import app.theme.AppTheme;
import viewmodel.AnchoredPopupState;
import widget.WidgetData;
import widget.WidgetRowContent;

import app.layout.measure.d6_2;
import app.layout.measure.e6_2;
import app.layout.measure.f6_2;
import app.layout.measure.g6_2;

/**
 * A three-argument composable body shared by two layouts; kind selects the popup button (0) or the
 * widget rows (any other value).
 */
public final class SheetContentLambda implements m9.f_2 {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;

    /**
     * first and second are typed by kind: popup state and dismiss callback for 0, widget data and
     * context for the rest.
     */
    public SheetContentLambda(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                W.w_2 w_2Var = (W.w_2) obj;
                x0.o_2 oVar = (x0.o_2) obj2;
                ((Number) obj3).intValue();
                n9.k_2.f(w_2Var, "$this$AnimatedVisibility");
                AnchoredPopupState state = (AnchoredPopupState) this.first;
                boolean z = this.flag;
                float width;
                if (z) {
                    oVar.Y(145923494);
                    // Width is the packed high 32 bits of state.size; when flag is set only 60% is
                    // used, e.g. 500 px becomes 300 px before dp conversion.
                    width = DensityUtils.floatPxToDp((int) (state.size >> 32) * 0.6F, oVar);
                } else {
                    oVar.Y(145925286);
                    width = DensityUtils.intPxToDp((int) (state.size >> 32), oVar);
                }
                oVar.p(false);
                oVar.Y(145926688);
                Object objN = oVar.N();
                x0.O_2 empty = x0.l_2.a;
                if (objN == empty) {
                    // Remembered flag that stays false until the positioned callback sets it; it
                    // controls both offset and padding.
                    objN = x0.d_2.R(Boolean.FALSE, x0.O_2.W);
                    oVar.i0(objN);
                }
                x0.U_2 u_2 = (x0.U_2) objN;
                oVar.p(false);
                oVar.Y(145928971);
                float startOffset;
                if ((Boolean) u_2.getValue()) {
                    startOffset = DensityUtils.intPxToDp((int) 0L, oVar);
                } else {
                    // Until positioned, the button starts 40% of the width in; with the 60% case
                    // this leaves the remaining span so the button reaches the right edge.
                    startOffset = 0.4F * width;
                }
                oVar.p(false);
                K0.o_2 companion = K0.o_2.a;
                K0.r_2 r_2VarS = androidx.compose.foundation.layout.c_2.s(companion, width, 0.0F, 2);
                oVar.Y(145936888);
                // Only the flag-set variant slides horizontally; the other one stays at x=0.
                float offsetX = z ? startOffset : DensityUtils.floatPxToDp(Q0.c_2.f(0L), oVar);
                oVar.p(false);
                K0.r_2 r_2VarI = androidx.compose.foundation.layout.a_2.i(r_2VarS, offsetX,
                        DensityUtils.floatPxToDp(Q0.c_2.g(state.position) - (int) (state.size & 0xffffffffL), oVar));
                oVar.Y(145946624);
                // The callback is rebuilt whenever startOffset changes so it never acts on a stale
                // offset.
                boolean zC = oVar.c(startOffset);
                Object objN2 = oVar.N();
                if (zC || objN2 == empty) {
                    objN2 = new PositionedCallback(startOffset, u_2, 0);
                    oVar.i0(objN2);
                }
                m9.c_2 c_2Var = (m9.c_2) objN2;
                oVar.p(false);
                K0.r_2 r_2VarE = androidx.compose.ui.layout.a_2.e(r_2VarI, c_2Var);
                oVar.Y(145951558);
                float horizontalPadding = ((Boolean) u_2.getValue()).booleanValue() ? AppTheme.current(oVar).dimensions.horizontalPadding : 0;
                oVar.p(false);
                K0.r_2 r_2VarJ = r_2VarE.j(androidx.compose.foundation.layout.a_2.m(companion, horizontalPadding, 0.0F, 2));
                boolean z2 = !z;
                oVar.Y(145955182);
                boolean zH = oVar.h(state);
                m9.c_2 onDismiss = (m9.c_2) this.second;
                // The click action is remembered per popup state and dismiss callback, and
                // recreated when either changes.
                boolean changed = zH | oVar.f(onDismiss);
                Object objN3 = oVar.N();
                if (changed || objN3 == empty) {
                    objN3 = new PopupClickAction(state, onDismiss, 1);
                    oVar.i0(objN3);
                }
                m9.a_2 onClick = (m9.a_2) objN3;
                oVar.p(false);
                PopupButtonKt.PopupButton(0, r_2VarJ, onClick, oVar, z2);
                return Z8.p_2.a;
            }
            default: {
                X2.h_2 h_2Var = (X2.h_2) obj;
                x0.o_2 oVar2 = (x0.o_2) obj2;
                ((Number) obj3).intValue();
                n9.k_2.f(h_2Var, "$this$Column");
                O2.n_2 n_2Var = O2.n_2.a;
                // Column layout: 10-unit spacers around one widget row, with a second row only
                // when flag is set.
                g6_2.a(f6_2.c(n_2Var, 10), oVar2, 0);
                WidgetData widgetData = (WidgetData) this.first;
                Context context = (Context) this.second;
                e6_2.a(d6_2.c(f6_2.b(n_2Var), 10, 0.0f, 2), 0, 0, F0.e_2.c(-649094083, new WidgetRowContent(widgetData, context, 0), oVar2), oVar2, 3072, 6);
                oVar2.Y(-964642118);
                if (this.flag) {
                    g6_2.a(f6_2.c(n_2Var, 10), oVar2, 0);
                    e6_2.a(d6_2.c(f6_2.b(n_2Var), 10, 0.0f, 2), 0, 0, F0.e_2.c(-1517811944, new WidgetRowContent(widgetData, context, 1), oVar2), oVar2, 3072, 6);
                }
                oVar2.p(false);
                g6_2.a(f6_2.c(n_2Var, 10), oVar2, 0);
                return Z8.p_2.a;
            }
        }
    }
}
