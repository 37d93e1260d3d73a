package app.translate.helpers

import V7.Page
import com.zoho.translate.database.models.TranslatedData

// The pages of the translate screen's flow that other screens hand to the home screen through
// TranslateScreenViewModel.currentPage; the home screen acts on each (TranslationResultHandler), then
// puts the flow back on its first page.

/** A favourite was picked: [translatedData] is loaded into the home screen. */
class FavoriteClickedItem(@JvmField val translatedData: TranslatedData) : Page

/** The translation was edited elsewhere: [text] becomes the pending input. */
class EditedTranslation(@JvmField val text: String) : Page

/** The input should take the focus. */
object Refresh : Page

/** Voice input should start. */
object Reset : Page
