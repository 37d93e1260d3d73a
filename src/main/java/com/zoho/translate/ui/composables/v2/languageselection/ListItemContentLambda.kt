/*
 * Draws one row of the language list for the index the lazy list passes in, followed by a spacer.
 * The row counts as selected when its language code equals selectedLanguageCode. Click and
 * long-click handlers are built fresh for each row.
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

class ListItemContentLambda(
    private val items:List<Language>,
    private val selectedLanguageCode:String,
    private val isFromChatView:Boolean,
    private val isSource:Boolean,
    private val selectionViewModel:LanguageSelectionViewModel,
    private val navigateUp:()->Unit,
    private val mContext:Context,
    private val noAudioTranslationAvailableForSpec:String,
) : @Composable (LazyItemScope, Int) -> Unit{

    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        // The index is in range because the caller passes items.size as the item count.
        val item = items[p2]
        val isSelected = selectedLanguageCode == item.languageCode
        val padding = MaterialTheme.dimens.languageSelectionDimens.listItemPadding
        // In chat view only speech-supported languages are enabled; outside chat view every row is
        // enabled.
        LanguageListItem(
            language = item,
            contentPadding = padding,
            isSelected = isSelected,
            isEnabled = (isFromChatView && item.isSpeechSupported) || !isFromChatView,
            isSource = isSource,
            onClick = ListItemClick(selectionViewModel,isSource,navigateUp),
            onLongClick = ListItemLongClick(isFromChatView,
                mContext,noAudioTranslationAvailableForSpec,item),
        )
        // The spacer's height equals the divider thickness, so it keeps a gap of that size between
        // rows.
        Spacer(modifier = Modifier.height(DividerDefaults.Thickness))
    }
}
