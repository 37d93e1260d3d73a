/*
 * Supplies small fixed composable bodies through four shared instances that differ only by index.
 * invoke picks what to draw from index: a search icon with an empty content description for 0 and
 * for any value above 2, the language_not_found text for 1, and a clear icon labeled with the
 * clear_button string for 2. Each branch draws unless the changed value reports no change and the
 * Composer is skipping, in which case it skips to the end of its group. ComposableSingletons and
 * ComposableSingletonsMore wrap these instances in ComposableLambdaImpl.
 */
package app.translate.ui5;

import com.zoho.translate.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.material.icons.filled.SearchKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.bridge.IconBridge;
import app.compose.bridge.TextBridge;


public final class PlaceholderTextComposable implements Function2 {
    public static final PlaceholderTextComposable emptyText = new PlaceholderTextComposable(0);
    public static final PlaceholderTextComposable resourceText = new PlaceholderTextComposable(1);
    public static final PlaceholderTextComposable labelText = new PlaceholderTextComposable(2);
    public static final PlaceholderTextComposable secondaryEmptyText = new PlaceholderTextComposable(3);
    /**
     * Branch selector, fixed for each instance by its constructor.
     */
    public final int index;

    public PlaceholderTextComposable(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Draws unless (changed & 3) == 2 and the Composer is skipping. A changed value of
                // 2 while skipping skips, and 0 or 3 always draws.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The empty content description gives this icon no spoken label for
                    // accessibility services.
                    IconBridge.Icon(SearchKt.getSearch(Icons.Filled.INSTANCE), "", null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The message is read from language_not_found through the current Composer,
                    // and every other Text parameter is left at its default.
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.language_not_found, composer2, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // The clear icon's content description is read from clear_button through the
                    // current Composer.
                    IconBridge.Icon(ClearKt.getClear(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.clear_button, composer3, 0), null, 0L, composer3, 0, 12);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            // Index 3, and any other value, repeats case 0.
            default:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    IconBridge.Icon(SearchKt.getSearch(Icons.Filled.INSTANCE), "", null, 0L, composer4, 48, 12);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
