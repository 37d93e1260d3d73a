package app.translate.ui5;

import com.zoho.translate.database.models.TranslatedData;

import java.util.List;

import app.translate.LanguageViewModel;
import app.translate.ui7.LanguageScreenKt;
import app.translate.ui7.TranslatedDataComposables;

/**
 * Re-invokes a composable with stored arguments; variant 0 draws the language screen, any other
 * the translated data view.
 */
public final class ComposableWrapper implements m9.e_2 {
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
        // Stored change flags are passed on with the low bit set, forcing the call to recompose.
        this.changedFlags = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // The stored objects are cast to this call's parameter types, so the constructor
                // must receive them in that order.
                LanguageScreenKt.LanguageScreen((List) this.first, (List) this.second, this.flag, (m9.a_2) this.third, (LanguageViewModel) this.fourth, (x0.o_2) obj, x0.d_2.e0(this.changedFlags | 1));
                return Z8.p_2.a;
            default:
                ((Integer) obj2).intValue();
                // Here first is a modifier, second the data, third a string and fourth a callback.
                TranslatedDataComposables.TranslatedDataView((K0.r_2) this.first, (TranslatedData) this.second, this.flag, (String) this.third, (m9.f_2) this.fourth, (x0.o_2) obj, x0.d_2.e0(this.changedFlags | 1));
                return Z8.p_2.a;
        }
    }
}
