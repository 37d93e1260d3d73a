/*
 * Re-invokes one of two composables with the arguments captured at construction, and takes only a
 * Composer and an Integer when called. A variant of 0 routes to LanguageScreen, and any other
 * value routes to TranslatedDataCard. The Object slots first to fourth are cast at call time, so
 * their runtime types must match what the chosen target expects, or a ClassCastException follows.
 */
package app.translate.ui5;

import com.zoho.translate.database.models.TranslatedData;

import java.util.List;

import app.translate.LanguageViewModel;
import app.translate.ui7.LanguageScreenKt;
import app.translate.ui7.TranslatedDataComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableWrapper implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final int changedFlags;

    public ComposableWrapper(Object obj, Object obj2, boolean z, Object obj3, Object obj4, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
        this.third = obj3;
        this.fourth = obj4;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // The Integer argument is unboxed but not passed on. The target receives
                // changedFlags with bit 1 forced on, which in Compose marks the call as one that
                // must run rather than skip.
                LanguageScreenKt.LanguageScreen((List) this.first, (List) this.second, this.flag, (Function0) this.third, (LanguageViewModel) this.fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                TranslatedDataComposables.TranslatedDataCard((Modifier) this.first, (TranslatedData) this.second, this.flag, (String) this.third, (Function3) this.fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
