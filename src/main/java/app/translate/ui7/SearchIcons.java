package app.translate.ui7;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The material "Filled.Search" icon (R8 had inlined its getter here); the library builds it once and caches it.
 */
public abstract class SearchIcons {

    public static final ImageVector getSearchIcon() {
        return SearchKt.getSearch(Icons.Filled.INSTANCE);
    }
}
