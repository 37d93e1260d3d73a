package translate.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import com.zoho.translate.ui.composables.v2.settings.ThirdPartyLibraryViewKt;
import com.zoho.translate.viewmodels.LibraryUiState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Lazy-list item content by kind over the list it was built with; kind 3 (the only one the tree builds) is a row
 * of the licences screen: the library at the item's index (its name and description, Layer A's LibraryListItem).
 */
public final class LambdaDispatcher implements Function4 {
    public final int kind;
    public final List items;

    public LambdaDispatcher(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(itemScope) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Nothing changed and the composer may skip: the row stays as it was
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ThirdPartyLibraryViewKt.LibraryListItem((LibraryUiState) this.items.get(index), composer, 0);
        return Unit.INSTANCE;
    }
}
