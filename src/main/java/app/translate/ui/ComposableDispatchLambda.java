package app.translate.ui;

import android.content.Context;

import com.zoho.translate.database.models.Language;

import app.layout.measure.TranslateResultScreenKt;

import app.translate.ui7.ActionButtonKt;
import app.translate.ui7.SettingsRowsKt;
import app.translate.ui8.TranslateOptionsWidget;

import Z8.c_2;

/**
 * Restart lambda shared by four composables; kind chooses the target and fixes how receiver and
 * argument are cast.
 */
public final class ComposableDispatchLambda implements m9.e_2 {
    public final int kind;
    public final Object receiver;
    public final boolean flag;
    public final Object argument;
    public final int changed;

    /**
     * This constructor takes kind from its last parameter and must only be used with 0, 1 or 2; 3
     * comes only from the widget constructor.
     */
    public ComposableDispatchLambda(Object obj, boolean z, c_2 c_2Var, int i, int i2) {
        this.kind = i2;
        this.receiver = obj;
        this.flag = z;
        this.argument = c_2Var;
        this.changed = i;
    }

    public ComposableDispatchLambda(TranslateOptionsWidget translateOptionsWidget, Context context, boolean z, int i) {
        this.kind = 3;
        this.receiver = translateOptionsWidget;
        this.argument = context;
        this.flag = z;
        this.changed = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int kind = this.kind;
        x0.o_2 composer = (x0.o_2) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                int e04 = x0.d_2.e0(this.changed | 1);
                boolean z4 = this.flag;
                m9.a_2 obj6 = (m9.a_2) this.argument;
                TranslateResultScreenKt.LanguageSelector((Language) this.receiver, z4, obj6, composer, e04);
                return Z8.p_2.a;
            case 1:
                int e03 = x0.d_2.e0(this.changed | 1);
                boolean z3 = this.flag;
                m9.a_2 obj5 = (m9.a_2) this.argument;
                // ActionButton takes the change bits first and the flag last, unlike its
                // neighbours.
                ActionButtonKt.ActionButton(e03, (K0.r_2) this.receiver, obj5, composer, z3);
                return Z8.p_2.a;
            case 2:
                int e02 = x0.d_2.e0(this.changed | 1);
                boolean z2 = this.flag;
                m9.c_2 obj4 = (m9.c_2) this.argument;
                SettingsRowsKt.ToggleRow((String) this.receiver, z2, obj4, composer, e02);
                return Z8.p_2.a;
            // Any kind outside 0 to 2 ends up here and casts receiver to TranslateOptionsWidget.
            default:
                int e0 = x0.d_2.e0(this.changed | 1);
                Context obj3 = (Context) this.argument;
                boolean z = this.flag;
                ((TranslateOptionsWidget) this.receiver).OptionsContent(obj3, z, composer, e0);
                return Z8.p_2.a;
        }
    }
}
