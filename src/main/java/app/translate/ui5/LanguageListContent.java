/*
 * Fills a LazyColumn with language rows in one of two layouts, chosen by showSections. Without
 * sections, it may first add a header and the searchResults rows, then an optional header and all
 * languages. With sections, it splits languages into speech-supported and unsupported groups, each
 * with its own header when non-empty. Rows are drawn by LanguageItemComposable or
 * SearchLanguageItemComposable, which receive showSections as their filtering flag and hasQuery as
 * their enabled flag.
 */
package app.translate.ui5;

import android.content.Context;

import app.lists.ListKeyFactory;
import app.translate.TranslationHomeViewModel;
import app.translate.ui4.ListItemGetter;

import com.zoho.translate.database.models.Language;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageListContent implements Function1 {
    public final boolean hasQuery;
    public final boolean showSections;
    public final List searchResults;
    public final List languages;
    public final MutableState isLoading;
    public final String query;
    public final TranslationHomeViewModel viewModel;
    public final Function0 onClear;
    public final Context context;
    public final String selectedCode;

    public LanguageListContent(boolean z, boolean z2, List list, List list2, MutableState mutableState, String str, TranslationHomeViewModel translationHomeViewModel, Function0 function0, Context context, String str2) {
        this.hasQuery = z;
        this.showSections = z2;
        this.searchResults = list;
        this.languages = list2;
        this.isLoading = mutableState;
        this.query = str;
        this.viewModel = translationHomeViewModel;
        this.onClear = function0;
        this.context = context;
        this.selectedCode = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // The search-results block appears only when loading has finished, hasQuery and
        // showSections are both false, and searchResults has entries. Example: not loading, no
        // query, no sections and 3 results gives a header plus 3 rows.
        boolean z = !((Boolean) this.isLoading.getValue()).booleanValue() && !this.hasQuery && !this.showSections && !this.searchResults.isEmpty();
        List list = this.searchResults;
        if (z) {
            d0.f_2.a(LazyColumn, null, ComposableSingletonsMore.iconLambda, 3);
            LazyColumn.b(list.size(), null, new ListItemGetter(4, list), new F0.d_2(-632812321, new LanguageItemComposable(list, this.query, this.showSections, this.hasQuery, this.viewModel, this.onClear, this.context, this.selectedCode, 0), true));
        }
        List list2 = this.languages;
        if (!this.showSections) {
            // The header before all languages is added only if the search block above was added
            // and languages is non-empty. The rows themselves are added even when the count is 0.
            if (!list2.isEmpty() && z) {
                d0.f_2.a(LazyColumn, null, ComposableSingletonsMore.tooltipLambda, 3);
            }
            LazyColumn.b(list2.size(), null, new ListItemGetter(5, list2), new F0.d_2(-632812321, new LanguageItemComposable(list2, this.query, this.showSections, this.hasQuery, this.viewModel, this.onClear, this.context, this.selectedCode, 1), true));
        } else {
            // Sectioned mode keeps the original order within each group: speech-supported
            // languages first, then the rest.
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : list2) {
                if (((Language) obj2).isSpeechSupported()) {
                    arrayList.add(obj2);
                }
            }
            if (!arrayList.isEmpty()) {
                d0.f_2.a(LazyColumn, null, ComposableSingletonsMore.dividerLambda, 3);
            }
            // Because isFiltered is true here, each row's speech flag equals isSpeechSupported().
            // Every row in this group therefore gets true, and every row in the next group gets
            // false; the toast callback is active in both.
            LazyColumn.b(arrayList.size(), null, new ListKeyFactory(9, arrayList), new F0.d_2(-632812321, new SearchLanguageItemComposable(arrayList, this.query, this.showSections, this.hasQuery, this.viewModel, this.onClear, this.context, this.selectedCode, 0), true));
            ArrayList arrayList2 = new ArrayList();
            for (Object obj3 : list2) {
                if (!((Language) obj3).isSpeechSupported()) {
                    arrayList2.add(obj3);
                }
            }
            if (!arrayList2.isEmpty()) {
                d0.f_2.a(LazyColumn, null, ComposableSingletonsMore.subtitleLambda, 3);
            }
            LazyColumn.b(arrayList2.size(), null, new ListKeyFactory(10, arrayList2), new F0.d_2(-632812321, new SearchLanguageItemComposable(arrayList2, this.query, this.showSections, this.hasQuery, this.viewModel, this.onClear, this.context, this.selectedCode, 1), true));
        }
        return Unit.INSTANCE;
    }
}
