/*
 * Reruns one of four composables from stored arguments when Compose calls back with a Composer and
 * an Integer, choosing the target by kind. Each branch forwards the saved receiver, flag and
 * argument, plus the saved changed bits with bit value 1 forced on.
 */
package app.translate.ui;

import android.content.Context;

import com.zoho.translate.database.models.Language;

import app.layout.measure.TranslateResultScreenKt;

import app.translate.ui7.ActionButtonKt;
import app.translate.ui7.SettingsRowsKt;
import com.zoho.translate.widgets.widgetUi.TranslateOptionsWidget2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatchLambda implements Function2 {
    public final int kind;
    public final Object receiver;
    public final boolean flag;
    public final Object argument;
    /**
     * Changed bits captured from the original call; 1 is ORed in before updateChangedFlags on
     * every rerun.
     */
    public final int changed;

    /**
     * General constructor for kinds 0 to 2. The Function is later cast to Function0 or Function1
     * depending on kind, so the caller must pass the matching arity.
     */
    public ComposableDispatchLambda(Object obj, boolean z, Function c_2Var, int i, int i2) {
        this.kind = i2;
        this.receiver = obj;
        this.flag = z;
        this.argument = c_2Var;
        this.changed = i;
    }

    /**
     * Builds the kind 3 case, which stores a Context in argument rather than a function.
     */
    public ComposableDispatchLambda(TranslateOptionsWidget2 translateOptionsWidget, Context context, boolean z, int i) {
        this.kind = 3;
        this.receiver = translateOptionsWidget;
        this.argument = context;
        this.flag = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // The Composer cast and the Integer cast on the second argument both throw on a wrong type
        // before any branch runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                int e04 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean z4 = this.flag;
                Function0 obj6 = (Function0) this.argument;
                TranslateResultScreenKt.LanguageSelector((Language) this.receiver, z4, obj6, composer, e04);
                return Unit.INSTANCE;
            case 1:
                int e03 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean z3 = this.flag;
                Function0 obj5 = (Function0) this.argument;
                // ActionButton takes the changed bits first and the flag last, unlike the other
                // targets.
                ActionButtonKt.ActionButton(e03, (Modifier) this.receiver, obj5, composer, z3);
                return Unit.INSTANCE;
            case 2:
                int e02 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean z2 = this.flag;
                Function1 obj4 = (Function1) this.argument;
                SettingsRowsKt.ToggleRow((String) this.receiver, z2, obj4, composer, e02);
                return Unit.INSTANCE;
            // Any kind outside 0 to 2 ends up here and casts receiver to TranslateOptionsWidget2.
            default:
                int e0 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Context obj3 = (Context) this.argument;
                boolean z = this.flag;
                ((TranslateOptionsWidget2) this.receiver).ShowAllOptions(obj3, z, composer, e0, 0);
                return Unit.INSTANCE;
        }
    }
}
