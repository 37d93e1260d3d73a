/*
 * Fills a lazy list with one row per chat cell. When invoked on a LazyListScope, it copies the
 * cell list and registers that many items. Each item is drawn by a composable lambda that carries
 * the copied list, the languages, the view models, the callbacks and the shared MutableState. The
 * builder keeps no state beyond its constructor values, so each invocation reflects the cells as
 * they stand at that moment.
 */
package app.translate.ui4;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.collections.CollectionsKt;
import app.translate.TranslateScreenViewModel;
import app.translate.ChatViewModel;
import com.zoho.translate.database.models.Language;

import java.util.ArrayList;
import java.util.List;

public final class ChatListBuilder implements Function1 {
    /**
     * Live cell list. It is read only inside invoke, where it is copied before use.
     */
    public final ArrayList cells;
    public final boolean isFirst;
    public final String prefix;
    public final boolean showHeader;
    public final boolean showFooter;
    public final long timestamp;
    public final TranslateScreenViewModel viewModel;
    public final Language sourceLang;
    public final Language targetLang;
    public final Language defaultLang;
    public final String keyword;
    public final Function1 onItemClick;
    public final Function0 onAction;
    public final ChatViewModel translator;
    public final MutableState state;

    public ChatListBuilder(ArrayList cells, boolean isFirst, String prefix, boolean showHeader, boolean showFooter, long timestamp, TranslateScreenViewModel viewModel, Language sourceLang, Language targetLang, Language defaultLang, String keyword, Function1 itemClick, Function0 action, ChatViewModel translator, MutableState state) {
        this.cells = cells;
        this.isFirst = isFirst;
        this.prefix = prefix;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.timestamp = timestamp;
        this.viewModel = viewModel;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.defaultLang = defaultLang;
        this.keyword = keyword;
        this.onItemClick = itemClick;
        this.onAction = action;
        this.translator = translator;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope lazyColumn = (LazyListScope) scope;
        // Copying first ties the item count and the per-item lookups to one list, so a later
        // change to cells does not alter this pass.
        List items = CollectionsKt.toList(this.cells);
        // The null key leaves items keyed by position. ListItemGetter fills the content-type slot,
        // and every row is drawn by LanguageItemContent over the same copy.
        lazyColumn.items(items.size(), (Function1) null, new ListItemGetter(0, items), (Function4) new ComposableLambdaImpl(-1091073711, true, new LanguageItemContent(items, this.isFirst, this.prefix, this.showHeader, this.showFooter, this.timestamp, this.viewModel, this.sourceLang, this.targetLang, this.defaultLang, this.keyword, this.onItemClick, this.onAction, this.translator, this.state)));
        return Unit.INSTANCE;
    }
}
