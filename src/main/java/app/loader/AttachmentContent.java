package app.loader;

import android.content.Context;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.theme.AppTheme;
import app.translate.ui.ToggleTextButtonLambda;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 animates the visibility of a toggle button from a list state; any other mode draws a
 * 30-unit attachment image from a path state.
 */
public final class AttachmentContent implements Function2 {
    public final int id;
    public final x0.U_2 dataState;
    public final x0.U_2 flagState;

    public AttachmentContent(x0.U_2 dataState, x0.U_2 flagState, int id) {
        this.id = id;
        this.dataState = dataState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.id) {
            case 0:
                x0.o_2 composer = (x0.o_2) o;
                if ((((Number) o2).intValue() & 3) != 2 || !composer.D()) {
                    // The button shows only while the list is not empty.
                    boolean hasItems = !((List) dataState.getValue()).isEmpty();
                    androidx.compose.animation.a_2.e(hasItems, null, W.H_2.c(null, 0.0F, 3), W.H_2.d(null, 3), null,
                            F0.e_2.c(1445978156, new ToggleTextButtonLambda(flagState, 1), composer), composer, 200064, 18);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;

            default:
                x0.o_2 composer2 = (x0.o_2) o;
                if ((((Number) o2).intValue() & 3) != 2 || !composer2.D()) {
                    String cachedLabel = app.translate.ui7.I6_2.a(2131886344, composer2);
                    String attachmentPath = (String) dataState.getValue();
                    // The image is hidden when the path is null or the flag is true, and then the
                    // tinted placeholder icon is shown instead.
                    if (attachmentPath == null || (Boolean) flagState.getValue()) {
                        attachmentPath = null;
                    }
                    composer2.Y(-1611459653);

                    boolean contentVisible = false;
                    if (attachmentPath != null) {
                        Context context = (Context) composer2.k(AndroidCompositionLocals_androidKt.b);
                        n4.g_2 builder = new n4.g_2(context);
                        File file = new File(attachmentPath);
                        builder.c = file;
                        builder.b();
                        n4.i request = builder.a();

                        // The same drawable serves as both placeholder and error image, so a
                        // failed load looks like the loading state.
                        W0.c_2 placeholder = app.translate.ui7.H6_2.a(2131231147, 6, composer2);
                        W0.c_2 error = app.translate.ui7.H6_2.a(2131231147, 6, composer2);

                        h1.N_2 contentScale = h1.i.a;

                        d4.s_2.d(request, cachedLabel,
                                app.layout.measure.K4_2.a(androidx.compose.foundation.layout.c_2.n(K0.o_2.a, 30), h0.f_2.a),
                                placeholder, error, null, null, null, null, null, contentScale, 0.0F, null, 0, composer2, 0);
                        contentVisible = true;
                    }
                    composer2.p(false);

                    if (!contentVisible) {
                        W0.c_2 placeholder = app.translate.ui7.H6_2.a(2131231147, 6, composer2);
                        long fillColor = AppTheme.contentTextColor((u0.b0_2) composer2.k(u0.d0_2.a), composer2);

                        // From API 29 the platform blend filter is used; older devices get an
                        // equivalent PorterDuff filter with the same color and mode 5.
                        R0.o_2 filter = new R0.o_2(fillColor, 5, Build.VERSION.SDK_INT >= 29 ? R0.p_2.a.a(fillColor, 5) : new PorterDuffColorFilter(R0.r_2.E(fillColor), R0.r_2.I(5)));

                        w5.q6_2.a(placeholder, cachedLabel,
                            androidx.compose.foundation.layout.a_2.k(
                                androidx.compose.foundation.layout.c_2.n(K0.o_2.a, 30),
                                1), null, null, 0.0F, filter, composer2, 384, 56);
                    }
                } else {
                    composer2.R();
                }
                return Unit.INSTANCE;
        }
    }
}
