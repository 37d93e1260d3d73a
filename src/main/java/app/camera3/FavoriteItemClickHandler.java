package app.camera3;

import com.zoho.translate.database.models.TranslatedData;

import h3.U_2;

import app.loader.ContentType;

/**
 * Handles a click on a favorite: conversations open the chat screen, any other type is handed back
 * to the previous screen.
 */
public final class FavoriteItemClickHandler implements m9.g_2 {

    public final app.support.E_2 navigator;

    public FavoriteItemClickHandler(app.support.E_2 navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object i(Object item, Object type, Object source, Object target) {
        TranslatedData selectedItem = (TranslatedData) item;
        ContentType selectedType = (ContentType) type;
        String sourceLangCode = (String) source;
        String targetLangCode = (String) target;
        n9.k_2.f(selectedItem, "selectedItem");
        n9.k_2.f(selectedType, "selectedType");

        app.support.E_2 navigationController = this.navigator;
        if (selectedType == ContentType.CONVERSATION) {
            // The details and both language codes are joined into the route with "?" separators,
            // so this string must match the chat route pattern.
            app.support.E_2.o(navigationController, "ChatScreen?convoDetails=" + selectedItem.getConversation().getDetails() + "?favouriteSource=" + sourceLangCode + "?favouriteTarget=" + targetLangCode, null, 6);
        } else {
            // hand the clicked item to the current entry, then go back
            o3.l_2 currentEntry = navigationController.k();
            if (currentEntry != null) {
                U_2 savedState = currentEntry.c();
                if (savedState != null) {
                    // The item is stored under "FavoriteClickedItem", the key the translated-item
                    // screen reads and then removes.
                    savedState.e(selectedItem, "FavoriteClickedItem");
                }
            }
            // Pops back only after the item is stored, so the screen returned to finds it.
            navigationController.q();
        }
        return Z8.p_2.a;
    }
}
