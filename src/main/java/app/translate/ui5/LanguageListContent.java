package app.translate.ui5;

import android.content.Context;

import app.lists.ListKeyFactory;
import app.translate.TranslationHomeViewModel;
import app.translate.ui4.ListItemGetter;

import com.zoho.translate.database.models.Language;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a lazy column with language rows, either as one flat list or split into speech-supported
 * and other sections.
 */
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
        // The leading block shows only when loading has finished, there is no query, sections are
        // off and there are search results.
        boolean z = !((Boolean) this.isLoading.getValue()).booleanValue() && !this.hasQuery && !this.showSections && !this.searchResults.isEmpty();
        List list = this.searchResults;
        if (z) {
            // The header item goes in before the rows so it sits above them in the column.
            LazyColumn.item(null, null, ComposableSingletonsMore.iconLambda);
            // Each row reads its language from the list by index, so the list must not change size
            // while the column uses it.
            LazyColumn.items(list.size(), null, new ListItemGetter(4, list), new ComposableLambdaImpl(-632812321, true, new LanguageItemComposable(list, this.query, this.showSections, this.hasQuery, this.viewModel, this.onClear, this.context, this.selectedCode, 0)));
        }
        List list2 = this.languages;
        if (!this.showSections) {
            // The tooltip header needs both languages to show and the leading block to be visible.
            if (!list2.isEmpty() && z) {
                LazyColumn.item(null, null, ComposableSingletonsMore.tooltipLambda);
            }
            LazyColumn.items(list2.size(), null, new ListItemGetter(5, list2), new ComposableLambdaImpl(-632812321, true, new LanguageItemComposable(list2, this.query, this.showSections, this.hasQuery, this.viewModel, this.onClear, this.context, this.selectedCode, 1)));
        } else {
            // Speech-supported languages come first, in their original order, followed by the
            // rest.
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : list2) {
                if (((Language) obj2).isSpeechSupported()) {
                    arrayList.add(obj2);
                }
            }
            // A section header is added only when its section has at least one row, so an empty
            // section leaves no stray heading.
            if (!arrayList.isEmpty()) {
                LazyColumn.item(null, null, ComposableSingletonsMore.dividerLambda);
            }
            LazyColumn.items(arrayList.size(), null, new ListKeyFactory(9, arrayList), new ComposableLambdaImpl(-632812321, true, new SearchLanguageItemComposable(arrayList, this.query, this.showSections, this.hasQuery, this.viewModel, this.onClear, this.context, this.selectedCode, 0)));
            ArrayList arrayList2 = new ArrayList();
            for (Object obj3 : list2) {
                if (!((Language) obj3).isSpeechSupported()) {
                    arrayList2.add(obj3);
                }
            }
            if (!arrayList2.isEmpty()) {
                LazyColumn.item(null, null, ComposableSingletonsMore.subtitleLambda);
            }
            LazyColumn.items(arrayList2.size(), null, new ListKeyFactory(10, arrayList2), new ComposableLambdaImpl(-632812321, true, new SearchLanguageItemComposable(arrayList2, this.query, this.showSections, this.hasQuery, this.viewModel, this.onClear, this.context, this.selectedCode, 1)));
        }
        return Unit.INSTANCE;
    }
}
