/*
 * A single Function1 over LazyListScope that fills a LazyColumn in one of three ways, chosen by
 * the constructor used. Kind 0 lists caption items keyed through ItemKeySelector and adds a
 * trailing partial-text row when the recognized text is not blank. Kind 1 lists languages; in OCR
 * mode it splits them into those whose name matches an OCR language and the rest, each group under
 * its own header. Kind 2 lists home entries through HomeListItem. The fields are untyped slots
 * whose meaning depends on kind, so each branch casts them back to what its constructor stored.
 */
package app.translate.ui4;

import android.content.Context;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.translate.TextSize;
import app.translate.LanguageViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.home.HomeListItem;
import app.translate.ui5.ComposableSingletons;
import app.translate.ui5.LanguageItemContent;
import app.translate.ui5.LanguageListLambda;
import app.translate.util.ItemKeySelector;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TranslationListContent implements Function1 {
    public final int kind;
    public final List items;
    /**
     * Kind 0: partial text; kind 1: OCR language list; kind 2: home view model.
     */
    public final Object extra;
    /**
     * Kind 0: text size; kind 1: language view model; kind 2: list state.
     */
    public final Object state;
    /**
     * Kind 0: source id; kind 1: dismiss callback; kind 2: item state.
     */
    public final Object callback;
    /**
     * Kind 0: legacy flag; kind 1: OCR mode; kind 2: enabled.
     */
    public final boolean flag;
    /**
     * Kind 0: long-press callback; kind 1: Context; kind 2: index state.
     */
    public final Object holder;

    /**
     * Kind 0 constructor, used for caption lists.
     */
    public TranslationListContent(List items, String partialText, TextSize textSize, Long sourceId,
            boolean legacyEnabled, Function1 onSourceLongPress) {
        kind = 0;
        this.items = items;
        extra = partialText;
        state = textSize;
        callback = sourceId;
        flag = legacyEnabled;
        holder = onSourceLongPress;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                {
                    LazyListScope $this$LazyColumn = (LazyListScope) p1;
                    Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                    ItemKeySelector keySelector = new ItemKeySelector(29);
                    List list = items;
                    int size = list.size();
                    // Keys are derived per index from the list, so the LazyColumn can keep each
                    // row's state attached to its item when the list changes.
                    ItemKeyAtIndex key = new ItemKeyAtIndex(keySelector, list);
                    ListItemGetter contentType = new ListItemGetter(1, list);
                    boolean legacyEnabled = flag;
                    Function1 onSourceLongPress = (Function1) holder;
                    TextSize textSize = (TextSize) state;
                    Long sourceId = (Long) callback;
                    LanguageListLambda itemContent = new LanguageListLambda(list, textSize, sourceId, list,
                            legacyEnabled, onSourceLongPress);
                    $this$LazyColumn.items(size, key, contentType, (Function4) new ComposableLambdaImpl(-632812321, true, itemContent));
                    String partialText = (String) extra;
                    // Text still being recognized is shown as an extra trailing item.
                    if (!StringsKt.isBlank(partialText)) {
                        ScreenContent partialContent = new ScreenContent(textSize, 0, partialText);
                        // The fixed key "partial" gives the trailing row a stable identity while
                        // its text keeps changing.
                        $this$LazyColumn.item("partial", null, (Function3) new ComposableLambdaImpl(-1391614185, true, partialContent));
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LazyListScope $this$LazyColumn = (LazyListScope) p1;
                    Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                    LanguageViewModel viewModel = (LanguageViewModel) state;
                    boolean ocrMode = flag;
                    List languages = items;
                    Function0 onDismiss = (Function0) callback;
                    Context context = (Context) holder;
                    // OCR mode splits the list into two groups; otherwise every language is listed
                    // in a single pass.
                    if (ocrMode) {
                        // Languages whose name matches one of the OCR languages come first.
                        ArrayList supported = new ArrayList<>();
                        Iterator iterator = languages.iterator();
                        List ocrLanguages;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // Assigned before the exit check, so ocrLanguages also holds the OCR
                            // list after the loop ends, where the group lambdas use it.
                            ocrLanguages = (List) extra;
                            if (!hasNext) {
                                break;
                            }
                            Object element = iterator.next();
                            Language language = (Language) element;
                            // When the OCR list is empty, no language is added to supported.
                            if (ocrLanguages != null && ocrLanguages.isEmpty()) {
                                continue;
                            }
                            Iterator ocrIterator = ocrLanguages.iterator();
                            while (ocrIterator.hasNext()) {
                                String ocrName = ((OcrLanguage) ocrIterator.next()).getLanguageName();
                                // Both names are trimmed before comparing, so "French " matches
                                // "French". A null name matches only another null.
                                String trimmedOcrName = ocrName != null ? StringsKt.trim(ocrName).toString() : null;
                                String languageName = language.getLanguageName();
                                if (Intrinsics.areEqual(trimmedOcrName,
                                        languageName != null ? StringsKt.trim(languageName).toString() : null)) {
                                    supported.add(element);
                                    // Stops at the first match, so each language is added to
                                    // supported at most once.
                                    break;
                                }
                            }
                        }
                        // The first header appears only when at least one language matched.
                        if (!supported.isEmpty()) {
                            $this$LazyColumn.item(null, null, (Function3) ComposableSingletons.lambdaItem);
                        }
                        int size = supported.size();
                        ListItemGetter supportedContentType = new ListItemGetter(8, supported);
                        // This group passes 1 as the final argument; the remaining group passes 0.
                        LanguageListLambda supportedContent = new LanguageListLambda(supported, ocrMode, ocrLanguages,
                                viewModel, onDismiss, context, 1);
                        $this$LazyColumn.items(size, null, supportedContentType,
                                (Function4) new ComposableLambdaImpl(-632812321, true, supportedContent));
                        ArrayList others = new ArrayList<>();
                        Iterator otherIterator = languages.iterator();
                        // Keeps languages whose code matches no supported language. For example,
                        // with supported [fr] and languages [en, fr, de], others becomes [en, de].
                        outer: while (otherIterator.hasNext()) {
                            Object element = otherIterator.next();
                            Language language = (Language) element;
                            if (!supported.isEmpty()) {
                                for (Language supportedLanguage : (ArrayList<Language>) supported) {
                                    if (Intrinsics.areEqual(supportedLanguage.getLanguageCode(), language.getLanguageCode())) {
                                        continue outer;
                                    }
                                }
                            }
                            others.add(element);
                        }
                        if (!others.isEmpty()) {
                            // The second header appears only when some languages are left over.
                            $this$LazyColumn.item(null, null, (Function3) ComposableSingletons.lambdaTooltip);
                        }
                        int otherSize = others.size();
                        ListItemGetter otherContentType = new ListItemGetter(7, others);
                        LanguageListLambda otherContent = new LanguageListLambda(others, ocrMode, ocrLanguages,
                                viewModel, onDismiss, context, 0);
                        $this$LazyColumn.items(otherSize, null, otherContentType,
                                (Function4) new ComposableLambdaImpl(-632812321, true, otherContent));
                    } else {
                        // Without OCR mode there is no grouping and no header; all languages go to
                        // LanguageItemContent.
                        int size = languages.size();
                        ListItemGetter contentType = new ListItemGetter(3, languages);
                        LanguageItemContent itemContent = new LanguageItemContent(languages, ocrMode, viewModel,
                                onDismiss, context);
                        // No key function is given, so rows are identified by position.
                        $this$LazyColumn.items(size, null, contentType, (Function4) new ComposableLambdaImpl(-632812321, true, itemContent));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyListScope $this$LazyColumn = (LazyListScope) p1;
                    Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                    List list = items;
                    int size = list.size();
                    ListItemGetter contentType = new ListItemGetter(7, list);
                    TranslationHomeViewModel homeViewModel = (TranslationHomeViewModel) extra;
                    MutableState itemState = (MutableState) callback;
                    MutableIntState indexState = (MutableIntState) holder;
                    boolean enabled = flag;
                    MutableState listState = (MutableState) state;
                    HomeListItem itemContent = new HomeListItem(list, list, enabled, homeViewModel, listState,
                            itemState, indexState);
                    // No key function is given here either, so home rows are identified by
                    // position.
                    $this$LazyColumn.items(size, null, contentType, (Function4) new ComposableLambdaImpl(-1091073711, true, itemContent));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 2 constructor, used for the home list.
     */
    public TranslationListContent(List items, boolean enabled, TranslationHomeViewModel homeViewModel,
            MutableState listState, MutableState itemState, MutableIntState indexState) {
        kind = 2;
        this.items = items;
        flag = enabled;
        extra = homeViewModel;
        state = listState;
        callback = itemState;
        holder = indexState;
    }

    /**
     * Kind 1 constructor. ocrLanguages is consulted only when ocrMode is true.
     */
    public TranslationListContent(boolean ocrMode, List languages, List ocrLanguages, LanguageViewModel viewModel,
            Function0 onDismiss, Context context) {
        kind = 1;
        flag = ocrMode;
        items = languages;
        extra = ocrLanguages;
        state = viewModel;
        callback = onDismiss;
        holder = context;
    }
}
