/*
 * Handles a tap on a favorite entry. A conversation opens the chat route, with its conversation
 * details and both language codes appended to the route string. Any other content type is written
 * into the saved state of the entry beneath the current one, and then the current screen is
 * popped. Only the item and the type are checked for null; the language codes may be null and are
 * concatenated as they are.
 */
package app.camera3;

import com.zoho.translate.database.models.TranslatedData;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavController;

import app.loader.ContentType;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteItemClickHandler implements kotlin.jvm.functions.Function4 {

    public final NavHostController navigator;

    public FavoriteItemClickHandler(NavHostController navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object item, Object type, Object source, Object target) {
        TranslatedData selectedItem = (TranslatedData) item;
        ContentType selectedType = (ContentType) type;
        String sourceLangCode = (String) source;
        String targetLangCode = (String) target;
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        Intrinsics.checkNotNullParameter(selectedType, "selectedType");

        NavHostController navigationController = this.navigator;
        if (selectedType == ContentType.CONVERSATION) {
            navigationController.navigate("ChatScreen?convoDetails=" + selectedItem.getTranslationDetails().getConversationDetails() + "?favouriteSource=" + sourceLangCode + "?favouriteTarget=" + targetLangCode);
        } else {
            // hand the clicked item to the current entry, then go back
            NavBackStackEntry currentEntry = navigationController.getPreviousBackStackEntry();
            // With no previous entry the item is not stored, but the pop below still runs.
            if (currentEntry != null) {
                SavedStateHandle savedState = currentEntry.getSavedStateHandle();
                if (savedState != null) {
                    savedState.set("FavoriteClickedItem", selectedItem);
                }
            }
            // Popping after the write makes the entry that received "FavoriteClickedItem" the
            // current one, so that screen can read the key on its next composition.
            navigationController.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
