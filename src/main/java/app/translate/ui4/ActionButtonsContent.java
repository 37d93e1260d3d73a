package app.translate.ui4;

import app.camera2.SettingsCallback;
import app.translate.ui7.StringResources;
import app.theme.ThemeDefaults;
import u0.g2_2;

/**
 * Renders action buttons; mode 0 is one icon button, mode 1 a text and an icon button, other
 * values a clickable text.
 */
public final class ActionButtonsContent implements m9.e_2 {
    public final int mode;
    public final m9.c_2 callback;

    public ActionButtonsContent(int mode, m9.c_2 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                x0.o_2 composer = (x0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    composer.Y(1432556145);
                    boolean changed = composer.f(this.callback);
                    m9.c_2 callback = this.callback;
                    Object rememberedValue = composer.N();
                    // The click wrapper is rebuilt only when the callback changed or nothing is
                    // stored yet, so the button keeps a stable handler.
                    if (changed || rememberedValue == x0.l_2.a) {
                        rememberedValue = new SettingsCallback(4, callback);
                        composer.i0(rememberedValue);
                    }
                    composer.p(false);
                    u0.O0_2.b((m9.a_2) rememberedValue, null, false, null, null, null, null, null, null, ButtonLambdas.trailingIcon, composer, 805306368, 510);
                } else {
                    composer.R();
                }
                return Z8.p_2.a;
            case 1:
                x0.o_2 composer2 = (x0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    composer2.Y(1432564145);
                    boolean changed2 = composer2.f(this.callback);
                    m9.c_2 textCallback = this.callback;
                    Object rememberedValue2 = composer2.N();
                    x0.O_2 empty = x0.l_2.a;
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new SettingsCallback(5, textCallback);
                        composer2.i0(rememberedValue2);
                    }
                    composer2.p(false);
                    u0.O0_2.m((m9.a_2) rememberedValue2, null, false, null, null, null, null, null, null, ButtonLambdas.trailingText, composer2, 805306368, 510);
                    // Fixed 8 gap keeps the two buttons of mode 1 apart.
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.r(K0.o_2.a, 8), composer2);
                    composer2.Y(1432571440);
                    // Each button remembers its own wrapper with a different kind code even though
                    // both wrap the same callback.
                    boolean changed3 = composer2.f(this.callback);
                    m9.c_2 iconCallback = this.callback;
                    Object rememberedValue3 = composer2.N();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new SettingsCallback(6, iconCallback);
                        composer2.i0(rememberedValue3);
                    }
                    composer2.p(false);
                    u0.O0_2.b((m9.a_2) rememberedValue3, null, false, null, null, null, null, null, null, ButtonLambdas.secondaryTrailingIcon, composer2, 805306368, 510);
                } else {
                    composer2.R();
                }
                return Z8.p_2.a;
            default:
                x0.o_2 composer3 = (x0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.D()) {
                    // Padding only on the horizontal axis; the last argument leaves vertical
                    // padding at its default.
                    K0.r_2 padding = androidx.compose.foundation.layout.a_2.m(K0.o_2.a, ThemeDefaults.currentDimens(composer3).spacing.medium, 0.0F, 2);
                    composer3.Y(414726311);
                    boolean changed4 = composer3.f(this.callback);
                    m9.c_2 retryCallback = this.callback;
                    Object rememberedValue4 = composer3.N();
                    if (changed4 || rememberedValue4 == x0.l_2.a) {
                        rememberedValue4 = new SettingsCallback(16, retryCallback);
                        composer3.i0(rememberedValue4);
                    }
                    composer3.p(false);
                    K0.r_2 clickable = androidx.compose.foundation.a_2.f(padding, false, null, null, (m9.a_2) rememberedValue4, 7);
                    g2_2.b(StringResources.getString(2131886197, composer3), clickable, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer3, 0, 0, 131068);
                } else {
                    composer3.R();
                }
                return Z8.p_2.a;
        }
    }
}
