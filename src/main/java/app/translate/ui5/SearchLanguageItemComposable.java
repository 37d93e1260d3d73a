/*
 * Renders one row of a sectioned language list backed by an ArrayList. For the given index it
 * fetches the Language and decides the selection and speech flags. It remembers a select callback
 * and a toast callback, then passes everything to LanguageItems.LanguageItem. LanguageListContent
 * builds it with isFiltered true, using variant 0 for speech-supported languages and variant 1 for
 * the rest. Both branches run the same steps; they differ only in group keys and in handing
 * variant 1 or 2 to the action classes, whose branches behave identically.
 */
package app.translate.ui5;

import android.content.Context;

import app.translate.TranslationHomeViewModel;
import app.translate.theme.ThemeDimens;
import app.translate.ui7.LanguageItems;

import com.zoho.translate.database.models.Language;

import java.util.ArrayList;

import n9.l_2;

import u0.j0_2;

import x0.O_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchLanguageItemComposable extends l_2 implements m9.g_2 {
    public final int variant;
    /**
     * Holds only one section's languages; the row index addresses this list, not the full language
     * list.
     */
    public final ArrayList languages;
    /**
     * Matched by value against each language code to set isSelected.
     */
    public final String query;
    /**
     * Decides both the speech flag and whether the toast callback shows anything; it is true when
     * LanguageListContent builds this class.
     */
    public final boolean isFiltered;
    /**
     * Forwarded to selectLanguage and to LanguageItem as its sixth argument.
     */
    public final boolean isEnabled;
    public final TranslationHomeViewModel viewModel;
    public final Function0 onClear;
    public final Context context;
    /**
     * Becomes the prefix of the toast message.
     */
    public final String selectedCode;

    public SearchLanguageItemComposable(ArrayList arrayList, String str, boolean z, boolean z2, TranslationHomeViewModel translationHomeViewModel, Function0 function0, Context context, String str2, int i) {
        super(4);
        this.variant = i;
        this.languages = arrayList;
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
                // Mask 6 covers the item scope argument and mask 48 the index. If the caller left
                // a field empty, the Composer's changed() answer supplies 4 or 2 for the scope and
                // 32 or 16 for the index.
                if ((intValue2 & 6) == 0) {
                    i = (composer.changed(items) ? 4 : 2) | intValue2;
                } else {
                    i = intValue2;
                }
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((((intValue2 & 48) == 0 ? i | (composer.changed(intValue) ? 32 : 16) : i) & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // An index past the end of this section list makes ArrayList.get throw
                    // IndexOutOfBoundsException.
                    Language language = (Language) this.languages.get(intValue);
                    composer.startReplaceGroup(-2119988049);
                    String code = language.getLanguageCode();
                    boolean isSelected = Intrinsics.areEqual(this.query, code);
                    float f = ThemeDimens.currentDimens(composer).itemSizes.value;
                    boolean isFiltered = this.isFiltered;
                    // Equal to !isFiltered || isSpeechSupported(). With isFiltered true, a row
                    // from the speech-supported section gets true and a row from the other section
                    // gets false.
                    boolean z = (isFiltered && language.isSpeechSupported()) || !isFiltered;
                    composer.startReplaceGroup(-761106785);
                    TranslationHomeViewModel viewModel = this.viewModel;
                    boolean h = composer.changedInstance(viewModel);
                    boolean isEnabled = this.isEnabled;
                    boolean g = h | composer.changed(isEnabled);
                    Function0 onClear = this.onClear;
                    // All three changed() checks are joined with | so each one runs on every pass.
                    // The select action is rebuilt when any of them reports a change or when the
                    // stored value is the empty object.
                    boolean changed = g | composer.changed(onClear);
                    Object N = composer.rememberedValue();
                    O_2 empty = x0.l_2.a;
                    if (changed || N == empty) {
                        // Variant 1 behaves like every other LanguageSelectAction variant: select
                        // the language, then call onClear.
                        N = new LanguageSelectAction(viewModel, isEnabled, onClear, 1);
                        composer.updateRememberedValue(N);
                    }
                    Function1 function1 = (Function1) N;
                    composer.p(false);
                    composer.startReplaceGroup(-761097553);
                    boolean g2 = composer.changed(isFiltered);
                    Context context = this.context;
                    boolean h2 = g2 | composer.changedInstance(context);
                    String domain = this.selectedCode;
                    // changedInstance on language is an identity check, so replacing the Language
                    // object rebuilds the toast action even if its data is the same.
                    boolean changed2 = h2 | composer.changed(domain) | composer.changedInstance(language);
                    Object N2 = composer.rememberedValue();
                    if (changed2 || N2 == empty) {
                        LanguageToastAction action = new LanguageToastAction(isFiltered, context, domain, language, 1);
                        composer.updateRememberedValue(action);
                        N2 = action;
                    }
                    Function0 function02 = (Function0) N2;
                    composer.p(false);
                    // isSelected, isEnabled, the speech flag and both callbacks vary per row; the
                    // other arguments are fixed literals.
                    LanguageItems.LanguageItem(language, 0L, f, isSelected, false, this.isEnabled, z, function1, function02, composer, 0, 18);
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.h(K0.o_2.a, j0_2.a), composer);
                    composer.p(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Mirrors case 0 with its own group keys and action variant 2; the resulting row
                // behaves the same.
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
                    composer.startReplaceGroup(-2117370161);
                    String code2 = language2.getLanguageCode();
                    boolean isSelected2 = Intrinsics.areEqual(this.query, code2);
                    float f2 = ThemeDimens.currentDimens(composer).itemSizes.value;
                    boolean isFiltered2 = this.isFiltered;
                    boolean z2 = (isFiltered2 && language2.isSpeechSupported()) || !isFiltered2;
                    composer.startReplaceGroup(-761022337);
                    TranslationHomeViewModel viewModel2 = this.viewModel;
                    boolean h3 = composer.changedInstance(viewModel2);
                    boolean isEnabled2 = this.isEnabled;
                    boolean g3 = h3 | composer.changed(isEnabled2);
                    Function0 onClear2 = this.onClear;
                    boolean changed3 = g3 | composer.changed(onClear2);
                    Object N3 = composer.rememberedValue();
                    O_2 empty2 = x0.l_2.a;
                    if (changed3 || N3 == empty2) {
                        N3 = new LanguageSelectAction(viewModel2, isEnabled2, onClear2, 2);
                        composer.updateRememberedValue(N3);
                    }
                    Function1 function12 = (Function1) N3;
                    composer.p(false);
                    composer.startReplaceGroup(-761013105);
                    boolean g4 = composer.changed(isFiltered2);
                    Context context2 = this.context;
                    boolean h4 = g4 | composer.changedInstance(context2);
                    String domain2 = this.selectedCode;
                    boolean changed4 = h4 | composer.changed(domain2) | composer.changedInstance(language2);
                    Object N4 = composer.rememberedValue();
                    if (changed4 || N4 == empty2) {
                        LanguageToastAction action2 = new LanguageToastAction(isFiltered2, context2, domain2, language2, 2);
                        composer.updateRememberedValue(action2);
                        N4 = action2;
                    }
                    Function0 function03 = (Function0) N4;
                    composer.p(false);
                    LanguageItems.LanguageItem(language2, 0L, f2, isSelected2, false, this.isEnabled, z2, function12, function03, composer, 0, 18);
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.h(K0.o_2.a, j0_2.a), composer);
                    composer.p(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
