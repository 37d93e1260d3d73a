/*
 * Renders one language row for a list index. It looks up the Language at that index and marks it
 * selected when its languageCode equals selectedLanguageCode. It then passes the row to
 * LanguageListItem with padding from the theme's languageSelectionDimens. Clicks go through a new
 * ItemClickLambda6 built from the view model, isSource and navigateUp. The info circle uses an
 * ItemInfoLambda6 built from the chat flag, context, message string and this language. The
 * LazyItemScope argument is not used.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zoho.translate.database.models.Language
import com.zoho.translate.ui.composables.LanguageListItem
import com.zoho.translate.ui.theme.dimens
import com.zoho.translate.viewmodels.LanguageSelectionViewModel

class ItemContentLambda6(
    private val items: List<Language>,
    private val selectedLanguageCode: String,
    private val isFromChatView: Boolean,
    private val isSource: Boolean,
    private val selectionViewModel: LanguageSelectionViewModel,
    private val navigateUp: () -> Unit,
    private val context: Context,
    private val noAudioTranslationAvailableForSpec: String,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
    ) {
        // An index outside items throws IndexOutOfBoundsException, so p2 must stay below
        // items.size.
        val language = items[p2]
        val isSelected = selectedLanguageCode == language.languageCode

        val languageSelectionDimens = MaterialTheme.dimens.languageSelectionDimens


        // In chat view, only languages with isSpeechSupported are enabled. Everywhere else every
        // row is enabled.
        LanguageListItem(
            language = language,
            paddingValues = languageSelectionDimens.listItemPadding,
            isSelected = isSelected,
            isSource = isSource,
            isEnabled = if (isFromChatView) (language.isSpeechSupported) else true,
            onItemClick = ItemClickLambda6(selectionViewModel, isSource, navigateUp),
            showInfoCircle = ItemInfoLambda6(isFromChatView, context, noAudioTranslationAvailableForSpec, language)
        )

        // Add a thin divider line
        Spacer(modifier = Modifier.height(DividerDefaults.Thickness))
    }
}
