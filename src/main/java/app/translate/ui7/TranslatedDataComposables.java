package app.translate.ui7;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.zoho.translate.database.models.TranslatedData;

public abstract class TranslatedDataComposables {

    public static final void TranslatedDataCard(K0.r_2 modifier, TranslatedData data, boolean enabled, String text, m9.f_2 onAction, x0.o_2 composer, int changed) {
        n9.k_2.f(modifier, "modifier");
        composer.a0(-1332639081);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(data) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(text) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onAction) ? 16384 : 8192;
        }
        // The body runs unless all five slots report unchanged and the composer allows skipping.
        if ((dirty & 0x2493) != 9362 || !composer.D()) {
            String label = app.translate.ui7.I6_2.a(2131886253, composer);
            k1.e0_2 localValue = (k1.e0_2) composer.k(k1.h0_2.d);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.Y(-1095642799);
            Object rememberedFlag = composer.N();
            x0.O_2 empty = x0.l_2.a;
            // Both flags use the never-equal policy, so setting a flag to its current value still
            // triggers an update.
            x0.O_2 neverEqual = x0.O_2.W;
            if (rememberedFlag == empty) {
                rememberedFlag = x0.d_2.R(Boolean.FALSE, neverEqual);
                composer.i0(rememberedFlag);
            }
            x0.U_2 flagState = (x0.U_2) rememberedFlag;
            composer.p(false);
            // Only the modifier's two-bit change slot is forwarded to the content lambda.
            int modifierFlags = dirty & 0xe;
            composer.Z(-270267587);
            composer.Z(-3687241);
            Object rememberedMeasurer = composer.N();
            if (rememberedMeasurer == empty) {
                rememberedMeasurer = new L1.w_2();
                composer.i0(rememberedMeasurer);
            }
            composer.p(false);
            L1.w_2 measurer = (L1.w_2) rememberedMeasurer;
            composer.Z(-3687241);
            Object rememberedScope = composer.N();
            if (rememberedScope == empty) {
                rememberedScope = new L1.q_2();
                composer.i0(rememberedScope);
            }
            composer.p(false);
            L1.q_2 layoutScope = (L1.q_2) rememberedScope;
            composer.Z(-3687241);
            Object rememberedLayoutFlag = composer.N();
            if (rememberedLayoutFlag == empty) {
                rememberedLayoutFlag = x0.d_2.R(Boolean.FALSE, neverEqual);
                composer.i0(rememberedLayoutFlag);
            }
            composer.p(false);
            Z8.h_2 rememberLayoutScope = app.layout.measure.D4_2.b(layoutScope, (x0.U_2) rememberedLayoutFlag, measurer, composer);
            h1.J_2 measurePolicy = (h1.J_2) rememberLayoutScope.R;
            m9.a_2 onHelpersChanged = (m9.a_2) rememberLayoutScope.S;
            h1.Z_2.a(q1.m_2.b(modifier, false, new app.translate.ui2.SemanticsApplier(measurer, 5)),
                    F0.e_2.b(composer, -819894182, new app.translate.ui6.TranslationToolbar(layoutScope, modifierFlags, onHelpersChanged, text, localValue, enabled, data, context, label, onAction, flagState)), measurePolicy, composer, 48);
            composer.p(false);
        } else {
            composer.R();
        }
        x0.k0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // The last argument selects which content this shared wrapper restarts.
            endRestartGroup.d = new app.translate.ui5.ComposableWrapper(modifier, data, enabled, text, onAction, changed, 1);
        }
    }
}
