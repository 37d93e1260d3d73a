/*
 * Holds two composable bodies chosen by kind. Kind 0 draws a popup button inside an
 * AnimatedVisibility scope, sized and offset from an AnchoredPopupState. Any other kind fills a
 * Glance column with one or two WidgetRowContent rows. The first and second objects are cast per
 * kind, either to the popup state and a dismiss function or to widget data and a Context. The flag
 * selects the narrow popup layout or whether the second widget row appears. Remembered values are
 * rebuilt only when the inputs they were made from change.
 */
package app.translate.ui2;

import android.content.Context;

import common.DensityUtils;
import common.PopupButtonKt;
import app.theme.AppTheme;
import viewmodel.AnchoredPopupState;
import widget.WidgetData;
import widget.WidgetRowContent;

import androidx.compose.animation.AnimatedVisibilityScope;
import app.layout.measure.e6_2;
import app.layout.measure.f6_2;
import app.layout.measure.g6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.SizeModifiersKt;
import app.compose.bridge.GlanceBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SheetContentLambda implements Function3 {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;

    public SheetContentLambda(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                AnimatedVisibilityScope w_2Var = (AnimatedVisibilityScope) obj;
                Composer oVar = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(w_2Var, "$this$AnimatedVisibility");
                AnchoredPopupState state = (AnchoredPopupState) this.first;
                boolean z = this.flag;
                float width;
                // With flag set, the width is 60% of the upper 32 bits of the packed size, so 500
                // px becomes 300 px before conversion to dp; otherwise the full value is used.
                if (z) {
                    oVar.startReplaceGroup(145923494);
                    width = DensityUtils.floatPxToDp((int) (state.size >> 32) * 0.6F, oVar);
                } else {
                    oVar.startReplaceGroup(145925286);
                    width = DensityUtils.intPxToDp((int) (state.size >> 32), oVar);
                }
                oVar.p(false);
                oVar.startReplaceGroup(145926688);
                // A remembered boolean state starts false and is kept across recompositions; it is
                // handed to PositionedCallback, which the size-change modifier calls.
                Object objN = oVar.rememberedValue();
                x0.O_2 empty = x0.l_2.a;
                if (objN == empty) {
                    objN = x0.d_2.R(Boolean.FALSE, x0.O_2.W);
                    oVar.updateRememberedValue(objN);
                }
                MutableState u_2 = (MutableState) objN;
                oVar.p(false);
                oVar.startReplaceGroup(145928971);
                float startOffset;
                // While the state is false, the start offset is 40% of the width, e.g. 48 dp for a
                // 120 dp width; once it turns true, the offset is the converted zero pixels.
                if ((Boolean) u_2.getValue()) {
                    startOffset = DensityUtils.intPxToDp((int) 0L, oVar);
                } else {
                    startOffset = 0.4F * width;
                }
                oVar.p(false);
                Modifier.Companion companion = Modifier.Companion;
                Modifier r_2VarS = SizeBridge.widthIn(companion, width, 0.0F, 2);
                oVar.startReplaceGroup(145936888);
                // The animated start offset applies only in the flag layout. The vertical offset
                // subtracts the lower 32 bits of the packed size from the value taken from
                // state.position.
                float offsetX = z ? startOffset : DensityUtils.floatPxToDp(Q0.c_2.f(0L), oVar);
                oVar.p(false);
                Modifier r_2VarI = PaddingBridge.offset(r_2VarS, offsetX,
                        DensityUtils.floatPxToDp(Q0.c_2.g(state.position) - (int) (state.size & 0xffffffffL), oVar));
                oVar.startReplaceGroup(145946624);
                // The size callback is rebuilt whenever startOffset changes, so it never keeps a
                // stale offset; empty marks a slot where nothing has been remembered yet.
                boolean zC = oVar.changed(startOffset);
                Object objN2 = oVar.rememberedValue();
                if (zC || objN2 == empty) {
                    objN2 = new PositionedCallback(startOffset, u_2, 0);
                    oVar.updateRememberedValue(objN2);
                }
                Function1 c_2Var = (Function1) objN2;
                oVar.p(false);
                Modifier r_2VarE = OnRemeasuredModifierKt.onSizeChanged(r_2VarI, c_2Var);
                oVar.startReplaceGroup(145951558);
                // Theme horizontal padding is added only once the remembered state is true, and is
                // zero before that.
                float horizontalPadding = ((Boolean) u_2.getValue()).booleanValue() ? AppTheme.current(oVar).dimensions.horizontalPadding : 0;
                oVar.p(false);
                Modifier r_2VarJ = r_2VarE.then(PaddingBridge.padding(companion, horizontalPadding, 0.0F, 2));
                boolean z2 = !z;
                oVar.startReplaceGroup(145955182);
                // The click action is rebuilt when the state instance or the dismiss function
                // changes; PopupClickAction is built with variant 1.
                boolean zH = oVar.changedInstance(state);
                Function1 onDismiss = (Function1) this.second;
                boolean changed = zH | oVar.changed(onDismiss);
                Object objN3 = oVar.rememberedValue();
                if (changed || objN3 == empty) {
                    objN3 = new PopupClickAction(state, onDismiss, 1);
                    oVar.updateRememberedValue(objN3);
                }
                Function0 onClick = (Function0) objN3;
                oVar.p(false);
                // The negated flag is passed to PopupButton as its last argument.
                PopupButtonKt.PopupButton(0, r_2VarJ, onClick, oVar, z2);
                return Unit.INSTANCE;
            }
            default: {
                // Glance column body. The same call with 10 comes before the first row, before the
                // optional second row and at the end. The first row is always shown, and the
                // second only when flag is set. Each row lambda is remembered under its own fixed
                // key.
                X2.h_2 h_2Var = (X2.h_2) obj;
                Composer oVar2 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(h_2Var, "$this$Column");
                GlanceModifier.Companion n_2Var = GlanceModifier.Companion;
                g6_2.a(f6_2.c(n_2Var, 10), oVar2, 0);
                WidgetData widgetData = (WidgetData) this.first;
                Context context = (Context) this.second;
                e6_2.a(GlanceBridge.padding(SizeModifiersKt.fillMaxWidth(n_2Var), 10, 0.0f, 2), 0, 0, LambdaBridge.rememberComposableLambda(-649094083, new WidgetRowContent(widgetData, context, 0), oVar2), oVar2, 3072, 6);
                oVar2.startReplaceGroup(-964642118);
                // The conditional row sits in its own replace group, so the group structure
                // matches whether or not the row is shown.
                if (this.flag) {
                    g6_2.a(f6_2.c(n_2Var, 10), oVar2, 0);
                    e6_2.a(GlanceBridge.padding(SizeModifiersKt.fillMaxWidth(n_2Var), 10, 0.0f, 2), 0, 0, LambdaBridge.rememberComposableLambda(-1517811944, new WidgetRowContent(widgetData, context, 1), oVar2), oVar2, 3072, 6);
                }
                oVar2.p(false);
                g6_2.a(f6_2.c(n_2Var, 10), oVar2, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
