/*
 * Draws one row of a lazy language list. Given the item scope, an index, a Composer and a change
 * mask, it takes the Language at that index and works out whether the row is selected and whether
 * speech is allowed. It then hands the Language to LanguageItems.LanguageItem with two remembered
 * callbacks: a LanguageSelectAction and a LanguageToastAction, each rebuilt only when its inputs
 * change. The two switch branches differ only in group keys and in the variant numbers given to
 * those actions. Every branch of both action classes runs the same code, so variant 0 and any
 * other value render and behave alike.
 */
package app.translate.ui5;

import android.content.Context;

import app.translate.TranslationHomeViewModel;
import app.translate.theme.ThemeDimens;
import app.translate.ui7.LanguageItems;

import com.zoho.translate.database.models.Language;

import java.util.List;

import n9.l_2;

import u0.j0_2;

import x0.O_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageItemComposable extends l_2 implements m9.g_2 {
    public final int variant;
    /**
     * Indexed by the row index on each composition, so it must hold an element at every index the
     * caller sized the list for.
     */
    public final List languages;
    /**
     * Compared by value with each row's language code; a match marks that row selected.
     */
    public final String query;
    /**
     * When true, only speech-supported languages get the speech flag and the toast callback shows
     * its message. When false, every row gets the flag and no toast appears.
     */
    public final boolean isFiltered;
    /**
     * Forwarded both to selectLanguage and as the sixth argument of LanguageItem.
     */
    public final boolean isEnabled;
    public final TranslationHomeViewModel viewModel;
    public final Function0 onClear;
    public final Context context;
    /**
     * Placed before the language name in the toast message.
     */
    public final String selectedCode;

    public LanguageItemComposable(List list, String str, boolean z, boolean z2, TranslationHomeViewModel translationHomeViewModel, Function0 function0, Context context, String str2, int i) {
        super(4);
        this.variant = i;
        this.languages = list;
        this.query = str;
        this.isFiltered = z;
        this.isEnabled = z2;
        this.viewModel = translationHomeViewModel;
        this.onClear = function0;
        this.context = context;
        this.selectedCode = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                LazyItemScope items = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int i;
                // The bits under mask 6 describe the item scope. When neither bit is set, the
                // Composer is asked, and 4 (changed) or 2 (unchanged) is merged in. The bits under
                // mask 48 do the same for the index, using 32 or 16.
                if ((intValue2 & 6) == 0) {
                    i = (composer.changed(items) ? 4 : 2) | intValue2;
                } else {
                    i = intValue2;
                }
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((((intValue2 & 48) == 0 ? i | (composer.changed(intValue) ? 32 : 16) : i) & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // List.get throws IndexOutOfBoundsException if the index falls outside
                    // languages.
                    Language language = (Language) this.languages.get(intValue);
                    composer.startReplaceGroup(-1395121214);
                    String code = language.getLanguageCode();
                    // areEqual is null-safe, so a null query matches only a null code.
                    boolean z = Intrinsics.areEqual(this.query, code);
                    float f = ThemeDimens.currentDimens(composer).itemSizes.value;
                    boolean isFiltered = this.isFiltered;
                    // Reduces to !isFiltered || isSpeechSupported(). With isFiltered false every
                    // row gets true; with it true, a language without speech support gets false.
                    boolean z2 = (isFiltered && language.isSpeechSupported()) || !isFiltered;
                    composer.startReplaceGroup(-876272012);
                    TranslationHomeViewModel viewModel = this.viewModel;
                    // The select action is rebuilt only if the view model instance, isEnabled or
                    // onClear changed, or if the remembered value is the empty object. Joining
                    // with | instead of || makes every changed() call run on each pass, so each
                    // comparison is recorded whatever the earlier ones returned.
                    boolean h = composer.changedInstance(viewModel);
                    boolean isEnabled = this.isEnabled;
                    boolean g = h | composer.changed(isEnabled);
                    Function0 onClear = this.onClear;
                    boolean changed = g | composer.changed(onClear);
                    Object N = composer.rememberedValue();
                    O_2 empty = x0.l_2.a;
                    if (changed || N == empty) {
                        // LanguageSelectAction selects the language through the view model, then
                        // calls onClear.
                        N = new LanguageSelectAction(viewModel, isEnabled, onClear, 0);
                        composer.updateRememberedValue(N);
                    }
                    Function1 function1 = (Function1) N;
                    composer.p(false);
                    composer.startReplaceGroup(-876263312);
                    // The toast action is keyed on isFiltered, context, selectedCode and the
                    // language instance. changedInstance compares by identity, so a different
                    // Language object at this index rebuilds it even if its fields are equal.
                    boolean g2 = composer.changed(isFiltered);
                    Context context = this.context;
                    boolean h2 = g2 | composer.changedInstance(context);
                    String domain = this.selectedCode;
                    boolean changed2 = h2 | composer.changed(domain) | composer.changedInstance(language);
                    Object N2 = composer.rememberedValue();
                    if (changed2 || N2 == empty) {
                        LanguageToastAction action = new LanguageToastAction(isFiltered, context, domain, language, 0);
                        composer.updateRememberedValue(action);
                        N2 = action;
                    }
                    Function0 function02 = (Function0) N2;
                    composer.p(false);
                    // The row receives the selection flag, isEnabled, the speech flag and both
                    // callbacks; the remaining literal arguments are the same on every call.
                    LanguageItems.LanguageItem(language, 0L, f, z, false, this.isEnabled, z2, function1, function02, composer, 0, 18);
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.h(K0.o_2.a, j0_2.a), composer);
                    composer.p(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Same steps as case 0 with other group keys. The actions are built with variant
                // 3, which runs the same code as variant 0 in both action classes, so the rows
                // look and act the same.
                LazyItemScope items = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int i;
                if ((intValue2 & 6) == 0) {
                    i = (composer.changed(items) ? 4 : 2) | intValue2;
                } else {
                    i = intValue2;
                }
                if ((((intValue2 & 48) == 0 ? i | (composer.changed(intValue) ? 32 : 16) : i) & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Language language2 = (Language) this.languages.get(intValue);
                    composer.startReplaceGroup(-2114738385);
                    String code2 = language2.getLanguageCode();
                    boolean z3 = Intrinsics.areEqual(this.query, code2);
                    float f2 = ThemeDimens.currentDimens(composer).itemSizes.value;
                    boolean isFiltered2 = this.isFiltered;
                    boolean z4 = (isFiltered2 && language2.isSpeechSupported()) || !isFiltered2;
                    composer.startReplaceGroup(-760937441);
                    TranslationHomeViewModel viewModel2 = this.viewModel;
                    boolean h3 = composer.changedInstance(viewModel2);
                    boolean isEnabled2 = this.isEnabled;
                    boolean g3 = h3 | composer.changed(isEnabled2);
                    Function0 onClear2 = this.onClear;
                    boolean changed3 = g3 | composer.changed(onClear2);
                    Object N3 = composer.rememberedValue();
                    O_2 empty2 = x0.l_2.a;
                    if (changed3 || N3 == empty2) {
                        N3 = new LanguageSelectAction(viewModel2, isEnabled2, onClear2, 3);
                        composer.updateRememberedValue(N3);
                    }
                    Function1 function12 = (Function1) N3;
                    composer.p(false);
                    composer.startReplaceGroup(-760928209);
                    boolean g4 = composer.changed(isFiltered2);
                    Context context2 = this.context;
                    boolean h4 = g4 | composer.changedInstance(context2);
                    String domain2 = this.selectedCode;
                    boolean changed4 = h4 | composer.changed(domain2) | composer.changedInstance(language2);
                    Object N4 = composer.rememberedValue();
                    if (changed4 || N4 == empty2) {
                        LanguageToastAction action2 = new LanguageToastAction(isFiltered2, context2, domain2, language2, 3);
                        composer.updateRememberedValue(action2);
                        N4 = action2;
                    }
                    Function0 function03 = (Function0) N4;
                    composer.p(false);
                    LanguageItems.LanguageItem(language2, 0L, f2, z3, false, this.isEnabled, z4, function12, function03, composer, 0, 18);
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.h(K0.o_2.a, j0_2.a), composer);
                    composer.p(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
